/*
 * Hands each action event unchanged to fileSaveMI_actionPerformed on the ProdOutMenuCBF given to
 * the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_fileSaveMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_fileSaveMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.fileSaveMI_actionPerformed(e);
}

}
