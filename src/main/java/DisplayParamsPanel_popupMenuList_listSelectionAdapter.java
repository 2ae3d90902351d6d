/*
 * Forwards every selection change on DisplayParamsPanel's pop-up list unchanged to
 * popupMenuList_valueChanged, which filters intermediate and empty events itself.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DisplayParamsPanel_popupMenuList_listSelectionAdapter implements ListSelectionListener
{
  private DisplayParamsPanel adaptee;
  DisplayParamsPanel_popupMenuList_listSelectionAdapter(DisplayParamsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void valueChanged(ListSelectionEvent e)
  {
    adaptee.popupMenuList_valueChanged(e);
  }
}
