/*
 * Drives the product schedule dialog: it attaches listeners to the widgets of a ProdSchedMenuDiag
 * and answers their events by filling the schedule table, listing sites and saved setups from the
 * server, and opening list and time popups. The adapter objects registered in jbInit hold this
 * object and pass their Swing events back to handler methods here. setupProductSchedTable must run
 * before table clicks are handled, because it records the column right edges that
 * productSchedTablePopupMenu_cbf uses to turn a click's x into a popup. Each popup method stores
 * which popup is open in iPopupMenuType or iTimePopupMenuType, and the list, Cancel, button and OK
 * handlers read that field to decide what a choice does. Server work goes through
 * psmDiag.iris.servRqst as text commands such as SITE_SITELIST, PSM_LIST, PSM_LOAD_, PSM_SAVE_ and
 * PSM_DELETE_.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class ProdSchedMenuCBF{
  /**
   * Chooses which of two fixed row sets the next updateProductSchedTable call writes; that method
   * flips it after each call, so successive calls alternate.
   */
  private boolean ltable1 = true;
  /**
   * Counter shown in the time popup's text field while the next-time popup is open; it goes up by
   * one per button press and is not reset by any method here.
   */
  private int itest_next_time = 0;
  /**
   * Same counter as itest_next_time, but for the skip-time popup.
   */
  private int itest_skip_time = 0;

  /**
   * Model column indexes; they serve both as switch cases when filling the table and as indexes
   * into iTableColumnPos.
   */
  protected final int TABLE_COLUMN_SITE      = 0;
  protected final int TABLE_COLUMN_PROD      = 1;
  protected final int TABLE_COLUMN_DATA      = 2;
  protected final int TABLE_COLUMN_TASK      = 3;
  protected final int TABLE_COLUMN_NEXT_TIME = 4;
  protected final int TABLE_COLUMN_SKIP_TIME = 5;
  protected final int TABLE_COLUMN_RQST      = 6;
  protected final int TABLE_COLUMN_STATUS    = 7;
  protected final int TABLE_COLUMN_RUNS      = 8;
  protected final int TABLE_NUM_COLUMNS      = 9;
  /**
   * Right edge in pixels of each column, as a running sum of preferred widths, filled by
   * setupProductSchedTable. Until then every entry is 0, so no x range in
   * productSchedTablePopupMenu_cbf can match and table clicks open nothing.
   */
  int[] iTableColumnPos = new int[TABLE_NUM_COLUMNS];

  /**
   * Kinds of list popup passed to popupMenu_cbf.
   */
  protected final int POPUP_MENU_TYPE_FILE_OPEN         = 0;
  protected final int POPUP_MENU_TYPE_FILE_DELETE       = 1;
  protected final int POPUP_MENU_TYPE_FILTER_DISPLAY    = 2;
  protected final int POPUP_MENU_TYPE_FILTER_ADD_FOR    = 3;
  protected final int POPUP_MENU_TYPE_FILTER_SITE_GROUP = 4;
  protected final int POPUP_MENU_TYPE_PROD_SCHED_SITE   = 5;
  protected final int POPUP_MENU_TYPE_PROD_SCHED_PROD_NAME=6;
  /**
   * Kind of list popup opened last; popupMenuList_valueChanged and
   * popupMenuCancelPB_actionPerformed read it to decide what a choice or Cancel does.
   */
  int iPopupMenuType;

  protected final int TIME_POPUP_MENU_TYPE_PROD_SCHED_NEXT_TIME = 0;
  protected final int TIME_POPUP_MENU_TYPE_PROD_SCHED_SKIP_TIME = 1;
  int iTimePopupMenuType;

  /**
   * Button codes passed to timePopupMenuBtnTypePB_actionPerformed to say which time button was
   * pressed.
   */
  protected final int TIME_POPUP_MENU_BTN_TYPE_HOUR_PLUS = 0;
  protected final int TIME_POPUP_MENU_BTN_TYPE_HOUR_MINUS = 1;
  protected final int TIME_POPUP_MENU_BTN_TYPE_MIN_PLUS = 2;
  protected final int TIME_POPUP_MENU_BTN_TYPE_MIN_MINUS = 3;
  protected final int TIME_POPUP_MENU_BTN_TYPE_DAY_PLUS = 4;
  protected final int TIME_POPUP_MENU_BTN_TYPE_DAY_MINUS = 5;
  protected final int TIME_POPUP_MENU_BTN_TYPE_MON_PLUS = 6;
  protected final int TIME_POPUP_MENU_BTN_TYPE_MON_MINUS = 7;
  protected final int TIME_POPUP_MENU_BTN_TYPE_YEAR_PLUS = 8;
  protected final int TIME_POPUP_MENU_BTN_TYPE_YEAR_MINUS = 9;
  

  String sFilename = "DEFAULT"; // the setup opened last, which Save saves
  ProdSchedMenuDiag psmDiag;
  /**
   * Site names from the SITE_SITELIST reply, appended after the fixed entries in every site popup;
   * empty until initAllFields loads them.
   */
  String [] sSiteList = new String[0];

  /**
   * Any exception while wiring listeners is printed and swallowed, so construction always returns
   * an object even if no listeners were attached.
   */
  public ProdSchedMenuCBF(ProdSchedMenuDiag psmD){
    System.out.println("In Product Output Menu");
    try{
      psmDiag = psmD;

      jbInit();
    } catch(Exception e){
      e.printStackTrace();
    }
  }

  public ProdSchedMenuCBF(){
    // With this constructor psmDiag is null, so jbInit throws at its first dereference; the
    // constructor prints that exception and the object ends up with no listeners.
    this(null);
  }

  /**
   * Registers one adapter per widget, each built with this object so its event reaches the
   * matching handler; labels and the table get mouse listeners, while the popup list and the
   * table's selection model get list-selection listeners.
   */
  private void jbInit() throws Exception{
    /* popup menu(File) */
    psmDiag.fileSaveMI.addActionListener(
        new ProdSchedMenuCBF_fileSaveMI_actionAdapter(this));
    psmDiag.fileSaveAsMI.addActionListener(
        new ProdSchedMenuCBF_fileSaveAsMI_actionAdapter(this));
    psmDiag.fileOpenMI.addActionListener(
        new ProdSchedMenuCBF_fileOpenMI_actionAdapter(this));
    psmDiag.fileDeleteMI.addActionListener(
        new ProdSchedMenuCBF_fileDeleteMI_actionAdapter(this));
    psmDiag.displayPopupLab.addMouseListener(
        new ProdSchedMenuCBF_displayPopupLab_mouseAdapter(this));
    psmDiag.addForPopupLab.addMouseListener(
        new ProdSchedMenuCBF_addForPopupLab_mouseAdapter(this));
    psmDiag.siteGroupPopupLab.addMouseListener(
        new ProdSchedMenuCBF_siteGroupPopupLab_mouseAdapter(this));
    psmDiag.popupMenuList.addListSelectionListener(
        new ProdSchedMenuCBF_popupMenuList_listSelectionAdapter(this));
    psmDiag.popupMenuCancelPB.addActionListener(
        new ProdSchedMenuCBF_popupMenuCancelPB_actionAdapter(this));

    /* time popup menu */
    psmDiag.timePopupMenuHourPlusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuHourPlusPB_actionAdapter(this));
    psmDiag.timePopupMenuHourMinusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuHourMinusPB_actionAdapter(this));
    psmDiag.timePopupMenuMinPlusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuMinPlusPB_actionAdapter(this));
    psmDiag.timePopupMenuMinMinusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuMinMinusPB_actionAdapter(this));
    psmDiag.timePopupMenuDayPlusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuDayPlusPB_actionAdapter(this));
    psmDiag.timePopupMenuDayMinusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuDayMinusPB_actionAdapter(this));
    psmDiag.timePopupMenuMonPlusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuMonPlusPB_actionAdapter(this));
    psmDiag.timePopupMenuMonMinusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuMonMinusPB_actionAdapter(this));
    psmDiag.timePopupMenuYearPlusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuYearPlusPB_actionAdapter(this));
    psmDiag.timePopupMenuYearMinusPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuYearMinusPB_actionAdapter(this));
    psmDiag.timePopupMenuOKPB.addActionListener(
        new ProdSchedMenuCBF_timePopupMenuOKPB_actionAdapter(this));

    /* product schedule table */
    psmDiag.productSchedTable.getSelectionModel().addListSelectionListener(
        new ProdSchedMenuCBF_productSchedTable_listSelectionAdapter(this));
    psmDiag.productSchedTable.addMouseListener(
        new ProdSchedMenuCBF_productSchedTablePopup_mouseAdapter(this));
    psmDiag.productSchedTable.addMouseMotionListener(
        new ProdSchedMenuCBF_productSchedTable_mouseMotionAdapter(this));
  }

  public void setupProductSchedTable(){
    DefaultTableCellRenderer [] renderer =
      new DefaultTableCellRenderer [TABLE_NUM_COLUMNS];
    int i,iTableColumn, iColumnWidth;
    String sHeaderVal;
    int iPrevColumnWidth = 0;
    TableColumn tableColumn;

    //Create left aligned cell renderers
    for(i=0; i<TABLE_NUM_COLUMNS; i++){
      renderer[i] = new DefaultTableCellRenderer();
      renderer[i].setHorizontalAlignment(SwingConstants.LEFT);
    }

    // With auto-resize off each column keeps its preferred width, which is what keeps the pixel
    // edges stored in iTableColumnPos in step with the drawn columns.
    psmDiag.productSchedTable.setAutoResizeMode(
        JTable.AUTO_RESIZE_OFF); 

    // Fixed column order and widths are needed for the same reason: productSchedTablePopupMenu_cbf
    // maps click x to a column only through iTableColumnPos.
    psmDiag.productSchedTable.getTableHeader().setReorderingAllowed(false);
    psmDiag.productSchedTable.getTableHeader().setResizingAllowed(false);

    // The column count must be set before the loop below fetches columns from the column model by
    // index.
    psmDiag.productSchedTableModel.setColumnCount(TABLE_NUM_COLUMNS);
    //reset the table
    psmDiag.productSchedTableModel.setNumRows(0);

    for(i=0; i<TABLE_NUM_COLUMNS; i++){
      sHeaderVal = "xxx";
      iColumnWidth = 100;
      switch(i){
        case TABLE_COLUMN_SITE:
          sHeaderVal = "Site";
          iColumnWidth = 35;
          break;
        case TABLE_COLUMN_PROD:
          sHeaderVal = "Product";
          iColumnWidth = 150;
          break;
        case TABLE_COLUMN_DATA:
          sHeaderVal = "Data";
          iColumnWidth = 40;
          break;
        case TABLE_COLUMN_TASK:
          sHeaderVal = "Task Name";
          iColumnWidth = 105;
          break;
        case TABLE_COLUMN_NEXT_TIME:
          sHeaderVal = "Next-Data_Time";
          renderer[i].setHorizontalAlignment(SwingConstants.RIGHT);
          iColumnWidth = 130;
          break;
        case TABLE_COLUMN_SKIP_TIME:
          sHeaderVal = "Skip";
          renderer[i].setHorizontalAlignment(SwingConstants.RIGHT);
          iColumnWidth = 45;
          break;
        case TABLE_COLUMN_RQST:
          sHeaderVal = "Rqst";
          iColumnWidth = 50;
          break;
        case TABLE_COLUMN_STATUS:
          sHeaderVal = "Status";
          iColumnWidth = 50;
          break;
        case TABLE_COLUMN_RUNS:
          sHeaderVal = "Runs";
          iColumnWidth = 50;
          //Right align numeric
          renderer[i].setHorizontalAlignment(SwingConstants.RIGHT);
          break;
        default:
          sHeaderVal = "XXX";
          iColumnWidth = 100;
          break;
      }
      // Maps model column i to its place on screen, so the width, header and renderer go to the
      // column that holds that model data.
      iTableColumn = psmDiag.productSchedTable.convertColumnIndexToView(i);
      tableColumn = psmDiag.productSchedTable.getColumnModel().getColumn(iTableColumn);
      tableColumn.setPreferredWidth(iColumnWidth);
      tableColumn.setHeaderValue(sHeaderVal);
      tableColumn.setCellRenderer(renderer[i]);

      // Worked through with the widths above: Site 35, Product 35+150=185, Data 225, Task 330,
      // Next 460, Skip 505, Rqst 555, Status 605, Runs 655.
      iTableColumnPos[i] = iPrevColumnWidth + iColumnWidth;
      iPrevColumnWidth = iTableColumnPos[i];
    }
  }

  /**
   * Fills the table, then loads sSiteList from the server reply. If the request fails or returns
   * null, sSiteList keeps its earlier entries, none at first, and the site popups list only their
   * fixed entries.
   */
  public void initAllFields(){

    // Fills the table before the site request, so the rows appear even if that request fails.
    updateProductSchedTable(true);

    if(psmDiag.iris.servRqst.rqstStringLogoutOnError("SITE_SITELIST",null)){
      String sLongSiteList = psmDiag.iris.servRqst.getRqstString();

      if(sLongSiteList != null){
        // StringTokenizer treats a run of spaces as one separator, so a reply such as "A  B"
        // yields two names and no empty entries.
        StringTokenizer siteTkn = new StringTokenizer(sLongSiteList, " ");
        int iSite = 0;
        // The array is sized from countTokens, so the loop fills every slot exactly; it replaces
        // any earlier list wholesale.
        sSiteList = new String[siteTkn.countTokens()];
        try{
          while(siteTkn.hasMoreTokens()){
            sSiteList[iSite++] = siteTkn.nextToken();
          }
        } catch(NoSuchElementException e){
          e.printStackTrace();
        }

      }
    }

  }

  public void updateProductSchedTable(boolean lfirst){
    int i;
    int j;
    // The row count depends on ltable1: 40 rows for one set, 100 for the other.
    int iNumRows = 40;

    if(ltable1)
      iNumRows = 40;
    else
      iNumRows = 100;

    /* reset the table */
    psmDiag.productSchedTableModel.setNumRows(iNumRows);

    for(i=0;i<iNumRows;i++){
      for(j=0;j<TABLE_NUM_COLUMNS;j++){
        Object objStr = "XXX";

        // Every cell in a row takes a fixed value chosen by column and by ltable1. For example,
        // the first call writes 40 rows starting "TYH", and the next call writes 100 rows starting
        // "WND".
        switch(j){
          case TABLE_COLUMN_SITE:
            if(ltable1)
              objStr = "TYH";
            else
              objStr = "WND";
            break;

          case TABLE_COLUMN_PROD:
            if(ltable1)
              objStr = "CAPPI DEFAULT12345";
            else
              objStr = "PPI 12345DEFAULT";
            break;

          case TABLE_COLUMN_DATA:
            if(ltable1)
              objStr = "dBZ";
            else
              objStr = "R";
            break;

          case TABLE_COLUMN_TASK:
            if(ltable1)
              objStr = "DEFAUTL12345";
            else
              objStr = "12345DEFAULT";
            break;

          case TABLE_COLUMN_NEXT_TIME:
            if(ltable1)
              objStr = "11:01 15 APR 2005";
            else
              objStr = "11:01 15 APR 2005";
            break;

          case TABLE_COLUMN_SKIP_TIME:
            if(ltable1)
              objStr = "00:00";
            else
              objStr = "00:00";
            break;

          case TABLE_COLUMN_RQST:
            if(ltable1)
              objStr = "Stop";
            else
              objStr = "All";
            break;

          case TABLE_COLUMN_STATUS:
            if(ltable1)
              objStr = "Wait";
            else
              objStr = "Wait";
            break;

          case TABLE_COLUMN_RUNS:
            if(ltable1)
              objStr = "1000";
            else
              objStr = "0";
            break;
        }

        // setValueAt takes a screen column index; it equals the model index j here because column
        // reordering is turned off.
        psmDiag.productSchedTable.setValueAt(objStr,i,j);
      }  //j
    } //i

    // Flipping at the end makes the next call write the other row set and row count.
    ltable1 = !ltable1;
  } 

  /* event handlers */
  void fileSaveMI_actionPerformed(ActionEvent e){
    // Saves under sFilename; the boolean result of the request is not used.
    psmDiag.iris.servRqst.rqstStringLogoutOnError("PSM_SAVE_" + sFilename, null);
  }

  void fileSaveAsMI_actionPerformed(ActionEvent e){
    // showInputDialog returns null when the dialog is cancelled, and only then is no save sent.
    // This does not change sFilename, so a later Save still uses the last opened name.
    String sNewFilename = JOptionPane.showInputDialog(psmDiag,
        "Save As:", "Product Schedule Menu", JOptionPane.QUESTION_MESSAGE);
    if(sNewFilename != null)
      psmDiag.iris.servRqst.rqstStringLogoutOnError("PSM_SAVE_" + sNewFilename, null);
  }

  /** Popup menu */
  public void popupMenu_cbf(int iPopupMenu, int x, int y){
    int iCnt=0;
    // Stored before anything is shown, because the list and Cancel handlers act on this value when
    // the user answers later.
    iPopupMenuType = iPopupMenu;

    switch(iPopupMenuType){
      case POPUP_MENU_TYPE_FILE_OPEN:
      case POPUP_MENU_TYPE_FILE_DELETE:
        psmDiag.popupMenuCancelPB.setText("Cancel");

        // Each case clears the shared list model first, so entries from the previous popup never
        // carry over.
        psmDiag.popupMenuListItems.removeAllElements();
        // On a failed PSM_LIST request the list stays empty, but the popup is still shown.
        if(psmDiag.iris.servRqst.rqstStringLogoutOnError("PSM_LIST", null)){
          StringTokenizer fileTkn = new StringTokenizer(psmDiag.iris.servRqst.getRqstString(), " ");
          while(fileTkn.hasMoreTokens())
            psmDiag.popupMenuListItems.addElement(fileTkn.nextToken());
        }

        // Both file popups appear at a fixed offset from the file menu and ignore x and y.
        psmDiag.popupMenu.show(psmDiag.fileMenu, 10, 10);
        break;

      case POPUP_MENU_TYPE_FILTER_DISPLAY:
        psmDiag.popupMenuCancelPB.setText("Cancel");

        psmDiag.popupMenuListItems.removeAllElements();

        psmDiag.popupMenuListItems.addElement("All Sites");
        psmDiag.popupMenuListItems.addElement("Master");
        psmDiag.popupMenuListItems.addElement("Site Group");
        // The site filter offers three fixed choices followed by the server's site names.
        for(iCnt=0; iCnt<sSiteList.length; iCnt++){
          psmDiag.popupMenuListItems.addElement(sSiteList[iCnt]);
        }

        psmDiag.popupMenu.show(psmDiag.displayPopupLab, 10, 10);
        break;

      case POPUP_MENU_TYPE_FILTER_ADD_FOR:
        psmDiag.popupMenuCancelPB.setText("Cancel");

        psmDiag.popupMenuListItems.removeAllElements();

        psmDiag.popupMenuListItems.addElement("All Sites");
        psmDiag.popupMenuListItems.addElement("Site Group");
        for(iCnt=0; iCnt<sSiteList.length; iCnt++){
          psmDiag.popupMenuListItems.addElement(sSiteList[iCnt]);
        }

        psmDiag.popupMenu.show(psmDiag.addForPopupLab, 10, 10);
        break;

      case POPUP_MENU_TYPE_FILTER_SITE_GROUP:
        // Labelled Exit because a pick in this popup does not close it; see
        // popupMenuList_valueChanged.
        psmDiag.popupMenuCancelPB.setText("Exit");
        psmDiag.popupMenuListItems.removeAllElements();

        psmDiag.popupMenuListItems.addElement("All");
        for(iCnt=0; iCnt<sSiteList.length; iCnt++){
          psmDiag.popupMenuListItems.addElement(sSiteList[iCnt]);
        }

        // Unlike the display and add-for popups, this one is placed at the coordinates the caller
        // passes in.
        psmDiag.popupMenu.show(psmDiag.siteGroupPopupLab, x, y);
        break;

      case POPUP_MENU_TYPE_PROD_SCHED_SITE:
        psmDiag.popupMenuCancelPB.setText("Exit");
        psmDiag.popupMenuListItems.removeAllElements();

        for(iCnt=0; iCnt<sSiteList.length; iCnt++){
          psmDiag.popupMenuListItems.addElement(sSiteList[iCnt]);
        }
        // Caps the visible height at 10 rows; longer site lists scroll.
        psmDiag.popupMenuList.setVisibleRowCount(10);

        psmDiag.popupMenu.show(psmDiag.productSchedTable, x, y);
        break;

      case POPUP_MENU_TYPE_PROD_SCHED_PROD_NAME:
        psmDiag.popupMenuCancelPB.setText("Cancel");
        psmDiag.popupMenuListItems.removeAllElements();

        psmDiag.popupMenuListItems.addElement("Default12345");
        psmDiag.popupMenuListItems.addElement("Test");
        psmDiag.popupMenuListItems.addElement("ProductName");
        psmDiag.popupMenuList.setVisibleRowCount(10);

        psmDiag.popupMenu.show(psmDiag.productSchedTable, x, y);
        break;
    }
  }
   
  /** Popup menu list */
  public void popupMenuList_valueChanged(ListSelectionEvent e){
    // This returns while the selection is still adjusting, so mid-gesture events are skipped and
    // only the final settled event is handled.
    if(e.getValueIsAdjusting())
      return;

    // The event source is the popup list, whose selection is checked before the value is read.
    JList thelist = (JList) e.getSource();
    // A change that leaves nothing selected, such as one from emptying the list model, is ignored.
    if(thelist.isSelectionEmpty()) return;
    Object stringItem = psmDiag.popupMenuList.getSelectedValue();

    switch(iPopupMenuType){
      case POPUP_MENU_TYPE_FILTER_DISPLAY:
        // The display and add-for choices only copy the chosen text into their field; no server
        // request is made.
        psmDiag.displayTxtF.setText(stringItem.toString());
        break;

      case POPUP_MENU_TYPE_FILTER_ADD_FOR:
        psmDiag.addForTxtF.setText(stringItem.toString());
        break;

      case POPUP_MENU_TYPE_FILE_OPEN:
        // sFilename is set before the load request, so a later Save writes back under the name
        // just opened.
        sFilename = stringItem.toString();
        psmDiag.iris.servRqst.rqstStringLogoutOnError("PSM_LOAD_" + sFilename, null);
        break;

      case POPUP_MENU_TYPE_FILE_DELETE:
        // The string concatenation calls toString on the chosen item to build the delete command.
        psmDiag.iris.servRqst.rqstStringLogoutOnError("PSM_DELETE_" + stringItem, null);
        break;
    }

    // Every popup closes after a pick except the site-group one, which stays open until its Exit
    // button is pressed.
    if(iPopupMenuType != POPUP_MENU_TYPE_FILTER_SITE_GROUP)
      psmDiag.popupMenu.setVisible(false);
  }

  void popupMenuCancelPB_actionPerformed(ActionEvent e){
    // Only the site-group popup writes to a field when its button is pressed; the others just
    // close.
    if(iPopupMenuType == POPUP_MENU_TYPE_FILTER_SITE_GROUP)
      psmDiag.siteGroupTxtF.setText("5");

    psmDiag.popupMenu.setVisible(false);
  }

  /* Time Popup Menu */
  public void timePopupMenu_cbf(int iTimePopupType, int x, int y){
    // Stored so the button and OK handlers know which time value the popup is editing.
    iTimePopupMenuType = iTimePopupType;

    // All ten buttons are taken off the panel first, so reopening the popup never stacks buttons
    // left from the other type.
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuHourPlusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuMinPlusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuDayPlusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuMonPlusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuYearPlusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuHourMinusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuMinMinusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuDayMinusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuMonMinusPB);
    psmDiag.timePopupMenuBtnPan.remove(psmDiag.timePopupMenuYearMinusPB);
    // The panel size is reset on every open, before the chosen type adds its buttons.
    psmDiag.timePopupMenuBtnPan.setPreferredSize(new Dimension(240,60));

    switch(iTimePopupMenuType){
      // Next-time edits offer every unit: five plus buttons, then five minus buttons.
      case TIME_POPUP_MENU_TYPE_PROD_SCHED_NEXT_TIME:
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuHourPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMinPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuDayPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMonPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuYearPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuHourMinusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMinMinusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuDayMinusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMonMinusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuYearMinusPB);
        psmDiag.timePopupMenu.setPreferredSize(new Dimension(240,120));
        break;

      // Skip time offers only hour and minute buttons, so the popup is made narrower.
      case TIME_POPUP_MENU_TYPE_PROD_SCHED_SKIP_TIME:
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuHourPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMinPlusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuHourMinusPB);
        psmDiag.timePopupMenuBtnPan.add(psmDiag.timePopupMenuMinMinusPB);
        psmDiag.timePopupMenu.setPreferredSize(new Dimension(100,120));
        break;
    }

    // If the type matches no case, the popup still opens, but with an empty button panel.
    psmDiag.timePopupMenu.show(psmDiag.productSchedTable, x, y);
  }

  /**
   * No case of the first switch takes any action; only the second switch changes what the user
   * sees.
   */
  void timePopupMenuBtnTypePB_actionPerformed(int iTimeTypeBtn, ActionEvent e){
    switch(iTimeTypeBtn){
      case TIME_POPUP_MENU_BTN_TYPE_HOUR_PLUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_HOUR_MINUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_MIN_PLUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_MIN_MINUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_DAY_PLUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_DAY_MINUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_MON_PLUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_MON_MINUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_YEAR_PLUS:
        break;

      case TIME_POPUP_MENU_BTN_TYPE_YEAR_MINUS:
        break;

      default:

    }

    // Shows the current counter for the open popup, then increments it, so successive presses
    // display 0, 1, 2 and so on.
    switch(iTimePopupMenuType){
      case TIME_POPUP_MENU_TYPE_PROD_SCHED_NEXT_TIME:
        psmDiag.timePopupMenuTxtF.setText("" + itest_next_time++);
        break;

      case TIME_POPUP_MENU_TYPE_PROD_SCHED_SKIP_TIME:
        psmDiag.timePopupMenuTxtF.setText("" + itest_skip_time++);
        break;
    }
  }

  void timePopupMenuOKPB_actionPerformed(ActionEvent e){
    // Both cases end the same way: the popup is hidden and nothing is written back to the table.
    switch(iTimePopupMenuType){
      case TIME_POPUP_MENU_TYPE_PROD_SCHED_NEXT_TIME:
        break;

      case TIME_POPUP_MENU_TYPE_PROD_SCHED_SKIP_TIME:
        break;
    }
    psmDiag.timePopupMenu.setVisible(false);
  }

  /** Product Schedule Table */
  void productSchedTable_valueChanged(ListSelectionEvent e){
    // As with the popup list, only the final event of a selection is processed.
    if(e.getValueIsAdjusting()) return;
    // For the table the event source is its selection model, not the table.
    ListSelectionModel thelist = (ListSelectionModel) e.getSource();
    if(thelist.isSelectionEmpty()) return;

    if(thelist.isSelectionEmpty()){
      System.out.println("EMPTY");
    }else{
      // The selection can have gaps, so every index from min to max is tested and only selected
      // rows are printed.
      int iMinIdx = thelist.getMinSelectionIndex();
      int iMaxIdx = thelist.getMaxSelectionIndex();

      for(int i=iMinIdx; i<=iMaxIdx; i++){
        if(thelist.isSelectedIndex(i)){
          for(int j=0;j<TABLE_NUM_COLUMNS;j++){
            Object objStr =
              psmDiag.productSchedTable.getValueAt(i,j);
            // Prints each cell of a selected row to standard output, with a leading space before
            // each value, one row per line.
            System.out.print(" " +
                objStr.toString());
          }
          System.out.println("");
        }
      }
    }
  }

  void productSchedTable_mouseMoved(MouseEvent e){
  }

  /**
   * Boundaries are strict, so a click exactly on a column edge opens nothing. With the widths set
   * earlier, x=250 falls between 225 and 330, which is the Task column, and opens the product-name
   * list. Clicks in the Data, Status or Runs columns match no branch.
   */
  void productSchedTablePopupMenu_cbf(MouseEvent e){
    if((e.getX() > 0) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_SITE])){
      popupMenu_cbf(POPUP_MENU_TYPE_PROD_SCHED_SITE, e.getX(), e.getY());
    } else if((e.getX() > iTableColumnPos[TABLE_COLUMN_SITE]) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_PROD])){
      // The Product column opens the dialog's command popup instead of the shared list popup.
      psmDiag.cmdsPopupMenu.show(psmDiag.productSchedTable,e.getX(),e.getY());
    } else if((e.getX() > iTableColumnPos[TABLE_COLUMN_DATA]) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_TASK])){
      popupMenu_cbf(POPUP_MENU_TYPE_PROD_SCHED_PROD_NAME, e.getX(), e.getY());
    } else if((e.getX() > iTableColumnPos[TABLE_COLUMN_TASK]) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_NEXT_TIME])){
      timePopupMenu_cbf(TIME_POPUP_MENU_TYPE_PROD_SCHED_NEXT_TIME,
          e.getX(),e.getY());
    } else if((e.getX() > iTableColumnPos[TABLE_COLUMN_NEXT_TIME]) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_SKIP_TIME])){
      timePopupMenu_cbf(TIME_POPUP_MENU_TYPE_PROD_SCHED_SKIP_TIME,
          e.getX(),e.getY());
    } else if((e.getX() > iTableColumnPos[TABLE_COLUMN_SKIP_TIME]) &&
        (e.getX() < iTableColumnPos[TABLE_COLUMN_RQST])){
      psmDiag.rqstPopupMenu.show(psmDiag.productSchedTable,e.getX(),e.getY());
    } 
  }

}
