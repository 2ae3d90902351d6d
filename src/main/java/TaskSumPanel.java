/*
 * Builds a fixed-size panel of labelled text fields summarising a task (task name, scan mode,
 * angle list, DSP data and maximum range) on a grid inside a bevelled sub-panel. A left click on
 * the small label beside the task name calls popupMenu_cbf, which fills a list inside a popup with
 * task names and shows it. Picking an entry calls popupMenuList_valueChanged, which copies the
 * name into the task name field and hides the popup. Two adapter classes route the mouse and list
 * events, and iPopupMenuType carries which popup is open from the first call to the second.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class TaskSumPanel extends JPanel {
  private static final long serialVersionUID = 0L;
  /**
   * Popup holding a scroll pane that holds the list; the list's model is refilled each time the
   * popup opens.
   */
  JPopupMenu popupMenu = new JPopupMenu();
  JScrollPane popupMenuSP = new JScrollPane();
  DefaultListModel popupMenuListItems = new DefaultListModel();
  JList popupMenuList = new JList(popupMenuListItems);

  /**
   * The only popup type handled by both switch statements; any other value does nothing.
   */
  public static final int TASK_NAME = 0;
  /**
   * Written by popupMenu_cbf and read by popupMenuList_valueChanged to decide which field receives
   * the pick.
   */
  int iPopupMenuType;

  /**
   * The display-only fields are made non-editable with a white background; only taskNameTxtF can
   * be typed into.
   */
  JTextField angleListTxtF = new JTextField();

  JPanel topPan = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel taskNamePopupLab = new JLabel();
  JTextField taskNameTxtF = new JTextField();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JTextField dspDataTxtF = new JTextField();
  JTextField maxRangeTxtF = new JTextField();
  JLabel jLabel9 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JTextField scanModeTxtF = new JTextField();

  //**********************************************************************
  //* TaskSumPanel
  //**********************************************************************
  public TaskSumPanel() {
    try {
      // If jbInit throws, the trace is printed and the panel is left as far as it was built.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  void jbInit() throws Exception {
    // Left clicks on the label open the popup, and selections in the list fill the field; both
    // adapters call back into this panel.
    taskNamePopupLab.addMouseListener(new TaskSumPanel_taskNamePopupLab_mouseAdapter(this));
    popupMenuList.addListSelectionListener(new TaskSumPanel_popupMenuList_listSelectionAdapter(this));
    // With a null layout, topPan is placed by absolute bounds, 527 by 133 pixels at (1, 0), and
    // every other component sits in its grid.
    setLayout(null);
    topPan.setLayout(gridBagLayout1);
    topPan.setBorder(BorderFactory.createRaisedBevelBorder());
    topPan.setBounds(new Rectangle(1, 0, 527, 133));

    angleListTxtF.setBackground(Color.white);
    angleListTxtF.setEnabled(true);
    angleListTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    angleListTxtF.setMinimumSize(new Dimension(100, 25));
    angleListTxtF.setPreferredSize(new Dimension(100, 25));
    angleListTxtF.setToolTipText("");
    angleListTxtF.setEditable(false);
    angleListTxtF.setText("");
    jLabel1.setMinimumSize(new Dimension(80, 25));
    jLabel1.setPreferredSize(new Dimension(80, 25));
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel1.setText("Task Name");
    taskNamePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    taskNamePopupLab.setMinimumSize(new Dimension(20, 25));
    taskNamePopupLab.setPreferredSize(new Dimension(20, 25));
    taskNamePopupLab.setToolTipText("");
    taskNamePopupLab.setText("");

    taskNameTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    taskNameTxtF.setMinimumSize(new Dimension(100, 25));
    taskNameTxtF.setPreferredSize(new Dimension(100, 25));
    taskNameTxtF.setToolTipText("");
    taskNameTxtF.setText("");
    jLabel5.setMinimumSize(new Dimension(80, 25));
    jLabel5.setPreferredSize(new Dimension(80, 25));
    jLabel5.setRequestFocusEnabled(true);
    jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel5.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel5.setText("Scan Mode");

    jLabel6.setMinimumSize(new Dimension(80, 25));
    jLabel6.setPreferredSize(new Dimension(80, 25));
    jLabel6.setRequestFocusEnabled(true);
    jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel6.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel6.setText("Angle List");
    jLabel7.setMinimumSize(new Dimension(70, 25));
    jLabel7.setPreferredSize(new Dimension(70, 25));
    jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel7.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel7.setText("DSP Data");
    jLabel8.setMinimumSize(new Dimension(70, 25));
    jLabel8.setPreferredSize(new Dimension(70, 25));
    jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel8.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel8.setText("Max Range");
    dspDataTxtF.setBackground(Color.white);
    dspDataTxtF.setEnabled(true);
    dspDataTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    dspDataTxtF.setMinimumSize(new Dimension(100, 25));
    dspDataTxtF.setPreferredSize(new Dimension(100, 25));
    dspDataTxtF.setToolTipText("");
    dspDataTxtF.setEditable(false);
    dspDataTxtF.setText("");
    maxRangeTxtF.setBackground(Color.white);
    maxRangeTxtF.setEnabled(true);
    maxRangeTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    maxRangeTxtF.setMinimumSize(new Dimension(100, 25));
    maxRangeTxtF.setPreferredSize(new Dimension(100, 25));
    maxRangeTxtF.setToolTipText("");
    maxRangeTxtF.setEditable(false);
    maxRangeTxtF.setText("");
    jLabel9.setMaximumSize(new Dimension(92, 25));
    jLabel9.setMinimumSize(new Dimension(100, 25));
    jLabel9.setPreferredSize(new Dimension(100, 25));
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel9.setText("Task Summary");
    scanModeTxtF.setBackground(Color.white);
    scanModeTxtF.setEnabled(true);
    scanModeTxtF.setFont(new java.awt.Font("Dialog", 1, 12));
    scanModeTxtF.setMinimumSize(new Dimension(100, 25));
    scanModeTxtF.setPreferredSize(new Dimension(100, 25));
    scanModeTxtF.setToolTipText("");
    scanModeTxtF.setEditable(false);
    scanModeTxtF.setText("");

    // Grid cells by (column, row): row 0 has the title across five columns. Row 1 has the Task
    // Name label, popup label, name field, and the DSP Data label and field. Row 2 has Scan Mode
    // at columns 0 and 2 and Max Range at 3 and 4. Row 3 has the Angle List label and a field
    // spanning columns 2 to 4. Only the title and dspDataTxtF have horizontal weight, so spare
    // width goes to them.
    topPan.add(angleListTxtF, new GridBagConstraints(2, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 5), 0, 0));
    topPan.add(taskNamePopupLab, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(taskNameTxtF, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 0, 0));
    topPan.add(jLabel7, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    topPan.add(dspDataTxtF, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    topPan.add(maxRangeTxtF, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(jLabel8, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
    topPan.add(jLabel5, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(jLabel6, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    topPan.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(jLabel9, new GridBagConstraints(0, 0, 5, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
    topPan.add(scanModeTxtF, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 0, 0));
    // With both scroll bars off, the popup's height follows the list's visible row count set in
    // popupMenu_cbf.
    popupMenuSP.getViewport().add(popupMenuList, null);

    popupMenuSP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    popupMenuSP.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    popupMenu.add(popupMenuSP);
    this.add(topPan);
  }

  //**********************************************************************
  //* popupMenu_cbf
  //**********************************************************************
   public void popupMenu_cbf(int iPopupMenuType_in) {
     // Stores the type first so the selection handler, which runs later, knows which field to
     // fill.
     iPopupMenuType = iPopupMenuType_in;
     switch (iPopupMenuType) {
       case TASK_NAME:
         // Clears and refills the list on each open, so the popup holds exactly the two entries
         // below.
         popupMenuListItems.removeAllElements();
         popupMenuListItems.addElement("Default");
         popupMenuListItems.addElement("Default_7");
         popupMenuList.setVisibleRowCount(5);
         // Shown with its top-left corner at the popup label's own top-left corner (offset 0, 0).
         popupMenu.show(taskNamePopupLab, 0, 0);
         break;

       default:
         break;
     }
   }

  //**********************************************************************
  //* popupMenuList_valueChanged
  //**********************************************************************
   public void popupMenuList_valueChanged(ListSelectionEvent e) {
     // The method returns while getValueIsAdjusting is true, so only the final event of a pick
     // goes on to fill the field.
     if (e.getValueIsAdjusting())
       return;
     // An event with nothing selected stops here, so getSelectedValue below never returns null.
     if (((JList)e.getSource()).isSelectionEmpty())
       return;

     // Reads popupMenuList directly; it is the only list this handler is registered on, so it is
     // the event's source.
     String selectedStr = popupMenuList.getSelectedValue().toString();

     // Only TASK_NAME copies the pick into a field; any other type still hides the popup.
     switch (iPopupMenuType) {
       case TASK_NAME:
         taskNameTxtF.setText(selectedStr);
         break;

       default:
         break;
     }

     // Hides the popup after a pick, leaving the chosen text in the field.
     popupMenu.setVisible(false);
   }
  }
