import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A left click on the output schedule label opens the popup with type code 4.
 */
class RadarStatMenuCBF_outputSchedPopupLab_mouseAdapter extends MouseAdapter {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_outputSchedPopupLab_mouseAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
  	if (e.getButton() == MouseEvent.BUTTON1)
    	adaptee.popupMenu_cbf(4);
  }
}
