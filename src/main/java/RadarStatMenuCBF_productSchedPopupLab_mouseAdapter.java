import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A left click on the product schedule label opens the popup with type code 3.
 */
class RadarStatMenuCBF_productSchedPopupLab_mouseAdapter extends MouseAdapter {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_productSchedPopupLab_mouseAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
  	if (e.getButton() == MouseEvent.BUTTON1)
    	adaptee.popupMenu_cbf(3);
  }
}
