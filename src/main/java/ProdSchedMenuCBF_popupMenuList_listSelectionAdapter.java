/**
 * Relays every selection change on the popup menu list to popupMenuList_valueChanged as is,
 * including events fired while the selection is still adjusting.
 */
class ProdSchedMenuCBF_popupMenuList_listSelectionAdapter implements javax.swing.event.ListSelectionListener {
	private ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_popupMenuList_listSelectionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		adaptee.popupMenuList_valueChanged(e);
	}
}
