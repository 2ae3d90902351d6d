import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_fileOpenMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_fileOpenMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

/**
 * The event is ignored; the popup opens at a fixed offset of 10, 10.
 */
public void actionPerformed(ActionEvent e) {
	// 0 selects the open mode of the popup menu
	adaptee.popupMenu_cbf(0, 10, 10);
}

}
