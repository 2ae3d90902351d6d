class ProdSchedMenuCBF_timePopupMenuMonPlusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuMonPlusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Month plus passes code 6, paired with month minus at code 7.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(6, e);
	}
}
