/*
 * Ignores the event and passes the open popup type with two fixed 10 arguments, so every press
 * makes the same call.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the file list popup for File Open.
 */
class ProdConfMenuCBF_fileOpenMI_actionAdapter implements ActionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_fileOpenMI_actionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_OPEN, 10, 10);
  }
}
