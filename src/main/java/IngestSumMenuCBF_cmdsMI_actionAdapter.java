import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Class: IngestSumMenuCBF_cmdsMI_actionAdapter
 *
 *  This class links the action listener with the call back methods for
 *  the mainframe.
 *
 */
class IngestSumMenuCBF_cmdsMI_actionAdapter implements ActionListener
{
  /**
   * Forwards every command menu item to one handler, which tells them apart by the action command
   * text.
   */
  IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   *   IngestSumMenuCBF_cmdsMI_actionAdapter constructor
   *
   */
  IngestSumMenuCBF_cmdsMI_actionAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the cmdsMI_actionPerformed(ActionEvent e) method.
   * 
   */
  public void actionPerformed(ActionEvent e)
  {
  	adaptee.cmdsMI_actionPerformed(e);

  }
}
