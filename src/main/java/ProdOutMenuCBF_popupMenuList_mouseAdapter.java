/*
 * Reacts only to presses of the first mouse button, passing them to popupMenuList_cbf; other
 * buttons and all releases are ignored.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProdOutMenuCBF_popupMenuList_mouseAdapter extends MouseAdapter {

private ProdOutMenuCBF adaptee;

ProdOutMenuCBF_popupMenuList_mouseAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void mousePressed(MouseEvent e) {

	if (e.getButton() == MouseEvent.BUTTON1) {
		adaptee.popupMenuList_cbf(e);
	}
}

}
