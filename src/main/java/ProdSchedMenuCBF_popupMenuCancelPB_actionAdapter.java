/**
 * Hands each cancel button action event straight to popupMenuCancelPB_actionPerformed on the
 * stored ProdSchedMenuCBF and keeps no state of its own.
 */
class ProdSchedMenuCBF_popupMenuCancelPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_popupMenuCancelPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.popupMenuCancelPB_actionPerformed(e);
	}
}
