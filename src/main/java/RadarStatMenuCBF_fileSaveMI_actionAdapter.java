/*
 * Forwards each action event unchanged to RadarStatMenuCBF.fileSaveMI_actionPerformed; the adapter
 * holds only its target and adds no logic.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadarStatMenuCBF_fileSaveMI_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_fileSaveMI_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.fileSaveMI_actionPerformed(e);
  }
}
