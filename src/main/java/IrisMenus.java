/**
 * Drives the popup status dialogs that open from the icons in irisIcons and keeps them in step
 * with data fetched through servRqst. The class is one Runnable shared by two threads made in
 * start. One thread polls the SITE_MENUMODS record and refreshes open dialogs when its values
 * change; the other advances animating icons once a second. Each thread loops only while its field
 * still holds it, so stop ends both threads after their current sleep by clearing those fields,
 * and also hides and discards the dialogs. setVisible maps a click to an icon index and opens or
 * reuses that icon's dialog at the click point.
 */
public class IrisMenus
  implements Runnable
{
  Iris iris;
  RadarStatMenuDiag radarStatMenuDiag = null;
  ProdOutMenuDiag prodOutMenuDiag = null;
  IngestSumMenuDiag ingestSumMenuDiag = null;
  ProdSchedMenuDiag prodSchedMenuDiag = null;
  ProdConfMenuDiag prodConfMenuDiag = null;
  /**
   * volatile so the loops in run, each on its own thread, see the null or new Thread that start
   * and stop write from another thread.
   */
  private volatile Thread updateThread = null;
  private volatile Thread animationThread = null;

  /**
   * Snapshot from the previous successful poll; checkIrisMenuStateChange compares each new fetch
   * against it and then copies the fetch into it.
   */
  SysStatus oldSysStatus = new SysStatus();

  public IrisMenus(Iris iris)
  {
    this.iris = iris;
  }

  /**
   * Both threads run this same method and tell their roles apart by comparing the current thread
   * with each field; a thread matching neither field exits at once.
   */
  public void run()
  {
    try
    {
      if (Thread.currentThread() == this.updateThread)
      {
        // Starting at 4 makes the very first pass a forced one; after that i cycles 0 to 3, so
        // with the 2.5 s sleep a forced check falls every 10 s.
        int i = 4;
        while (Thread.currentThread() == this.updateThread)
        {
          // every fourth pass forces a full state check
          boolean forceCheck = false;
	  i++;
          if (i > 3)
          {
            i = 0;
            forceCheck = true;
          }
          // With a dialog open, changes are checked every 2.5 s; with none open, only the forced
          // pass checks, which still refreshes the radar dialog while it is hidden.
          if (isAnyIrisMenuVisible())
          {
            checkIrisMenuStateChange(forceCheck);
            System.out.println("RUN: Iris Menus Update Thread. Menu Visible");
          }
          else if (forceCheck)
          {
            checkIrisMenuStateChange(true);
            System.out.println("RUN: Iris Menus Update Thread. Menu Not Visible");
          }
          Thread.sleep(2500L);
        }
      }
      if (Thread.currentThread() == this.animationThread)
      {
        while (Thread.currentThread() == this.animationThread)
        {
          checkIrisAnimation();
          Thread.sleep(1000L);
        }
      }
    }
    catch (Exception e)
    {
      // Any exception, including an interrupt during sleep, ends this thread's loop once the trace
      // is printed; the other thread keeps running.
      e.printStackTrace();
    }
  }

  public void start()
  {
    // The baseline is loaded before the threads start so the first forced check has something to
    // compare with; if the fetch fails, oldSysStatus stays as constructed.
    loadSysStatus(this.oldSysStatus);
    // The radar dialog is built up front because forced checks call into it even while it is
    // hidden.
    if (this.radarStatMenuDiag == null)
      this.radarStatMenuDiag = new RadarStatMenuDiag(this.iris);
    System.out.println("START: Iris Menus START " + this.updateThread);
    // Replacing the field makes a thread from an earlier start fail its loop test and end.
    this.updateThread = null;
    (this.updateThread = new Thread(this)).start();
    this.animationThread = null;
    (this.animationThread = new Thread(this)).start();
  }

  public void stop()
  {
    System.out.println("STOP: Iris Menus STOP " + this.updateThread);
    // Clearing the fields is the stop signal; each loop sees it only after its current sleep, up
    // to 2.5 s for the update thread.
    this.updateThread = null;
    this.animationThread = null;
    // Only visible menus are hidden here; the references are then dropped so the next open builds
    // fresh dialogs.
    for (int i = 0; i < this.iris.irisIcons.getNumIcons(); i++)
    {
      if (!this.iris.irisIcons.isPopupMenu(i))
        continue;
      if (!isIrisMenuVisible(i))
        continue;
      switch (i)
      {
      case IrisIcons.RADAR_STAT_MENU:
        this.radarStatMenuDiag.setVisible(false);
        break;
      case IrisIcons.PROD_OUT_MENU:
        this.prodOutMenuDiag.setVisible(false);
        break;
      case IrisIcons.INGEST_SUM_MENU:
        this.ingestSumMenuDiag.setVisible(false);
        break;
      case IrisIcons.PROD_SCHED_MENU:
        this.prodSchedMenuDiag.setVisible(false);
        break;
      case IrisIcons.PROD_CONF_MENU:
        this.prodConfMenuDiag.setVisible(false);
      }
    }
    this.radarStatMenuDiag = null;
    this.prodOutMenuDiag = null;
    this.ingestSumMenuDiag = null;
    this.prodSchedMenuDiag = null;
    this.prodConfMenuDiag = null;
  }

  private boolean isAnyIrisMenuVisible()
  {
    for (int i = 0; i < this.iris.irisIcons.getNumIcons(); i++)
    {
      if (!this.iris.irisIcons.isPopupMenu(i))
        continue;
      if (isIrisMenuVisible(i))
        return true;
    }
    return false;
  }

  /**
   * Menu type is the icon index; only the five menu icons have dialogs, and any other index reads
   * as not visible.
   */
  private boolean isIrisMenuVisible(int menuType)
  {
    switch (menuType)
    {
    case IrisIcons.RADAR_STAT_MENU:
      if ((this.radarStatMenuDiag != null) && (this.radarStatMenuDiag.isVisible()))
        return true;
      break;
    case IrisIcons.PROD_OUT_MENU:
      if ((this.prodOutMenuDiag != null) && (this.prodOutMenuDiag.isVisible()))
        return true;
      break;
    case IrisIcons.INGEST_SUM_MENU:
      if ((this.ingestSumMenuDiag != null) && (this.ingestSumMenuDiag.isVisible()))
        return true;
      break;
    case IrisIcons.PROD_SCHED_MENU:
      if ((this.prodSchedMenuDiag != null) && (this.prodSchedMenuDiag.isVisible()))
        return true;
      break;
    case IrisIcons.PROD_CONF_MENU:
      if ((this.prodConfMenuDiag != null) && (this.prodConfMenuDiag.isVisible()))
        return true;
      break;
    }
    return false;
  }

  private boolean loadSysStatus(SysStatus status)
  {
    boolean bStatus = false;
    // On success the reply is a comma-separated name=value list parsed into the matching fields of
    // status; on failure status is left as it was and false is returned.
    if (this.iris.servRqst.rqstStringLogoutOnError("SITE_MENUMODS", null))
    {
      LoadClass.fromNameValuePair(status, this.iris.servRqst.getRqstString());
      bStatus = true;
    }
    return bStatus;
  }

  private void checkIrisMenuStateChange(boolean forceUpdate)
  {
    // Slots 6 and 7 of iMenuMods gate the device and process refreshes; slots 3 and 1 below gate
    // the product output and ingest tables.
    int devIndex = 6;
    int procIndex = 7;
    SysStatus newSysStatus = new SysStatus();
    if (loadSysStatus(newSysStatus))
    {
      for (int i = 0; i < this.iris.irisIcons.getNumIcons(); i++)
      {
        if (!this.iris.irisIcons.isPopupMenu(i))
          continue;
        switch (i)
        {
        case IrisIcons.RADAR_STAT_MENU:
          if ((!isIrisMenuVisible(i)) && (!forceUpdate))
            break;
          // Antenna info is refreshed on every pass that reaches here, whether or not anything
          // changed. Device and process info refresh only when their slot differs from the
          // snapshot; for example, old slot 6 = 4 and new = 5 triggers updateDevInfo.
          this.radarStatMenuDiag.rstCBF.updateAntInfo(false);
          if (this.oldSysStatus.iMenuMods[devIndex] != newSysStatus.iMenuMods[devIndex])
            this.radarStatMenuDiag.rstCBF.updateDevInfo(false);
          if (this.oldSysStatus.iMenuMods[procIndex] != newSysStatus.iMenuMods[procIndex])
            this.radarStatMenuDiag.rstCBF.updateProcInfo(false);
          this.radarStatMenuDiag.rstCBF.updateIconState();
          break;
        case IrisIcons.PROD_OUT_MENU:
          // These dialogs refresh only when they are open and their slot has changed; a forced
          // pass does not override either condition.
          if ((!isIrisMenuVisible(i)) || (this.oldSysStatus.iMenuMods[3] == newSysStatus.iMenuMods[3]))
            break;
          this.prodOutMenuDiag.pomCBF.updateProductsTable(false);
          break;
        case IrisIcons.INGEST_SUM_MENU:
          if ((!isIrisMenuVisible(i)) || (this.oldSysStatus.iMenuMods[1] == newSysStatus.iMenuMods[1]))
            break;
          this.ingestSumMenuDiag.ismCBF.updateIngestDataTable(false);
          break;
        case IrisIcons.PROD_SCHED_MENU:
          if (!isIrisMenuVisible(i))
            break;
          break;
        case IrisIcons.PROD_CONF_MENU:
          if (!isIrisMenuVisible(i))
            break;
          break;
        }
      }
      // Only a successful fetch replaces the snapshot, so a failed poll keeps the old values and
      // the change is caught on a later poll.
      LoadClass.fromClass(this.oldSysStatus, newSysStatus);
    }
  }

  private void checkIrisAnimation()
  {
    // Steps every animating icon forward by one state; run calls this once a second.
    for (int i = 0; i < this.iris.irisIcons.getNumIcons(); i++)
    {
      if (!this.iris.irisIcons.isAnimating(i))
        continue;
      this.iris.irisIcons.setIconAnimationNextState(i);
    }
  }

  private void setIrisMenuVisible(int menuType, int x, int y)
  {
    int screenX = 0;
    int screenY = 0;
    System.out.println("MENU TYPE " + menuType);
    // x and y are relative to the Iris component, so its screen origin is added to place the
    // dialog at the click; a component at (100,50) clicked at (20,30) puts the dialog at (120,80).
    screenX = (int)this.iris.getLocationOnScreen().getX();
    screenY = (int)this.iris.getLocationOnScreen().getY();
    switch (menuType)
    {
    case IrisIcons.RADAR_STAT_MENU:
      // Each dialog is built on its first open and reused afterwards until stop discards it.
      if (this.radarStatMenuDiag == null)
        this.radarStatMenuDiag = new RadarStatMenuDiag(this.iris);
      this.radarStatMenuDiag.setLocation(screenX + x, screenY + y);
      this.radarStatMenuDiag.setSize(930, 500);
      this.radarStatMenuDiag.setVisible(true);
      break;
    case IrisIcons.PROD_OUT_MENU:
      if (this.prodOutMenuDiag == null)
        this.prodOutMenuDiag = new ProdOutMenuDiag(this.iris);
      this.prodOutMenuDiag.setLocation(screenX + x, screenY + y);
      this.prodOutMenuDiag.setSize(850, 520);
      this.prodOutMenuDiag.setVisible(true);
      this.prodOutMenuDiag.setTitle("Product Output Menu");
      break;
    case IrisIcons.INGEST_SUM_MENU:
      if (this.ingestSumMenuDiag == null)
        this.ingestSumMenuDiag = new IngestSumMenuDiag(this.iris);
      this.ingestSumMenuDiag.setLocation(screenX + x, screenY + y);
      this.ingestSumMenuDiag.setSize(710, 480);
      this.ingestSumMenuDiag.setVisible(true);
      this.ingestSumMenuDiag.setTitle("Ingest Menu");
      break;
    case IrisIcons.PROD_SCHED_MENU:
      if (this.prodSchedMenuDiag == null)
        this.prodSchedMenuDiag = new ProdSchedMenuDiag(this.iris);
      this.prodSchedMenuDiag.setLocation(screenX + x, screenY + y);
      this.prodSchedMenuDiag.setSize(700, 360);
      this.prodSchedMenuDiag.setVisible(true);
      this.prodSchedMenuDiag.setTitle("Product Schedule Menu");
      break;
    case IrisIcons.PROD_CONF_MENU:
      if (this.prodConfMenuDiag == null)
        this.prodConfMenuDiag = new ProdConfMenuDiag(this.iris);
      this.prodConfMenuDiag.setLocation(screenX + x, screenY + y);
      this.prodConfMenuDiag.setSize(800, 500);
      this.prodConfMenuDiag.setVisible(true);
      this.prodConfMenuDiag.setTitle("Product Configuration Menu");
    }
  }

  public void setVisible(int x, int y)
  {
    // checkValid returns -1 for a point on no icon, and then nothing opens; an index with no
    // dialog case only prints its type.
    int menuType = this.iris.irisIcons.checkValid(x, y);
    if (menuType != -1)
      setIrisMenuVisible(menuType, x, y);
  }
}
