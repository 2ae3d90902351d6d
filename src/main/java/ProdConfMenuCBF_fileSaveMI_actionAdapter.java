/*
 * Connects the Save menu item to its callback object and passes each action event on unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards File Save to ProdConfMenuCBF.fileSaveMI_actionPerformed.
 */
class ProdConfMenuCBF_fileSaveMI_actionAdapter implements ActionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_fileSaveMI_actionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.fileSaveMI_actionPerformed(e);
  }
}
