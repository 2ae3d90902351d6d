import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type TIME on a left click only.
 */
class FilterPanel_timePopupLab_mouseAdapter extends MouseAdapter
{
  private FilterPanel adaptee;
  FilterPanel_timePopupLab_mouseAdapter(   FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
      if( e.getButton()==MouseEvent.BUTTON1) { // LEFT
          adaptee.popupMenu_cbf(FilterPanel.TIME);
      }
  }
}
