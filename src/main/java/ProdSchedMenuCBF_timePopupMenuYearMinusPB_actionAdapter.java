class ProdSchedMenuCBF_timePopupMenuYearMinusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuYearMinusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Year minus passes code 9, the highest code of the shared time handler.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(9, e);
	}
}
