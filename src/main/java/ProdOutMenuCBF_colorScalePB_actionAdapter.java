/*
 * Passes every action event straight to colorScalePB_actionPerformed on the ProdOutMenuCBF it was
 * built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_colorScalePB_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_colorScalePB_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.colorScalePB_actionPerformed(e);
}

}
