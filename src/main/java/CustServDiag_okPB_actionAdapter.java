/*
 * Connects the OK button to its dialog. jbInit registers it, and it passes each event on
 * unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Ok button presses to CustServDiag.okPB_actionPerformed.
 */
class CustServDiag_okPB_actionAdapter implements ActionListener {
  CustServDiag adaptee;

  CustServDiag_okPB_actionAdapter(CustServDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.okPB_actionPerformed(e);
  }
}
