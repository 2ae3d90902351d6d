/*
 * Adds the constant OVERLAY3 to each press, so the shared overlay handler knows that the third
 * button was pressed.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards overlay 3 button presses to DisplayOptDiag.overlayPB_actionPerformed.
 */
class DisplayOptDiag_overlay3PB_actionAdapter implements ActionListener {
  DisplayOptDiag adaptee;

  DisplayOptDiag_overlay3PB_actionAdapter(DisplayOptDiag adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.overlayPB_actionPerformed(e, DisplayOptDiag.OVERLAY3);
  }
}
