/*
 * Passes each action event, unchanged, to allWildPB_actionPerformed on the FilterPanel given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterPanel_allWildPB_actionAdapter implements ActionListener {
    private FilterPanel adaptee;
    FilterPanel_allWildPB_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.allWildPB_actionPerformed(e);
    }
}
