import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class: IngestSumMenuCBF_filterPanGrabPB_actionAdapter
 *
 * This class links the action listener with the call back methods for
 * the mainframe.
 *
 */
class IngestSumMenuCBF_filterPanGrabPB_actionAdapter implements ActionListener
{
  /**
   * Forwards the Grab button press, which copies the first selected row into the filter fields and
   * reloads the table.
   */
  IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   * IngestSumMenuCBF_filterPanGrabPB_actionAdapter constructor
   *
   */
  IngestSumMenuCBF_filterPanGrabPB_actionAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the filterPanGrabPB_actionPerformed(ActionEvent e) method.
   */
  public void actionPerformed(ActionEvent e)
  {
  	adaptee.filterPanGrabPB_actionPerformed(e);

  }
}
