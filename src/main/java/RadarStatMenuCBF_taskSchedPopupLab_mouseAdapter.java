import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//******************************************************************************
// taskSchedPopupLab_mouseAdapter
//******************************************************************************
class RadarStatMenuCBF_taskSchedPopupLab_mouseAdapter extends MouseAdapter {
  private RadarStatMenuCBF adaptee;
  RadarStatMenuCBF_taskSchedPopupLab_mouseAdapter(RadarStatMenuCBF adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Only a left click opens the popup; other buttons are ignored. The popup type picks which popup
   * the adaptee shows.
   */
  public void mouseClicked(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON1)
      adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_TASK_SCHED);
  }
}
