/*
 * Connects the Save As menu item to its callback object and passes each action event on unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards File Save As to ProdConfMenuCBF.fileSaveAsMI_actionPerformed.
 */
class ProdConfMenuCBF_fileSaveAsMI_actionAdapter implements ActionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_fileSaveAsMI_actionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.fileSaveAsMI_actionPerformed(e);
  }
}
