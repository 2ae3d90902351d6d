import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_fileDeleteMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_fileDeleteMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

/**
 * The event is ignored; the popup opens at a fixed offset of 10, 10.
 */
public void actionPerformed(ActionEvent e) {
	// 1 selects the delete mode of the popup menu
	adaptee.popupMenu_cbf(1, 10, 10);
}

}
