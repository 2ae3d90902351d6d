import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Left clicks on the resolution button open the pop-up with type RESOLUTION.
 */
class DisplayParamsPanel_resolutionPopupLab_mouseAdapter extends MouseAdapter {
    private DisplayParamsPanel adaptee;
    DisplayParamsPanel_resolutionPopupLab_mouseAdapter(DisplayParamsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        if( e.getButton()==MouseEvent.BUTTON1) adaptee.popupMenu_cbf(DisplayParamsPanel.RESOLUTION);
    }
}
