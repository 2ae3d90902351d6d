/*
 * Forwards each action event unchanged to cmdsMI_actionPerformed on the ProdOutMenuCBF supplied at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_cmdsMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_cmdsMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.cmdsMI_actionPerformed(e);
}

}
