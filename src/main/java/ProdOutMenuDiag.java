/*
 * Builds a Swing dialog that shows products in a read-only table under a filter panel, with a File
 * menu bar, a Commands menu bar embedded in an options panel, and several popup menus. The
 * constructor stores the owner object, calls jbInit to create and nest the components, and packs
 * the dialog. It then loads button icons, lets the filter panel lay itself out, and positions the
 * options panel beside it. Finally it hands over to ProdOutMenuCBF, which sets up the table and
 * fills the fields. The order of these steps matters because the positioning reads coordinates the
 * filter panel has just set.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class ProdOutMenuDiag extends JDialog
{
    private static final long serialVersionUID = 0L;

    DisplayOptDiag displayOptDiag=null;
    ColorScaleDiag colorScaleDiag=null;

    JPanel mainPan=new JPanel();

    FilterPanel filterPan=new FilterPanel();
    
    JPanel productsPan=new JPanel();
    JScrollPane productsSP=new JScrollPane();
    JMenuBar pomMenuBar = new JMenuBar();
    JMenu fileMenu = new JMenu();
    JMenuItem fileOpenMI = new JMenuItem();
    JMenuItem fileSaveAsMI = new JMenuItem();
    JMenuItem fileDeleteMI = new JMenuItem();
    JMenuItem jMenuItem4 = new JMenuItem();

    /**
     * Backs productsTable; isCellEditable returns false for every row and column, so the table
     * only displays rows and edits happen only through the model.
     */
    DefaultTableModel productsTableModel = new DefaultTableModel()
    {
	private static final long serialVersionUID = 0L;

	public boolean isCellEditable(int row, int column)
	{
	    return false;
	}
    };

    JTable productsTable = new JTable(productsTableModel);

    /**
     * This popup holds a scrolled list and a Cancel button rather than menu items; list entries
     * come from popupMenuListItems, and only one entry can be selected at a time.
     */
    JPopupMenu popupMenu = new JPopupMenu();
    JScrollPane popupMenuSP = new JScrollPane();
    DefaultListModel popupMenuListItems = new DefaultListModel();
    JList popupMenuList = new JList(popupMenuListItems);
    JPanel popupMenuCancelPan = new JPanel();
    JButton popupMenuCancelPB = new JButton();
    JMenuItem fileSaveMI = new JMenuItem();

    JPanel optionsPan = new JPanel();
    /**
     * The combo box indices follow this array order, so index 0 is "Files Only" and index 3 is
     * "Headers in Use".
     */
    Object[] items={"Files Only", "Headers Only", "Files + Headers", "Headers in Use"};
    JComboBox selectFileTypeCB = new JComboBox(items);
    JButton displayOptPB = new JButton();
    JComboBox colorScaleCB = new JComboBox();
    JButton colorScalePB = new JButton();
    JButton optsPB = new JButton();
    BorderLayout borderLayout3 = new BorderLayout();
    JMenuBar cmdsMenuBar = new JMenuBar();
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

    /**
     * Null when the no-argument test constructor is used, since that passes null straight through.
     */
    Iris iris;
    /**
     * Receives this while field initializers are still running, so the fields declared below it
     * are still null at that moment.
     */
    ProdOutMenuCBF pomCBF=new ProdOutMenuCBF(this);
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JPanel jPanel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * Exceptions from jbInit or pack are printed and construction goes on. The steps after the
     * window listener therefore run even if the component setup failed part way.
     */
    public ProdOutMenuDiag(Iris iris, Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
	try
	{
	    this.iris=iris;
	    // Closing the window only hides the dialog, so the same instance and its state can be
	    // shown again.
	    this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
	    jbInit();
	    pack();
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	}
	this.addWindowListener(new WindowAdapter()
	{
	    // Only logs; hiding on close comes from the default close operation set above.
	    public void windowClosing(WindowEvent e)
	    {
		System.out.println("CLOSING Product Output Menu");
	    }
	});
	loadIcons();
	filterPan.layoutProdOut();
	// Must follow filterPan.layoutProdOut, because it reads the position of infoTxtF and
	// filterPBPan that the filter panel has just set.
	layoutProdOut();
	// Runs after layout so the table and fields are filled into components that already exist and
	// are placed.
	pomCBF.setupProductsTable();
	pomCBF.initAllFields();
    }

    /**
     * Uses iris.parentFrame as the owner, so iris must not be null here; the dialog is non-modal
     * and titled "RadarMenu".
     */
    public ProdOutMenuDiag(Iris iris)
    {
        this(iris, iris.parentFrame, "RadarMenu", false);
    }
	public int test()
	{
		return 1;
	}

    /**
     *Constructor for testing this dialog in isolation.
     */
    public ProdOutMenuDiag()
    {
        //Constructor used for testing. Calls above constructor
        this(null, null, "RadarMenu", false);
    }

    private void jbInit() throws Exception//Components are initialized in this method.
    {
   		// pack in the constructor later replaces this size with one computed from the preferred
   		// sizes set below.
   		this.setSize(900, 500);

        //JPANEL
        mainPan.setLayout(gridBagLayout2);
        
	filterPan.setMinimumSize(new Dimension(850, 140));
	filterPan.setPreferredSize(new Dimension(850, 140));
	// With a null layout the filter panel places children only by their own bounds. That is why
	// optionsPan gets explicit bounds here and a new location in layoutProdOut.
	filterPan.setLayout(null);
        
        productsPan.setBorder(BorderFactory.createRaisedBevelBorder());
        productsPan.setPreferredSize(new Dimension(850, 290));
        productsPan.setRequestFocusEnabled(true);
        productsPan.setToolTipText("");
        productsPan.setLayout(borderLayout3);
        // With no horizontal scrollbar, the table's columns are fitted into the viewport width;
        // the vertical bar always shows, even for a short list.
        productsSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        productsSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        productsSP.getViewport().setBackground(Color.white);
        productsSP.setPreferredSize(new Dimension(470, 140));
        fileMenu.setText("File");
        fileOpenMI.setText("Open...");
        fileSaveAsMI.setText("Save As...");
        fileDeleteMI.setText("Delete...");
        jMenuItem4.setText("Print");
        fileSaveMI.setText("Save");
        // Style 1 is Font.BOLD.
        productsTable.setFont(new java.awt.Font("Dialog", 1, 12));
        productsTable.setRowHeight(17);
        productsTable.setRowSelectionAllowed(true);
        productsTable.setColumnSelectionAllowed(false);
        productsTable.setShowHorizontalLines(false);
        productsTable.setShowVerticalLines(false);
        // A table that cannot take focus gets no keyboard focus or focus-driven key navigation.
        productsTable.setFocusable(false);
        // Only the 257x65 size lasts; layoutProdOut replaces the location 582,67 after the filter
        // panel is laid out.
        optionsPan.setBounds(new Rectangle(582, 67, 257, 65));
        optionsPan.setLayout(gridBagLayout1);
        selectFileTypeCB.setMinimumSize(new Dimension(130, 25));
        selectFileTypeCB.setPreferredSize(new Dimension(150, 30));
	displayOptPB.setForeground(Color.black);
	displayOptPB.setBorder(BorderFactory.createRaisedBevelBorder());
	displayOptPB.setMinimumSize(new Dimension(30, 30));
	displayOptPB.setPreferredSize(new Dimension(30, 30));
	displayOptPB.setText("");
	colorScaleCB.setMaximumSize(new Dimension(32767, 32767));
	colorScaleCB.setMinimumSize(new Dimension(120, 30));
	colorScaleCB.setPreferredSize(new Dimension(120, 30));
	colorScalePB.setBorder(BorderFactory.createRaisedBevelBorder());
	colorScalePB.setMinimumSize(new Dimension(30, 30));
	colorScalePB.setPreferredSize(new Dimension(30, 30));
	optsPB.setBorder(BorderFactory.createRaisedBevelBorder());
	optsPB.setMinimumSize(new Dimension(40, 30));
	optsPB.setPreferredSize(new Dimension(40, 30));
	optsPB.setMargin(new Insets(0, 0, 0, 0));
	optsPB.setMnemonic('O');
	optsPB.setText("Opts");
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
        jPanel1.setMinimumSize(new Dimension(110, 20));
        jPanel1.setOpaque(true);
        jPanel1.setPreferredSize(new Dimension(50, 50));
        jPanel1.setLayout(borderLayout1);
        
        getContentPane().add(mainPan, BorderLayout.CENTER);
	// The filter row has weighty 0 and keeps its height, while the products row below has weighty
	// 1.0 and takes all extra height when the dialog grows.
	mainPan.add(filterPan, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
	filterPan.add(optionsPan, null);
        mainPan.add(productsPan, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        productsPan.add(productsSP, BorderLayout.CENTER);
        productsSP.getViewport().add(productsTable, null);

        // Options grid: in row 0, jPanel1 with the Commands menu bar spans columns 0 to 2 and the
        // file-type combo sits in column 3. In row 1, columns 0 to 3 hold the color-scale button,
        // Opts, display options, and the color-scale combo, which has weightx 1.0 and absorbs
        // extra width.
        optionsPan.add(selectFileTypeCB, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        optionsPan.add(optsPB, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	optionsPan.add(colorScalePB, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	optionsPan.add(colorScaleCB, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 5, 0, 0), 0, 0));
	optionsPan.add(jPanel1, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(cmdsMenuBar, BorderLayout.CENTER);//Command Menu Bar
	optionsPan.add(displayOptPB, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 2, 0));

        
        pomMenuBar.add(fileMenu);
        fileMenu.add(fileOpenMI);
        fileMenu.add(fileSaveMI);
        fileMenu.add(fileSaveAsMI);
        fileMenu.add(fileDeleteMI);
        fileMenu.addSeparator();
        fileMenu.add(jMenuItem4);
        
        // Only pomMenuBar becomes the dialog's menu bar; cmdsMenuBar is an ordinary component
        // inside jPanel1.
        setJMenuBar(pomMenuBar);
        cmdsMenuBar.setBorder(BorderFactory.createRaisedBevelBorder());
        cmdsMenu.setText("Commands");
        cmdsKeepMI.setText("Keep");
        cmdsReingestMI.setText("Reingest");
        cmdsRemoveTagMI.setText("Remove Tag");
        cmdsDeleteMI.setText("Delete");
        cmdsSendMI.setText("Send");
        cmdsCancelSendMI.setText("Cancel");
        cmdsMenuBar.add(cmdsMenu);
        cmdsMenu.add(cmdsKeepMI);
        cmdsMenu.add(cmdsReingestMI);
        cmdsMenu.add(cmdsRemoveTagMI);
        cmdsMenu.add(cmdsDeleteMI);
        cmdsMenu.add(cmdsSendMI);
        cmdsMenu.add(cmdsCancelSendMI);
        popupMenuSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        popupMenuSP.getViewport().add(popupMenuList, null);
        popupMenuCancelPB.setMargin(new Insets(0, 0, 0, 0));
        popupMenuCancelPB.setText("Cancel");
        popupMenuCancelPB.setPreferredSize(new Dimension(10, 20));
        popupMenuCancelPan.setLayout(new BorderLayout());
        popupMenuCancelPan.add(popupMenuCancelPB, BorderLayout.CENTER);
        popupMenu.add(popupMenuSP);
        popupMenu.add(popupMenuCancelPan);
        popupMenuList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // These three popups are only assembled here; this method neither attaches them to a
        // component nor shows them.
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
    
    
    /**
     * The buttons keep the 30x30 preferred size set in jbInit, so an icon loaded after pack does
     * not change their layout size.
     */
    private void loadIcons()
    {
	ImageIcon imageIcon;
	imageIcon=Utilities.createImageIcon("images/iwDisplayOptions.gif", "");
	displayOptPB.setIcon(imageIcon);

	imageIcon=Utilities.createImageIcon("images/iwColorScale.gif", "");
	colorScalePB.setIcon(imageIcon);
    }
    

    /**
     * Places the options panel 50 pixels right of the info text field's right edge, level with the
     * top of the filter button panel. For example, with infoTxtF at x 100 and 400 wide, and
     * filterPBPan at y 67, the panel moves to 550,67. The starting values of -1 are always
     * overwritten before use.
     */
    private void layoutProdOut()
    {
		int x=-1, y=-1;
	
	//Layout Options Panel
	x=filterPan.infoTxtF.getX()+filterPan.infoTxtF.getWidth();
	y=filterPan.filterPBPan.getY();
	optionsPan.setLocation(x+50, y);
    }
}
