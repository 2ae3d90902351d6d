class ProdSchedMenuCBF_timePopupMenuMinMinusPB_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_timePopupMenuMinMinusPB_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Minute minus passes its button type to the handler that every time button shares.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.timePopupMenuBtnTypePB_actionPerformed(adaptee.TIME_POPUP_MENU_BTN_TYPE_MIN_MINUS, e);
	}
}
