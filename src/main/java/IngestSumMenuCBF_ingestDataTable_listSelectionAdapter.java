import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Class: IngestSumMenuCBF_ingestDataTable_listSelectionAdapter
 *
 * This class links the list selection listener with the call back methods for
 * the selected items are trapped by the callback.
 *
 */
class IngestSumMenuCBF_ingestDataTable_listSelectionAdapter implements ListSelectionListener
{
  /**
   * Forwards every selection change; the handler itself ignores events while the selection is
   * still adjusting and empty selections.
   */
  IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   *   IngestSumMenuCBF_ingestDataTable_listSelectionAdapter constructor
   *
   */
  IngestSumMenuCBF_ingestDataTable_listSelectionAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the ingestDataTable_valueChanged(ListSelectionEvent e) method.
   * 
   */
  public void valueChanged(ListSelectionEvent e)
  {
    adaptee.ingestDataTable_valueChanged(e);
  }
}
