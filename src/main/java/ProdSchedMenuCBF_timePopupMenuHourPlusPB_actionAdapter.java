class ProdSchedMenuCBF_timePopupMenuHourPlusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuHourPlusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Hour plus passes its button type to the handler that every time button shares.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(adaptee.TIME_POPUP_MENU_BTN_TYPE_HOUR_PLUS, e);
	}
}
