import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type 0 on a left click only.
 */
class FilterPanel_sitePopupLab_mouseAdapter extends MouseAdapter
{
  private FilterPanel adaptee;
  FilterPanel_sitePopupLab_mouseAdapter(FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    if( e.getButton()==1) { // LEFT
          adaptee.popupMenu_cbf(0);
    }
  }
}
