/**
 * Sends each mouse move over the schedule table to productSchedTable_mouseMoved; drags are not
 * forwarded, because mouseDragged keeps the adapter's empty default.
 */
class ProdSchedMenuCBF_productSchedTable_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
	private ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_productSchedTable_mouseMotionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(java.awt.event.MouseEvent e) {
		adaptee.productSchedTable_mouseMoved(e);
	}
}
