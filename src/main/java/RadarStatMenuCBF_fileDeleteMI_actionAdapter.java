import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Delete menu item opens the RadarStatMenuCBF popup with type code 1.
 */
class RadarStatMenuCBF_fileDeleteMI_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_fileDeleteMI_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.popupMenu_cbf(1);
  }
}
