/*
 * Prints a console notice when the user asks to close the radar status dialog; the dialog's own
 * close operation still applies afterwards.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DiagWindowListener extends WindowAdapter {
    private final RadarStatMenuDiag owner;

    DiagWindowListener(RadarStatMenuDiag owner) {
        this.owner = owner;
    }

    public void windowClosing(WindowEvent e) {
        System.out.println("CLOSING Radar Status Menu");
    }
}
