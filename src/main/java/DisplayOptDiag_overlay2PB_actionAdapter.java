/*
 * Adds the constant OVERLAY2 to each press, so the shared overlay handler knows that the second
 * button was pressed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards overlay 2 button presses to DisplayOptDiag.overlayPB_actionPerformed.
 */
class DisplayOptDiag_overlay2PB_actionAdapter implements ActionListener {
  DisplayOptDiag adaptee;

  DisplayOptDiag_overlay2PB_actionAdapter(DisplayOptDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.overlayPB_actionPerformed(e, DisplayOptDiag.OVERLAY2);
  }
}
