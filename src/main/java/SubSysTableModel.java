/*
 * Table model for the subsystem status table that refuses every edit, keeping cells display-only.
 */
import javax.swing.table.DefaultTableModel;

class SubSysTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 0L;

	SubSysTableModel(RadarStatMenuDiag rstmd) {
        super();
        owner = rstmd;        
    }
    private final RadarStatMenuDiag owner;

    public boolean isCellEditable(int row, int col) {
        return false;
    }
}
