/*
 * Passes both the deselect and the select item events of a combo change to the dialog, so one
 * change gives two calls.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards product type combo changes to ProductDiag.prodTypeCB_itemStateChanged.
 */
class ProductDiag_prodTypeCB_itemAdapter implements ItemListener {
  ProductDiag adaptee;

  ProductDiag_prodTypeCB_itemAdapter(ProductDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.prodTypeCB_itemStateChanged(e);
  }
}
