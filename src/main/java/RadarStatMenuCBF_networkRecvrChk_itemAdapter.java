/*
 * Forwards each item event unchanged to RadarStatMenuCBF.networkRecvrChk_itemStateChanged; the
 * adapter holds only its target and adds no logic.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RadarStatMenuCBF_networkRecvrChk_itemAdapter implements ItemListener {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_networkRecvrChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.networkRecvrChk_itemStateChanged(e);
  }
}
