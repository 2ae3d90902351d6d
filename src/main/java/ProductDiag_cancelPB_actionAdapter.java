/*
 * Forwards the Cancel button's action events to ProductDiag.cancelPB_actionPerformed, which
 * updates the target overlay fields and hides the dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProductDiag_cancelPB_actionAdapter implements ActionListener {
  ProductDiag adaptee;

  ProductDiag_cancelPB_actionAdapter(ProductDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.cancelPB_actionPerformed(e);
  }
}
