/*
 * Sends each action event directly to headTagMI_actionPerformed on the ProdOutMenuCBF passed to
 * the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_headTagMI_actionAdapter implements ActionListener{

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_headTagMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.headTagMI_actionPerformed(e);
}

}
