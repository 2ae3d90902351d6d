/*
 * Connects the Cancel button of the file list popup to its callback object and passes each event
 * on unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the popup Cancel button to ProdConfMenuCBF.popupMenuCancelPB_actionPerformed.
 */
class ProdConfMenuCBF_popupMenuCancelPB_actionAdapter implements ActionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_popupMenuCancelPB_actionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.popupMenuCancelPB_actionPerformed(e);
  }
}
