import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Left clicks on the colour-scale button open the pop-up with type COLOR_SCALE.
 */
class DisplayParamsPanel_colorScalePopupLab_mouseAdapter extends MouseAdapter {
    private DisplayParamsPanel adaptee;
    DisplayParamsPanel_colorScalePopupLab_mouseAdapter(DisplayParamsPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        if( e.getButton()==MouseEvent.BUTTON1) adaptee.popupMenu_cbf(DisplayParamsPanel.COLOR_SCALE);
    }
}
