/*
 * Builds a fixed-position panel holding a bevelled grid of labels and read-only text fields for
 * display parameters, plus four small bevelled labels that act as buttons. A left click on one of
 * those labels reaches popupMenu_cbf through its mouse adapter with a type constant; that method
 * stores the type, refills the one shared list model and shows the one shared pop-up beside the
 * clicked label. Picking an entry reaches popupMenuList_valueChanged through the list-selection
 * adapter, which writes the text into the field chosen by the stored type and hides the pop-up. So
 * popupMenu_cbf must run before a selection is handled, because the stored type alone decides
 * which field is written.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class DisplayParamsPanel extends JPanel {
  private static final long serialVersionUID = 0L;

  // popupMenuType enumeration
  static public final int DISPLAY_UNITS = 0;
  /**
   * The values 0 to 3 also index the label array built in popupMenu_cbf, so their order must match
   * displayUnits, colorScale, levels, resolution or the pop-up opens beside the wrong label.
   */
  static public final int COLOR_SCALE = 1;
  static public final int LEVELS  = 2;
  static public final int RESOLUTION = 3;

  // popup menu declarations
  JPopupMenu       popupMenu         = new JPopupMenu();
  /**
   * Wraps the list with both scroll bars turned off, so the list shows only as many rows as its
   * sizing allows.
   */
  JScrollPane      popupMenuSP       = new JScrollPane();
  /**
   * One model serves all four pop-up types; it is emptied and refilled on every open rather than
   * kept per type.
   */
  DefaultListModel popupMenuListItems = new DefaultListModel();
  JList            popupMenuList      = new JList(popupMenuListItems);

  // popup menu variables
   int iPopupMenuType;

  JPanel topPan = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel displayUnitsPopupLab = new JLabel();
  /**
   * Unlike the other value fields, this one is never made read-only, so the user can also type
   * into it directly.
   */
  JTextField displayUnitsTxtF = new JTextField();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JTextField colorScaleTxtF = new JTextField();
  JTextField levelsTxtF = new JTextField();
  JLabel jLabel6 = new JLabel();
  JTextField firstLevelTxtF = new JTextField();
  JLabel jLabel7 = new JLabel();
  JTextField resolutionTxtF = new JTextField();
  JLabel jLabel8 = new JLabel();
  JTextField nextLevelTxtF = new JTextField();
  JTextField heightTxtF = new JTextField();
  JLabel colorScalePopupLab = new JLabel();
  JLabel levelsPopupLab = new JLabel();
  JLabel resolutionPopupLab = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  //Construct the panel
  public DisplayParamsPanel() {
    // Any exception from jbInit is printed and swallowed, so construction still returns even if
    // setup stopped partway.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  void jbInit() throws Exception  {
    // Listeners are attached before layout; each label adapter passes its own fixed type constant
    // to popupMenu_cbf.
    displayUnitsPopupLab.addMouseListener(new DisplayParamsPanel_displayUnitsPopupLab_mouseAdapter(this));
    // A single selection listener covers all four pop-up types; the field it fills is chosen later
    // from iPopupMenuType.
    popupMenuList.addListSelectionListener(new DisplayParamsPanel_popupMenuList_listSelectionAdapter(this));
    // With a null layout topPan is shown only at the bounds set just below; removing that
    // setBounds call would leave it at zero size.
    this.setLayout(null);
    topPan.setLayout(gridBagLayout1);
    topPan.setBorder(BorderFactory.createRaisedBevelBorder());
    topPan.setBounds(new Rectangle(2, 1, 333, 192));
    jLabel1.setMinimumSize(new Dimension(100, 25));
    jLabel1.setPreferredSize(new Dimension(100, 25));
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel1.setText("Display Units");
    displayUnitsPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    displayUnitsPopupLab.setMinimumSize(new Dimension(20, 25));
    displayUnitsPopupLab.setPreferredSize(new Dimension(20, 25));
    displayUnitsPopupLab.setToolTipText("");
    displayUnitsPopupLab.setText("");
    // Font style 1 is Font.BOLD, giving bold 12-point Dialog text, the same as every other value
    // field here.
    displayUnitsTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    displayUnitsTxtF.setMinimumSize(new Dimension(100, 25));
    displayUnitsTxtF.setPreferredSize(new Dimension(100, 25));
    displayUnitsTxtF.setToolTipText("");
    displayUnitsTxtF.setText("");
    jLabel5.setMinimumSize(new Dimension(100, 25));
    jLabel5.setPreferredSize(new Dimension(100, 25));
    jLabel5.setRequestFocusEnabled(true);
    jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel5.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel5.setText("Color Scale");
    jLabel9.setMaximumSize(new Dimension(92, 25));
    jLabel9.setMinimumSize(new Dimension(100, 25));
    jLabel9.setPreferredSize(new Dimension(100, 25));
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel9.setText("Display Parameters");
    colorScaleTxtF.setBackground(Color.white);
    colorScaleTxtF.setEnabled(true);
    colorScaleTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    colorScaleTxtF.setMinimumSize(new Dimension(100, 25));
    colorScaleTxtF.setPreferredSize(new Dimension(100, 25));
    colorScaleTxtF.setToolTipText("");
    // Enabled and white yet not editable, so the field looks active but only a pop-up choice can
    // change its text.
    colorScaleTxtF.setEditable(false);
    colorScaleTxtF.setText("");
    levelsTxtF.setText("");
    levelsTxtF.setEditable(false);
    levelsTxtF.setToolTipText("");
    levelsTxtF.setPreferredSize(new Dimension(100, 25));
    levelsTxtF.setMinimumSize(new Dimension(100, 25));
    levelsTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    levelsTxtF.setEnabled(true);
    levelsTxtF.setBackground(Color.white);
    jLabel6.setText("Levels");
    jLabel6.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel6.setRequestFocusEnabled(true);
    jLabel6.setPreferredSize(new Dimension(100, 25));
    jLabel6.setMinimumSize(new Dimension(100, 25));
    firstLevelTxtF.setBackground(Color.white);
    firstLevelTxtF.setEnabled(true);
    firstLevelTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    firstLevelTxtF.setMinimumSize(new Dimension(90, 25));
    firstLevelTxtF.setPreferredSize(new Dimension(90, 25));
    firstLevelTxtF.setToolTipText("");
    firstLevelTxtF.setEditable(false);
    firstLevelTxtF.setText("");
    jLabel7.setMinimumSize(new Dimension(100, 25));
    jLabel7.setPreferredSize(new Dimension(100, 25));
    jLabel7.setRequestFocusEnabled(true);
    jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel7.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel7.setText("1st Level/Step");
    resolutionTxtF.setBackground(Color.white);
    resolutionTxtF.setEnabled(true);
    resolutionTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    resolutionTxtF.setMinimumSize(new Dimension(100, 25));
    resolutionTxtF.setPreferredSize(new Dimension(100, 25));
    resolutionTxtF.setToolTipText("");
    resolutionTxtF.setEditable(false);
    resolutionTxtF.setText("");
    jLabel8.setMinimumSize(new Dimension(100, 25));
    jLabel8.setPreferredSize(new Dimension(100, 25));
    jLabel8.setRequestFocusEnabled(true);
    jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel8.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel8.setText("Resolution");
    nextLevelTxtF.setText("");
    nextLevelTxtF.setEditable(false);
    nextLevelTxtF.setToolTipText("");
    nextLevelTxtF.setPreferredSize(new Dimension(90, 25));
    nextLevelTxtF.setMinimumSize(new Dimension(90, 25));
    nextLevelTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    nextLevelTxtF.setEnabled(true);
    nextLevelTxtF.setBackground(Color.white);
    heightTxtF.setText("");
    heightTxtF.setEditable(false);
    heightTxtF.setToolTipText("");
    heightTxtF.setPreferredSize(new Dimension(100, 25));
    heightTxtF.setMinimumSize(new Dimension(100, 25));
    heightTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    heightTxtF.setEnabled(true);
    heightTxtF.setBackground(Color.white);
    colorScalePopupLab.setText("");
    colorScalePopupLab.setToolTipText("");
    colorScalePopupLab.setPreferredSize(new Dimension(20, 25));
    colorScalePopupLab.setMinimumSize(new Dimension(20, 25));
    colorScalePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    colorScalePopupLab.addMouseListener(new DisplayParamsPanel_colorScalePopupLab_mouseAdapter(this));
    levelsPopupLab.addMouseListener(new DisplayParamsPanel_levelsPopupLab_mouseAdapter(this));
    levelsPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    levelsPopupLab.setMinimumSize(new Dimension(20, 25));
    levelsPopupLab.setPreferredSize(new Dimension(20, 25));
    levelsPopupLab.setToolTipText("");
    levelsPopupLab.setText("");
    resolutionPopupLab.addMouseListener(new DisplayParamsPanel_resolutionPopupLab_mouseAdapter(this));
    resolutionPopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    resolutionPopupLab.setMinimumSize(new Dimension(20, 25));
    resolutionPopupLab.setPreferredSize(new Dimension(20, 25));
    resolutionPopupLab.setToolTipText("");
    resolutionPopupLab.setText("");
    // Column 0 holds captions, column 1 the pop-up labels and columns 2 and 3 the values; row 0 is
    // the title and rows 1 to 5 the parameters, with row 4 having no pop-up label.
    topPan.add(jLabel5,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(jLabel1,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    // The title spans all four columns and takes weightx 1, so it absorbs the horizontal space
    // beyond the cells' preferred widths.
    topPan.add(jLabel9,   new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    topPan.add(jLabel6,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(jLabel7,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    // Only the last row gets a bottom inset of 5, leaving a margin above the bevel border.
    topPan.add(jLabel8,   new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    topPan.add(levelsTxtF, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 0, 0));
    topPan.add(displayUnitsPopupLab,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    // Display units spans columns 2 and 3 and fills horizontally, so it is as wide as the level
    // and next-level fields together.
    topPan.add( displayUnitsTxtF, new GridBagConstraints(2, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 0, 5), 0, 0));
    topPan.add(colorScaleTxtF, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 0, 0));
    topPan.add(firstLevelTxtF,  new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 5), 0, 0));
    // Sits in column 3 of the 1st Level/Step row, beside firstLevelTxtF.
    topPan.add(nextLevelTxtF,  new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    topPan.add(heightTxtF, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    topPan.add(resolutionTxtF,  new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
    topPan.add(colorScalePopupLab,   new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(levelsPopupLab,   new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(resolutionPopupLab,  new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    // The list is put in the scroll pane's viewport, and the scroll pane, not the list, goes into
    // the pop-up.
    popupMenuSP.getViewport().add(popupMenuList, null);
    popupMenuSP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    popupMenuSP.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    popupMenu.add(popupMenuSP);
    // Only topPan is added directly; every other component reaches the screen through it or
    // through the pop-up.
    this.add(topPan);
  }
  // pop-up menu construction
  public void popupMenu_cbf(int iPopupMenuType)
  {
      // Stored before the switch so that a later selection event knows which field to write, even
      // though the pop-up itself does not keep the type.
      this.iPopupMenuType = iPopupMenuType;
      // All four known types share one branch; any other value is still stored but shows no
      // pop-up.
      switch (this.iPopupMenuType)
      {
          case DISPLAY_UNITS:
          case COLOR_SCALE:
          case LEVELS:
          case RESOLUTION:
              // Clearing first stops repeated clicks from piling up duplicate entries; every type
              // currently receives the same two choices.
              popupMenuListItems.removeAllElements();
              popupMenuListItems.addElement("Default");
              popupMenuListItems.addElement("Default_7");
              // Asks the list for a five-row viewport, more than the two entries, and with scroll
              // bars off this sets the pop-up's height.
              popupMenuList.setVisibleRowCount(5);
              // The type indexes the inline array: for LEVELS (2) the pop-up opens on
              // levelsPopupLab, at offset 0,0 from that label's top-left corner.
              popupMenu.show(new JLabel[] {displayUnitsPopupLab, colorScalePopupLab,
                  levelsPopupLab, resolutionPopupLab}[this.iPopupMenuType],0,0);
              break;
          default:
      }
  }
  /**
   * Called for each change on popupMenuList; after the two early exits it copies one chosen string
   * into exactly one field.
   */
  public void popupMenuList_valueChanged( ListSelectionEvent e )
  {
      // test to see if the event is intermediate value change
      if( e.getValueIsAdjusting() ) {
          // Intermediate events of a mouse press or drag are skipped; the final one, or a keyboard
          // pick, reaches the copy below.
          return;
      }
      // test to see if the selection is valid (if an empty line was selected)
      if( ((JList)e.getSource()).isSelectionEmpty() ) {
          // A deselection carries no value to copy, and getSelectedValue below would return null
          // here.
          return;
      }
      // get the selected item from the list
      String sSelection = popupMenuList.getSelectedValue().toString();
      // Routes by the type from the last popupMenu_cbf call: after a click on the levels label
      // (2), choosing "Default_7" writes "Default_7" into levelsTxtF.
      switch (iPopupMenuType) {
          case DISPLAY_UNITS:
              displayUnitsTxtF.setText(sSelection);
              break;
          case COLOR_SCALE:
              colorScaleTxtF.setText(sSelection);
              break;
          case LEVELS:
              levelsTxtF.setText(sSelection);
              break;
          case RESOLUTION:
              resolutionTxtF.setText(sSelection);
              break;
          default:
      }
      // Runs for every type, including unknown ones, so any completed choice closes the pop-up.
      popupMenu.setVisible(false);
  }
}
