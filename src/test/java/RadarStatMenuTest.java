/*
 * Opens the Radar Status dialog from the main window after the base class logs in. It then checks
 * the values the stub server supplies, the requests the dialog's controls send, the update thread,
 * the status icons and the setup File menu. Control tests click a control, then call updateAntInfo
 * or updateProcInfo with false to reload from the server before reading fields, so each check
 * covers both the request and the refresh.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Before;
import org.junit.Test;

/** Radar Status menu jobs, through the dialog as the program builds it, against the stand-in. */
public class RadarStatMenuTest extends LoggedInTest {
  RadarStatMenuDiag diag;
  RadarStatMenuCBF cbf;

  @Before
  public void openMenu() throws Exception {
    // A press at these window coordinates opens the dialog, and the Before method fails at once if
    // it did not show.
    IrisConnectTest.press(iris, 300, 45);
    diag = iris.irisMenus.radarStatMenuDiag;
    cbf = diag.rstCBF;
    assertTrue(diag.isVisible());
  }

  Object cell(int row, int col) {
    return diag.subSysTable.getValueAt(row, col).toString();
  }

  @Test
  public void showsAntennaDevicesProcessesAndFiles() {
    assertEquals("123.45", diag.azPosTxtF.getText());
    assertEquals("0.50", diag.elPosTxtF.getText());
    assertEquals("18.0", diag.azVelTxtF.getText());
    // The position and velocity panels for each axis sit on the same row.
    assertEquals(diag.azPosPan.getY(), diag.azVelPan.getY());
    assertEquals(diag.elPosPan.getY(), diag.elVelPan.getY());
    assertEquals("On", diag.servoPwrTxtF.getText());
    assertEquals("On", diag.trPwrTxtF.getText());
    assertEquals("On", diag.radiateTxtF.getText());
    assertEquals("Auto", diag.radiateCB.getSelectedItem());
    assertEquals("Radiate", diag.transmitTxtF.getText());
    assertEquals("Normal", diag.airFlowTxtF.getText());
    assertEquals("Normal", diag.waveguideTxtF.getText());
    assertEquals("Ok", diag.biteTxtF.getText());

    assertEquals("DSP OK Running RVP900", cell(0, 0) + " " + cell(0, 1) + " " + cell(0, 2) + " " + cell(0, 3));
    assertEquals("RCP8", cell(1, 3));
    assertEquals("FAULT", cell(3, 1));
    assertEquals("Printer", cell(3, 3));
    assertEquals("Network", cell(4, 3));

    assertEquals("Running", diag.ingestProcessTxtF.getText());
    assertEquals("Idle", diag.reingestTxtF.getText());
    assertEquals("Running2", diag.networkRecvrTxtF.getText());
    assertEquals("Running3", diag.irisWebTxtF.getText());
    assertEquals("5", diag.messagesTxtF.getText());
    assertEquals("OK", diag.siteStatusTxtF.getText());
    assertEquals("SURVEY", diag.taskSchedTxtF.getText());
    assertEquals("DEFAULT", diag.outputSchedTxtF.getText());
    assertEquals("Radar Menu: DEFAULT", diag.getTitle());
  }

  String menuMods() throws Exception {
    return StubServer.request(StubServer.otherClient() + "_SITE_MENUMODS|");
  }

  @Test
  public void controlsSendTheirRequestAndTheMenuShowsTheNewState() throws Exception {
    diag.trPwrChk.doClick();
    diag.servoPwrChk.doClick();
    // The false argument reloads the fields from the server, so these show the state the two
    // clicks requested.
    cbf.updateAntInfo(false);
    assertEquals("Off", diag.trPwrTxtF.getText());
    assertEquals("Off", diag.servoPwrTxtF.getText());
    assertEquals("Not Ready", diag.transmitTxtF.getText());
    assertEquals("0.0", diag.azVelTxtF.getText());

    diag.trPwrChk.doClick();
    diag.servoPwrChk.doClick();
    diag.radiateCB.setSelectedItem("On");
    cbf.updateAntInfo(false);
    assertEquals("On", diag.radiateCB.getSelectedItem());
    assertEquals("Radiate", diag.transmitTxtF.getText());

    // Each check box flips its process, here starting reingest and stopping ingest.
    diag.reingestChk.doClick();
    diag.ingestProcessChk.doClick();
    cbf.updateProcInfo(false);
    assertTrue(diag.reingestChk.isSelected());
    assertEquals("Running", diag.reingestTxtF.getText());
    assertFalse(diag.ingestProcessChk.isSelected());
    assertEquals("Stopped", diag.ingestProcessTxtF.getText());

    // what the menu sets itself is not sent back
    String before = menuMods();
    cbf.updateAntInfo(true);
    cbf.updateProcInfo(true);
    assertEquals(before, menuMods());
  }

  @Test
  public void updateThreadRefreshesAfterAnotherClientsChange() throws Exception {
    String other = StubServer.otherClient();
    assertEquals("Ack|", StubServer.request(other + "_RST_PROCESS_RIBBON_ON|"));
    // The dialog's update thread must pick up the other client's change, so the test polls instead
    // of reloading, allowing 15 seconds for power off.
    StubServer.waitFor(() -> diag.ribbonDisplayChk.isSelected(), 10000);
    assertEquals("Running", diag.ribbonDisplayTxtF.getText());
    assertEquals("Ack|", StubServer.request(other + "_RST_POWER_OFF|"));
    StubServer.waitFor(() -> diag.trPwrTxtF.getText().equals("Off"), 15000);
  }

  @Test
  public void iconsFollowErrorLevelsProcessesAndRadiate() throws Exception {
    cbf.updateIconState();
    // The status menu icon shows its normal image, and the radar animates while radiating.
    assertEquals("iwSmRadarStatMenu.gif", iris.irisIcons.getImageName(IrisIcons.RADAR_STAT_MENU));
    assertTrue(iris.irisIcons.isAnimating(IrisIcons.RADAR));

    // Stopping product output turns the output oval and the status menu icon critical, while the
    // ingest oval stays normal.
    diag.productOutputChk.doClick(); // output off
    cbf.updateProcInfo(false);
    cbf.updateIconState();
    assertEquals("iwSmProdOutOvalCritical.gif", iris.irisIcons.getImageName(IrisIcons.PROD_OUT_OVAL));
    assertEquals("iwSmRadarIngestOval.gif", iris.irisIcons.getImageName(IrisIcons.RADAR_INGEST_OVAL));
    assertEquals("iwSmRadarStatMenuCritical.gif", iris.irisIcons.getImageName(IrisIcons.RADAR_STAT_MENU));

    diag.radiateCB.setSelectedItem("Off");
    cbf.updateAntInfo(false);
    // With radiate off, the radar stops animating and shows its still image.
    assertFalse(iris.irisIcons.isAnimating(IrisIcons.RADAR));
    assertEquals("iwSmRadar.gif", iris.irisIcons.getImageName(IrisIcons.RADAR));
  }

  @Test
  public void setupFilesOpenSaveSaveAsAndDelete() throws Exception {
    diag.fileOpenMI.doClick();
    assertTrue(diag.popupMenu.isVisible());
    assertEquals(java.util.List.of("DEFAULT", "STORM"), Gui.items(diag.popupMenuList));
    Gui.pick(diag.popupMenuList, "STORM");
    // The title follows the open setup only after process info is reloaded.
    cbf.updateProcInfo(false);
    assertEquals("Radar Menu: STORM", diag.getTitle());

    Gui.answerInput(diag.fileSaveAsMI::doClick, null); // Cancel sends nothing
    Gui.answerInput(diag.fileSaveAsMI::doClick, "MINE");
    cbf.updateProcInfo(false);
    assertEquals("Radar Menu: MINE", diag.getTitle());
    diag.fileSaveMI.doClick();

    diag.fileDeleteMI.doClick();
    // Delete lists the setups, now including MINE, and removes the one picked.
    assertEquals(java.util.List.of("DEFAULT", "STORM", "MINE"), Gui.items(diag.popupMenuList));
    Gui.pick(diag.popupMenuList, "STORM");
    diag.fileOpenMI.doClick();
    assertEquals(java.util.List.of("DEFAULT", "MINE"), Gui.items(diag.popupMenuList));
    // Selecting the value directly still opens DEFAULT, as the title after the reload shows.
    diag.popupMenuList.setSelectedValue("DEFAULT", false); // a keyboard pick
    cbf.updateProcInfo(false);
    assertEquals("Radar Menu: DEFAULT", diag.getTitle());
  }

  @Test
  public void schedulePopupsFillTheirFields() {
    Gui.leftClick(diag.taskSchedPopupLab);
    Gui.pick(diag.popupMenuList, "Task Sched2");
    assertEquals("Task Sched2", diag.taskSchedTxtF.getText());
    Gui.leftClick(diag.productSchedPopupLab);
    Gui.pick(diag.popupMenuList, "Product Sched3");
    assertEquals("Product Sched3", diag.productSchedTxtF.getText());
    Gui.leftClick(diag.outputSchedPopupLab);
    Gui.pick(diag.popupMenuList, "Output Sched1");
    assertEquals("Output Sched1", diag.outputSchedTxtF.getText());
    // All three schedule labels fill their own field from the shared list, and each pick hides the
    // popup.
    assertFalse(diag.popupMenu.isVisible());
  }
}
