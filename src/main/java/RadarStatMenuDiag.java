/*
 * Builds the radar status window: a control section of subsystem checkboxes, markers and status
 * fields across the top, a scrolling subsystem status table at bottom left, and
 * antenna/transmitter readouts at bottom right, plus a File menu and a popup list with a Cancel
 * button. Field initializers create the table, its model and renderer, and a RadarStatMenuCBF
 * object, each handed this dialog. The constructor stores the Iris reference, builds and nests
 * every component in jbInit, packs the window, registers DiagWindowListener, and only then asks
 * rstCBF to set up the table and initialize the fields. Placement depends on fixed preferred sizes
 * inside FlowLayout panels, so row breaks follow from pixel widths rather than explicit rows.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**  The object implementation of the Radar Status display.
 *
 *
 */
public class RadarStatMenuDiag extends JDialog {
	private static final long serialVersionUID = 0L;
	/**
	 * Root panel in the content pane's centre; its GridBagLayout puts controlPan across row 0,
	 * spanning both columns, with subSystemPan and antennaPan side by side in row 1.
	 */
	JPanel mainPan = new JPanel();
    FlowLayout flowLayout5 = new FlowLayout();
    JTextField biteTxtF = new JTextField();
    JTextField elPosTxtF = new JTextField();
    JCheckBox servoPwrChk = new JCheckBox();
    FlowLayout flowLayout2 = new FlowLayout();
    JTextField azVelTxtF = new JTextField();
    JCheckBox ingestProcessChk = new JCheckBox();
    JLabel jLabel35 = new JLabel();
    JPanel jPanel10 = new JPanel();
    JCheckBox networkRecvrChk = new JCheckBox();
    JTextField productSchedTxtF = new JTextField();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JTextField radiateTxtF = new JTextField();
    JTextField productGenTxtF = new JTextField();
    BorderLayout borderLayout1 = new BorderLayout();
    JCheckBox inputsChk = new JCheckBox();
    JTextField servoPwrTxtF = new JTextField();
    JTextField magnetronTxtF = new JTextField();
    JTextField transmitTxtF = new JTextField();
    JButton messagesPB = new JButton();
    JLabel jLabel16 = new JLabel();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JCheckBox productGenChk = new JCheckBox();
    JTextField trPwrTxtF = new JTextField();
    FlowLayout flowLayout3 = new FlowLayout();
    JPanel controlPan = new JPanel();
    JTextField siteStatusTxtF = new JTextField();
    JTextField messagesTxtF = new JTextField();
    JTextField interlockTxtF = new JTextField();
    JLabel jLabel29 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel34 = new JLabel();
    FlowLayout flowLayout4 = new FlowLayout();
    JCheckBox modeSwitchChk = new JCheckBox();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel taskSchedPopupLab = new JLabel();
    JLabel jLabel21 = new JLabel();
    JTextField ribbonDisplayTxtF = new JTextField();
    JLabel jLabel26 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel33 = new JLabel();
    JPanel antennaPan = new JPanel();
    JTextField irisWebTxtF = new JTextField();
    JTextField ingestProcessTxtF = new JTextField();
    JTextField reingestTxtF = new JTextField();
    JLabel jLabel1 = new JLabel();
    JLabel productSchedPopupLab = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel13 = new JLabel();
    JTextField taskSchedTxtF = new JTextField();
    JTextField networkRecvrTxtF = new JTextField();
    JLabel jLabel32 = new JLabel();
    /**
     * Choices shown by radiateCB, kept in this order, so index 0 is "Auto".
     */
    Object[] items = {"Auto","On","Off"};
    JComboBox radiateCB = new JComboBox(items);
    JPanel jPanel3 = new JPanel();
    JCheckBox trPwrChk = new JCheckBox();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel30 = new JLabel();
    JLabel jLabel24 = new JLabel();
    JButton siteStatusPB = new JButton();
    JPanel subSystemPan = new JPanel();
    JPanel jPanel5 = new JPanel();
    JTextField waveguideTxtF = new JTextField();
    JTextField outputSchedTxtF = new JTextField();
    JCheckBox productOutputChk = new JCheckBox();
    JScrollPane ioSP = new JScrollPane();
    JLabel jLabel19 = new JLabel();
    FlowLayout flowLayout1 = new FlowLayout();
    JTextField elVelTxtF = new JTextField();
    JLabel outputSchedPopupLab = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel25 = new JLabel();
    JTextField azPosTxtF = new JTextField();
    JCheckBox ribbonDisplayChk = new JCheckBox();
    JTextField airFlowTxtF = new JTextField();
    JLabel jLabel28 = new JLabel();
    JCheckBox reingestChk = new JCheckBox();
    JLabel jLabel22 = new JLabel();
    JLabel jLabel31 = new JLabel();
    JLabel jLabel27 = new JLabel();
    JPanel jPanel9 = new JPanel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel10 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JMenuBar rstMenuBar = new JMenuBar();
    JMenu fileMenu = new JMenu();
    JMenuItem fileOpenMI = new JMenuItem();
    JMenuItem fileSaveAsMI = new JMenuItem();
    JMenuItem fileDeleteMI = new JMenuItem();
    JMenuItem jMenuItem4 = new JMenuItem();
    /**
     * Created during field initialization with a reference to this dialog before the constructor
     * body has run; the model reports every cell as non-editable.
     */
    DefaultTableModel subSysTableModel = new SubSysTableModel(this);
    
    /**
     * Bound to subSysTableModel, so any rows or columns added to that model appear here without
     * further calls on the table.
     */
    JTable subSysTable = new JTable(subSysTableModel);
    /**
     * Installed as the table's default renderer only at the end of jbInit; until then the table
     * paints with Swing's stock renderer.
     */
    DefaultTableCellRenderer subSysTableCellRenderer = new SubSysTableCellRenderer(this);
    /**
     * Popup assembled near the end of jbInit from popupMenuSP, which wraps popupMenuList, and
     * popupMenuCancelPan, which holds the Cancel button.
     */
    JPopupMenu popupMenu = new JPopupMenu();
    JScrollPane popupMenuSP = new JScrollPane();
    /**
     * Backing model for popupMenuList; the JList listens to it, so adding or removing elements
     * here changes the popup's entries without touching the JList itself.
     */
    DefaultListModel popupMenuListItems = new DefaultListModel();
    JList popupMenuList = new JList(popupMenuListItems);
    
    JPanel popupMenuCancelPan = new JPanel();
    JButton popupMenuCancelPB = new JButton();
    JMenuItem fileSaveMI = new JMenuItem();
    BorderLayout borderLayout3 = new BorderLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    /**
     * White bevelled frames with null layout holding the four antenna readout fields; with no
     * layout manager the fields are placed only by the setBounds calls at the end of jbInit.
     */
    JPanel azPosPan = new JPanel();
    JPanel elVelPan = new JPanel();
    JPanel azVelPan = new JPanel();
    JPanel elPosPan = new JPanel();
    /**
     * Used by controlPan; gridBagLayout2 below is used by mainPan.
     */
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();


    /**
     * Assigned in the constructor body, so it is still null while the field initializers above,
     * including rstCBF's construction, run; it stays null for the no-argument constructor.
     */
    Iris iris;
    /**
     * Receives this dialog at field-initialization time; the constructor calls its
     * setupSubSysTable and initAllFields only after jbInit and pack have finished.
     */
    RadarStatMenuCBF rstCBF = new RadarStatMenuCBF(this);

    /** Constructs the dialog.
     * @param iris The main program.
     * @param frame The parent.
     * @param title The window title.
     * @param modal Whether this is a modal window.
     */
    public RadarStatMenuDiag(Iris iris, Frame frame, String title, boolean modal) {
        // Must come first; Java then runs the field initializers above, creating every component
        // and rstCBF, before the try block below.
        super(frame, title, modal);
        // Any Exception from jbInit or pack is printed rather than rethrown, so construction still
        // reaches the listener registration and rstCBF calls below.
        try {
            this.iris = iris;

            // Closing only hides the dialog, so the same instance with its field values can be
            // shown again; JDialog notifies window listeners such as DiagWindowListener before it
            // hides.
            setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

            jbInit();

            // Resizes the dialog to the preferred sizes of its contents, replacing the 920x500
            // size set in jbInit; each mainPan row works out to 925 pixels wide.
            pack();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    // Registered outside the try block, so it is attached even if jbInit failed part-way.
    addWindowListener(new DiagWindowListener(this));
    // Runs after jbInit and pack, so rstCBF works on components that are already built, nested and
    // sized; initAllFields follows table setup.
    rstCBF.setupSubSysTable();
    rstCBF.initAllFields();
    }
    /**
     * Reads iris.parentFrame before delegating, so iris must not be null here; the result is a
     * non-modal dialog titled RadarMenu.
     */
    public RadarStatMenuDiag(Iris iris) {
        this(iris, iris.parentFrame, "RadarMenu", false);
    }
    /**
     * With a null owner frame Swing gives the dialog its shared hidden owner frame, and iris stays
     * null for rstCBF.
     */
    public RadarStatMenuDiag() {
        this(null, null, "RadarMenu", false);
    }

    /**
     * Sets each component's size, font, border and alignment, then nests them: three column panels
     * into controlPan, the table into subSystemPan, the readouts into antennaPan, and all three
     * sections into mainPan. Must run before pack, which sizes the window from the preferred sizes
     * set here.
     */
    private void jbInit() throws Exception {
    setSize(920, 500);
    getContentPane().setLayout(borderLayout2);
    mainPan.setLayout(gridBagLayout2);
    // Centred rows with 10-pixel gaps for subSystemPan; the 400-pixel heading and the 450-pixel
    // table frame cannot share its 470-pixel width (400+10+450 = 860), so each gets its own row.
    flowLayout5.setAlignment(FlowLayout.CENTER);
    flowLayout5.setHgap(10);
    biteTxtF.setPreferredSize(new Dimension(110, 25));
    biteTxtF.setBackground(Color.white);
    // Style 1 is Font.BOLD, so this and every other "Dialog", 1, 12 font in this method is bold
    // 12-point.
    biteTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    biteTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    biteTxtF.setEditable(false);
    biteTxtF.setText("");
    elPosTxtF.setPreferredSize(new Dimension(120, 25));
    elPosTxtF.setEditable(false);
    elPosTxtF.setBackground(Color.white);
    elPosTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    // No border of its own: the field sits inside elPosPan, whose lowered bevel frames it.
    elPosTxtF.setBorder(null);
    elPosTxtF.setText("");
    // Right-aligns the readout text within the field.
    elPosTxtF.setHorizontalAlignment(SwingConstants.TRAILING);
    servoPwrChk.setBorder(BorderFactory.createEtchedBorder());
    servoPwrChk.setPreferredSize(new Dimension(25, 25));
    servoPwrChk.setToolTipText("");
    servoPwrChk.setHorizontalAlignment(SwingConstants.CENTER);
    // Left-aligned rows with 10-pixel gaps for antennaPan; a 70-pixel label plus a 110-pixel value
    // makes one pair, and two pairs take 70+10+110+10+70+10+110 = 390 pixels, while a third label
    // would need 470, more than the 435-pixel panel, so the readouts fall two pairs to a row.
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(10);
    azVelTxtF.setPreferredSize(new Dimension(120, 25));
    azVelTxtF.setEditable(false);
    azVelTxtF.setBackground(Color.white);
    azVelTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    azVelTxtF.setBorder(null);
    azVelTxtF.setText("");
    azVelTxtF.setHorizontalAlignment(SwingConstants.TRAILING);
    // FlowLayout sizes components by preferred size only, so the maximum, minimum and margin set
    // here leave the 25x25 box in jPanel3 unchanged.
    ingestProcessChk.setMaximumSize(new Dimension(20, 30));
    ingestProcessChk.setMinimumSize(new Dimension(20, 30));
    ingestProcessChk.setPreferredSize(new Dimension(25, 25));
    ingestProcessChk.setToolTipText("");
    ingestProcessChk.setHorizontalAlignment(SwingConstants.CENTER);
    ingestProcessChk.setMargin(new Insets(10, 10, 10, 10));
    ingestProcessChk.setText("");
    // FlowLayout ignores the minimum sizes given to these labels; only their preferred widths of
    // 70, 90, 100 or 110 pixels decide where rows wrap.
    jLabel35.setMinimumSize(new Dimension(60, 30));
    jLabel35.setPreferredSize(new Dimension(70, 25));
    jLabel35.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel35.setText("Transmit");
    // Middle column of the control section, holding the Product Sched, Product Gen, Re-Ingest,
    // Messages and Site Status rows.
    jPanel10.setBorder(null);
    jPanel10.setMinimumSize(new Dimension(300, 200));
    jPanel10.setPreferredSize(new Dimension(300, 200));
    jPanel10.setLayout(flowLayout3);
    networkRecvrChk.setBorder(BorderFactory.createEtchedBorder());
    networkRecvrChk.setPreferredSize(new Dimension(25, 25));
    networkRecvrChk.setToolTipText("");
    networkRecvrChk.setHorizontalAlignment(SwingConstants.CENTER);
    productSchedTxtF.setPreferredSize(new Dimension(150, 25));
    productSchedTxtF.setBackground(Color.white);
    productSchedTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    productSchedTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    productSchedTxtF.setEditable(false);
    jLabel14.setMinimumSize(new Dimension(60, 30));
    jLabel14.setPreferredSize(new Dimension(90, 25));
    jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel14.setText("Servo Power");
    jLabel9.setMinimumSize(new Dimension(60, 30));
    jLabel9.setPreferredSize(new Dimension(70, 25));
    jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel9.setText("Elevation");
    // Width chosen so the Radiate row fits one line of jPanel3: 90+5+25+5+70+5+75 = 275 pixels,
    // inside 300 less the two 5-pixel outer gaps.
    radiateTxtF.setBackground(Color.white);
    radiateTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    radiateTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    radiateTxtF.setPreferredSize(new Dimension(75, 25));
    radiateTxtF.setEditable(false);
    productGenTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    productGenTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    productGenTxtF.setPreferredSize(new Dimension(150, 25));
    inputsChk.setBorder(BorderFactory.createEtchedBorder());
    inputsChk.setPreferredSize(new Dimension(25, 25));
    inputsChk.setToolTipText("");
    inputsChk.setHorizontalAlignment(SwingConstants.RIGHT);
    inputsChk.setText("");
    servoPwrTxtF.setPreferredSize(new Dimension(150, 25));
    servoPwrTxtF.setBackground(Color.white);
    servoPwrTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    servoPwrTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    servoPwrTxtF.setEditable(false);
    servoPwrTxtF.setText("");
    magnetronTxtF.setPreferredSize(new Dimension(110, 25));
    magnetronTxtF.setBackground(Color.white);
    magnetronTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    magnetronTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    magnetronTxtF.setEditable(false);
    magnetronTxtF.setText("");
    transmitTxtF.setPreferredSize(new Dimension(110, 25));
    transmitTxtF.setBackground(Color.white);
    transmitTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    transmitTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    transmitTxtF.setEditable(false);
    transmitTxtF.setText("");
    // Raised 25x25 button standing in the marker column of the Messages row, where other rows have
    // a checkbox.
    messagesPB.setBorder(BorderFactory.createRaisedBevelBorder());
    messagesPB.setPreferredSize(new Dimension(25, 25));
    jLabel16.setMinimumSize(new Dimension(60, 30));
    jLabel16.setPreferredSize(new Dimension(90, 25));
    jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel16.setText("Task Sched");
    jLabel18.setMinimumSize(new Dimension(60, 30));
    jLabel18.setPreferredSize(new Dimension(90, 25));
    jLabel18.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel18.setText("Product Gen");
    jLabel17.setMinimumSize(new Dimension(60, 30));
    jLabel17.setPreferredSize(new Dimension(90, 25));
    jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel17.setText("Product Sched");
    productGenChk.setBorder(BorderFactory.createEtchedBorder());
    productGenChk.setPreferredSize(new Dimension(25, 25));
    productGenChk.setToolTipText("");
    productGenChk.setHorizontalAlignment(SwingConstants.CENTER);
    trPwrTxtF.setPreferredSize(new Dimension(150, 25));
    trPwrTxtF.setBackground(Color.white);
    trPwrTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    trPwrTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    trPwrTxtF.setEditable(false);
    trPwrTxtF.setText("");
    flowLayout3.setAlignment(FlowLayout.LEFT);
    flowLayout3.setHgap(5);
    // Preferred height 224 covers the 5-pixel top inset, the 15-pixel title and the 200-pixel
    // column panels, leaving 4 pixels for the raised bevel border; three 300-pixel columns take
    // 900 of the 915-pixel width.
    controlPan.setBorder(BorderFactory.createRaisedBevelBorder());
    controlPan.setMinimumSize(new Dimension(915, 224));
    controlPan.setPreferredSize(new Dimension(915, 224));
    controlPan.setRequestFocusEnabled(true);
    controlPan.setLayout(gridBagLayout1);
    siteStatusTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    siteStatusTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    siteStatusTxtF.setPreferredSize(new Dimension(150, 25));
    siteStatusTxtF.setText("");
    messagesTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    messagesTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    messagesTxtF.setPreferredSize(new Dimension(150, 25));
    messagesTxtF.setText("");
    interlockTxtF.setPreferredSize(new Dimension(110, 25));
    interlockTxtF.setBackground(Color.white);
    interlockTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    interlockTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    interlockTxtF.setEditable(false);
    interlockTxtF.setText("");
    jLabel29.setMinimumSize(new Dimension(60, 30));
    jLabel29.setPreferredSize(new Dimension(70, 25));
    jLabel29.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel29.setText("Velocity");
    jLabel6.setMinimumSize(new Dimension(60, 30));
    jLabel6.setPreferredSize(new Dimension(70, 25));
    jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel6.setText("Azimuth");
    jLabel34.setMinimumSize(new Dimension(60, 30));
    jLabel34.setPreferredSize(new Dimension(70, 25));
    jLabel34.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel34.setText("Air Flow");
    flowLayout4.setAlignment(FlowLayout.LEFT);
    flowLayout4.setHgap(5);
    modeSwitchChk.setBorder(BorderFactory.createEtchedBorder());
    modeSwitchChk.setPreferredSize(new Dimension(25, 25));
    modeSwitchChk.setToolTipText("");
    modeSwitchChk.setHorizontalAlignment(SwingConstants.CENTER);
    // At 410 pixels this heading leaves no room beside it in antennaPan (410+10+70 = 490 > 435),
    // so it forms the first row alone.
    jLabel5.setPreferredSize(new Dimension(410, 25));
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("ANTENNA/TRANSMITTER STATUS");
    jLabel4.setPreferredSize(new Dimension(400, 25));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setText("SUBSYSTEM STATUS");
    jLabel8.setMinimumSize(new Dimension(60, 30));
    jLabel8.setPreferredSize(new Dimension(70, 25));
    jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel8.setText("Velocity");
    // Raised, empty 25x25 label that fills the checkbox column of the Task Sched row, keeping its
    // text field aligned with the rows below.
    taskSchedPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    taskSchedPopupLab.setPreferredSize(new Dimension(25, 25));
    taskSchedPopupLab.setText("");
    jLabel21.setPreferredSize(new Dimension(90, 25));
    jLabel21.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel21.setText("Messages");
    ribbonDisplayTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    ribbonDisplayTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    ribbonDisplayTxtF.setPreferredSize(new Dimension(150, 25));
    ribbonDisplayTxtF.setText("");
    jLabel26.setMinimumSize(new Dimension(60, 30));
    jLabel26.setPreferredSize(new Dimension(100, 25));
    jLabel26.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel26.setText("Network Recvr");
    jLabel12.setMinimumSize(new Dimension(60, 30));
    jLabel12.setPreferredSize(new Dimension(110, 25));
    jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel12.setText("Inputs");
    jLabel33.setMinimumSize(new Dimension(60, 30));
    jLabel33.setPreferredSize(new Dimension(70, 25));
    jLabel33.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel33.setText("Interlock");
    antennaPan.setBorder(BorderFactory.createRaisedBevelBorder());
    antennaPan.setMinimumSize(new Dimension(435, 200));
    antennaPan.setOpaque(true);
    antennaPan.setPreferredSize(new Dimension(435, 200));
    antennaPan.setRequestFocusEnabled(true);
    antennaPan.setVerifyInputWhenFocusTarget(true);
    antennaPan.setLayout(flowLayout2);
    irisWebTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    irisWebTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    irisWebTxtF.setPreferredSize(new Dimension(150, 25));
    irisWebTxtF.setText("");
    ingestProcessTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    ingestProcessTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    ingestProcessTxtF.setPreferredSize(new Dimension(150, 25));
    ingestProcessTxtF.setText("");
    reingestTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    reingestTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    reingestTxtF.setPreferredSize(new Dimension(150, 25));
    // GridBagLayout ignores the maximum size; the label spans all three control columns, and
    // HORIZONTAL fill stretches it to their combined width.
    jLabel1.setMaximumSize(new Dimension(300, 15));
    jLabel1.setPreferredSize(new Dimension(880, 15));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText("CONTROL SECTION");
    productSchedPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    productSchedPopupLab.setPreferredSize(new Dimension(25, 25));
    // Empty 25x25 spacer in the IRIS/Web row of jPanel9, filling the checkbox column so the text
    // field lines up with the other rows.
    jLabel3.setPreferredSize(new Dimension(25, 25));
    jLabel3.setText("");
    jLabel13.setMinimumSize(new Dimension(60, 30));
    jLabel13.setPreferredSize(new Dimension(90, 25));
    jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel13.setText("T/R Power");
    taskSchedTxtF.setPreferredSize(new Dimension(150, 25));
    taskSchedTxtF.setBackground(Color.white);
    taskSchedTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    taskSchedTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    taskSchedTxtF.setEditable(false);
    networkRecvrTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    networkRecvrTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    networkRecvrTxtF.setPreferredSize(new Dimension(150, 25));
    jLabel32.setMinimumSize(new Dimension(60, 30));
    jLabel32.setPreferredSize(new Dimension(70, 25));
    jLabel32.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel32.setText("Magnetron");
    // Not editable, so the user can only pick Auto, On or Off from the list.
    radiateCB.setPreferredSize(new Dimension(70, 25));
    radiateCB.setEditable(false);
    // Left column of the control section, holding the Task Sched, Ingest Process, Radiate, T/R
    // Power, Servo Power, Mode Switch and Inputs rows.
    jPanel3.setBorder(null);
    jPanel3.setMinimumSize(new Dimension(300, 200));
    jPanel3.setPreferredSize(new Dimension(300, 200));
    jPanel3.setLayout(flowLayout1);
    trPwrChk.setBorder(BorderFactory.createEtchedBorder());
    trPwrChk.setPreferredSize(new Dimension(25, 25));
    trPwrChk.setToolTipText("");
    trPwrChk.setHorizontalAlignment(SwingConstants.CENTER);
    trPwrChk.setMargin(new Insets(10, 10, 10, 10));
    jLabel2.setPreferredSize(new Dimension(90, 25));
    jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel2.setText("Radiate");
    jLabel30.setMinimumSize(new Dimension(60, 30));
    jLabel30.setPreferredSize(new Dimension(70, 25));
    jLabel30.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel30.setText("BITE");
    jLabel24.setMinimumSize(new Dimension(60, 30));
    jLabel24.setPreferredSize(new Dimension(100, 25));
    jLabel24.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel24.setText("Product Output");
    // FlowLayout ignores the 4x4 minimum and maximum here; the button is laid out at its 25x25
    // preferred size.
    siteStatusPB.setBorder(BorderFactory.createRaisedBevelBorder());
    siteStatusPB.setMaximumSize(new Dimension(4, 4));
    siteStatusPB.setMinimumSize(new Dimension(4, 4));
    siteStatusPB.setPreferredSize(new Dimension(25, 25));
    siteStatusPB.setText("");
    // Left half of mainPan's lower row, holding the SUBSYSTEM STATUS heading above the bordered
    // table frame.
    subSystemPan.setBorder(BorderFactory.createRaisedBevelBorder());
    subSystemPan.setMaximumSize(new Dimension(32767, 32767));
    subSystemPan.setMinimumSize(new Dimension(470, 200));
    subSystemPan.setPreferredSize(new Dimension(470, 200));
    subSystemPan.setRequestFocusEnabled(true);
    subSystemPan.setLayout(flowLayout5);
    // Black line border framing the table; BorderLayout lets ioSP fill the whole 450x150 frame.
    jPanel5.setBorder(BorderFactory.createLineBorder(Color.black));
    jPanel5.setPreferredSize(new Dimension(450, 150));
    jPanel5.setLayout(borderLayout1);
    waveguideTxtF.setPreferredSize(new Dimension(110, 25));
    waveguideTxtF.setBackground(Color.white);
    waveguideTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    waveguideTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    waveguideTxtF.setEditable(false);
    waveguideTxtF.setText("");
    outputSchedTxtF.setPreferredSize(new Dimension(150, 25));
    outputSchedTxtF.setBackground(Color.white);
    outputSchedTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    outputSchedTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    outputSchedTxtF.setEditable(false);
    productOutputChk.setBorder(BorderFactory.createEtchedBorder());
    productOutputChk.setPreferredSize(new Dimension(25, 25));
    productOutputChk.setToolTipText("");
    productOutputChk.setHorizontalAlignment(SwingConstants.CENTER);
    // Only vertical scrolling is offered, so columns must share the visible width. The 470x200
    // preferred size is overridden by jPanel5's BorderLayout, which sizes the pane to the frame's
    // interior.
    ioSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    ioSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    ioSP.getViewport().setBackground(Color.white);
    ioSP.setPreferredSize(new Dimension(470, 200));
    jLabel19.setMinimumSize(new Dimension(60, 30));
    jLabel19.setPreferredSize(new Dimension(90, 25));
    jLabel19.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel19.setText("Re-Ingest");
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setHgap(5);
    elVelTxtF.setPreferredSize(new Dimension(120, 25));
    elVelTxtF.setEditable(false);
    elVelTxtF.setBackground(Color.white);
    elVelTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    elVelTxtF.setBorder(null);
    elVelTxtF.setText("");
    elVelTxtF.setHorizontalAlignment(SwingConstants.TRAILING);
    outputSchedPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    outputSchedPopupLab.setPreferredSize(new Dimension(25, 25));
    jLabel11.setMinimumSize(new Dimension(60, 30));
    jLabel11.setPreferredSize(new Dimension(90, 25));
    jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel11.setText("Ingest Process");
    jLabel7.setPreferredSize(new Dimension(90, 25));
    jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel7.setText("Site Status");
    // This label gets no text and acts as a 150-pixel spacer in place of a text field in the
    // Product Output row of jPanel9.
    jLabel25.setMinimumSize(new Dimension(60, 30));
    jLabel25.setPreferredSize(new Dimension(150, 25));
    jLabel25.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel25.setText("");
    azPosTxtF.setBackground(Color.white);
    azPosTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    azPosTxtF.setBorder(null);
    azPosTxtF.setPreferredSize(new Dimension(120, 25));
    azPosTxtF.setEditable(false);
    azPosTxtF.setText("");
    azPosTxtF.setHorizontalAlignment(SwingConstants.TRAILING);
    ribbonDisplayChk.setBorder(BorderFactory.createEtchedBorder());
    ribbonDisplayChk.setPreferredSize(new Dimension(25, 25));
    ribbonDisplayChk.setToolTipText("");
    ribbonDisplayChk.setHorizontalAlignment(SwingConstants.CENTER);
    airFlowTxtF.setPreferredSize(new Dimension(110, 25));
    airFlowTxtF.setBackground(Color.white);
    airFlowTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    airFlowTxtF.setBorder(BorderFactory.createLoweredBevelBorder());
    airFlowTxtF.setEditable(false);
    airFlowTxtF.setText("");
    jLabel28.setMinimumSize(new Dimension(60, 30));
    jLabel28.setPreferredSize(new Dimension(100, 25));
    jLabel28.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel28.setText("Ribbon Display");
    reingestChk.setPreferredSize(new Dimension(25, 25));
    reingestChk.setToolTipText("");
    reingestChk.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel22.setMinimumSize(new Dimension(60, 30));
    jLabel22.setPreferredSize(new Dimension(100, 25));
    jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel22.setText("Output Sched");
    jLabel31.setMinimumSize(new Dimension(60, 30));
    jLabel31.setPreferredSize(new Dimension(70, 25));
    jLabel31.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel31.setText("Waveguide");
    jLabel27.setMinimumSize(new Dimension(60, 30));
    jLabel27.setPreferredSize(new Dimension(100, 25));
    jLabel27.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel27.setText("IRIS/Web");
    // Right column of the control section, holding the Output Sched, Product Output, Network
    // Recvr, IRIS/Web and Ribbon Display rows.
    jPanel9.setMinimumSize(new Dimension(300, 200));
    jPanel9.setPreferredSize(new Dimension(300, 200));
    jPanel9.setLayout(flowLayout4);
    jLabel15.setMinimumSize(new Dimension(60, 30));
    jLabel15.setPreferredSize(new Dimension(90, 25));
    jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel15.setText("Mode Switch");
    // Empty 25x25 placeholder in the Radiate row, filling the checkbox column so the combo box
    // lines up with the other rows.
    jLabel10.setPreferredSize(new Dimension(25, 25));
    fileMenu.setText("File");
    fileOpenMI.setText("Open...");
    fileSaveAsMI.setText("Save As...");
    fileDeleteMI.setText("Delete...");
    jMenuItem4.setText("Print");
    fileSaveMI.setText("Save");
    // Selection and focus are disabled on top of the model's read-only cells, so the table only
    // displays status and cannot be clicked into an edit or highlighted.
    subSysTable.setFont(new java.awt.Font("Dialog", 1, 12));
    subSysTable.setRowHeight(17);
    subSysTable.setRowSelectionAllowed(false);
    subSysTable.setShowHorizontalLines(true);
    subSysTable.setShowVerticalLines(false);

    subSysTable.setColumnSelectionAllowed(false);
    subSysTable.setFocusable(false);
    azPosPan.setBackground(Color.white);
    azPosPan.setBorder(BorderFactory.createLoweredBevelBorder());
    azPosPan.setPreferredSize(new Dimension(110, 25));
    azPosPan.setRequestFocusEnabled(true);
    // Null layout means the child field is neither sized nor moved by the panel; its bounds come
    // only from setBounds.
    azPosPan.setLayout(null);
    elPosPan.setBackground(Color.white);
    elPosPan.setBorder(BorderFactory.createLoweredBevelBorder());
    elPosPan.setPreferredSize(new Dimension(110, 25));
    elPosPan.setLayout(null);
    azVelPan.setBackground(Color.white);
    azVelPan.setBorder(BorderFactory.createLoweredBevelBorder());
    azVelPan.setPreferredSize(new Dimension(110, 25));
    azVelPan.setLayout(null);
    elVelPan.setBackground(Color.white);
    elVelPan.setBorder(BorderFactory.createLoweredBevelBorder());
    elVelPan.setPreferredSize(new Dimension(110, 25));
    elVelPan.setLayout(null);
    // Each row of jPanel3 is label, marker, field: 90+5+25+5+150 = 275 pixels, so the next
    // 90-pixel label wraps (275+5+90 = 370 > 300). Mode Switch and Inputs share the last row
    // (90+5+25+5+110+5+25 = 265). Six 25-pixel rows with 5-pixel gaps need 185 of the 200 pixels.
    jPanel3.add(jLabel16, null);
    jPanel3.add(taskSchedPopupLab, null);
    jPanel3.add(taskSchedTxtF, null);
    jPanel3.add(jLabel11, null);
    jPanel3.add(ingestProcessChk, null);
    jPanel3.add(ingestProcessTxtF, null);
    jPanel3.add(jLabel2, null);
    jPanel3.add(jLabel10, null);
    jPanel3.add(radiateCB, null);
    jPanel3.add(radiateTxtF, null);
    jPanel3.add(jLabel13, null);
    jPanel3.add(trPwrChk, null);
    jPanel3.add(trPwrTxtF, null);
    jPanel3.add(jLabel14, null);
    jPanel3.add(servoPwrChk, null);
    jPanel3.add(servoPwrTxtF, null);
    jPanel3.add(jLabel15, null);
    jPanel3.add(modeSwitchChk, null);
    jPanel3.add(jLabel12, null);
    jPanel3.add(inputsChk, null);
    // Row 0 of controlPan: the CONTROL SECTION title across all three columns.
    controlPan.add(jLabel1, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    // Column 2, the right control column.
    controlPan.add(jPanel9, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Three components per row as in jPanel3, 100+5+25+5+150 = 285 pixels, so each 100-pixel label
    // starts a new line; empty labels jLabel25 and jLabel3 keep the Product Output and IRIS/Web
    // rows in step with the others.
    jPanel9.add(jLabel22, null);
    jPanel9.add(outputSchedPopupLab, null);
    jPanel9.add(outputSchedTxtF, null);
    jPanel9.add(jLabel24, null);
    jPanel9.add(productOutputChk, null);
    jPanel9.add(jLabel25, null);
    jPanel9.add(jLabel26, null);
    jPanel9.add(networkRecvrChk, null);
    jPanel9.add(networkRecvrTxtF, null);
    jPanel9.add(jLabel27, null);
    jPanel9.add(jLabel3, null);
    jPanel9.add(irisWebTxtF, null);
    jPanel9.add(jLabel28, null);
    jPanel9.add(ribbonDisplayChk, null);
    jPanel9.add(ribbonDisplayTxtF, null);
    // Column 1, the middle control column.
    controlPan.add(jPanel10, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Same label, marker, field rhythm of 90+5+25+5+150 = 275 pixels per row, giving five rows in
    // the 300-pixel panel.
    jPanel10.add(jLabel17, null);
    jPanel10.add(productSchedPopupLab, null);
    jPanel10.add(productSchedTxtF, null);
    jPanel10.add(jLabel18, null);
    jPanel10.add(productGenChk, null);
    jPanel10.add(productGenTxtF, null);
    jPanel10.add(jLabel19, null);
    jPanel10.add(reingestChk, null);
    jPanel10.add(reingestTxtF, null);
    jPanel10.add(jLabel21, null);
    jPanel10.add(messagesPB, null);
    jPanel10.add(messagesTxtF, null);
    jPanel10.add(jLabel7, null);
    jPanel10.add(siteStatusPB, null);
    jPanel10.add(siteStatusTxtF, null);
    // Column 0, the left control column.
    controlPan.add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Order matters under FlowLayout: heading, then label/value pairs in reading order, giving
    // rows for azimuth, elevation, BITE/Waveguide, Transmit/Interlock and Magnetron/Air Flow.
    antennaPan.add(jLabel5, null);
    antennaPan.add(jLabel6, null);
    antennaPan.add(azPosPan, null);
    // The text field goes inside its frame panel, not directly into antennaPan, so the frame's
    // bevel surrounds it.
    azPosPan.add(azPosTxtF, null);
    antennaPan.add(jLabel8, null);
    antennaPan.add(azVelPan, null);
    azVelPan.add(azVelTxtF, null);
    antennaPan.add(jLabel9, null);
    antennaPan.add(elPosPan, null);
    elPosPan.add(elPosTxtF, null);
    antennaPan.add(jLabel29, null);
    antennaPan.add(elVelPan, null);
    elVelPan.add(elVelTxtF, null);
    antennaPan.add(jLabel30, null);
    antennaPan.add(biteTxtF, null);
    antennaPan.add(jLabel31, null);
    antennaPan.add(waveguideTxtF, null);
    antennaPan.add(jLabel35, null);
    antennaPan.add(transmitTxtF, null);
    antennaPan.add(jLabel33, null);
    antennaPan.add(interlockTxtF, null);
    antennaPan.add(jLabel32, null);
    antennaPan.add(magnetronTxtF, null);
    antennaPan.add(jLabel34, null);
    antennaPan.add(airFlowTxtF, null);
    // Bottom row of mainPan; with 5-pixel side insets it is 5+470+5+5+435+5 = 925 pixels wide,
    // matching controlPan's 5+915+5 above it.
    mainPan.add(subSystemPan, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(antennaPan, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    subSystemPan.add(jLabel4, null);
    subSystemPan.add(jPanel5, null);
    jPanel5.add(ioSP, BorderLayout.CENTER);
    // Spans both columns so the control section sits above the table and the antenna readouts
    // together.
    mainPan.add(controlPan, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // Making the table the viewport's view lets JTable, when it becomes displayable, install its
    // column header in ioSP.
    ioSP.getViewport().add(subSysTable, null);
    // File menu: Open, Save, Save As and Delete, then a separator before Print.
    rstMenuBar.add(fileMenu);
    fileMenu.add(fileOpenMI);
    fileMenu.add(fileSaveMI);
    fileMenu.add(fileSaveAsMI);
    fileMenu.add(fileDeleteMI);
    fileMenu.addSeparator();
    fileMenu.add(jMenuItem4);
    setJMenuBar(rstMenuBar);
    // The popup stacks the scrolling list above the Cancel panel; BorderLayout stretches the
    // button across the panel's width despite its 10-pixel preferred width.
    popupMenuSP.getViewport().add(popupMenuList, null);
    popupMenuCancelPB.setText("Cancel");
    popupMenuCancelPB.setPreferredSize(new Dimension(10, 20));
    popupMenuCancelPan.setLayout(new BorderLayout());
    popupMenuCancelPan.add(popupMenuCancelPB, BorderLayout.CENTER);
    popupMenu.add(popupMenuSP);
    popupMenu.add(popupMenuCancelPan);
    // Must be added for pack to measure anything; mainPan is the only component of the content
    // pane.
    getContentPane().add(mainPan, BorderLayout.CENTER);
    // Placed 2 pixels in from each frame's top-left corner, inside the bevel; these calls alone
    // position the fields, since their panels have no layout manager.
    azPosTxtF.setBounds(2,2,70,26);
    elPosTxtF.setBounds(2,2,70,26);
    azVelTxtF.setBounds(2,2,70,26);
    elVelTxtF.setBounds(2,2,70,26);
    
    // DefaultTableModel reports Object for every column class, so this renderer paints every cell
    // of subSysTable.
    subSysTable.setDefaultRenderer(Object.class, subSysTableCellRenderer);
    }
}
