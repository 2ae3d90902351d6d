/*
 * Hands each action event unchanged to fileSaveAsMI_actionPerformed on the ProdOutMenuCBF given to
 * the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_fileSaveAsMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_fileSaveAsMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.fileSaveAsMI_actionPerformed(e);
}

}
