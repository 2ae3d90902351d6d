class ProdSchedMenuCBF_timePopupMenuMonMinusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuMonMinusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Month minus passes its button type to the handler that every time button shares.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(adaptee.TIME_POPUP_MENU_BTN_TYPE_MON_MINUS, e);
	}
}
