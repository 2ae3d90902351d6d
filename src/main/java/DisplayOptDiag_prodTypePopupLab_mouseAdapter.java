import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the product type popup when the label is left-clicked.
 */
class DisplayOptDiag_prodTypePopupLab_mouseAdapter extends MouseAdapter {
  private DisplayOptDiag adaptee;

  DisplayOptDiag_prodTypePopupLab_mouseAdapter(DisplayOptDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    // mouseClicked comes only after press and release with no drag, so a drag never opens it.
    if (e.getButton() == MouseEvent.BUTTON1)
      adaptee.popupMenu_cbf();
  }
}
