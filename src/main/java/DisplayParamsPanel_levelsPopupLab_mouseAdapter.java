import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Left clicks on the levels button open the pop-up with type LEVELS.
 */
class DisplayParamsPanel_levelsPopupLab_mouseAdapter extends MouseAdapter {
    private DisplayParamsPanel adaptee;
    DisplayParamsPanel_levelsPopupLab_mouseAdapter(DisplayParamsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        if( e.getButton()==MouseEvent.BUTTON1) adaptee.popupMenu_cbf(DisplayParamsPanel.LEVELS);
    }
}
