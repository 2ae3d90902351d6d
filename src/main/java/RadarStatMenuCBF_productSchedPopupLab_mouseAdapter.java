import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A left click on the product schedule label opens the popup of type POPUP_MENU_TYPE_PROD_SCHED.
 */
class RadarStatMenuCBF_productSchedPopupLab_mouseAdapter extends MouseAdapter {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_productSchedPopupLab_mouseAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
  	if (e.getButton() == MouseEvent.BUTTON1)
    	adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_PROD_SCHED);
  }
}
