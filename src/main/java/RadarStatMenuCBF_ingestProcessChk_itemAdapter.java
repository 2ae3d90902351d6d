/*
 * Forwards each item event unchanged to RadarStatMenuCBF.ingestProcessChk_itemStateChanged; the
 * adapter holds only its target and adds no logic.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RadarStatMenuCBF_ingestProcessChk_itemAdapter implements ItemListener {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_ingestProcessChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.ingestProcessChk_itemStateChanged(e);
  }
}
