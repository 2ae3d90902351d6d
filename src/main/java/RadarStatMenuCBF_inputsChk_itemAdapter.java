/*
 * Forwards each item event unchanged to RadarStatMenuCBF.inputsChk_itemStateChanged; the adapter
 * holds only its target and adds no logic.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RadarStatMenuCBF_inputsChk_itemAdapter implements ItemListener {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_inputsChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.inputsChk_itemStateChanged(e);
  }
}
