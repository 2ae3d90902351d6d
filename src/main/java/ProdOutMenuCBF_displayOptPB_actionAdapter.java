/*
 * Passes every action event straight to displayOptPB_actionPerformed on the ProdOutMenuCBF it was
 * built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_displayOptPB_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_displayOptPB_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.displayOptPB_actionPerformed(e);
}

}
