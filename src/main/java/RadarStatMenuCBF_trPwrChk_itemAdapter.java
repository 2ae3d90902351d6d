/*
 * Hands every item event straight to trPwrChk_itemStateChanged on the RadarStatMenuCBF supplied at
 * construction, keeping no state beyond that reference.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//******************************************************************************
// trPwrChk_itemAdapter
//******************************************************************************
class RadarStatMenuCBF_trPwrChk_itemAdapter implements ItemListener {
  private RadarStatMenuCBF adaptee;
  RadarStatMenuCBF_trPwrChk_itemAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.trPwrChk_itemStateChanged(e);
  }
}
