import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens FilterPanel's pop-up as type YEAR on a left click.
 */
class FilterPanel_yearPopupLab_mouseAdapter extends MouseAdapter {
    private FilterPanel adaptee;
    FilterPanel_yearPopupLab_mouseAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        if( e.getButton()==MouseEvent.BUTTON1) adaptee.popupMenu_cbf(FilterPanel.YEAR);
    }
}
