/*
 * Forwards every item event it receives to ribbonDisplayChk_itemStateChanged on the
 * RadarStatMenuCBF given to the constructor; the adapter holds only that reference and does no
 * work of its own.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//******************************************************************************
// ribbonDisplayChk_itemAdapter
//******************************************************************************
class RadarStatMenuCBF_ribbonDisplayChk_itemAdapter implements ItemListener {
  private RadarStatMenuCBF adaptee;
  RadarStatMenuCBF_ribbonDisplayChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.ribbonDisplayChk_itemStateChanged(e);
  }
}
