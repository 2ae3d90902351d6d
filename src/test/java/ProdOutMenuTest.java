/*
 * Drives the Product Output dialog the way a user would, after the base class logs in to the stub
 * server. A press on the menu icon opens the dialog, and each test then works the file-type box,
 * the filter panel, the row and cell popups and the File menu, reading results back from the
 * products table. Several tests call updateProductsTable(true) to reload the table from the server
 * after a tag change, before reading it.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** Product Output menu jobs, through the dialog as the program builds it, against the stand-in. */
public class ProdOutMenuTest extends LoggedInTest {
  ProdOutMenuDiag diag;
  FilterPanel filter;

  @Before
  public void openMenu() throws Exception {
    // The dialog is reached through the icon at these window coordinates, so moving the icon
    // breaks every test here.
    IrisConnectTest.press(iris, 315, 185); // the small product output icon
    diag = iris.irisMenus.prodOutMenuDiag;
    filter = diag.filterPan;
    assertTrue(diag.isVisible());
  }

  String row(int r) {
    return Gui.row(diag.productsTable, r);
  }

  int rows() {
    return diag.productsTable.getRowCount();
  }

  void rightClick(int row, int col) {
    diag.productsTable.setRowSelectionInterval(row, row);
    // The press lands three pixels inside the cell, so it hits that cell's column and not a
    // border.
    Rectangle cell = diag.productsTable.getCellRect(row, col, true);
    Gui.mouse(diag.productsTable, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, cell.x + 3, cell.y + 3);
  }

  void fileType(String type) {
    diag.selectFileTypeCB.setSelectedItem(type);
  }

  @Test
  public void eachFileTypeListsItsRows() {
    // Before any file type is picked, the table holds the five file rows that the summary line
    // counts.
    assertEquals(5, rows());
    assertEquals(",NORTH,PPI,PPI_Z,0.5deg,SURV_A,13:06:00,12 DEC 2026, Done   ", row(0));
    assertEquals("k,NORTH,RAIN1,RAIN_1H,1hr,SURV_A,13:16:00,12 DEC 2026, -------", row(1));
    assertEquals("d,EAST,PPI,PPI_V,1.0deg,MAN_D,02:11:00,03 MAR 2005, Aborted", row(4));
    assertEquals("      5/5 Files              1.9M/1.9M Bytes", filter.infoTxtF.getText());
    fileType("Headers Only");
    assertEquals(4, rows());
    // Cell 4 of a header row holds its output sites as NORTH,SOUTH, which is why two names sit
    // between the joined commas; the site, time and date cells stay empty.
    assertEquals(",,PPI,PPI_Z,NORTH,SOUTH,,,, 2 Sites", row(0));
    assertEquals(",,RAIN1,RAIN_1H,,,,, Next", row(1));
    assertEquals("f,,CAPPI,CAPPI_2K,,,,,", row(2));
    fileType("Files + Headers");
    assertEquals(9, rows());
    assertEquals("NORTH", diag.productsTable.getValueAt(4, 1));
    fileType("Headers in Use");
    assertEquals(3, rows());
    assertEquals("EAST,,,, 1 Site", row(2).substring(row(2).indexOf("EAST")));
  }

  @Test
  public void filtersAndGrab() {
    Gui.leftClick(filter.typePopupLab);
    // The type popup lists the wildcard first, then each product type of the table once, here in
    // sorted order.
    assertEquals(List.of("*", "CAPPI", "PPI", "RAIN1", "RAW"), Gui.items(filter.popupMenuList));
    Gui.pick(filter.popupMenuList, "PPI");
    assertEquals(2, rows());
    Gui.leftClick(filter.sitePopupLab);
    Gui.pick(filter.popupMenuList, "EAST");
    assertEquals(1, rows());
    filter.allWildPB.doClick();
    filter.productTxtF.setText("RAIN_1H");
    // postActionEvent acts like pressing Enter in the field, which is what applies a typed filter.
    filter.productTxtF.postActionEvent();
    assertEquals(1, rows());
    filter.allWildPB.doClick();
    Gui.leftClick(filter.dayPopupLab);
    Gui.pick(filter.popupMenuList, "11");
    assertEquals(2, rows());
    filter.wildTimePB.doClick();

    diag.productsTable.setRowSelectionInterval(2, 2); // CAPPI file
    // Grab copies the selected row's site, type, product, task and date into the filter fields and
    // applies them, leaving only that row.
    filter.grabPB.doClick();
    assertEquals("SOUTH CAPPI CAPPI_2K VOL_B 11 DEC 2026", filter.siteTxtF.getText() + " " + filter.typeTxtF.getText() + " "
        + filter.productTxtF.getText() + " " + filter.taskTxtF.getText() + " " + filter.dayTxtF.getText() + " "
        + filter.monTxtF.getText() + " " + filter.yearTxtF.getText());
    assertEquals(1, rows());

    filter.allWildPB.doClick();
    fileType("Headers Only");
    diag.productsTable.setRowSelectionInterval(3, 3); // RAW header
    // Grabbing a header row sets only type and product, while site and day stay wildcards because
    // header rows carry neither.
    filter.grabPB.doClick();
    assertEquals("* RAW RAW_VOL *", filter.siteTxtF.getText() + " " + filter.typeTxtF.getText() + " "
        + filter.productTxtF.getText() + " " + filter.dayTxtF.getText());
    assertEquals(1, rows());
  }

  @Test
  public void fileTagsFromTheRowPopupsAndTheCommandsMenu() {
    rightClick(0, 0); // PPI file
    assertTrue(diag.prodTagPopupMenu.isVisible());
    // The tag popup enables entries by the row's product type: a PPI file gets neither clutter nor
    // reingest, RAIN1 gets clutter and RAW gets reingest.
    assertFalse(diag.prodTagClutterMI.isEnabled());
    assertFalse(diag.prodTagReingestMI.isEnabled());
    diag.prodTagKeepMI.doClick();
    rightClick(1, 1); // RAIN1 file
    assertTrue(diag.prodTagClutterMI.isEnabled());
    diag.prodTagClutterMI.doClick();
    rightClick(3, 2); // RAW file
    assertTrue(diag.prodTagReingestMI.isEnabled());
    // A right press in the last column opens the request popup instead of the tag popup.
    rightClick(2, 8);
    assertTrue(diag.rqstPopupMenu.isVisible());
    diag.rqstCancelMI.doClick();
    // The reload brings the tags and the cancel request set above into the table.
    diag.pomCBF.updateProductsTable(true);
    assertEquals("k", diag.productsTable.getValueAt(0, 0));
    assertEquals("k", diag.productsTable.getValueAt(1, 0)); // keep shows before clutter
    assertEquals(" Cancel ", diag.productsTable.getValueAt(2, 8));

    filter.siteTxtF.setText("SOUTH");
    // With the site filter on SOUTH, the Commands menu entries act on the rows that filter leaves,
    // which after the wildcard reset are rows 2 and 3.
    filter.applyPB.doClick();
    diag.cmdsDeleteMI.doClick();
    diag.cmdsSendMI.doClick();
    filter.allWildPB.doClick();
    assertEquals("d d k", diag.productsTable.getValueAt(2, 0) + " " + diag.productsTable.getValueAt(3, 0) + " "
        + diag.productsTable.getValueAt(0, 0));
    assertEquals(" Send   ", diag.productsTable.getValueAt(3, 8));
  }

  @Test
  public void headerTagsAndOutputSites() {
    fileType("Headers Only");
    rightClick(0, 0);
    assertTrue(diag.hdrTagPopupMenu.isVisible());
    diag.hdrTagTimeFilterMI.doClick();
    diag.pomCBF.updateProductsTable(true);
    assertEquals("f", diag.productsTable.getValueAt(0, 0));

    rightClick(0, 4); // PPI_Z goes to NORTH and SOUTH
    assertTrue(diag.popupMenu.isVisible());
    // On this popup the close button reads OK, and entries starting with * are the sites the
    // header already sends to.
    assertEquals("OK", diag.popupMenuCancelPB.getText());
    assertEquals(List.of("  All      ", "  Next  ", "* NORTH", "* SOUTH", "  EAST"), Gui.items(diag.popupMenuList));
    toggle("  Next  ");
    toggle("* NORTH");
    // Closing the popup sends the changed site set, so the reload shows only SOUTH left and Next
    // added to the last cell.
    diag.popupMenuCancelPB.doClick();
    diag.pomCBF.updateProductsTable(true);
    assertEquals("SOUTH", diag.productsTable.getValueAt(0, 4));
    assertEquals(" 1 Site,Next", diag.productsTable.getValueAt(0, 8));

    rightClick(0, 4);
    toggle("  All      "); // a site is set: All clears them
    diag.popupMenuCancelPB.doClick();
    diag.pomCBF.updateProductsTable(true);
    assertEquals(" Next", diag.productsTable.getValueAt(0, 8));
  }

  void toggle(String item) {
    Gui.pick(diag.popupMenuList, item);
    // A press inside the picked entry's cell bounds is what toggles it in the site popup.
    int i = diag.popupMenuList.getSelectedIndex();
    Rectangle r = diag.popupMenuList.getCellBounds(i, i);
    Gui.mouse(diag.popupMenuList, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, r.x + 2, r.y + 2);
  }

  @Test
  public void setupFilesOpenSaveSaveAsAndDelete() throws Exception {
    Gui.answerInput(diag.fileSaveAsMI::doClick, null);
    fileType("Headers Only");
    Gui.answerInput(diag.fileSaveAsMI::doClick, "NOSITES");
    diag.productsTable.setRowSelectionInterval(0, 0);
    // A second client clears PPI_Z's output sites, so the table only shows NORTH,SOUTH again if
    // opening DEFAULT restores them.
    StubServer.request(StubServer.otherClient() + "_POM_HEAD_SET|iDevice=0,sPType=PPI,sPName=PPI_Z,iOutput=0,");
    diag.fileOpenMI.doClick();
    assertEquals(List.of("DEFAULT", "NOSITES"), Gui.items(diag.popupMenuList));
    Gui.pick(diag.popupMenuList, "DEFAULT");
    diag.pomCBF.updateProductsTable(true);
    assertEquals("NORTH,SOUTH", diag.productsTable.getValueAt(0, 4));
    diag.fileSaveMI.doClick(); // saves DEFAULT, the file opened
    // File Delete shows the setup list and deletes the entry then picked from it.
    diag.fileDeleteMI.doClick();
    Gui.pick(diag.popupMenuList, "NOSITES");
    diag.fileOpenMI.doClick();
    assertEquals(List.of("DEFAULT"), Gui.items(diag.popupMenuList));
  }

  @Test
  public void displayOptionsPickTypeAndOverlayProducts() throws Exception {
    diag.displayOptPB.doClick();
    DisplayOptDiag dod = diag.displayOptDiag;
    assertTrue(dod.isVisible());
    Gui.leftClick(dod.prodTypePopupLab);
    Gui.pick(dod.popupMenuList, "CAPPI");
    assertEquals("CAPPI", dod.prodTypeTxtF.getText());

    // With invokeLater the test thread stays free, and the chooser is found by polling until it
    // shows.
    SwingUtilities.invokeLater(dod.overlay2PB::doClick); // the product chooser is modal
    StubServer.waitFor(() -> dod.productDiag != null && dod.productDiag.isShowing(), 10000);
    ProductDiag pd = dod.productDiag;
    // Checks and picks on the chooser run on the event thread, and a failed assertion there comes
    // back as the InvocationTargetException that invokeAndWait throws.
    SwingUtilities.invokeAndWait(() -> {
      assertEquals("None", pd.prodTypeCB.getItemAt(0));
      assertEquals(5, pd.prodTypeCB.getItemCount());
      pd.prodTypeCB.setSelectedItem("PPI");
      assertEquals(List.of("PPI_Z"), Gui.items(pd.prodList));
      // Picking a product closes the chooser and writes the type and name into the second overlay
      // fields.
      Gui.pick(pd.prodList, "PPI_Z");
    });
    StubServer.waitFor(() -> !pd.isShowing(), 10000);
    assertEquals("PPI PPI_Z", dod.overlayProdType2TxtF.getText() + " " + dod.overlayProdName2TxtF.getText());

    SwingUtilities.invokeLater(dod.overlay2PB::doClick);
    StubServer.waitFor(pd::isShowing, 10000);
    SwingUtilities.invokeAndWait(() -> {
      assertEquals(List.of("PPI_Z"), Gui.items(pd.prodList));
      // Cancel keeps the chosen type but leaves the product name empty.
      pd.cancelPB.doClick();
    });
    StubServer.waitFor(() -> !pd.isShowing(), 10000);
    assertEquals("PPI", dod.overlayProdType2TxtF.getText());
    assertEquals("", dod.overlayProdName2TxtF.getText());
  }

  @Test
  public void colourScaleButtonOpensTheDialog() {
    diag.colorScalePB.doClick();
    assertTrue(diag.colorScaleDiag.isVisible());
    assertEquals("Color Scale", diag.colorScaleDiag.getTitle());
  }

  @Test
  public void anotherClientsTagReloadsTheOpenTable() throws Exception {
    String other = StubServer.otherClient();
    StubServer.request(other + "_POM_TAG_DELETE|iDevice=0,sSite=NORTH,sPType=PPI,sPName=PPI_Z,sYmds=13:06:00_12_DEC_2026");
    // The reload comes from the dialog's own update path, so the test polls up to ten seconds for
    // row 0 to show the delete tag.
    StubServer.waitFor(() -> "d".equals(diag.productsTable.getValueAt(0, 0)), 10000);
  }
}
