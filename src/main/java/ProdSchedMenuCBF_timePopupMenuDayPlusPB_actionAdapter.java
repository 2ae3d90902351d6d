class ProdSchedMenuCBF_timePopupMenuDayPlusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuDayPlusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Day plus passes code 4, paired with day minus at code 5.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(4,  e);
	}
}
