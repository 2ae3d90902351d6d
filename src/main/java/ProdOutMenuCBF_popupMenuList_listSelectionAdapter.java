/*
 * Relays every list selection change, including intermediate adjusting events since none are
 * filtered, to popupMenuList_valueChanged on the held ProdOutMenuCBF.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ProdOutMenuCBF_popupMenuList_listSelectionAdapter implements ListSelectionListener {

private ProdOutMenuCBF adaptee;

ProdOutMenuCBF_popupMenuList_listSelectionAdapter(ProdOutMenuCBF adaptee) {
	this.adaptee = adaptee;
}
public void valueChanged(ListSelectionEvent e)
{
	adaptee.popupMenuList_valueChanged(e);
}

}
