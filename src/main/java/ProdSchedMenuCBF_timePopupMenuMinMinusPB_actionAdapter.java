class ProdSchedMenuCBF_timePopupMenuMinMinusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuMinMinusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Minute minus passes code 3, paired with minute plus at code 2.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(3, e);
	}
}
