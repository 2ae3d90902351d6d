/*
 * Passes each item event it receives, unchanged, to servoPwrChk_itemStateChanged on the
 * RadarStatMenuCBF given to the constructor; only that one reference is kept.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//******************************************************************************
// servoPwrChk_itemAdapter
//******************************************************************************
class RadarStatMenuCBF_servoPwrChk_itemAdapter implements ItemListener {
  private RadarStatMenuCBF adaptee;
  RadarStatMenuCBF_servoPwrChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.servoPwrChk_itemStateChanged(e);
  }
}
