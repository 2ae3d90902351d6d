class ProdSchedMenuCBF_timePopupMenuDayPlusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuDayPlusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Day plus passes its button type to the handler that every time button shares.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(adaptee.TIME_POPUP_MENU_BTN_TYPE_DAY_PLUS, e);
	}
}
