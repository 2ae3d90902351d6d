import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Delete menu item opens the RadarStatMenuCBF popup of type POPUP_MENU_TYPE_FILE_DELETE.
 */
class RadarStatMenuCBF_fileDeleteMI_actionAdapter implements ActionListener {
  RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_fileDeleteMI_actionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_DELETE);
  }
}
