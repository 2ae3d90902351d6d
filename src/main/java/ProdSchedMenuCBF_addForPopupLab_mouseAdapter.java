/*
 * Opens the add-for filter popup beside its label when that label is clicked with the first mouse
 * button.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProdSchedMenuCBF_addForPopupLab_mouseAdapter extends MouseAdapter{
  ProdSchedMenuCBF adaptee;

  ProdSchedMenuCBF_addForPopupLab_mouseAdapter(ProdSchedMenuCBF adaptee){
    this.adaptee = adaptee;
  }

  /**
   * Clicks with any other mouse button match no case and are ignored.
   */
  public void mouseClicked(MouseEvent e){
    switch(e.getButton()){

      case MouseEvent.BUTTON1:
        adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILTER_ADD_FOR,
            10, 10);
        break;
   }
  }
}
