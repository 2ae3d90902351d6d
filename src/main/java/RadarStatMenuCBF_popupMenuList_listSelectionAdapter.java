/*
 * Forwards each list selection event unchanged to RadarStatMenuCBF.popupMenuList_valueChanged; the
 * adapter holds only its target and adds no filtering or logic of its own.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class RadarStatMenuCBF_popupMenuList_listSelectionAdapter implements ListSelectionListener {
	private RadarStatMenuCBF adaptee;

  RadarStatMenuCBF_popupMenuList_listSelectionAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(ListSelectionEvent e) {
    adaptee.popupMenuList_valueChanged(e);
  }
}
