/*
 * Forwards each item event unchanged to RadarStatMenuCBF.radiateCB_itemStateChanged; the adapter
 * holds only its target and adds no logic.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RadarStatMenuCBF_radiateCB_itemAdapter implements ItemListener {
  private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_radiateCB_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.radiateCB_itemStateChanged(e);
  }
}
