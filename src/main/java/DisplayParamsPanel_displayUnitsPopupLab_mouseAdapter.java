import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Left clicks on the units button open the pop-up with type DISPLAY_UNITS.
 */
class DisplayParamsPanel_displayUnitsPopupLab_mouseAdapter extends MouseAdapter
{
  private DisplayParamsPanel adaptee;
  DisplayParamsPanel_displayUnitsPopupLab_mouseAdapter(DisplayParamsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
      // Only a left click opens the pop-up, and a press that turns into a drag never produces one.
      if( e.getButton()==MouseEvent.BUTTON1) adaptee.popupMenu_cbf(DisplayParamsPanel.DISPLAY_UNITS);
  }
}
