class ProdSchedMenuCBF_timePopupMenuMinPlusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuMinPlusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Minute plus passes its button type to the handler that every time button shares.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(adaptee.TIME_POPUP_MENU_BTN_TYPE_MIN_PLUS, e);
	}
}
