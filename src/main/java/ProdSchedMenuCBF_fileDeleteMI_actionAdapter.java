/*
 * Forwards the Delete menu item's action so that a popup lists the server's saved setups for
 * deletion.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProdSchedMenuCBF_fileDeleteMI_actionAdapter implements ActionListener{
  ProdSchedMenuCBF adaptee;

  ProdSchedMenuCBF_fileDeleteMI_actionAdapter(ProdSchedMenuCBF adaptee){
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e){
    adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_DELETE,
                          10, 10);
  }
}
