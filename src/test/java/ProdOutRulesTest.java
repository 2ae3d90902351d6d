/*
 * Checks how the product output dialog turns one scripted POM_UPDATE reply into table rows, how
 * its site popup builds the output mask it sends, and how the filter panel builds the filter
 * string. The dialog is built directly on the scripted server's Iris, so every table value comes
 * only from the replies set in setUp. The requests the dialog sends are read back from
 * server.requests.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the product output table rests on, against a scripted server. */
public class ProdOutRulesTest {
  ScriptedServer server;
  ProdOutMenuDiag diag;

  @Before
  public void setUp() throws Exception {
    server = new ScriptedServer();
    server.replies.put("SITE_SITELIST", "Ack|S0 S1 S2");
    server.replies.put("POM_TYPELIST", "Ack|T");
    // header, file, header, file, header: rows interleave and each kind keeps its own index
    server.replies.put("POM_UPDATE", "Ack|iSendMax=9,iListNum=9,iSentNum=9,iListKBytes=0,iSentKBytes=0,"
        + "iBytes=0|10|0|20|0|30|40|50|60,iFlags=0|48|0|64|0|256|0|0|0,sPType=H1|F1|H2|F2|H3|F3|F4|F5|F6,"
        + "sPName=h1|f1|h2|f2|h3|f3|f4|f5|f6,iOutput=5|-2147483646|-2147483648,iHeadFlags=17|1|0,"
        + "sYmds=01:00:00 01 JAN 2005|02:00:00 02 FEB 2005|03:00:00 03 MAR 2005|04:00:00 04 APR 2005|05:00:00 05 MAY 2005|06:00:00 06 JUN 2005,"
        + "sSite=S0|S1|S2|S0|S1|S2,sPsi=p1|p2|p3|p4|p5|p6,sTName=t1|t2|t3|t4|t5|t6,iState=0|3|5|6|8|4");
    diag = new ProdOutMenuDiag(ScriptedServer.iris(), null, "Product Output", false);
  }

  @After
  public void tearDown() throws Exception {
    diag.dispose();
    server.close();
  }

  Object cell(int r, int c) {
    return diag.productsTable.getValueAt(r, c);
  }

  @Test
  public void headerAndFileRowsAreSeparatedAndDecoded() {
    assertEquals("S0,S2", cell(0, 4));      // bits 0 and 2
    assertEquals(" 2 Sites", cell(0, 8));
    // -2147483646 is 0x80000002; bit 31 names no site and only adds Next to the last cell.
    assertEquals("S1", cell(2, 4));         // bit 1 and bit 31
    assertEquals(" 1 Site,Next", cell(2, 8));
    assertEquals("", cell(4, 4));           // bit 31 alone
    assertEquals(" Next", cell(4, 8));
    // iHeadFlags 17 shows d while 1 alone shows f, so the 16 bit takes the tag cell over bit 0.
    assertEquals("d", cell(0, 0));          // header delete wins over time-filter skip
    assertEquals("f", cell(2, 0));
    assertEquals("", cell(0, 1));           // header rows have no site
    assertEquals("S1 p2 t2 02:00:00 02 FEB 2005", cell(3, 1) + " " + cell(3, 4) + " " + cell(3, 5) + " " + cell(3, 6) + " " + cell(3, 7));
    assertEquals("d c r", cell(1, 0) + " " + cell(3, 0) + " " + cell(5, 0)); // delete over keep
    // iState values 0, 3, 5, 6, 8 and 4 give these six texts in that order.
    assertEquals(" -------| Send   | Error  | Sending| Aborted| Done   ",
        cell(1, 8) + "|" + cell(3, 8) + "|" + cell(5, 8) + "|" + cell(6, 8) + "|" + cell(7, 8) + "|" + cell(8, 8));
  }

  @Test
  public void starredSitesAndNextMakeTheOutputMask() {
    diag.setVisible(true);
    diag.productsTable.setRowSelectionInterval(2, 2); // S1 and Next
    Rectangle cell = diag.productsTable.getCellRect(2, 5, true);
    Gui.mouse(diag.productsTable, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, cell.x + 2, cell.y + 2);
    assertEquals(java.util.List.of("  All      ", "* Next ", "  S0", "* S1", "  S2"), Gui.items(diag.popupMenuList));
    Gui.pick(diag.popupMenuList, "  All      ");
    // The list callback is called directly after each pick to apply the toggle.
    diag.pomCBF.popupMenuList_cbf(null); // All with a site set clears the sites
    Gui.pick(diag.popupMenuList, "  S2");
    diag.pomCBF.popupMenuList_cbf(null);
    diag.popupMenuCancelPB.doClick();
    // The expected mask keeps H2's Next bit 0x80000000 and adds 4 for S2, the third site, while
    // All has already cleared S1.
    assertTrue(server.requests.toString(), server.requests.toString()
        .contains("POM_HEAD_SET|iDevice=0,sPType=H2,sPName=h2,iOutput=" + (0x80000000 | 4) + ",\n"));
  }

  @Test
  public void filterStringNamesMonthsByNumberAndFileTypes() {
    FilterPanel f = diag.filterPan;
    f.monTxtF.setText("SEP");
    f.typeTxtF.setText("T");
    f.applyPB.doClick();
    // The month name goes out as its number, SEP as 9, and the last pair keeps its trailing comma.
    assertEquals("iDevice=0,sHeader=FO,iSendMax=100,sPType=T,iMonth=9,", diag.pomCBF.sCurFilterParams);
    f.monTxtF.setText("XYZ"); // an unknown name is sent as 1
    diag.selectFileTypeCB.setSelectedItem("Headers in Use");
    assertEquals("iDevice=0,sHeader=HU,iSendMax=100,sPType=T,iMonth=1,", diag.pomCBF.sCurFilterParams);
    diag.cmdsKeepMI.doClick();
    // The Keep command sends the current filter string unchanged as its parameters.
    assertTrue(server.requests.toString().contains("POM_FTAG_KEEP|" + diag.pomCBF.sCurFilterParams + "\n"));
  }
}
