/*
 * Passes each selection change event, adjusting or not, to productsTable_valueChanged on the
 * ProdOutMenuCBF it was built with.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ProdOutMenuCBF_productsTable_listSelectionAdapter implements ListSelectionListener {

ProdOutMenuCBF adaptee;

ProdOutMenuCBF_productsTable_listSelectionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}

public void valueChanged(ListSelectionEvent e) {
	adaptee.productsTable_valueChanged(e);
}

}
