/*
 * On any action, ignores the event and has ProdOutMenuCBF show its file-delete popup at the fixed
 * position 10, 10.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_fileDeleteMI_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_fileDeleteMI_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_DELETE, 10, 10);
}

}
