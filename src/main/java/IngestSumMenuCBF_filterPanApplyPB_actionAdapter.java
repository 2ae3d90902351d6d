import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Class: IngestSumMenuCBF_filterPanApplyPB_actionAdapter
 *
 *  This class links the action listener with the call back methods for
 *  the mainframe.
 *
 */
class IngestSumMenuCBF_filterPanApplyPB_actionAdapter implements ActionListener
{
  /**
   * Forwards the Apply button press to a full table refresh using the values currently in the
   * filter fields.
   */
  IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   *   IngestSumMenuCBF_filterPanApplyPB_actionAdapter constructor
   *
   */
  IngestSumMenuCBF_filterPanApplyPB_actionAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the filterPanApplyPB_actionPerformed(ActionEvent e) method.
   * 
   */
  public void actionPerformed(ActionEvent e)
  {
  	adaptee.filterPanApplyPB_actionPerformed(e);

  }
}
