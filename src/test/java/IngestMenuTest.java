/*
 * Runs ingest summary jobs through the ingest dialog that a logged-in Iris opens. Each test opens
 * the menu from its icon and then works through the dialog's filter panel, table and popup menus,
 * checking the table rows and file counts that the server's five files give.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.Before;
import org.junit.Test;

/** Ingest menu jobs, through the dialog as the program builds it, against the stand-in. */
public class IngestMenuTest extends LoggedInTest {
  IngestSumMenuDiag diag;
  FilterPanel filter;

  @Before
  public void openMenu() throws Exception {
    // Left press at image point (180, 185).
    IrisConnectTest.press(iris, 180, 185); // the small ingest icon
    diag = iris.irisMenus.ingestSumMenuDiag;
    filter = diag.filterPan;
    assertTrue(diag.isVisible());
  }

  String row(int r) {
    return Gui.row(diag.ingestDataTable, r);
  }

  int rows() {
    return diag.ingestDataTable.getRowCount();
  }

  @Test
  public void tableListsTheFiles() {
    // All five files show while every filter field is a wildcard.
    assertEquals(5, rows());
    assertEquals(",NORTH,SURV_A,PPIS,240.0,dBZ.V.W,5,13:05:00,12 DEC 2026,2.5 M", row(0));
    assertEquals(",NORTH,SURV_A,PPIS,240.0,dBZ.V.W,3/5,13:15:00,12 DEC 2026,2.4 M", row(1));
    assertEquals("k,SOUTH,RHI_C,RHI,60.0,dBZ,1,19:45:00,11 DEC 2026,450.0 K", row(3));
    assertEquals("c,EAST,MAN_D,MAN,30.0,V,2,02:10:00,03 MAR 2005,120.0 K", row(4));
    // Shown and total counts match because no filter is set.
    assertEquals("      5/5 Files              6.3M/6.3M Bytes", filter.infoTxtF.getText());
  }

  /**
   * Each pick narrows the table on its own. allWildPB resets every field, so later steps start
   * again from all five rows.
   */
  @Test
  public void filtersPickWhatTheTableShows() {
    Gui.leftClick(filter.sitePopupLab);
    Gui.pick(filter.popupMenuList, "NORTH");
    assertEquals(2, rows());
    Gui.leftClick(filter.timePopupLab);
    Gui.pick(filter.popupMenuList, "12 - 18");
    assertEquals(2, rows());
    filter.timeFromTxtF.setText("13");
    filter.timeToTxtF.setText("14");
    filter.timeToTxtF.postActionEvent();
    assertEquals(2, rows());
    filter.allWildPB.doClick();
    assertEquals(5, rows());

    Gui.leftClick(filter.scanPopupLab);
    Gui.pick(filter.popupMenuList, "PPIF");
    assertEquals("VOL_B", diag.ingestDataTable.getValueAt(0, 2));
    assertEquals(1, rows());
    filter.allWildPB.doClick();

    Gui.leftClick(filter.dayPopupLab);
    Gui.pick(filter.popupMenuList, "11");
    assertEquals(2, rows());
    Gui.leftClick(filter.monPopupLab);
    Gui.pick(filter.popupMenuList, "MAR");
    // Day 11 together with month MAR matches no file, so the table is empty.
    assertEquals(0, rows());
    // The table returns to five rows, so this button clears the day and month as well as the time.
    filter.wildTimePB.doClick();
    assertEquals(5, rows());
    Gui.leftClick(filter.yearPopupLab);
    Gui.pick(filter.popupMenuList, "2005");
    assertEquals(1, rows());
    // Typing a year and pressing Enter applies it, as the popup pick did.
    filter.yearTxtF.setText("2026");
    filter.yearTxtF.postActionEvent();
    assertEquals(4, rows());

    filter.taskTxtF.setText("SURV_A");
    filter.taskTxtF.postActionEvent();
    assertEquals(2, rows());
    Gui.leftClick(filter.filesPopupLab);
    Gui.pick(filter.popupMenuList, "50");
    assertEquals("50", filter.filesTxtF.getText());
    // A file limit of 1 shows one of the two matching files, and the info line then gives
    // shown/total counts for both files and bytes.
    filter.filesTxtF.setText("1");
    filter.applyPB.doClick();
    assertEquals(1, rows());
    assertEquals("      1/2 Files              2.5M/4.9M Bytes", filter.infoTxtF.getText());
  }

  @Test
  public void grabCopiesTheSelectedRowIntoTheFilter() {
    // Grab copies site, task, scan and date from the selected row into the fields. It wildcards
    // the two time fields, so only that one file matches.
    diag.ingestDataTable.setRowSelectionInterval(3, 3);
    filter.grabPB.doClick();
    assertEquals("SOUTH RHI_C RHI * * 11 DEC 2026", filter.siteTxtF.getText() + " " + filter.taskTxtF.getText() + " "
        + filter.scanTxtF.getText() + " " + filter.timeFromTxtF.getText() + " " + filter.timeToTxtF.getText() + " "
        + filter.dayTxtF.getText() + " " + filter.monTxtF.getText() + " " + filter.yearTxtF.getText());
    assertEquals(1, rows());
    assertEquals("RHI_C", diag.ingestDataTable.getValueAt(0, 2));
  }

  @Test
  public void tagsOneFileAndEveryFileOfTheFilter() {
    diag.ingestDataTable.setRowSelectionInterval(2, 2);
    // Right press on a row; the popup trigger flag opens the tag menu.
    Gui.mouse(diag.ingestDataTable, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 20, 40);
    assertTrue(diag.ingestTagPopupMenu.isVisible());
    diag.ingestTagDeleteMI.doClick();
    // Reloads the table so the tag just sent shows in column 0.
    diag.ismCBF.updateIngestDataTable(true);
    assertEquals("d", diag.ingestDataTable.getValueAt(2, 0));
    diag.ingestTagRemoveTagMI.doClick();
    diag.ismCBF.updateIngestDataTable(true);
    assertEquals("", diag.ingestDataTable.getValueAt(2, 0));

    filter.siteTxtF.setText("NORTH");
    filter.applyPB.doClick();
    // Clutter applies to every file of the current filter, so both NORTH files are tagged and the
    // third row, outside the filter, stays untagged.
    diag.cmdsClutterMI.doClick();
    filter.allWildPB.doClick();
    assertEquals("c", diag.ingestDataTable.getValueAt(0, 0));
    assertEquals("c", diag.ingestDataTable.getValueAt(1, 0));
    assertEquals("", diag.ingestDataTable.getValueAt(2, 0));
  }

  @Test
  public void anotherClientsTagReloadsTheOpenTable() throws Exception {
    // A tag sent under another client's name must reach the open table with no action here;
    // waitFor polls for up to 10000 ms.
    String other = StubServer.otherClient();
    assertEquals("Ack|", StubServer.request(other + "_ISM_TAG_KEEP|iDevice=0,sSite=EAST,sTName=MAN_D,sYmds=02:10:00_03_MAR_2005"));
    StubServer.waitFor(() -> "kc".equals(diag.ingestDataTable.getValueAt(4, 0)), 10000);
  }
}
