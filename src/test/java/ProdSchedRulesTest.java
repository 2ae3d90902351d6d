/*
 * Builds the product schedule dialog on a scripted server whose site list holds one site, A, and
 * checks which popup a right press opens at each x and how the time popup counts presses. popupAt
 * hides all four popups and empties the shared list before each press, so whatever is showing
 * afterwards was opened by that press.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The column hit-test and time popup rules of the product schedule screen, against a scripted server. */
public class ProdSchedRulesTest {
  ScriptedServer server;
  ProdSchedMenuDiag d;

  @Before
  public void setUp() throws Exception {
    server = new ScriptedServer();
    server.replies.put("SITE_SITELIST", "Ack|A");
    d = new ProdSchedMenuDiag(ScriptedServer.iris(), null, "Schedule", false);
    d.setVisible(true);
  }

  @After
  public void tearDown() throws Exception {
    d.dispose();
    server.close();
  }

  /** Which popup a right press at x opens. */
  String popupAt(int x) {
    d.popupMenu.setVisible(false);
    d.cmdsPopupMenu.setVisible(false);
    d.timePopupMenu.setVisible(false);
    d.rqstPopupMenu.setVisible(false);
    d.popupMenuListItems.removeAllElements();
    Gui.mouse(d.productSchedTable, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, x, 5);
    if (d.cmdsPopupMenu.isVisible()) return "cmds";
    if (d.rqstPopupMenu.isVisible()) return "rqst";
    if (d.timePopupMenu.isVisible()) return "time" + d.timePopupMenuBtnPan.getComponentCount();
    // The site and product name popups share this list, so its first entry tells them apart.
    if (d.popupMenu.isVisible()) return "" + d.popupMenuListItems.get(0);
    return "none";
  }

  @Test
  public void columnEdgesPickThePopup() {
    int[] edges = d.psmCBF.iTableColumnPos;
    assertEquals(35, edges[0]);
    assertEquals(185, edges[1]);
    assertEquals(225, edges[2]);
    assertEquals(330, edges[3]);
    // An x below the first edge, 35, falls in the site column.
    assertEquals("A", popupAt(1));
    assertEquals("none", popupAt(35));        // on an edge
    assertEquals("cmds", popupAt(184));
    assertEquals("none", popupAt(200));       // data column
    assertEquals("Default12345", popupAt(226));
    assertEquals("time10", popupAt(331));     // next time: plus and minus for all five fields
    assertEquals("time4", popupAt(461));      // skip time: hours and minutes only
    assertEquals("rqst", popupAt(506));
    assertEquals("none", popupAt(600));
  }

  @Test
  public void failedSiteListLeavesTheFixedSiteEntries() {
    // A Nak reply to the site list leaves only the three fixed display entries.
    server.replies.put("SITE_SITELIST", "Nak|No sites");
    ProdSchedMenuDiag failed = new ProdSchedMenuDiag(ScriptedServer.iris(), null, "Schedule", false);
    failed.setVisible(true);
    Gui.leftClick(failed.displayPopupLab);
    assertEquals(java.util.List.of("All Sites", "Master", "Site Group"), Gui.items(failed.popupMenuList));
    failed.dispose();
  }

  @Test
  public void timePopupCountsPressesPerPopupType() {
    popupAt(331);
    d.timePopupMenuDayPlusPB.doClick();
    d.timePopupMenuYearMinusPB.doClick();
    // Two presses here read 1, while one press after the skip-time popup opens reads 0, so the
    // count starts again when the popup type changes.
    assertEquals("1", d.timePopupMenuTxtF.getText());
    popupAt(461);
    d.timePopupMenuMinPlusPB.doClick();
    assertEquals("0", d.timePopupMenuTxtF.getText());
  }
}
