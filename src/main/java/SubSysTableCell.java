import java.awt.Color;

import javax.swing.SwingConstants;

/**
 * Value of one device table cell: its text and the colours SubSysTableCellRenderer draws it in.
 */
class SubSysTableCell {
    /**
     * The fields are final, so a cell never changes; new text or colours need a new cell.
     */
    private final String sText;
    private final Color foreground;
    private final Color background;

    SubSysTableCell(String sText, Color foreground, Color background) {
        this.sText = sText;
        this.foreground = foreground;
        this.background = background;
    }

    public Color getForeground() {
        return foreground;
    }

    public Color getBackground() {
        return background;
    }

    public int getHorizontalAlignment() {
        return SwingConstants.LEFT;
    }

    /**
     * This is the text shown. Anything that appends or prints the cell, such as Gui.row, sees
     * sText.
     */
    public String toString() {
        return sText;
    }
}
