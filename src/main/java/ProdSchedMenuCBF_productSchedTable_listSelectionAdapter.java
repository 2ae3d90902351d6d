/**
 * Passes every selection change on the schedule table to productSchedTable_valueChanged without
 * filtering adjusting events, so one user selection can reach the handler several times.
 */
class ProdSchedMenuCBF_productSchedTable_listSelectionAdapter implements javax.swing.event.ListSelectionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_productSchedTable_listSelectionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		adaptee.productSchedTable_valueChanged(e);
	}
}
