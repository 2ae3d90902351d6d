/*
 * Relays every action event to popupMenuCancelPB_actionPerformed on the held ProdOutMenuCBF,
 * adding no logic of its own.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_popupMenuCancelPB_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_popupMenuCancelPB_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.popupMenuCancelPB_actionPerformed(e);
}

}
