/**
 * Reacts only to mouse presses of BUTTON3, usually the right button, by calling
 * productSchedTablePopupMenu_cbf with the event; other buttons, clicks and releases do nothing.
 */
class ProdSchedMenuCBF_productSchedTablePopup_mouseAdapter extends java.awt.event.MouseAdapter {
	private ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_productSchedTablePopup_mouseAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(java.awt.event.MouseEvent e) {
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3)
			adaptee.productSchedTablePopupMenu_cbf(e);
	}
}
