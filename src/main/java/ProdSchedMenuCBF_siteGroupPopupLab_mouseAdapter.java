class ProdSchedMenuCBF_siteGroupPopupLab_mouseAdapter extends java.awt.event.MouseAdapter {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_siteGroupPopupLab_mouseAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * A BUTTON1 click opens the site group popup at fixed offsets 10, 10.
	 */
	public void mouseClicked(java.awt.event.MouseEvent e) {
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON1)
			adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILTER_SITE_GROUP, 10, 10);
	}
}
