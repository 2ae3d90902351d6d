import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type TYPE on a left click only.
 */
class FilterPanel_typePopupLab_mouseAdapter extends MouseAdapter
{
  private FilterPanel adaptee;
  FilterPanel_typePopupLab_mouseAdapter(   FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
      if( e.getButton()==MouseEvent.BUTTON1) { // LEFT
          adaptee.popupMenu_cbf(FilterPanel.TYPE);
      }
  }
}
