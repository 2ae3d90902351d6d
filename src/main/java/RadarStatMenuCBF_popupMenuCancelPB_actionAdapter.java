/*
 * Forwards each action event unchanged to RadarStatMenuCBF.popupMenuCancelPB_actionPerformed; the
 * adapter holds only its target and adds no logic of its own.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadarStatMenuCBF_popupMenuCancelPB_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_popupMenuCancelPB_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.popupMenuCancelPB_actionPerformed(e);
  }
}
