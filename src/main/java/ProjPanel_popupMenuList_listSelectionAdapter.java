/*
 * Forwards list selection events from the projection-name popup list unchanged to
 * ProjPanel.popupMenuList_valueChanged, which copies the chosen name and hides the popup.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ProjPanel_popupMenuList_listSelectionAdapter implements ListSelectionListener {
	private ProjPanel adaptee;

  ProjPanel_popupMenuList_listSelectionAdapter(ProjPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    adaptee.popupMenuList_valueChanged(e);
  }
}
