import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type 3 on a left click only.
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
      if( e.getButton()==1) { // LEFT
          adaptee.popupMenu_cbf(3);
      }
  }
}
