/*
 * Splits mouse handling by button and phase. A third-button press goes to
 * productsTablePopupMenu_cbf, and a first-button release goes to productsTableButtonReleased_cbf;
 * every other combination does nothing.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProdOutMenuCBF_productsTablePopup_mouseAdapter extends MouseAdapter {

private ProdOutMenuCBF adaptee;

ProdOutMenuCBF_productsTablePopup_mouseAdapter(ProdOutMenuCBF
	adaptee) {
	this.adaptee = adaptee;
}

public void mousePressed(MouseEvent e) {

	if (e.getButton() == MouseEvent.BUTTON3) {
		adaptee.productsTablePopupMenu_cbf(e);
	}
}

public void mouseReleased(MouseEvent e) {

	if (e.getButton() == MouseEvent.BUTTON1) {
		adaptee.productsTableButtonReleased_cbf(e);
	}
}

}
