import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *  Class: IngestSumMenuCBF_ingestDataTablePopup_mouseAdapter
 *
 *  This class links the mouse listener with the call back methods for
 *  the popup menu.  It only pays attention to 3rd mouse button (right
 *  button) events.
 *
 */
class IngestSumMenuCBF_ingestDataTablePopup_mouseAdapter extends MouseAdapter
{
  private IngestSumMenuCBF adaptee;

  //---------------------------------------------------------------------------
  /**
   *   IngestSumMenuCBF_ingestDataTablePopup_mouseAdapter constructor
   *
   */
  IngestSumMenuCBF_ingestDataTablePopup_mouseAdapter(IngestSumMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  //---------------------------------------------------------------------------
  /**
   *  This calls the ingestDataTablePopupMenu_cbf(MouseEvent e) method.
   * 
   */
  public void mousePressed(MouseEvent e)
  {
  	// Only presses of button three open the popup; this does not use the platform popup trigger
  	// test, and the popup does not change the selection.
  	if (e.getButton() == MouseEvent.BUTTON3)
  		adaptee.ingestDataTablePopupMenu_cbf(e);
  }
}
