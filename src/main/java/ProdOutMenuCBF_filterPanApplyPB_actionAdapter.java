/*
 * Relays every action event to filterPanApplyPB_actionPerformed on the held ProdOutMenuCBF, adding
 * no logic of its own.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdOutMenuCBF_filterPanApplyPB_actionAdapter implements ActionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_filterPanApplyPB_actionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void actionPerformed(ActionEvent e) {
	adaptee.filterPanApplyPB_actionPerformed(e);
}

}
