/*
 * Builds a dialog that shows a filter panel above a scrolling, read-only table, with a File/Print
 * menu bar, a Commands menu bar placed inside the filter panel, and a popup menu holding the same
 * four commands. Fields are created first, including ismCBF, which receives this dialog. The
 * constructor then runs jbInit to assemble the component tree and packs it. Next,
 * filterPan.layoutIngest positions the filter controls, and layoutIngestSum places the Commands
 * bar relative to them. Finally, ismCBF sets up the table and fills in the fields.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class IngestSumMenuDiag extends JDialog
{
	private static final long serialVersionUID = 0;

	JPanel mainPan = new JPanel();
	FilterPanel filterPan = new FilterPanel();

	JPanel     ingestDataPan     = new JPanel();
	JScrollPane ingestDataSP     = new JScrollPane();
	JMenuBar    ismMenuBar       = new JMenuBar();
	JMenu       fileMenu         = new JMenu();
	JMenuItem   filePrint        = new JMenuItem();

	/**
	 * Every cell reports itself as not editable, so the table only displays data; whole rows can
	 * still be selected.
	 */
	DefaultTableModel ingestDataTableModel = new DefaultTableModel()
	{
		private static final long serialVersionUID = 0;

		public boolean isCellEditable(int nRow, int nCol)
		{
			return false;
		}
	};
	/**
	 * The table starts with no rows or columns; ismCBF.setupIngestDataTable fills them in at the
	 * end of the constructor.
	 */
	JTable ingestDataTable = new JTable( ingestDataTableModel );
	BorderLayout borderLayout3 = new BorderLayout();
	
	JMenuBar    cmdsMenuBar      = new JMenuBar();
	JMenu       cmdsMenu         = new JMenu();
	JMenuItem   cmdsKeepMI       = new JMenuItem();
	JMenuItem   cmdsClutterMI    = new JMenuItem();
	JMenuItem   cmdsRemoveTagMI  = new JMenuItem();
	JMenuItem   cmdsDeleteMI     = new JMenuItem();

	JPopupMenu ingestTagPopupMenu = new JPopupMenu();
	JMenuItem ingestTagKeepMI       = new JMenuItem();
	JMenuItem ingestTagClutterMI    = new JMenuItem();
	JMenuItem ingestTagRemoveTagMI  = new JMenuItem();
	JMenuItem ingestTagDeleteMI     = new JMenuItem();

	Iris iris;
	/**
	 * Created during field initialisation, before the constructor assigns iris, so iris is still
	 * null here; its setup methods are only called after iris is set.
	 */
	IngestSumMenuCBF ismCBF = new IngestSumMenuCBF(this);
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Exceptions from jbInit or pack are printed and swallowed, and the layout and setup calls
	 * after the catch still run. HIDE_ON_CLOSE makes the close button only hide the dialog, so the
	 * same instance can be shown again.
	 */
	public IngestSumMenuDiag(Iris iris, Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		try
		{
			this.iris = iris;
			setDefaultCloseOperation(HIDE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		//Closing with X (close window button)
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.out.println("CLOSING Product Output Menu");
			}
		});
		// This order is required: layoutIngestSum reads infoTxtF and filterPBPan bounds, which
		// must already be set by layoutIngest.
		filterPan.layoutIngest();
		layoutIngestSum();
		ismCBF.setupIngestDataTable();
		ismCBF.initAllFields();
	}

	public IngestSumMenuDiag(Iris iris)
	{
		// Uses the applet's parentFrame as the owner and opens non-modal; iris must not be null
		// here.
		this(iris, iris.parentFrame, "RadarMenu", false);
	}

	public IngestSumMenuDiag()
	{
		// Passes a null Iris and a null owner frame, so the dialog has no owner and iris stays
		// null.
		this(null, null, "RadarMenu", false);
	}
	//Component initialization
	private void jbInit() throws Exception
	{
		// pack in the constructor then resizes the dialog to its preferred size, replacing this
		// 900x500.
		this.setSize(900,500);
		mainPan.setLayout(gridBagLayout1);
		// With a null layout, every child of filterPan needs explicit bounds; layoutIngestSum
		// supplies them for cmdsMenuBar.
		filterPan.setLayout(null);

		ingestDataPan.setBorder(BorderFactory.createRaisedBevelBorder());
		ingestDataPan.setPreferredSize(new Dimension(700, 250));
		ingestDataPan.setLayout(borderLayout3);

		// With no horizontal scroll bar, the columns are squeezed to fit the viewport width, while
		// the vertical bar is always shown.
		ingestDataSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		ingestDataSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		ingestDataSP.getViewport().setBackground(Color.white);
		ingestDataSP.setPreferredSize(new Dimension(470, 120));

		fileMenu.setText("File");
		filePrint.setText("Print");
        // Style 1 is bold; the 17-pixel rows fit this 12-point font.
        ingestDataTable.setFont(new java.awt.Font("Dialog", 1, 12));
        ingestDataTable.setRowHeight(17);
        ingestDataTable.setRowSelectionAllowed(true);
        ingestDataTable.setColumnSelectionAllowed(false);
		ingestDataTable.setShowHorizontalLines(false);
		ingestDataTable.setShowVerticalLines(false);
		ingestDataTable.setFocusable(false);

		mainPan.setFont(new java.awt.Font("Dialog", 0, 12));
		mainPan.setMinimumSize(new Dimension(700, 200));
		mainPan.setPreferredSize(new Dimension(700, 200));
		filterPan.setMinimumSize(new Dimension(700, 140));
		filterPan.setOpaque(true);
		filterPan.setPreferredSize(new Dimension(700, 140));

		//Basic layout
        this.getContentPane().add(mainPan, BorderLayout.CENTER);
		// Row 0 stretches only horizontally (weighty 0), while row 1 has weighty 1.0 and fill
		// BOTH, so the table panel takes all the extra height when the dialog grows.
		mainPan.add(filterPan, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		mainPan.add(ingestDataPan, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		ingestDataPan.add(ingestDataSP, BorderLayout.CENTER);
		ingestDataSP.getViewport().add(ingestDataTable, null);

		ismMenuBar.add(fileMenu);
        fileMenu.add(filePrint);
        this.setJMenuBar(ismMenuBar);

		cmdsMenuBar.setBorder(BorderFactory.createRaisedBevelBorder());
		cmdsMenu.setText("Commands");
		cmdsKeepMI.setText("Keep");
		cmdsClutterMI.setText("Clutter");
		cmdsRemoveTagMI.setText("Remove Tag");
		cmdsDeleteMI.setText("Delete");
		cmdsMenuBar.add(cmdsMenu);
		cmdsMenu.add(cmdsKeepMI);
		cmdsMenu.add(cmdsClutterMI);
		cmdsMenu.add(cmdsRemoveTagMI);
		cmdsMenu.add(cmdsDeleteMI);
		// The null constraint suits filterPan's null layout; the bar stays invisible-sized until
		// layoutIngestSum sets its bounds.
		filterPan.add(cmdsMenuBar, null);

		ingestTagKeepMI.setText("Keep");
		ingestTagClutterMI.setText("Clutter");
		ingestTagRemoveTagMI.setText("Remove Tag");
		ingestTagDeleteMI.setText("Delete");
		ingestTagPopupMenu.add(ingestTagKeepMI);
		ingestTagPopupMenu.add(ingestTagClutterMI);
		ingestTagPopupMenu.add(ingestTagRemoveTagMI);
		ingestTagPopupMenu.add(ingestTagDeleteMI);
	}
	private void layoutIngestSum()
	{
		// Example: if infoTxtF sits at x 100 with width 200, the bar goes to x 360, level with the
		// top of filterPBPan, sized 90x25.
		int x = filterPan.infoTxtF.getX() + filterPan.infoTxtF.getWidth();
		int y = filterPan.filterPBPan.getY();
		cmdsMenuBar.setBounds(x + 60, y, 90, 25);
	}

}//end class IngestSumMenuDiag
