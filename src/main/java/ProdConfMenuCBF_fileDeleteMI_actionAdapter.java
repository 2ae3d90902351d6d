/*
 * Ignores the event and passes the delete popup type with two fixed 10 arguments, so every press
 * makes the same call.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the file list popup for File Delete.
 */
class ProdConfMenuCBF_fileDeleteMI_actionAdapter implements ActionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_fileDeleteMI_actionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_DELETE, 10, 10);
  }
}
