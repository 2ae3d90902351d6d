import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type FILES on a left click only.
 */
class FilterPanel_filesPopupLab_mouseAdapter extends MouseAdapter
{
  private FilterPanel adaptee;
  FilterPanel_filesPopupLab_mouseAdapter(   FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
      if( e.getButton()==MouseEvent.BUTTON1) {
          adaptee.popupMenu_cbf(FilterPanel.FILES);
      }
  }
}
