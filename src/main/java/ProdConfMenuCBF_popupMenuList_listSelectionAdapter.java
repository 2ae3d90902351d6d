/*
 * Passes every list selection change to the callback object, including adjusting ones; the
 * callback decides which ones to act on.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Forwards popup list selection changes to ProdConfMenuCBF.popupMenuList_valueChanged.
 */
class ProdConfMenuCBF_popupMenuList_listSelectionAdapter implements ListSelectionListener
{
  ProdConfMenuCBF adaptee;

  ProdConfMenuCBF_popupMenuList_listSelectionAdapter(ProdConfMenuCBF adaptee)
  {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    adaptee.popupMenuList_valueChanged(e);
  }
}
