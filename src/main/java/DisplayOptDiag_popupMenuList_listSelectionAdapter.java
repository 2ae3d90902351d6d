/*
 * Passes every selection change, including those fired while the value is still adjusting, to the
 * dialog's popup list handler, which must filter them if it needs to.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards popup list selection changes to DisplayOptDiag.popupMenuList_valueChanged.
 */
class DisplayOptDiag_popupMenuList_listSelectionAdapter implements ListSelectionListener {
  private DisplayOptDiag adaptee;

  DisplayOptDiag_popupMenuList_listSelectionAdapter(DisplayOptDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    adaptee.popupMenuList_valueChanged(e);
  }
}
