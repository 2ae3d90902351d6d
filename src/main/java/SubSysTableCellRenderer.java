/*
 * Paints subsystem table cells with the foreground, background, text and alignment carried by each
 * SubSysTableCell value, so the cell object decides how it looks.
 */
import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

class SubSysTableCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 0L;

	SubSysTableCellRenderer(RadarStatMenuDiag rstmd) {
        super();
        owner = rstmd;        
    }
    private final RadarStatMenuDiag owner;

    /**
     * Swing calls this after applying the table's default colors to the label, so the cell's own
     * colors override them; values of other types are not written.
     */
    public void setValue(Object value) {
        if (value instanceof SubSysTableCell) {
        	Color c = ((SubSysTableCell)value).getForeground();
        	Color b = ((SubSysTableCell)value).getBackground();
        	this.setForeground(c);        	
        	this.setBackground(b);        	
        	this.setText(value.toString());
        	this.setHorizontalAlignment(((SubSysTableCell)value).getHorizontalAlignment());
        }
    }
}
