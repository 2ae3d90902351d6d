/*
 * Builds a dialog with three absolutely placed panels for task summary, project and display
 * parameters under a File menu bar, and also prepares a Commands menu and four popup menus.
 * Construction runs in a fixed order: the JDialog super call, then the field initializers, which
 * create every component and the ProdConfMenuCBF helper. Then jbInit sizes, labels and assembles
 * the components, pack runs, and a closing listener is added. Last come the helper's
 * setupProductsTable and initAllFields. The component fields are package-private, so other classes
 * in the same package can reach them directly.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/** This is the main Display Product Output Menu class. */
public class ProdConfMenuDiag extends JDialog {

	private static final long serialVersionUID = 0;
JPanel mainPan = new JPanel();
TaskSumPanel taskSumPan = new TaskSumPanel();
ProjPanel projPan = new ProjPanel();
DisplayParamsPanel dispParamsPan = new DisplayParamsPanel();

JMenuBar menuBar = new JMenuBar();
JMenu fileMenu = new JMenu();
JMenuItem fileOpenMI = new JMenuItem();
JMenuItem fileSaveAsMI = new JMenuItem();
JMenuItem fileDeleteMI = new JMenuItem();
JMenuItem jMenuItem4 = new JMenuItem();

/**
 * Every cell reports itself not editable, so users cannot change the table in place; rows and
 * values can only come from code calling the model.
 */
DefaultTableModel productsTableModel = new DefaultTableModel() {
	private static final long serialVersionUID = 0;
	public boolean isCellEditable(int row, int column) {
		return false; //Disallow the editing of any cell.
	}
};

JPopupMenu popupMenu = new JPopupMenu();
JScrollPane popupMenuSP = new JScrollPane();
/**
 * Backing model of popupMenuList; adding or removing elements here changes what the list inside
 * popupMenu shows.
 */
DefaultListModel popupMenuListItems = new DefaultListModel();
JList popupMenuList = new JList(popupMenuListItems);
JPanel popupMenuCancelPan = new JPanel();
JButton popupMenuCancelPB = new JButton();
JMenuItem fileSaveMI = new JMenuItem();

Object[] items = {"Files", "Headers Only", "Files + Headers",
	"Headers in Use"};

JMenu cmdsMenu = new JMenu();
JMenuItem cmdsKeepMI = new JMenuItem();
JMenuItem cmdsReingestMI = new JMenuItem();
JMenuItem cmdsRemoveTagMI = new JMenuItem();
JMenuItem cmdsDeleteMI = new JMenuItem();
JMenuItem cmdsSendMI = new JMenuItem();
JMenuItem cmdsCancelSendMI = new JMenuItem();
JPopupMenu hdrTagPopupMenu = new JPopupMenu();
JMenuItem hdrTagTimeFilterMI = new JMenuItem();
JMenuItem hdrTagRemoveTagMI = new JMenuItem();
JMenuItem hdrTagDeleteMI = new JMenuItem();
JPopupMenu prodTagPopupMenu = new JPopupMenu();
JMenuItem prodTagKeepMI = new JMenuItem();
JMenuItem prodTagClutterMI = new JMenuItem();
JMenuItem prodTagReingestMI = new JMenuItem();
JMenuItem prodTagRemoveTagMI = new JMenuItem();
JMenuItem prodTagDeleteMI = new JMenuItem();
JPopupMenu rqstPopupMenu = new JPopupMenu();
JMenuItem rqstSendMI = new JMenuItem();
JMenuItem rqstCancelMI = new JMenuItem();

Iris iris;
/**
 * A field initializer runs after the super call but before the constructor body, so when the
 * helper is created, iris is still null and jbInit has not run.
 */
ProdConfMenuCBF pcmCBF = new ProdConfMenuCBF(this);
/**
 * This single layout instance is assigned to all three panels in jbInit.
 */
BorderLayout borderLayout1 = new BorderLayout();

/** Constructor < Iris, Frame, String, boolean > */
public ProdConfMenuDiag(Iris iris, java.awt.Frame frame, String title, 
	boolean modal) {

	super(frame, title, modal);
	// If jbInit or pack throws, the trace is printed and construction carries on, so the window
	// listener and the helper setup below still run.
	try {
		this.iris = iris;
		// Closing only hides the dialog, so it can be shown again with its components and state
		// kept.
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		jbInit();
		pack();
	}
	catch(Exception e) {
		e.printStackTrace();
	}

	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			// Only logs; the actual hiding comes from HIDE_ON_CLOSE.
			System.out.println("CLOSING Product Output Menu");
		}
	});
	layoutProdOut();
	// The products table is set up before the fields are initialized.
	pcmCBF.setupProductsTable();
	pcmCBF.initAllFields();
}

/** Constructor < Iris >
	* <BR>Uses the parent frame of the given Iris */
public ProdConfMenuDiag(Iris iris) {
	// Reads iris.parentFrame, so iris must not be null here.
	this(iris, iris.parentFrame, "RadarMenu", false);
}

/** Constructor
	* <BR>Creates the dialog without Iris or parent frame */
public ProdConfMenuDiag() {
	// With no Iris the iris field stays null, and a null owner frame makes Swing use its shared
	// hidden owner.
	this(null, null, "RadarMenu", false);
}

private void jbInit()
throws Exception {

	// pack() in the constructor runs after this and may replace the size.
	this.setSize(900,500);
	// Under a null layout the minimum and preferred sizes below do not place anything; each
	// setBounds rectangle fixes a panel's position. For example, task summary spans y 2 to 142,
	// project y 150 to 205, and display parameters start at x 304, y 211 and end at x 644.
	mainPan.setLayout(null);
	taskSumPan.setBorder(BorderFactory.createEtchedBorder());
	taskSumPan.setMinimumSize(new Dimension(700, 200));
	taskSumPan.setPreferredSize(new Dimension(840, 250));
	taskSumPan.setToolTipText("");
	taskSumPan.setBounds(new Rectangle(3, 2, 646, 140));
	taskSumPan.setLayout(borderLayout1);
	projPan.setBorder(BorderFactory.createEtchedBorder());
	projPan.setMinimumSize(new Dimension(700, 200));
	projPan.setPreferredSize(new Dimension(840, 250));
	projPan.setToolTipText("");
	projPan.setBounds(new Rectangle(4, 150, 644, 55));
	projPan.setLayout(borderLayout1);
	dispParamsPan.setBorder(BorderFactory.createEtchedBorder());
	dispParamsPan.setMinimumSize(new Dimension(700, 200));
	dispParamsPan.setPreferredSize(new Dimension(840, 250));
	dispParamsPan.setToolTipText("");
	dispParamsPan.setBounds(new Rectangle(304, 211, 340, 200));
	dispParamsPan.setLayout(borderLayout1);
	fileMenu.setText("File");
	fileOpenMI.setText("Open...");
	fileSaveAsMI.setText("Save As...");
	fileDeleteMI.setText("Delete...");
	jMenuItem4.setText("Print");
	fileSaveMI.setText("Save");
	hdrTagTimeFilterMI.setText("Time Filter");
	hdrTagRemoveTagMI.setText("Remove Tag");
	hdrTagDeleteMI.setText("Delete");
	prodTagKeepMI.setText("Keep");
	prodTagClutterMI.setText("Clutter");
	prodTagReingestMI.setText("Reingest");
	prodTagRemoveTagMI.setText("Remove Tag");
	prodTagDeleteMI.setText("Delete");
	rqstSendMI.setText("Send");
	rqstCancelMI.setText("Cancel");
	this.getContentPane().add(mainPan, BorderLayout.CENTER);

	mainPan.add(taskSumPan, null);
	mainPan.add(projPan, null);
	mainPan.add(dispParamsPan, null);

	menuBar.add(fileMenu);

	fileMenu.add(fileOpenMI);
	fileMenu.add(fileSaveMI);
	fileMenu.add(fileSaveAsMI);
	fileMenu.add(fileDeleteMI);
	fileMenu.addSeparator();        
	fileMenu.add(jMenuItem4);

	this.setJMenuBar(menuBar);

	cmdsMenu.setText("Commands");
	cmdsKeepMI.setText("Keep");
	cmdsReingestMI.setText("Reingest");
	cmdsRemoveTagMI.setText("Remove Tag");
	cmdsDeleteMI.setText("Delete");
	cmdsSendMI.setText("Send");
	cmdsCancelSendMI.setText("Cancel");

	cmdsMenu.add(cmdsKeepMI);
	cmdsMenu.add(cmdsReingestMI);
	cmdsMenu.add(cmdsRemoveTagMI);
	cmdsMenu.add(cmdsDeleteMI);
	cmdsMenu.add(cmdsSendMI);
	cmdsMenu.add(cmdsCancelSendMI);

	// The vertical scroll bar shows even when all list items fit.
	popupMenuSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	popupMenuSP.getViewport().add(popupMenuList, null);

	// Zero margin and a 20-pixel preferred height keep the Cancel button short, and the panel's
	// BorderLayout stretches it to the panel's width.
	popupMenuCancelPB.setMargin(new Insets(0, 0, 0, 0));
	popupMenuCancelPB.setText("Cancel");
	popupMenuCancelPB.setPreferredSize(new Dimension(10, 20));
	popupMenuCancelPan.setLayout(new BorderLayout());
	popupMenuCancelPan.add(popupMenuCancelPB, BorderLayout.CENTER);

	// Because of the add order, the list appears above the Cancel row.
	popupMenu.add(popupMenuSP);
	popupMenu.add(popupMenuCancelPan);

	hdrTagPopupMenu.add(hdrTagTimeFilterMI);
	hdrTagPopupMenu.add(hdrTagRemoveTagMI);
	hdrTagPopupMenu.add(hdrTagDeleteMI);

	prodTagPopupMenu.add(prodTagKeepMI);
	prodTagPopupMenu.add(prodTagClutterMI);
	prodTagPopupMenu.add(prodTagReingestMI);
	prodTagPopupMenu.add(prodTagRemoveTagMI);
	prodTagPopupMenu.add(prodTagDeleteMI);

	rqstPopupMenu.add(rqstSendMI);
	rqstPopupMenu.add(rqstCancelMI);
}

private void layoutProdOut() {
}

}
