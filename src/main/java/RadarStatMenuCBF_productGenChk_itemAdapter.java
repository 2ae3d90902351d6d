/*
 * Forwards each item event unchanged to RadarStatMenuCBF.productGenChk_itemStateChanged; the
 * adapter holds only its target and adds no logic.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RadarStatMenuCBF_productGenChk_itemAdapter implements ItemListener {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_productGenChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.productGenChk_itemStateChanged(e);
  }
}
