import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type 4 on a left click.
 */
class FilterPanel_dayPopupLab_mouseAdapter extends MouseAdapter {
    private FilterPanel adaptee;
    FilterPanel_dayPopupLab_mouseAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        // Button 1 is MouseEvent.BUTTON1, so other buttons are ignored.
        if( e.getButton()==1) adaptee.popupMenu_cbf(4);
    }
}
