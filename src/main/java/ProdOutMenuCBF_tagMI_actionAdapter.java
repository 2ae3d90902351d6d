/*
 * Hands each action event straight to tagMI_actionPerformed on the ProdOutMenuCBF passed to the
 * constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_tagMI_actionAdapter implements ActionListener{

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_tagMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.tagMI_actionPerformed(e);
}

}
