/*
 * Builds a Swing dialog that shows a product schedule: a top filter row of read-only text fields,
 * each paired with a small blank button, above a read-only table in a scroll pane, with a File
 * menu bar. The constructor runs jbInit to create and lay out every widget, packs the window, and
 * only then hands control to the ProdSchedMenuCBF helper, first to set up the table and then to
 * fill the default field values. jbInit also assembles four popup menus: a scrolling list with
 * Cancel, a date/time stepper with OK, a command menu and a request menu. This class never shows
 * those popups and attaches no listeners to them. All widgets are package-private fields, so
 * ProdSchedMenuCBF, which is used here without an import, can reach them from the same package.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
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
import javax.swing.table.DefaultTableModel;

/**
 * Field initializers run in declaration order before any constructor body, so every component
 * below already exists, unconfigured, by the time jbInit sets its properties.
 */
public class ProdSchedMenuDiag extends JDialog 
{
  private static final long serialVersionUID = 0L;
  
  JPanel    mainPan                   = new JPanel();
  JPanel    filterPan                 = new JPanel();
  JPanel    productSchedPan           = new JPanel();
  JScrollPane   productSchedSP        = new JScrollPane();
  JMenuBar  psmMenuBar                = new JMenuBar();
  JMenu     fileMenu                  = new JMenu();
  JMenuItem fileOpenMI                = new JMenuItem();
  JMenuItem fileSaveMI                = new JMenuItem();
  JMenuItem fileSaveAsMI              = new JMenuItem();
  JMenuItem fileDeleteMI              = new JMenuItem();
  JMenuItem jMenuItem4                = new JMenuItem();
  /**
   * The JTable cannot edit cells through this model, but DefaultTableModel's own setValueAt and
   * addRow do not consult isCellEditable, so code can still change the contents through the model.
   */
  DefaultTableModel productSchedTableModel 
                                      = new DefaultTableModel() 
  {
      private static final long serialVersionUID = 0L;

      @Override
    public boolean isCellEditable(int row, int column)
    {
      //  Note that the data/cell address is constant,
      //  no matter where the Cell appears onscreen.
      return false;
    }
  };
  JTable    productSchedTable         = new JTable(productSchedTableModel);
  JPopupMenu popupMenu                = new JPopupMenu();
  JScrollPane popupMenuSP             = new JScrollPane();   
  /**
   * Raw list model shared with popupMenuList, so adding or removing items here updates the list on
   * screen directly.
   */
  DefaultListModel popupMenuListItems = new DefaultListModel();
  JList     popupMenuList             = new JList(popupMenuListItems);
  JPanel    popupMenuCancelPan        = new JPanel();
  JButton   popupMenuCancelPB         = new JButton();
  /**
   * Date/time stepper popup: ten step buttons, a text field and an OK button, stacked vertically
   * by jbInit.
   */
  JPopupMenu timePopupMenu            = new JPopupMenu();
  JPanel    timePopupMenuBtnPan       = new JPanel();
  JButton   timePopupMenuHourPlusPB   = new JButton();
  JButton   timePopupMenuHourMinusPB  = new JButton();
  JButton   timePopupMenuMinPlusPB    = new JButton();
  JButton   timePopupMenuMinMinusPB   = new JButton();
  JButton   timePopupMenuDayPlusPB    = new JButton();
  JButton   timePopupMenuDayMinusPB   = new JButton();
  JButton   timePopupMenuMonPlusPB    = new JButton();
  JButton   timePopupMenuMonMinusPB   = new JButton();
  JButton   timePopupMenuYearPlusPB   = new JButton();
  JButton   timePopupMenuYearMinusPB  = new JButton();
  JTextField timePopupMenuTxtF        = new JTextField();
  JPanel    timePopupMenuOKPan        = new JPanel();
  JButton   timePopupMenuOKPB         = new JButton();
  /**
   * Grid used only for the ten time-step buttons; jbInit sets it to 2 rows by 5 columns.
   */
  GridLayout gridLayout1              = new GridLayout();
  BorderLayout borderLayout3          = new BorderLayout();
  JPopupMenu cmdsPopupMenu            = new JPopupMenu();
  JMenuItem cmdsAddMI                 = new JMenuItem();
  JMenuItem cmdsEditMI                = new JMenuItem();
  JMenuItem cmdsRemoveMI              = new JMenuItem();
  JPopupMenu rqstPopupMenu            = new JPopupMenu();
  JMenuItem rqstAllMI                 = new JMenuItem();
  JMenuItem rqstNextMI                = new JMenuItem();
  JMenuItem rqstStopMI                = new JMenuItem();
  JLabel jLabel1                      = new JLabel();
  JButton displayPopupLab             = new JButton();
  JTextField displayTxtF              = new JTextField();
  JTextField displayInfoTxtF          = new JTextField();
  JLabel jLabel2                      = new JLabel();
  JButton addForPopupLab              = new JButton();
  JTextField addForTxtF               = new JTextField();
  JButton siteGroupPopupLab           = new JButton();
  JLabel jLabel3                      = new JLabel();
  JTextField siteGroupTxtF            = new JTextField();
  
  GridBagLayout gridBagLayout1       = new GridBagLayout();
  /**
   * Set in the constructor body, so it is still null while field initializers such as psmCBF's
   * run, and it stays null when the no-argument constructor is used.
   */
  Iris iris;
  /**
   * Created during field initialization with a reference to this dialog, before iris is assigned
   * and before jbInit runs; gridBagLayout2, declared below, is still null at that point.
   */
  ProdSchedMenuCBF psmCBF            = new ProdSchedMenuCBF(this);
  GridBagLayout gridBagLayout2       = new GridBagLayout();
  
  /**
   * Constructor which sets up Product Output Menu GUI
   */
  public ProdSchedMenuDiag(Iris iris, Frame frame, String title, boolean modal) 
  {
    // The owner frame may be null, in which case Swing gives the dialog its shared hidden owner
    // frame.
    super(frame, title, modal);
    // An exception from jbInit or pack is only printed, and construction still goes on to add the
    // listener and run the helper on a partly built dialog.
    try 
    {
      this.iris = iris;
      // Hide the window when the system close menu item is used.
      this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

      jbInit();
      // pack replaces the 753x500 size set in jbInit with the preferred size, which is mainPan's
      // fixed 700x200 plus the menu bar and window insets.
      pack();
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }
    
    // Add a window listener in order to register when Product Output Menu
    // closes
    addWindowListener( new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        // windowClosing fires before the HIDE_ON_CLOSE action hides the window; this listener only
        // logs and does not stop the close.
        System.out.println("CLOSING Product Output Menu");
      }
    });
    
    // Runs after jbInit, so the table is already inside its scroll pane, and before initAllFields,
    // keeping that order between the two helper calls.
    psmCBF.setupProductSchedTable();
    
    // Initialize all of the default field values.
    psmCBF.initAllFields();
  }

  public ProdSchedMenuDiag(Iris iris)
  {
    // Dereferences iris.parentFrame, so iris must not be null here; the dialog is always non-modal
    // with the title "RadarMenu".
    this(iris, iris.parentFrame, "RadarMenu", false);
  }
  
  /**
   * Constructor with no parameters
   */
  public ProdSchedMenuDiag()
  {
    // Passes null for both the Iris and the owner frame, so this.iris stays null.
    this(null, null, "RadarMenu", false);                                    
  }

  /**
   * Format Product Output Menu layout
   */
  private void jbInit() throws Exception 
  {
    // Overwritten by the pack call that follows jbInit in the constructor.
    this.setSize(new Dimension(753, 500));
    mainPan.setLayout(gridBagLayout2);
    filterPan.setLayout(gridBagLayout1);
    productSchedPan.setBorder(BorderFactory.createRaisedBevelBorder());
    productSchedPan.setPreferredSize(new Dimension(700, 250));
    productSchedPan.setLayout(borderLayout3);
    // With no horizontal scrolling, the table width follows the viewport, and JTable's default
    // auto-resize mode shrinks columns to fit instead.
    productSchedSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // An always-visible vertical bar keeps the viewport width fixed as rows come and go, so
    // columns are not re-fitted when the row count crosses a page.
    productSchedSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    // A white viewport makes the empty area below the last row match the table background.
    productSchedSP.getViewport().setBackground(Color.white);
    productSchedSP.setPreferredSize(new Dimension(470, 120));
    fileMenu.setText("File");
    fileOpenMI.setText("Open...");
    fileSaveAsMI.setText("Save As...");
    fileDeleteMI.setText("Delete...");
    jMenuItem4.setText("Print");
    fileSaveMI.setText("Save");
    // Style 1 is Font.BOLD; the mainPan font below uses 0, Font.PLAIN.
    productSchedTable.setFont(new java.awt.Font("Dialog", 1, 12));
    productSchedTable.setRowHeight(20);
    productSchedTable.setRowSelectionAllowed(true);
    productSchedTable.setColumnSelectionAllowed(false);
    productSchedTable.setShowHorizontalLines(false);
    productSchedTable.setShowVerticalLines(false);
    // The table never takes keyboard focus, so rows are selected only with the mouse and no cell
    // focus border is drawn.
    productSchedTable.setFocusable(false);
    mainPan.setFont(new java.awt.Font("Dialog", 0, 12));
    mainPan.setMinimumSize(new Dimension(700, 200));
    mainPan.setPreferredSize(new Dimension(700, 200));
    filterPan.setBorder(BorderFactory.createRaisedBevelBorder());
    filterPan.setDoubleBuffered(true);
    filterPan.setMinimumSize(new Dimension(700, 50));
    filterPan.setPreferredSize(new Dimension(700, 50));
    jLabel1.setMaximumSize(new Dimension(47, 15));
    jLabel1.setMinimumSize(new Dimension(50, 25));
    jLabel1.setPreferredSize(new Dimension(50, 25));
    jLabel1.setToolTipText("");
    jLabel1.setText("Display");
    // Blank 20x25 button next to the field; its 25-pixel height matches the 25-pixel labels and
    // fields, so the filter row lines up.
    displayPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    displayPopupLab.setMinimumSize(new Dimension(20, 25));
    displayPopupLab.setPreferredSize(new Dimension(20, 25));
    displayPopupLab.setText("");
    displayTxtF.setBackground(Color.white);
    displayTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    displayTxtF.setMinimumSize(new Dimension(80, 25));
    displayTxtF.setPreferredSize(new Dimension(80, 25));
    displayTxtF.setToolTipText("");
    displayTxtF.setCaretColor(Color.black);
    // The filter fields are not editable by the user; their text can only be set by code.
    displayTxtF.setEditable(false);
    displayTxtF.setText("");
    displayTxtF.setColumns(0);
    displayInfoTxtF.setBackground(Color.white);
    displayInfoTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    displayInfoTxtF.setMinimumSize(new Dimension(140, 25));
    displayInfoTxtF.setPreferredSize(new Dimension(140, 25));
    displayInfoTxtF.setToolTipText("");
    displayInfoTxtF.setEditable(false);
    displayInfoTxtF.setText("");
    displayInfoTxtF.setColumns(0);
    jLabel2.setMaximumSize(new Dimension(47, 15));
    jLabel2.setMinimumSize(new Dimension(50, 25));
    jLabel2.setPreferredSize(new Dimension(50, 25));
    jLabel2.setText("Add for");
    addForPopupLab.setText("");
    addForPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    addForPopupLab.setMinimumSize(new Dimension(20, 25));
    addForPopupLab.setPreferredSize(new Dimension(20, 25));
    addForTxtF.setBackground(Color.white);
    addForTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    addForTxtF.setMinimumSize(new Dimension(80, 25));
    addForTxtF.setPreferredSize(new Dimension(80, 25));
    addForTxtF.setToolTipText("");
    addForTxtF.setEditable(false);
    addForTxtF.setText("");
    addForTxtF.setColumns(0);
    siteGroupPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    siteGroupPopupLab.setMinimumSize(new Dimension(20, 25));
    siteGroupPopupLab.setPreferredSize(new Dimension(20, 25));
    siteGroupPopupLab.setText("");
    jLabel3.setMaximumSize(new Dimension(47, 15));
    jLabel3.setMinimumSize(new Dimension(70, 25));
    jLabel3.setPreferredSize(new Dimension(70, 25));
    jLabel3.setText("Site Group");
    siteGroupTxtF.setBackground(Color.white);
    siteGroupTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    siteGroupTxtF.setMinimumSize(new Dimension(30, 25));
    siteGroupTxtF.setPreferredSize(new Dimension(30, 25));
    siteGroupTxtF.setEditable(false);
    siteGroupTxtF.setText("");
    this.getContentPane().add(mainPan, java.awt.BorderLayout.CENTER);
    // Row 0 of mainPan has zero weights, so the filter bar keeps its height and only stretches
    // sideways.
    mainPan.add(filterPan,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.NORTH,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 5, 0, 5), 0, 0));
    // GridBagLayout places cells by gridx, not by add order: Display label 0, its button 1,
    // displayTxtF 2, displayInfoTxtF 3, Add for label 4, its button 5, addForTxtF 6, Site Group
    // label 7, its button 8, siteGroupTxtF 9.
    filterPan.add(jLabel1,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    filterPan.add(displayPopupLab,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    filterPan.add(displayTxtF,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    // The wider left insets, 10 here and 20 before each later label, set the three groups apart;
    // with every weight 0, the whole row stays at its preferred width.
    filterPan.add(displayInfoTxtF,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 10, 5, 0), 0, 0));
    filterPan.add(jLabel2,
                  new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 20, 5, 0), 0, 0));
    filterPan.add(addForPopupLab,
                  new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    filterPan.add(siteGroupTxtF,
                  new GridBagConstraints(9, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 5), 0, 0));
    filterPan.add(jLabel3,
                  new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 20, 5, 0), 0, 0));
    filterPan.add(siteGroupPopupLab,
                  new GridBagConstraints(8, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    filterPan.add(addForTxtF,
                  new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 0), 0, 0));
    // Weights of 1.0 and BOTH fill make the schedule panel absorb all extra space when the dialog
    // is resized.
    mainPan.add(productSchedPan,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                       GridBagConstraints.NORTH,
                                       GridBagConstraints.BOTH,
                                       new Insets(5, 5, 5, 5), 0, 0));
    productSchedPan.add(productSchedSP, java.awt.BorderLayout.CENTER);
    // Once displayable, a JTable inside a JScrollPane's viewport installs its own header in the
    // scroll pane's column-header area.
    productSchedSP.getViewport().add(productSchedTable, null);
    psmMenuBar.add(fileMenu);
    fileMenu.add(fileOpenMI);
    fileMenu.add(fileSaveMI);
    fileMenu.add(fileSaveAsMI);
    fileMenu.add(fileDeleteMI);
    fileMenu.addSeparator();
    fileMenu.add(jMenuItem4);
    this.setJMenuBar(psmMenuBar);
    popupMenuSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    popupMenuSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    // The list scrolls vertically at all times and horizontally only for items wider than the
    // popup.
    popupMenuSP.getViewport().add(popupMenuList, null);
    popupMenuCancelPB.setText("Cancel");
    popupMenuCancelPB.setMargin(new Insets(0, 0, 0, 0));
    // Inside BorderLayout.CENTER the button stretches to the panel width, so only the 20-pixel
    // height of this preferred size matters.
    popupMenuCancelPB.setPreferredSize(new Dimension(10, 20));
    popupMenuCancelPan.setLayout(new BorderLayout());
    popupMenuCancelPan.add(popupMenuCancelPB, java.awt.BorderLayout.CENTER);
    popupMenu.add(popupMenuSP);
    popupMenu.add(popupMenuCancelPan);
    // With a nonzero row count, GridLayout derives the column count from the number of components:
    // 10 buttons over 2 rows gives 5 columns, matching the value set here.
    timePopupMenuBtnPan.setLayout(gridLayout1);
    gridLayout1.setColumns(5);
    gridLayout1.setRows(2);
    timePopupMenuHourPlusPB.setText("+Hour");
    timePopupMenuHourMinusPB.setText("-Hour");
    timePopupMenuMinPlusPB.setText("+Min");
    timePopupMenuMinMinusPB.setText("-Min");
    timePopupMenuDayPlusPB.setText("+Day");
    timePopupMenuDayMinusPB.setText("-Day");
    timePopupMenuMonPlusPB.setText("+Mon");
    timePopupMenuMonMinusPB.setText("-Mon");
    timePopupMenuYearPlusPB.setText("+Year");
    timePopupMenuYearMinusPB.setText("-Year");
    // Zero margins let labels such as "+Year" fit inside the narrow grid cells.
    timePopupMenuHourPlusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuHourMinusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuMinPlusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuMinMinusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuDayPlusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuDayMinusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuMonPlusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuMonMinusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuYearPlusPB.setMargin(new Insets(0, 0, 0, 0));
    timePopupMenuYearMinusPB.setMargin(new Insets(0, 0, 0, 0));
    // Filling row by row puts the five plus buttons on the top row and the minus buttons below, so
    // each minus sits under its matching plus.
    timePopupMenuBtnPan.add(timePopupMenuHourPlusPB);
    timePopupMenuBtnPan.add(timePopupMenuMinPlusPB);
    timePopupMenuBtnPan.add(timePopupMenuDayPlusPB);
    timePopupMenuBtnPan.add(timePopupMenuMonPlusPB);
    timePopupMenuBtnPan.add(timePopupMenuYearPlusPB);
    timePopupMenuBtnPan.add(timePopupMenuHourMinusPB);
    timePopupMenuBtnPan.add(timePopupMenuMinMinusPB);
    timePopupMenuBtnPan.add(timePopupMenuDayMinusPB);
    timePopupMenuBtnPan.add(timePopupMenuMonMinusPB);
    timePopupMenuBtnPan.add(timePopupMenuYearMinusPB);
    timePopupMenuTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    timePopupMenuOKPB.setText("OK");
    timePopupMenuOKPan.setLayout(new BorderLayout());
    timePopupMenuOKPan.add(timePopupMenuOKPB, java.awt.BorderLayout.CENTER);
    // JPopupMenu stacks its children vertically: button grid first, then the time text field, then
    // the OK panel.
    timePopupMenu.add(timePopupMenuBtnPan);
    timePopupMenu.add(timePopupMenuTxtF);
    timePopupMenu.add(timePopupMenuOKPan);
    cmdsAddMI.setText("Add");
    cmdsEditMI.setText("Edit");
    cmdsRemoveMI.setText("Remove");
    // Command and request menu items are only given text and added here; their actions are set up
    // outside this class.
    cmdsPopupMenu.add(cmdsAddMI);
    cmdsPopupMenu.add(cmdsEditMI);
    cmdsPopupMenu.add(cmdsRemoveMI);
    rqstAllMI.setText("All");
    rqstNextMI.setText("Next");
    rqstStopMI.setText("Stop");
    rqstPopupMenu.add(rqstAllMI);
    rqstPopupMenu.add(rqstNextMI);
    rqstPopupMenu.add(rqstStopMI);
  }
}
