import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Open menu item opens the RadarStatMenuCBF popup with type code 0.
 */
class RadarStatMenuCBF_fileOpenMI_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_fileOpenMI_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.popupMenu_cbf(0);
  }
}
