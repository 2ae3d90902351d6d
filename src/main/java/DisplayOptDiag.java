/*
 * Builds a Swing dialog of display options: a product-type picker, three overlay rows, a panel of
 * units, time, range-ring, center, legend and shadow settings, and four action buttons. The
 * constructor calls jbInit to create and place the components, then pack sizes the window from
 * their preferred sizes. Choosing a product type goes through a popup list: popupMenu_cbf refills
 * and shows it, and popupMenuList_valueChanged copies the chosen entry into prodTypeTxtF and hides
 * the popup. overlayPB_actionPerformed reads one overlay row's type field and hands it, with the
 * row index, to a ProductDiag that is created once and then reused.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class DisplayOptDiag extends JDialog {
  private static final long serialVersionUID = 0L;
  /**
   * Set from the owner passed to the three-argument constructor; it stays null when the
   * no-argument constructor is used, because that one passes a null owner.
   */
  ProdOutMenuDiag pomDiag = null;
  /**
   * Created on the first overlay button press in overlayPB_actionPerformed and reused after that,
   * so its product type list is loaded only once per dialog.
   */
  ProductDiag productDiag = null;
 

  /**
   * Indexes of the three overlay rows: overlayPB_actionPerformed maps 0, 1 and 2 to
   * overlayProdType1TxtF, overlayProdType2TxtF and overlayProdType3TxtF, and passes the same index
   * on to ProductDiag.loadProdNameList.
   */
  public final static int OVERLAY1 = 0;
  public final static int OVERLAY2 = 1;
  public final static int OVERLAY3 = 2;

  JMenuBar fileMenuBar = new JMenuBar();
  JMenu fileMenu = new JMenu();
  JMenuItem fileLoadMI = new JMenuItem();
  JMenuItem fileSaveMI = new JMenuItem();
  JMenuItem jMenuItem4 = new JMenuItem();

  /**
   * The product-type popup holds a scroll pane whose view is popupMenuList, and the list draws
   * from popupMenuListItems, so changes to that model show in the list without rebuilding it.
   */
  JPopupMenu popupMenu = new JPopupMenu();
  JScrollPane popupMenuSP = new JScrollPane();
  DefaultListModel popupMenuListItems = new DefaultListModel();
  JList popupMenuList = new JList(popupMenuListItems);

  /**
   * These item arrays must stay declared above the combo boxes built from them, because field
   * initializers run in source order and a combo box declared first would receive a null array.
   */
  Object[] product_overlays_items = new Object[]{"Nearest", "Live"};

  Object[] units_items = new Object[] {"km", "nm kft"};
  Object[] time_items = new Object[] {"Default", "UTC", "Local"};
  Object[] rings_items = new Object[] {"Off", "On", "On w/num", "Lat-Lon"};
  Object[] num_of_rings_items = new Object[] {"Auto", "1", "2", "5", "10", "20", "50", "100"};
  Object[] center_items = new Object[] {"Radar"};
  Object[] shadow_items = new Object[] {"Off", "1", "2", "3"};

  /**
   * Overlay type fields start as "None" and are read-only, so the user can't type into them;
   * overlayPB_actionPerformed reads their text as the overlay's product type.
   */
  JTextField overlayProdType3TxtF = new JTextField();

  GridBagLayout gridBagLayout3 = new GridBagLayout();   

  JCheckBox legendChk = new JCheckBox();
  JComboBox ringsCB = new JComboBox(rings_items);
  /**
   * Receives the entry picked from the product-type popup; it is not made read-only, so the user
   * can also type a value that a later pick overwrites.
   */
  JTextField prodTypeTxtF = new JTextField();
  JComboBox centerCB = new JComboBox(center_items);

  GridBagLayout gridBagLayout2 = new GridBagLayout();

  JComboBox timeCB = new JComboBox(time_items);
  /**
   * Top row of mainPan (gridy 0): the Product Type label, the popup trigger label, prodTypeTxtF
   * and a spacer label, placed left to right by flowLayout1.
   */
  JPanel jPanel3 = new JPanel();
  JComboBox shadowCB = new JComboBox(shadow_items);
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Third row of mainPan (gridy 2), holding the units, time, rings, ring count, center, legend and
   * shadow controls in gridBagLayout2.
   */
  JPanel jPanel2 = new JPanel();
  JComboBox numOfRingsCB = new JComboBox(num_of_rings_items);
  JLabel jLabel111 = new JLabel();
  JLabel jLabel19 = new JLabel();
  FlowLayout flowLayout1 = new FlowLayout();
  JComboBox unitsCB = new JComboBox(units_items);
  JTextField overlayProdName2TxtF = new JTextField();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel112 = new JLabel();
  JLabel jLabel18 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JTextField overlayProdName3TxtF = new JTextField();
  JTextField overlayProdType2TxtF = new JTextField();
  /**
   * Second row of mainPan (gridy 1): the overlays heading and combo box, then one row per overlay
   * with a button, a type field and a name field.
   */
  JPanel jPanel1 = new JPanel();
  JTextField overlayProdName1TxtF = new JTextField();
  /**
   * An empty, bevelled 25x25 label that works as the click target for the product-type popup; its
   * mouse listener is added in jbInit, and popupMenu_cbf opens the popup at its top-left corner.
   */
  JLabel prodTypePopupLab = new JLabel();
  JTextField overlayProdType1TxtF = new JTextField();
  JComboBox productOverlaysCB = new JComboBox(product_overlays_items);
  JLabel jLabel110 = new JLabel();
  JLabel jLabel15 = new JLabel();
  /**
   * Fills the center of the content pane; jbInit stacks jPanel3, jPanel1, jPanel2 and jPanel4 in
   * its grid rows 0 to 3.
   */
  JPanel mainPan = new JPanel();
  JLabel jLabel10 = new JLabel();

//---------------Overlay stuff--------------------------------
  String[] sProdTypeList = new String[] {"BASE", "BEAM", "CAPPI", "CATCH", "COMP", "DWELL", "FCAST", "GAGE"};
  String[] sProdNameList
    = new String[] {"Default", "Test", "AlexMorgan"};
//-------------End Overlay stuff ----------------------------

  JPanel jPanel4 = new JPanel();
  /**
   * OK, Cancel, Apply All and Apply PPI go into jPanel4's two-by-two grid in the order they are
   * added, so OK and Cancel form the top row.
   */
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();
  GridLayout gridLayout1 = new GridLayout();
  /**
   * One push button per overlay row; each registers its own action listener object in jbInit.
   */
  JButton overlay3PB = new JButton();
  JButton overlay1PB = new JButton();
  JButton overlay2PB = new JButton();
  BorderLayout borderLayout2 = new BorderLayout();



  /**
   * Builds the components before pack so that pack can size the window from their preferred sizes,
   * then keeps the owner as pomDiag. Any exception thrown while building is printed and the
   * constructor carries on, so the dialog can come up partly built.
   */
  public DisplayOptDiag(JDialog owner,String title,boolean modal) {
    super(owner,title, modal);

    try {
        // Closing hides the dialog instead of disposing it, so the same instance, with its current
        // settings, can be shown again.
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
      jbInit();
      pack();

      // A null owner casts without error and leaves pomDiag null.
      pomDiag = (ProdOutMenuDiag)owner;

    } catch (Exception exception) {
      exception.printStackTrace();
    }
    // Runs when the user closes the window, before the hide chosen by HIDE_ON_CLOSE takes effect;
    // it only writes a line to standard output.
    this.addWindowListener(new WindowAdapter() {

        public void windowClosing(WindowEvent e) {
            System.out.println("CLOSING Radar Status Menu");
        }

    });
  }

  /**
   * For use without an owner: a fixed title, non-modal, and pomDiag left null.
   */
  public DisplayOptDiag() {
    this(null, "DisplayOptions", false);
  }


  /**
   * Sets every component's sizes, fonts, borders and text first, then builds the containment tree
   * and adds it to the content pane. The gridx and gridy values in each GridBagConstraints, not
   * the order of the add calls, decide where a piece lands, which is why jPanel2 is added to
   * mainPan before jPanel3 yet shows below it.
   */
  private void jbInit() throws Exception {

    prodTypePopupLab.addMouseListener(new DisplayOptDiag_prodTypePopupLab_mouseAdapter(this));

    popupMenuList.addListSelectionListener(new DisplayOptDiag_popupMenuList_listSelectionAdapter(this));

    fileMenu.setText("File");

    fileLoadMI.setText("Load");

    fileSaveMI.setText("Save");

    jMenuItem4.setText("Print");

    // Type fields get a 90x25 minimum and preferred size and a bold 12-point Dialog font; the NONE
    // fill used when they are added keeps them at that size.
    overlayProdType3TxtF.setPreferredSize(new Dimension(90, 25));
    overlayProdType3TxtF.setBackground(Color.white);
    overlayProdType3TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdType3TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdType3TxtF.setMinimumSize(new Dimension(90, 25));
    overlayProdType3TxtF.setEditable( false );
    overlayProdType3TxtF.setText("None");
    legendChk.setBorder(BorderFactory.createEtchedBorder());
    legendChk.setMinimumSize(new Dimension(25, 25));
    legendChk.setPreferredSize(new Dimension(25, 25));
    legendChk.setToolTipText("");
    legendChk.setHorizontalAlignment(SwingConstants.CENTER);
    // When setPreferredSize is called twice, the later call wins, so these combo boxes end up 90
    // pixels wide and the earlier 70 has no effect.
    ringsCB.setEditable( false );
    ringsCB.setPreferredSize(new Dimension(70, 25));
    ringsCB.setEditable( false );
    ringsCB.setMinimumSize(new Dimension(90, 25));
    ringsCB.setPreferredSize(new Dimension(90, 25));
    prodTypeTxtF.setPreferredSize(new Dimension(50, 25));
    prodTypeTxtF.setBackground(Color.white);
    prodTypeTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    prodTypeTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    centerCB.setPreferredSize(new Dimension(70, 25));
    centerCB.setEditable( false );
    centerCB.setMinimumSize(new Dimension(90, 25));
    centerCB.setPreferredSize(new Dimension(90, 25));
    centerCB.setEditable( false );
    timeCB.setEditable( false );
    timeCB.setPreferredSize(new Dimension(70, 25));
    timeCB.setEditable( false );
    timeCB.setMinimumSize(new Dimension(90, 25));
    timeCB.setPreferredSize(new Dimension(90, 25));
    jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel3.setMinimumSize(new Dimension(200, 40));
    jPanel3.setPreferredSize(new Dimension(200, 40));
    jPanel3.setLayout(flowLayout1);
    shadowCB.setPreferredSize(new Dimension(70, 25));
    shadowCB.setEditable( false );
    shadowCB.setMinimumSize(new Dimension(90, 25));
    shadowCB.setPreferredSize(new Dimension(90, 25));
    shadowCB.setEditable( false );
    jPanel2.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel2.setMinimumSize(new Dimension(300, 130));
    jPanel2.setPreferredSize(new Dimension(300, 130));
    jPanel2.setLayout(gridBagLayout2);
    numOfRingsCB.setPreferredSize(new Dimension(70, 25));
    numOfRingsCB.setEditable( false );
    numOfRingsCB.setMinimumSize(new Dimension(90, 25));
    numOfRingsCB.setPreferredSize(new Dimension(90, 25));
    numOfRingsCB.setEditable( false );
    jLabel111.setText("Center");
    jLabel111.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel111.setPreferredSize(new Dimension(45, 25));
    jLabel111.setMinimumSize(new Dimension(45, 25));
    jLabel19.setMinimumSize(new Dimension(50, 25));
    jLabel19.setPreferredSize(new Dimension(50, 25));
    jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel19.setText("Time");
    // Left alignment packs jPanel3's items from its left edge instead of centering them.
    flowLayout1.setAlignment(FlowLayout.LEFT);
    unitsCB.setPreferredSize(new Dimension(70, 25));
    unitsCB.setEditable( false );
    unitsCB.setMinimumSize(new Dimension(90, 25));
    unitsCB.setPreferredSize(new Dimension(90, 25));
    unitsCB.setEditable( false );
    overlayProdName2TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdName2TxtF.setMinimumSize(new Dimension(150, 25));
    overlayProdName2TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdName2TxtF.setBackground(Color.white);
    overlayProdName2TxtF.setPreferredSize(new Dimension(150, 25));
    // Name fields stay editable, unlike the type fields, so users type overlay names into them
    // directly.
    overlayProdName2TxtF.setEditable( true );
    jLabel16.setMinimumSize(new Dimension(60, 30));
    jLabel16.setPreferredSize(new Dimension(90, 25));
    jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel16.setText("Product Type");
    jLabel112.setText("Shadow");
    jLabel112.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel112.setPreferredSize(new Dimension(50, 25));
    jLabel112.setToolTipText("");
    jLabel112.setMinimumSize(new Dimension(50, 25));
    jLabel18.setText("Units");
    jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel18.setPreferredSize(new Dimension(45, 25));
    jLabel18.setMinimumSize(new Dimension(45, 25));
    jLabel17.setText("Product Overlays");
    jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel17.setPreferredSize(new Dimension(110, 25));
    jLabel17.setMinimumSize(new Dimension(110, 25));
    overlayProdName3TxtF.setPreferredSize(new Dimension(150, 25));
    overlayProdName3TxtF.setBackground(Color.white);
    overlayProdName3TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdName3TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdName3TxtF.setDoubleBuffered(false);
    overlayProdName3TxtF.setMinimumSize(new Dimension(150, 25));
    overlayProdType2TxtF.setEditable( false );
    overlayProdType2TxtF.setText("None");
    overlayProdType2TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdType2TxtF.setMinimumSize(new Dimension(90, 25));
    overlayProdType2TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdType2TxtF.setBackground(Color.white);
    overlayProdType2TxtF.setPreferredSize(new Dimension(90, 25));
    jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel1.setMinimumSize(new Dimension(300, 150));
    jPanel1.setPreferredSize(new Dimension(300, 150));
    jPanel1.setLayout(gridBagLayout1);
    overlayProdName1TxtF.setPreferredSize(new Dimension(150, 25));
    overlayProdName1TxtF.setEditable( true );
    overlayProdName1TxtF.setBackground(Color.white);
    overlayProdName1TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdName1TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdName1TxtF.setMinimumSize(new Dimension(150, 25));
    prodTypePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    prodTypePopupLab.setPreferredSize(new Dimension(25, 25));
    prodTypePopupLab.setText("");
    overlayProdType1TxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    overlayProdType1TxtF.setMinimumSize(new Dimension(90, 25));
    overlayProdType1TxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    overlayProdType1TxtF.setBackground(Color.white);
    overlayProdType1TxtF.setPreferredSize(new Dimension(90, 25));
    overlayProdType1TxtF.setEditable( false );
    overlayProdType1TxtF.setText("None");
    productOverlaysCB.setEditable( false );
    productOverlaysCB.setPreferredSize(new Dimension(70, 25));
    productOverlaysCB.setEditable( false );
    productOverlaysCB.setMinimumSize(new Dimension(100, 25));
    productOverlaysCB.setPreferredSize(new Dimension(100, 25));
    jLabel110.setMinimumSize(new Dimension(45, 25));
    jLabel110.setPreferredSize(new Dimension(45, 25));
    jLabel110.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel110.setText("Rings");
    jLabel15.setMinimumSize(new Dimension(45, 25));
    jLabel15.setPreferredSize(new Dimension(45, 25));
    jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel15.setText("Legend");
    mainPan.setBorder(BorderFactory.createRaisedBevelBorder());
    mainPan.setMinimumSize(new Dimension(915, 224));
    mainPan.setPreferredSize(new Dimension(900, 224));
    mainPan.setRequestFocusEnabled(true);
    mainPan.setLayout(gridBagLayout3);
    jLabel10.setPreferredSize(new Dimension(25, 25));
    jPanel4.setBorder(null);
    jPanel4.setMinimumSize(new Dimension(50, 70));
    jPanel4.setPreferredSize(new Dimension(50, 70));
    jPanel4.setLayout(gridLayout1);
    // The 10x10 sizes don't control the final size, because GridLayout splits jPanel4 into equal
    // cells; the panel's 50x70 preferred size and its horizontal fill in mainPan set how large the
    // buttons become.
    jButton1.setBorder(BorderFactory.createRaisedBevelBorder());
    jButton1.setMinimumSize(new Dimension(10, 10));
    jButton1.setPreferredSize(new Dimension(10, 10));
    jButton1.setVerifyInputWhenFocusTarget(true);
    jButton1.setText("OK");
    jButton2.setBorder(BorderFactory.createRaisedBevelBorder());
    jButton2.setMinimumSize(new Dimension(10, 10));
    jButton2.setPreferredSize(new Dimension(10, 10));
    jButton2.setToolTipText("");
    jButton2.setText("Cancel");
    jButton3.setBorder(BorderFactory.createRaisedBevelBorder());
    jButton3.setMinimumSize(new Dimension(10, 10));
    jButton3.setPreferredSize(new Dimension(10, 10));
    jButton3.setToolTipText("");
    jButton3.setVerifyInputWhenFocusTarget(true);
    jButton3.setText("Apply All");
    jButton4.setBorder(BorderFactory.createRaisedBevelBorder());
    jButton4.setMinimumSize(new Dimension(10, 10));
    jButton4.setPreferredSize(new Dimension(10, 10));
    jButton4.setText("Apply PPI");
    // Two rows and two columns with 10-pixel gaps: at jPanel4's 70-pixel height each row of
    // buttons gets (70 - 10) / 2 = 30 pixels.
    gridLayout1.setColumns(2);
    gridLayout1.setHgap(10);
    gridLayout1.setRows(2);
    gridLayout1.setVgap(10);
    overlay3PB.setBorder(BorderFactory.createRaisedBevelBorder());
    overlay3PB.setMaximumSize(new Dimension(88, 25));
    overlay3PB.setMinimumSize(new Dimension(25, 25));
    overlay3PB.setPreferredSize(new Dimension(25, 25));
    overlay3PB.setText("");
    // The overlay rows sit in jPanel1 rows 1 to 3, each with its button in column 1.
    overlay3PB.addActionListener(new DisplayOptDiag_overlay3PB_actionAdapter(this));
    overlay1PB.setText("");
    overlay1PB.addActionListener(new DisplayOptDiag_overlay1PB_actionAdapter(this));
    overlay1PB.setPreferredSize(new Dimension(25, 25));
    overlay1PB.setMinimumSize(new Dimension(25, 25));
    overlay1PB.setMaximumSize(new Dimension(88, 25));
    overlay1PB.setBorder(BorderFactory.createRaisedBevelBorder());
    overlay2PB.setText("");
    overlay2PB.addActionListener(new DisplayOptDiag_overlay2PB_actionAdapter(this));
    overlay2PB.setPreferredSize(new Dimension(25, 25));
    overlay2PB.setMinimumSize(new Dimension(25, 25));
    overlay2PB.setMaximumSize(new Dimension(88, 25));
    overlay2PB.setBorder(BorderFactory.createRaisedBevelBorder());
    fileMenuBar.add(fileMenu);
    fileMenu.add(fileLoadMI);
    fileMenu.add(fileSaveMI);
    fileMenu.addSeparator();
    fileMenu.add(jMenuItem4);
    // setJMenuBar places the bar above the content pane, outside mainPan.
    this.setJMenuBar(fileMenuBar);
    // The list becomes the scroll pane's view and the scroll pane is the popup's only child, so a
    // long type list scrolls inside the popup.
    popupMenuSP.getViewport().add(popupMenuList, null);
    popupMenu.add(popupMenuSP);
    // The CENTER position lets mainPan take all of the space the dialog gives its content pane.
    getContentPane().add(mainPan, BorderLayout.CENTER);
    jPanel3.add(jLabel16);
    jPanel3.add(prodTypePopupLab);
    jPanel3.add(prodTypeTxtF);
    jPanel3.add(jLabel10);
    // Rows in mainPan: 0 product type (jPanel3), 1 overlays (jPanel1), 2 display settings
    // (jPanel2), 3 buttons (jPanel4); HORIZONTAL fill widens each panel to the column width.
    mainPan.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    // jPanel1 grid: row 0 has the heading across columns 1-2 and the combo box across 3-4; rows
    // 1-3 each have the overlay button in column 1, the type field across 2-3 and the name field
    // in 4. Only row 3 gets a 5-pixel bottom inset, which pads the panel's lower edge.
    jPanel1.add(jLabel17, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(productOverlaysCB, new GridBagConstraints(3, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlayProdType1TxtF, new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlayProdType2TxtF, new GridBagConstraints(2, 2, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlayProdType3TxtF, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    jPanel1.add(overlayProdName1TxtF, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlayProdName2TxtF, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlayProdName3TxtF, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    jPanel1.add(overlay3PB, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlay2PB, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel1.add(overlay1PB, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainPan.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    // jPanel2 grid: row 0 Units and Time, row 1 Rings with the ring count in column 5, row 2
    // Center, row 3 the Legend checkbox and Shadow; items in the last column get a 5-pixel right
    // inset.
    jPanel2.add(jLabel18, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(unitsCB, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(timeCB, new GridBagConstraints(4, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    jPanel2.add(jLabel19, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(ringsCB, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(jLabel110, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(numOfRingsCB, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    jPanel2.add(centerCB, new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(jLabel111, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    jPanel2.add(jLabel15, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    jPanel2.add(legendChk, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    jPanel2.add(shadowCB, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    jPanel2.add(jLabel112, new GridBagConstraints(3, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    mainPan.add(jPanel4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5), 0, 0));
    // GridLayout fills cells left to right and top to bottom, so this add order fixes where each
    // button sits.
    jPanel4.add(jButton1, null);
    jPanel4.add(jButton2, null);
    jPanel4.add(jButton3, null);
    jPanel4.add(jButton4, null);
  }

  /**
   * Clears the model before refilling it from sProdTypeList, so repeated calls never pile up
   * duplicate entries; with the eight types listed, the list holds exactly eight items after each
   * call. The popup opens at offset 0, 0 from the trigger label, covering it.
   */
  public void popupMenu_cbf() {
    popupMenuListItems.removeAllElements();

    for (int i = 0; i < sProdTypeList.length; i++) {
      popupMenuListItems.addElement(sProdTypeList[i]);
    }

    popupMenu.show(prodTypePopupLab, 0, 0);
  }

  public void popupMenuList_valueChanged(ListSelectionEvent e) {
    
      // Acts only on the final non-adjusting event (mouse release or keyboard); the adjusting
      // events of a mouse press or drag are ignored.
      if (e.getValueIsAdjusting()) return;
      // Clearing the model in popupMenu_cbf can leave the selection empty; without this check
      // getSelectedValue would return null and toString would throw.
      if (((JList) e.getSource()).isSelectionEmpty()) return;
      String selected = popupMenuList.getSelectedValue().toString();
      // Copies the chosen type into prodTypeTxtF, replacing anything typed there, then hides the
      // popup so that one pick closes it.
      prodTypeTxtF.setText(selected);
      popupMenu.setVisible(false);
  }

  /**
   * Opens the product chooser for one overlay row. The first call creates a modal ProductDiag
   * owned by this dialog and loads its type list, and later calls reuse it. The row's type text
   * goes along with the index: index 1 (OVERLAY2) reads overlayProdType2TxtF, which holds "None"
   * until other code changes it. An index outside 0-2 matches no case and passes an empty string.
   */
  void overlayPB_actionPerformed(ActionEvent event, int overlayIndex) {
    String prodType = "";
    if ( productDiag == null) {
       productDiag = new ProductDiag(this, "Overlay", true);
       productDiag.loadProdTypeList();
    }
    switch (overlayIndex) {
      case OVERLAY1:
        prodType = overlayProdType1TxtF.getText();
        break;
      case OVERLAY2:
        prodType = overlayProdType2TxtF.getText();
        break;
      case OVERLAY3:
        prodType = overlayProdType3TxtF.getText();
        break;
    }
    productDiag.loadProdNameList( prodType, overlayIndex );
    // Placed 10 pixels right of and 120 pixels below this dialog's top-left corner and given a
    // fixed 140x200 size before it is shown. Because the chooser is modal, setVisible(true) blocks
    // this handler until the chooser is closed.
    productDiag.setLocation(this.getX()+10, this.getY()+120);
    productDiag.setSize( 140, 200 );
    productDiag.setVisible( true );
  }


}
