/*
 * Relays every action event to filterPanGrabPB_actionPerformed on the held ProdOutMenuCBF, adding
 * no logic of its own.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_filterPanGrabPB_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_filterPanGrabPB_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.filterPanGrabPB_actionPerformed(e);
}

}
