/*
 * Forwards every item event, selection and deselection alike, to selectFileTypeCB_itemStateChanged
 * on the held ProdOutMenuCBF.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ProdOutMenuCBF_selectFileTypeCB_itemAdapter implements ItemListener {

private ProdOutMenuCBF adaptee;

ProdOutMenuCBF_selectFileTypeCB_itemAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void itemStateChanged(ItemEvent e) {
	adaptee.selectFileTypeCB_itemStateChanged(e);
}

}
