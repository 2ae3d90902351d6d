/*
 * Passes every selection change of the product list to the dialog, including those fired while a
 * mouse pick is still adjusting.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards product list selection changes to ProductDiag.prodList_valueChanged.
 */
class ProductDiag_prodList_listSelectionAdapter implements ListSelectionListener {
  ProductDiag adaptee;

  ProductDiag_prodList_listSelectionAdapter(ProductDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    adaptee.prodList_valueChanged(e);
  }
}
