import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Open menu item opens the RadarStatMenuCBF popup of type POPUP_MENU_TYPE_FILE_OPEN.
 */
class RadarStatMenuCBF_fileOpenMI_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_fileOpenMI_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_OPEN);
  }
}
