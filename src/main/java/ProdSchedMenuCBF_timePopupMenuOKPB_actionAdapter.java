/**
 * Forwards the time popup's OK button action to timePopupMenuOKPB_actionPerformed, not to the
 * shared handler that the plus and minus time buttons call.
 */
class ProdSchedMenuCBF_timePopupMenuOKPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuOKPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuOKPB_actionPerformed(e);
	}
}
