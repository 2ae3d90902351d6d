/*
 * Opens the display filter popup, listing the fixed choices and loaded sites, when its label is
 * clicked with the first mouse button.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProdSchedMenuCBF_displayPopupLab_mouseAdapter extends MouseAdapter{
  private ProdSchedMenuCBF adaptee;

  ProdSchedMenuCBF_displayPopupLab_mouseAdapter(ProdSchedMenuCBF adaptee){
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e){
    switch(e.getButton()){

      case MouseEvent.BUTTON1:
        adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILTER_DISPLAY,
            10, 10);
        break;
   }
  }
}
