import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Class: IngestSumMenuCBF_tagMI_actionAdapter
 *
 *  This class links the action listener with the call back methods for
 *  the mainframe.
 *
 */
class IngestSumMenuCBF_tagMI_actionAdapter implements ActionListener
{
  /**
   * Forwards every tag popup item to one handler, which tells them apart by the action command
   * text.
   */
  IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   *   IngestSumMenuCBF_tagMI_actionAdapter constructor
   *
   */
  IngestSumMenuCBF_tagMI_actionAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the tagMI_actionPerformed(ActionEvent e) method.
   * 
   */
  public void actionPerformed(ActionEvent e)
  {
  	adaptee.tagMI_actionPerformed(e);

  }
}
