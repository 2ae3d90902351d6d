/*
 * Connects the Cancel button to its dialog. jbInit registers it, and it passes each event on
 * unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel button presses to CustServDiag.cancelPB_actionPerformed.
 */
class CustServDiag_cancelPB_actionAdapter implements ActionListener {
  CustServDiag adaptee;

  CustServDiag_cancelPB_actionAdapter(CustServDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.cancelPB_actionPerformed(e);
  }
}
