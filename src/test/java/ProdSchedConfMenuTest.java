/*
 * Opens the Product Schedule and Product Configuration dialogs from their icons after the base
 * class logs in, then works their popups and File menus and checks the fields they fill.
 * openSchedule and openConfiguration press fixed window coordinates and return the dialog that the
 * menus object holds. rightPress presses button 3 in the schedule table's first row, and the x it
 * is given decides which popup opens. File menu results are checked by querying the stub server as
 * a second client.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.Test;

/** Product Schedule and Product Configuration menus, through the dialogs as the program builds them. */
public class ProdSchedConfMenuTest extends LoggedInTest {
  ProdSchedMenuDiag openSchedule() {
    IrisConnectTest.press(iris, 245, 255); // the small product schedule icon
    assertTrue(iris.irisMenus.prodSchedMenuDiag.isVisible());
    return iris.irisMenus.prodSchedMenuDiag;
  }

  ProdConfMenuDiag openConfiguration() {
    IrisConnectTest.press(iris, 245, 120); // the small product configuration icon
    assertTrue(iris.irisMenus.prodConfMenuDiag.isVisible());
    return iris.irisMenus.prodConfMenuDiag;
  }

  static void rightPress(ProdSchedMenuDiag d, int x) {
    Gui.mouse(d.productSchedTable, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, x, 5);
  }

  @Test
  public void scheduleScreenAndItsPopups() {
    ProdSchedMenuDiag d = openSchedule();
    assertEquals(40, d.productSchedTable.getRowCount());
    assertEquals("TYH", d.productSchedTable.getValueAt(0, 0));

    // Each x in this test falls in a different column band: site, commands, product name, time and
    // request.
    rightPress(d, 10); // site column
    assertTrue(d.popupMenu.isVisible());
    assertEquals(List.of("NORTH", "SOUTH", "EAST"), Gui.items(d.popupMenuList));
    d.popupMenuCancelPB.doClick();
    rightPress(d, 100);
    assertTrue(d.cmdsPopupMenu.isVisible());
    // Popups without a close button are hidden directly, so the next press starts with nothing
    // showing.
    d.cmdsPopupMenu.setVisible(false);
    rightPress(d, 300);
    assertEquals(List.of("Default12345", "Test", "ProductName"), Gui.items(d.popupMenuList));
    Gui.pick(d.popupMenuList, "Test");
    // A pick from the product name popup closes it at once.
    assertFalse(d.popupMenu.isVisible());
    rightPress(d, 400);
    assertTrue(d.timePopupMenu.isVisible());
    d.timePopupMenuHourPlusPB.doClick();
    d.timePopupMenuHourPlusPB.doClick();
    assertEquals("1", d.timePopupMenuTxtF.getText());
    d.timePopupMenuOKPB.doClick();
    assertFalse(d.timePopupMenu.isVisible());
    rightPress(d, 530);
    assertTrue(d.rqstPopupMenu.isVisible());
    d.rqstPopupMenu.setVisible(false);

    Gui.leftClick(d.displayPopupLab);
    // The display popup puts three fixed entries before the site names from the site list.
    assertEquals(List.of("All Sites", "Master", "Site Group", "NORTH", "SOUTH", "EAST"), Gui.items(d.popupMenuList));
    Gui.pick(d.popupMenuList, "SOUTH");
    assertEquals("SOUTH", d.displayTxtF.getText());
    Gui.leftClick(d.addForPopupLab);
    Gui.pick(d.popupMenuList, "Site Group");
    assertEquals("Site Group", d.addForTxtF.getText());
    Gui.leftClick(d.siteGroupPopupLab);
    Gui.pick(d.popupMenuList, "EAST");
    // The site group popup closes only through its Exit button, and the field then shows a number
    // rather than the picked site name.
    assertTrue(d.popupMenu.isVisible()); // stays open for more picks
    assertEquals("Exit", d.popupMenuCancelPB.getText());
    d.popupMenuCancelPB.doClick();
    assertEquals("5", d.siteGroupTxtF.getText());
  }

  @Test
  public void scheduleFileMenuOpensSavesAndDeletesSetups() throws Exception {
    ProdSchedMenuDiag d = openSchedule();
    // A null answer cancels Save As, so NIGHT is the only setup added to the list.
    Gui.answerInput(d.fileSaveAsMI::doClick, null);
    Gui.answerInput(d.fileSaveAsMI::doClick, "NIGHT");
    d.fileOpenMI.doClick();
    assertEquals(List.of("DEFAULT", "NIGHT"), Gui.items(d.popupMenuList));
    Gui.pick(d.popupMenuList, "NIGHT");
    assertFalse(d.popupMenu.isVisible());
    String other = StubServer.otherClient();
    // The second client's process info names NIGHT, which shows that the pick opened that setup on
    // the server.
    assertTrue(StubServer.request(other + "_RST_PROCINFO|").contains("sPscFile=NIGHT"));
    d.fileSaveMI.doClick();
    d.fileDeleteMI.doClick();
    Gui.pick(d.popupMenuList, "DEFAULT");
    // Delete removed the picked DEFAULT, leaving NIGHT as the server's only schedule setup.
    assertEquals("Ack|NIGHT", StubServer.request(other + "_PSM_LIST|"));
  }

  @Test
  public void configurationScreenAndItsPanelPopups() {
    ProdConfMenuDiag d = openConfiguration();
    Gui.leftClick(d.taskSumPan.taskNamePopupLab);
    Gui.pick(d.taskSumPan.popupMenuList, "Default_7");
    assertEquals("Default_7", d.taskSumPan.taskNameTxtF.getText());
    Gui.leftClick(d.projPan.projNamePopupLab);
    Gui.pick(d.projPan.popupMenuList, "Default");
    assertEquals("Default", d.projPan.projNameTxtF.getText());
    String units = d.dispParamsPan.displayUnitsTxtF.getText();
    Gui.leftClick(d.dispParamsPan.levelsPopupLab);
    // The display panel shares one popup among its labels, and the invoker records which label
    // opened it.
    assertSame(d.dispParamsPan.levelsPopupLab, d.dispParamsPan.popupMenu.getInvoker());
    Gui.pick(d.dispParamsPan.popupMenuList, "Default_7");
    assertEquals("Default_7", d.dispParamsPan.levelsTxtF.getText());
    Gui.leftClick(d.dispParamsPan.colorScalePopupLab);
    Gui.pick(d.dispParamsPan.popupMenuList, "Default");
    assertEquals("Default", d.dispParamsPan.colorScaleTxtF.getText());
    assertEquals(units, d.dispParamsPan.displayUnitsTxtF.getText());
    Gui.leftClick(d.dispParamsPan.resolutionPopupLab);
    // The list reacts to the selection change itself, so this fills the field and hides the popup
    // with no mouse event.
    d.dispParamsPan.popupMenuList.setSelectedValue("Default_7", false); // a keyboard pick
    assertEquals("Default_7", d.dispParamsPan.resolutionTxtF.getText());
    assertFalse(d.dispParamsPan.popupMenu.isVisible());
  }

  @Test
  public void configurationFileMenuOpensSavesAndDeletesSetups() throws Exception {
    ProdConfMenuDiag d = openConfiguration();
    Gui.answerInput(d.fileSaveAsMI::doClick, null);
    Gui.answerInput(d.fileSaveAsMI::doClick, "WINTER");
    d.fileOpenMI.doClick();
    assertTrue(d.popupMenu.isVisible());
    assertEquals(List.of("DEFAULT", "WINTER"), Gui.items(d.popupMenuList));
    Gui.pick(d.popupMenuList, "WINTER");
    assertFalse(d.popupMenu.isVisible());
    // The dialog's callback object keeps the opened setup name in sFilename.
    assertEquals("WINTER", d.pcmCBF.sFilename);
    d.fileSaveMI.doClick();
    d.fileDeleteMI.doClick();
    Gui.pick(d.popupMenuList, "DEFAULT");
    // Deleting DEFAULT through the popup leaves WINTER as the server's only configuration setup.
    assertEquals("Ack|WINTER", StubServer.request(StubServer.otherClient() + "_PCM_LIST|"));
  }
}
