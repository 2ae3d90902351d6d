/*
 * Forwards every list selection event, unchanged and unfiltered, to popupMenuList_valueChanged on
 * the FilterPanel given at construction.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FilterPanel_popupMenuList_listSelectionAdapter implements ListSelectionListener
{
  private FilterPanel adaptee;
  FilterPanel_popupMenuList_listSelectionAdapter(FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e)
  {
    adaptee.popupMenuList_valueChanged(e);
  }
}
