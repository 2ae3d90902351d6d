/*
 * Builds a Swing filter bar whose text fields hold one criterion each (site, type, product, task,
 * scan, time range, day, month, year and file count), and asks registered table owners to refresh
 * whenever a criterion changes. jbInit wires the listeners and builds the nesting: a small GridBag
 * panel per criterion, placed in a left-aligned FlowLayout row, which sits beside a button row and
 * an info field in this panel's null layout. popupMenu_cbf records the popup kind in
 * iPopupMenuType, refills the one shared list and shows it. popupMenuList_valueChanged later reads
 * that same field to decide which text field gets the chosen text. Every change path ends in
 * updateTables.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

/**
 * Criteria live only as text in the fields below. "*" is the first choice in most popup lists and
 * the value that the constructor and the reset buttons write.
 */
public class FilterPanel extends JPanel
{
	private static final long serialVersionUID = 0L;
	/**
	 * Popup kinds. Each value selects one case in both popupMenu_cbf and
	 * popupMenuList_valueChanged, so a new kind needs a distinct value and a case in both
	 * switches. An unmatched value shows no popup.
	 */
	public final static int SITE = 0;
	public final static int TYPE = 1;
	public final static int SCAN = 2;
	public final static int TIME = 3;
	public final static int DAY  = 4;
	public final static int MON  = 5;
	public final static int YEAR = 6;
	public final static int FILES  = 7;

	JTextField siteTxtF = new JTextField();
	JLabel sitePopupLab = new JLabel();
	/**
	 * One popup menu serves every kind. Its only content is the scroll pane below, and the list
	 * inside it is refilled before each show.
	 */
	JPopupMenu popupMenu = new JPopupMenu();
	
	JScrollPane popupMenuSP    = new JScrollPane();
	/**
	 * Model behind the single popup list. Only popupMenu_cbf changes it, so its rows always belong
	 * to the popup opened last.
	 */
	DefaultListModel 
		popupMenuListItems = new DefaultListModel();
	JList popupMenuList    = new JList(popupMenuListItems);
	/**
	 * Kind of the popup opened last, one of SITE to FILES. popupMenu_cbf writes it before showing
	 * the popup, and popupMenuList_valueChanged reads it to route the selection. It starts at 0,
	 * which equals SITE.
	 */
	int	iPopupMenuType; 
	JTextField productTxtF = new JTextField();
	JTextField taskTxtF    = new JTextField();
	JLabel jLabel1         = new JLabel();
	JPanel sitePan         = new JPanel();
	JPanel typePan         = new JPanel();
	JPanel productPan      = new JPanel();
	JPanel taskPan         = new JPanel();
	JPanel scanPan         = new JPanel();
	JLabel typePopupLab    = new JLabel();
	JTextField typeTxtF    = new JTextField();
	JLabel jLabel3         = new JLabel();
	JLabel jLabel4         = new JLabel();
	JLabel jLabel5         = new JLabel();
	JLabel jLabel6         = new JLabel();
	JTextField scanTxtF    = new JTextField();
	JLabel scanPopupLab    = new JLabel();
	JPanel timePan         = new JPanel();
	JTextField timeFromTxtF = new JTextField();
	JTextField timeToTxtF   = new JTextField();
	JLabel jLabel7         = new JLabel();
	JLabel jLabel8         = new JLabel();
	JLabel timePopupLab    = new JLabel();
	JPanel datePan         = new JPanel();
	JLabel jLabel10        = new JLabel();
	JLabel jLabel11        = new JLabel();
	JLabel jLabel12        = new JLabel();
	JTextField monTxtF     = new JTextField();
	JTextField yearTxtF    = new JTextField();
	JLabel dayPopupLab     = new JLabel();
	JTextField dayTxtF     = new JTextField();
	JLabel yearPopupLab    = new JLabel();
	JLabel monPopupLab     = new JLabel();
	JPanel filesPan        = new JPanel();
	JLabel jLabel16        = new JLabel();	
	JLabel filesPopupLab   = new JLabel();
	JTextField filesTxtF   = new JTextField();
	JTextField infoTxtF    = new JTextField();
	JPanel filterPBPan     = new JPanel();
	JButton wildTimePB     = new JButton();
	JButton grabPB         = new JButton();
	JButton applyPB        = new JButton();
	JButton allWildPB      = new JButton();
	GridLayout gridLayout1 = new GridLayout();
	/**
	 * Site and type choices stay null until loadSiteList and loadTypeList supply them. The other
	 * lists below are fixed here.
	 */
	String[] sSiteList;
	String[] sTypeList;
	/**
	 * Each time entry is two tokens around a dash. popupMenuList_valueChanged splits them into the
	 * From and To fields, and the first entry yields "*" for both.
	 */
	String[] sTimeList = { " * -  *", 
						                 "00 - 12",
					  	                 "12 - 24", 
							               "00 - 06", 
					  	                 "06 - 12",
					  	                 "12 - 18", 
					  	                 "18 - 24", 
					                   };
	/**
	 * Fixed choices for the month, year, files and scan popups. Each starts with "*", so that
	 * choice is the first row.
	 */
	String[] sMonList = {"*", "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
	String[] sYearList = {"*", "2005", "2004", "2003", "2002", "2001"};
	String[] sFilesList = {"*", "50", "100", "200", "400", "600"};
	String[] sScanList = {"*", "PPIF", "PPIS", "MAN", "RHI"};
	/**
	 * Row that holds the eight criterion panels. Its flow layout, plus the bounds set by the
	 * layout methods, decides which criteria show.
	 */
	JPanel filterPBandTxtFPan = new JPanel();
	FlowLayout flowLayout9 = new FlowLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout8 = new GridBagLayout();
	/**
	 * Optional refresh targets used by updateTables. Either may stay null.
	 */
	ProdOutMenuCBF pomCBF = null;
	IngestSumMenuCBF ismCBF = null;
	
	
	/**
	 * Builds the widgets first and writes the starting criteria afterwards. This order is required
	 * because jbInit blanks every text field, so values set earlier would be lost. An exception
	 * from jbInit is only printed, and construction continues with a partly built panel.
	 */
	public FilterPanel()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Every criterion starts as "*" except the file count, which starts at "100", the same
		// text as one entry of sFilesList.
		siteTxtF.setText("*");
		typeTxtF.setText("*");
		productTxtF.setText("*");
		taskTxtF.setText("*");
		timeFromTxtF.setText("*");
		timeToTxtF.setText("*");
		dayTxtF.setText("*");
		monTxtF.setText("*");
		yearTxtF.setText("*");
		scanTxtF.setText("*");
		filesTxtF.setText("100");
	}
	/**
	 * Registers listeners, sizes the widgets, then nests them. Each criterion panel has a caption
	 * on row 0 spanning its columns, with the popup label and text field on row 1. The eight
	 * criterion panels go into filterPBandTxtFPan in the left-to-right order in which they are
	 * added.
	 */
	private void jbInit() throws Exception
	{
		// Each adapter is handed this panel. These labels stand beside their text fields, and the
		// fields show what the popup chose.
		sitePopupLab.addMouseListener(new FilterPanel_sitePopupLab_mouseAdapter(this));
		typePopupLab.addMouseListener(new FilterPanel_typePopupLab_mouseAdapter(this));
		scanPopupLab.addMouseListener(new FilterPanel_scanPopupLab_mouseAdapter(this));
		timePopupLab.addMouseListener(new FilterPanel_timePopupLab_mouseAdapter(this));
		dayPopupLab.addMouseListener(new FilterPanel_dayPopupLab_mouseAdapter(this));
		monPopupLab.addMouseListener(new FilterPanel_monPopupLab_mouseAdapter(this));
		yearPopupLab.addMouseListener(new FilterPanel_yearPopupLab_mouseAdapter(this));
		filesPopupLab.addMouseListener(new FilterPanel_filesPopupLab_mouseAdapter(this));
		// Only the editable fields get action listeners, and a JTextField fires an action when
		// Enter is pressed in it. Site, type, day and month are read-only and change only through
		// the popup or the reset buttons.
		productTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		taskTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		timeFromTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		timeToTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		yearTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		scanTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		filesTxtF.addActionListener(new FilterPanel_filterTxtF_actionAdapter(this));
		// A single selection listener covers every popup kind, because all kinds share
		// popupMenuList.
		popupMenuList.addListSelectionListener(new FilterPanel_popupMenuList_listSelectionAdapter(this));
		allWildPB.addActionListener(new FilterPanel_allWildPB_actionAdapter(this));
		wildTimePB.addActionListener(new FilterPanel_wildTimePB_actionAdapter(this));
		
		setBorder(BorderFactory.createRaisedBevelBorder());
		// With a null layout, this panel places its three children only by explicit bounds, set
		// below and in layoutProdOut or layoutIngest. A child without bounds has zero size and
		// does not show.
		setLayout(null);
		siteTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		siteTxtF.setMinimumSize(new Dimension(50,25));
		siteTxtF.setPreferredSize(new Dimension(50, 25));
		siteTxtF.setText("");
		// Read-only, so the site can change only through the popup list or the reset buttons.
		siteTxtF.setEditable(false);
		siteTxtF.setBackground(Color.white);
		sitePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		sitePopupLab.setMinimumSize(new Dimension(20,25));
		sitePopupLab.setPreferredSize(new Dimension(20, 25));
		sitePopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		sitePopupLab.setText("");
		sitePopupLab.setVerticalAlignment(SwingConstants.CENTER);
		productTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		productTxtF.setMinimumSize(new Dimension(120,25));
		productTxtF.setOpaque(true);
		productTxtF.setPreferredSize(new Dimension(120, 25));
		productTxtF.setText("");
		taskTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		taskTxtF.setMinimumSize(new Dimension(120,25));
		taskTxtF.setPreferredSize(new Dimension(120, 25));
		taskTxtF.setRequestFocusEnabled(true);
		taskTxtF.setText("");
		jLabel1.setPreferredSize(new Dimension(70, 15));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("Site");
		sitePan.setEnabled(true);
		sitePan.setPreferredSize(new Dimension(80, 55));
		sitePan.setLayout(gridBagLayout1);
		typePan.setPreferredSize(new Dimension(90, 55));
		typePan.setRequestFocusEnabled(true);
		typePan.setLayout(gridBagLayout4);
		productPan.setPreferredSize(new Dimension(130, 55));
		productPan.setLayout(gridBagLayout3);
		taskPan.setPreferredSize(new Dimension(130, 55));
		taskPan.setLayout(gridBagLayout2);
		scanPan.setPreferredSize(new Dimension(80, 55));
		scanPan.setBounds(new Rectangle(512, 98, 90, 55));
		scanPan.setLayout(gridBagLayout5);
		typePopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		typePopupLab.setText("");
		typePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		typePopupLab.setMinimumSize(new Dimension(20,25));
		typePopupLab.setPreferredSize(new Dimension(20, 25));
		typeTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		typeTxtF.setMaximumSize(new Dimension(2147483647, 2147483647));
		typeTxtF.setMinimumSize(new Dimension(60,25));
		typeTxtF.setPreferredSize(new Dimension(60, 25));
		typeTxtF.setText("");
		typeTxtF.setEditable(false);
		typeTxtF.setBackground(Color.white);
		jLabel3.setText("Type");
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setMaximumSize(new Dimension(23, 15));
		jLabel3.setPreferredSize(new Dimension(80, 15));
		jLabel4.setPreferredSize(new Dimension(110,15));
		jLabel4.setMaximumSize(new Dimension(23, 15));
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setText("Product Name");
		jLabel5.setText("Task");
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setMaximumSize(new Dimension(23, 15));
		jLabel5.setPreferredSize(new Dimension(110, 15));
		jLabel6.setPreferredSize(new Dimension(90, 15));
		jLabel6.setMaximumSize(new Dimension(23, 15));
		jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel6.setText("Scan");
		scanTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		scanTxtF.setMinimumSize(new Dimension(50,25));
		scanTxtF.setPreferredSize(new Dimension(50, 25));
		scanTxtF.setText("");
		scanTxtF.setScrollOffset(0);
		scanPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		scanPopupLab.setMinimumSize(new Dimension(20,25));
		scanPopupLab.setPreferredSize(new Dimension(20, 25));
		scanPopupLab.setText("");
		scanPopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		timePan.setPreferredSize(new Dimension(110, 55));
		timePan.setLayout(gridBagLayout6);
		timeFromTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		timeFromTxtF.setMinimumSize(new Dimension(40,25));
		timeFromTxtF.setPreferredSize(new Dimension(40, 25));
		timeFromTxtF.setText("");
		timeToTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		timeToTxtF.setMinimumSize(new Dimension(40,25));
		timeToTxtF.setPreferredSize(new Dimension(40, 25));
		timeToTxtF.setText("");
		timeToTxtF.setScrollOffset(0);
		jLabel7.setText("From   To");
		jLabel7.setPreferredSize(new Dimension(40, 15));
		jLabel7.setMaximumSize(new Dimension(23, 15));
		jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel7.setText("From");
		jLabel8.setPreferredSize(new Dimension(40, 15));
		jLabel8.setMaximumSize(new Dimension(23, 15));
		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel8.setText("To");
		timePopupLab.setText("");
		timePopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		timePopupLab.setPreferredSize(new Dimension(20, 25));
		timePopupLab.setMinimumSize(new Dimension(20, 25));
		timePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		datePan.setOpaque(true);
		datePan.setPreferredSize(new Dimension(200, 55));
		datePan.setRequestFocusEnabled(true);
		datePan.setLayout(gridBagLayout7);
		jLabel10.setText("Mon");
		jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel10.setMaximumSize(new Dimension(23, 15));
		jLabel10.setPreferredSize(new Dimension(40, 15));
		jLabel11.setText("From");
		jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel11.setMaximumSize(new Dimension(23, 15));
		jLabel11.setPreferredSize(new Dimension(40, 15));
		jLabel11.setText("Day");
		jLabel12.setToolTipText("");
		jLabel12.setPreferredSize(new Dimension(40, 15));
		jLabel12.setText("Year");
		jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
		monTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		monTxtF.setMinimumSize(new Dimension(40,25));
		monTxtF.setOpaque(true);
		monTxtF.setPreferredSize(new Dimension(40, 25));
		monTxtF.setRequestFocusEnabled(true);
		monTxtF.setText("");
		monTxtF.setEditable(false);
		monTxtF.setBackground(Color.white);
		yearTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		yearTxtF.setMinimumSize(new Dimension(40,25));
		yearTxtF.setPreferredSize(new Dimension(40, 25));
		yearTxtF.setRequestFocusEnabled(true);
		yearTxtF.setText("");
		dayPopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		dayPopupLab.setText("");
		dayPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		dayPopupLab.setPreferredSize(new Dimension(20, 25));
		dayTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		dayTxtF.setMinimumSize(new Dimension(40,25));
		dayTxtF.setPreferredSize(new Dimension(40, 25));
		dayTxtF.setText("");
		dayTxtF.setEditable(false);
		dayTxtF.setBackground(Color.white);
		dayTxtF.setScrollOffset(0);
		yearPopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		yearPopupLab.setText("");
		yearPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		yearPopupLab.setPreferredSize(new Dimension(20, 25));
		monPopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		monPopupLab.setText("");
		monPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		monPopupLab.setPreferredSize(new Dimension(20, 25));
		monPopupLab.setVerifyInputWhenFocusTarget(true);
		filesPan.setPreferredSize(new Dimension(80, 55));
		filesPan.setLayout(gridBagLayout8);
		jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel16.setText("Files");
		jLabel16.setPreferredSize(new Dimension(70, 15));
		jLabel16.setRequestFocusEnabled(true);
		jLabel16.setToolTipText("");
		filesPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
		filesPopupLab.setMinimumSize(new Dimension(20,25));
		filesPopupLab.setPreferredSize(new Dimension(20, 25));
		filesPopupLab.setText("");
		filesPopupLab.setHorizontalAlignment(SwingConstants.CENTER);
		filesTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		filesTxtF.setMinimumSize(new Dimension(50,25));
		filesTxtF.setPreferredSize(new Dimension(50, 25));
		filesTxtF.setSelectedTextColor(Color.black);
		filesTxtF.setText("");
		infoTxtF.setFont(new Font("Dialog", Font.BOLD, 12));
		infoTxtF.setBounds(new Rectangle(4, 97, 493, 25));
		filterPBPan.setToolTipText("");
		filterPBPan.setBounds(new Rectangle(1, 67, 451, 25));
		filterPBPan.setLayout(gridLayout1);
		wildTimePB.setText("Wild Time");
		wildTimePB.setActionCommand("jButton1");
		wildTimePB.setBorder(BorderFactory.createRaisedBevelBorder());
		wildTimePB.setPreferredSize(new Dimension(100, 30));
		grabPB.setText("Grab");
		grabPB.setActionCommand("jButton1");
		grabPB.setBorder(BorderFactory.createRaisedBevelBorder());
		grabPB.setPreferredSize(new Dimension(100, 30));
		applyPB.setBorder(BorderFactory.createRaisedBevelBorder());
		applyPB.setPreferredSize(new Dimension(100, 30));
		applyPB.setActionCommand("jButton1");
		applyPB.setText("Apply");
		allWildPB.setText("All Wild");
		allWildPB.setActionCommand("jButton1");
		allWildPB.setBorder(BorderFactory.createRaisedBevelBorder());
		allWildPB.setPreferredSize(new Dimension(100, 30));
		gridLayout1.setHgap(15);
		filterPBandTxtFPan.setBorder(null);
		// Flow layout that is left aligned with zero gaps, so the criterion panels sit edge to
		// edge in add order. FlowLayout skips invisible components, which is how the layout
		// methods close the space left by a hidden criterion.
		filterPBandTxtFPan.setPreferredSize(new Dimension(799, 69));
		filterPBandTxtFPan.setBounds(new Rectangle(3, 2, 910, 62));
		filterPBandTxtFPan.setLayout(flowLayout9);
		flowLayout9.setAlignment(FlowLayout.LEFT);
		flowLayout9.setHgap(0);
		flowLayout9.setVgap(0);
		// The list sits in the scroll pane's viewport. The vertical bar is always shown and the
		// horizontal bar never, so long lists scroll but wide entries are clipped.
		popupMenuSP.getViewport().add(popupMenuList, null);
		popupMenuSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		popupMenuSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		popupMenu.add(popupMenuSP);
		// GridBagConstraints arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty,
		// anchor, fill, insets, ipadx and ipady. Row 0 is the caption spanning two columns, and
		// row 1 holds the popup label in column 0 and the field in column 1. The type, scan and
		// files panels repeat this pattern.
		sitePan.add(jLabel1, 	new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		sitePan.add(sitePopupLab,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		sitePan.add(siteTxtF, 	new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		// The button row uses gridLayout1, whose default is one row, so the four buttons share the
		// row's width equally, with 15-pixel gaps between them.
		filterPBPan.add(applyPB, null);
		filterPBPan.add(grabPB, null);
		filterPBPan.add(allWildPB, null);
		filterPBPan.add(wildTimePB, null);
		add(infoTxtF, null);
		typePan.add(jLabel3,        new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		typePan.add(typePopupLab,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		typePan.add(typeTxtF,       new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		// Product and task panels have no popup label, so each uses one column: caption above,
		// field below.
		productPan.add(jLabel4,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		productPan.add(productTxtF, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		taskPan.add(jLabel5,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		taskPan.add(taskTxtF,       new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		scanPan.add(jLabel6,        new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		scanPan.add(scanPopupLab,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		scanPan.add(scanTxtF,       new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		// Time captions sit over columns 1 and 2 only, leaving the popup label in column 0 without
		// a caption.
		timePan.add(jLabel7,        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		timePan.add(jLabel8,        new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		timePan.add(timePopupLab,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		timePan.add(timeFromTxtF,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
		timePan.add(timeToTxtF,     new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		// The date row alternates popup label and field: columns 0 and 1 for day, 2 and 3 for
		// month, 4 and 5 for year. The captions sit above the field columns 1, 3 and 5.
		datePan.add(jLabel11,       new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		datePan.add(jLabel10,       new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		datePan.add(jLabel12,       new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		datePan.add(dayPopupLab,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		datePan.add(dayTxtF,        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
		datePan.add(monPopupLab,    new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
		datePan.add(monTxtF,        new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
		datePan.add(yearPopupLab,   new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
		datePan.add(yearTxtF,       new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		add(filterPBandTxtFPan, null);
		filesPan.add(jLabel16,       new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		filesPan.add(filesPopupLab,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		filesPan.add(filesTxtF,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 5), 0, 0));
		add(filterPBPan, null);
		filterPBandTxtFPan.add(sitePan, null);
		filterPBandTxtFPan.add(typePan, null);
		filterPBandTxtFPan.add(productPan, null);
		filterPBandTxtFPan.add(taskPan, null);
		filterPBandTxtFPan.add(scanPan, null);
		filterPBandTxtFPan.add(timePan, null);
		filterPBandTxtFPan.add(datePan, null);
		filterPBandTxtFPan.add(filesPan, null);
	}
	/**
	 * Single refresh point for every change path. Each target is called only if it is set, so the
	 * panel works with one target, both or neither, and both calls pass true. No criteria are
	 * passed in these calls.
	 */
	private void updateTables()
	{	
	    if( pomCBF != null )	
		    pomCBF.updateProductsTable(true);
		if( ismCBF != null )
			ismCBF.updateIngestDataTable(true);
	}
	/**
	 * Registers the products target for updateTables. Passing null stops its refreshes, and
	 * registering does not trigger a refresh by itself.
	 */
	public void setPOMCBF(ProdOutMenuCBF pomCBF) 
	{   this.pomCBF = pomCBF;
	}
	/**
	 * Same as setPOMCBF, for the ingest target.
	 */
	public void setISMCBF(IngestSumMenuCBF ismCBF) 
	{   this.ismCBF = ismCBF;
	}
	/**
	 * Arranges the panel for the products view. It hides the scan criterion, which the flow layout
	 * then skips, and sets absolute bounds for the three children, with the criteria row 820 wide
	 * and 60 high. Those bounds are needed because this panel has a null layout.
	 */
	public void layoutProdOut()
	{	scanPan.setVisible(false);		
		filterPBandTxtFPan.setBounds(new Rectangle(5, 5, 820, 60));
		filterPBPan.setBounds(new Rectangle(10, 65, 400, 25));
		infoTxtF.setBounds(new Rectangle(10, 100, 500, 25));
	}
	/**
	 * Arranges the panel for the ingest view. It hides type and product and narrows the criteria
	 * row to 680, while the button row and info field get the same bounds as in layoutProdOut.
	 * Neither method makes visible what the other hid, so calling both hides type, product and
	 * scan.
	 */
	public void layoutIngest()
	{	typePan.setVisible(false);		
		productPan.setVisible(false);
		filterPBandTxtFPan.setBounds(new Rectangle(5, 5, 680, 60));
		filterPBPan.setBounds(new Rectangle(10, 65, 400, 25));
		infoTxtF.setBounds(new Rectangle(10, 100, 500, 25));
	}
	/**
	 * Copies the names into a new array, so later changes to the caller's array do not alter the
	 * popup, though the String objects are shared. It must run before a SITE popup opens, or
	 * sSiteList is still null there. A null argument throws NullPointerException, and an empty one
	 * leaves only "*" in the popup.
	 */
	public void loadSiteList(String[] ss)
	{
		sSiteList = new String[ss.length];
		for (int i = 0; i < ss.length; i++)
			sSiteList[i] = ss[i];
	}
	/**
	 * Same copy as loadSiteList, for the TYPE popup. Unlike sites, types get no added "*" row, so
	 * an empty array gives an empty popup.
	 */
	public void loadTypeList(String[] ss)
	{
		sTypeList = new String[ss.length];
		for (int i = 0; i < ss.length; i++)
			sTypeList[i] = ss[i];
	}
	/**
	 * Fills the shared list for the requested kind and shows the popup at the top-left corner of
	 * that kind's label (offset 0, 0). The kind must be stored first, because the selection
	 * handler needs it to choose the field.
	 */
	public void popupMenu_cbf(int iPopupMenuType)
	{	

		this.iPopupMenuType = iPopupMenuType;
		switch (this.iPopupMenuType)
		{
			case SITE:
				popupMenuListItems.removeAllElements();
				// Only sites get a "*" row added in front. The list then holds sSiteList.length +
				// 1 rows while the visible row count is sSiteList.length: for example, 4 sites
				// give 5 rows with 4 visible.
				popupMenuListItems.addElement("*");
				for (int i = 0; i < sSiteList.length; i++)
					popupMenuListItems.addElement(sSiteList[i]);
				popupMenuList.setVisibleRowCount(sSiteList.length);
				popupMenu.show(sitePopupLab, 0, 0);
				break;
			case TYPE:
//				fill type list
				popupMenuListItems.removeAllElements();
				for (int i = 0; i < sTypeList.length; i++)
					popupMenuListItems.addElement(sTypeList[i]);
				// The visible row count matches the list size, so the whole list shows without
				// scrolling.
				popupMenuList.setVisibleRowCount(sTypeList.length);							
				popupMenu.show(typePopupLab, 0, 0);
				break;
			case SCAN:
//				fill scan list
				popupMenuListItems.removeAllElements();
				// Scan, time, month, year and files come from fixed arrays whose first entry is
				// already "*", so they are copied without adding one.
				for (int i = 0; i < sScanList.length; i++)
					popupMenuListItems.addElement(sScanList[i]);
				popupMenuList.setVisibleRowCount(sScanList.length);
				popupMenu.show(scanPopupLab, 0, 0);
				break;	
			case TIME:
//				fill time list
				popupMenuListItems.removeAllElements();
				for (int i = 0; i < sTimeList.length; i++)
					popupMenuListItems.addElement(sTimeList[i]);
				popupMenuList.setVisibleRowCount(sTimeList.length);
				popupMenu.show(timePopupLab, 0, 0);
				break;	
			// The day list is generated as "*" followed by 1 to 31 without leading zeros, 32 rows
			// in all, all visible. No month is consulted, so 31 is offered for every month.
			case DAY:
//				fill day list
				popupMenuListItems.removeAllElements();
				popupMenuListItems.addElement("*");
				for (int i=1; i<=31; i++)
					popupMenuListItems.addElement(""+i);
				popupMenuList.setVisibleRowCount(32);
				popupMenu.show(dayPopupLab, 0, 0);
				break;
			case MON:
//				fill mon list
				popupMenuListItems.removeAllElements();
				for (int i = 0; i < sMonList.length; i++)
					popupMenuListItems.addElement(sMonList[i]);
				popupMenuList.setVisibleRowCount(sMonList.length);
				popupMenu.show(monPopupLab, 0, 0);
				break;
			case YEAR:
//				fill year list
				popupMenuListItems.removeAllElements();
				for (int i = 0; i < sYearList.length; i++)
					popupMenuListItems.addElement(sYearList[i]);
				popupMenuList.setVisibleRowCount(sYearList.length);
				popupMenu.show(yearPopupLab, 0, 0);
				break;
			case FILES:
//				fill files list
				popupMenuListItems.removeAllElements();
				for (int i = 0; i < sFilesList.length; i++)
					popupMenuListItems.addElement(sFilesList[i]);
				popupMenuList.setVisibleRowCount(sFilesList.length);
				popupMenu.show(filesPopupLab, 0, 0);
				break;
		}
	}	
	/**
	 * Returns early while the selection is still adjusting, such as during a mouse drag, so only
	 * the final choice is applied. It also returns when the selection is empty, where
	 * getSelectedValue would give null and toString would throw.
	 */
	public void popupMenuList_valueChanged(ListSelectionEvent e)
	{	if (e.getValueIsAdjusting())
			return;
		if (((JList) e.getSource()).isSelectionEmpty())
			return;
		String s = popupMenuList.getSelectedValue().toString();
		// The target field depends only on iPopupMenuType, so it must still match the list
		// contents shown.
		switch (iPopupMenuType)
		{
			case SITE:
				siteTxtF.setText(s);
				break;
			case TYPE:
				typeTxtF.setText(s);
				break;
			case SCAN:
				scanTxtF.setText(s);
				break;
			case TIME:
				// StringTokenizer treats each character of " - " as its own delimiter, so spaces
				// and the dash all separate tokens. "06 - 12" gives "06" and "12", and " * -  *"
				// gives "*" and "*". Every entry in sTimeList has exactly two tokens, so both
				// nextToken calls succeed.
				StringTokenizer tok = new StringTokenizer(s, " - ");
				timeFromTxtF.setText(tok.nextToken());
				timeToTxtF.setText(tok.nextToken());
				break;
			case DAY:
				dayTxtF.setText(s);
				break;
			case MON:
				monTxtF.setText(s);
				break;
			case YEAR:
				yearTxtF.setText(s);
				break;
			case FILES:
				filesTxtF.setText(s);
				break;
		}
		// The popup closes for every kind, and only after the field is written. The refresh comes
		// after that, so targets are asked to refresh once the new text is in place.
		popupMenu.setVisible(false);
		updateTables();
	}
	/**
	 * Runs when Enter is pressed in an editable criterion field. It prints a marker line to
	 * standard output, then refreshes, and the typed text is not checked here.
	 */
	void filterTxtF_actionPerformed(ActionEvent e)
{		System.out.println("+++++++++++++FILE CHNAGED");
		updateTables();
	}
	/**
	 * Sets every criterion except the file count to "*", then refreshes once. The file count keeps
	 * its current value.
	 */
	void allWildPB_actionPerformed(ActionEvent e)
	{	
		siteTxtF.setText("*");
		typeTxtF.setText("*");
		productTxtF.setText("*");
		taskTxtF.setText("*");
		timeFromTxtF.setText("*");
		timeToTxtF.setText("*");
		dayTxtF.setText("*");
		monTxtF.setText("*");
		yearTxtF.setText("*");
		scanTxtF.setText("*");
		updateTables();
	}
	/**
	 * Sets only the time range and date fields to "*", keeping site, type, product, task, scan and
	 * file count, then refreshes once.
	 */
	void wildTimePB_actionPerformed(ActionEvent e)
	{	
		timeFromTxtF.setText("*");
		timeToTxtF.setText("*");
		dayTxtF.setText("*");
		monTxtF.setText("*");
		yearTxtF.setText("*");
		updateTables();
	}
}
