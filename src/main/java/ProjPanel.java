/*
 * Builds a bevelled top row with a map projection combo box and a projection-name text field, plus
 * a small label that opens a popup list of names when clicked. Choosing a name from the popup
 * copies it into the field and hides the popup. popupMenu_cbf and popupMenuList_valueChanged share
 * iPopupMenuType: the first records which popup was opened and fills its list, and the second
 * reads it to decide where the choice goes. PROJ_NAME is the only popup type defined. The panel
 * uses no layout manager, so its top row appears only through the explicit bounds it is given.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class ProjPanel extends JPanel {
  private static final long serialVersionUID = 0L;

  /**
   * The popup shows a scroll pane that holds popupMenuList, whose entries live in
   * popupMenuListItems.
   */
  JPopupMenu popupMenu = new JPopupMenu();
  JScrollPane popupMenuSP = new JScrollPane();
  DefaultListModel popupMenuListItems = new DefaultListModel();
  JList popupMenuList = new JList(popupMenuListItems);

  /**
   * Written when a popup opens and read by the selection handler, so a choice goes to the field of
   * the popup that was opened.
   */
  int iPopupMenuType;
  final static public int PROJ_NAME = 0;

  JPanel topPan = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel projNamePopupLab = new JLabel();
  JTextField projNameTxtF = new JTextField();
  JLabel jLabel9 = new JLabel();
  /**
   * Listed in this order; a combo built from an array starts with its first entry selected.
   */
  Object[] items = {"Azimuthal Eqdist","Meractor","Polar Stereo","UTM","Perspective","Eqdist Cylinder","Gnomonic","Gauss Conformal"};
  JComboBox mapProjCB = new JComboBox(items);

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public ProjPanel() {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  void jbInit() throws Exception
  {
  	projNamePopupLab.addMouseListener(new ProjPanel_projNamePopupLab_mouseAdapter(this));
  	popupMenuList.addListSelectionListener(new ProjPanel_popupMenuList_listSelectionAdapter(this));
    // With a null layout the panel does not size its children, so topPan needs the setBounds call
    // below to be visible.
    this.setLayout(null);
    topPan.setLayout(gridBagLayout1);
    topPan.setBorder(BorderFactory.createRaisedBevelBorder());
    // Places the row at x=1, y=0 with a fixed size of 527 by 46 pixels, independent of the panel's
    // size.
    topPan.setBounds(new Rectangle(1, 0, 527, 46));
    jLabel1.setMinimumSize(new Dimension(110, 25));
    jLabel1.setPreferredSize(new Dimension(110, 25));
    jLabel1.setRequestFocusEnabled(true);
    jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
    jLabel1.setText("Projection Name");
    projNamePopupLab.setBorder(BorderFactory.createRaisedBevelBorder());
    projNamePopupLab.setMinimumSize(new Dimension(20, 25));
    projNamePopupLab.setPreferredSize(new Dimension(20, 25));
    projNamePopupLab.setToolTipText("");
    projNamePopupLab.setText("");
    projNameTxtF.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    projNameTxtF.setMinimumSize(new Dimension(100, 25));
    projNameTxtF.setPreferredSize(new Dimension(100, 25));
    projNameTxtF.setToolTipText("");
    projNameTxtF.setText("");
    jLabel9.setMaximumSize(new Dimension(92, 25));
    jLabel9.setMinimumSize(new Dimension(100, 25));
    jLabel9.setPreferredSize(new Dimension(100, 25));
    jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel9.setText("Map Projection");
    mapProjCB.setMinimumSize(new Dimension(150, 25));
    mapProjCB.setPreferredSize(new Dimension(150, 25));
    // Columns 0 to 4 are the projection label, the combo, the name label, the popup label and the
    // name field; only the field has weightx 1.0, so it takes any extra width.
    topPan.add(projNameTxtF, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(5, 2, 5, 5), 0, 0));
    topPan.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    topPan.add(mapProjCB, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    topPan.add(jLabel1, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    topPan.add(projNamePopupLab, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
  	popupMenuSP.getViewport().add(popupMenuList, null);
  	// Both scroll bars are off, so the list shows only the rows that fit the popup.
  	popupMenuSP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  	popupMenuSP.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
  	popupMenu.add(popupMenuSP);
    this.add(topPan);
  }

  public void popupMenu_cbf(int iFrom) {
  	// Stored before the popup is shown, so the selection handler can route the chosen value; an
  	// unknown type is stored but opens nothing.
  	iPopupMenuType = iFrom;
  	switch (iPopupMenuType) {
  	case PROJ_NAME:
  		// The list is cleared and refilled on each open, so repeated opens do not duplicate
  		// entries.
  		popupMenuListItems.removeAllElements();
      popupMenuListItems.addElement("Default");
  		popupMenuListItems.addElement("Default_7");
  		// Sizes the list for five rows although only two entries are added.
  		popupMenuList.setVisibleRowCount(5);
  		// Shows the popup at the label's top-left corner, (0,0) in the label's own coordinates.
  		popupMenu.show(projNamePopupLab,0,0);
  		break;
  	}
  }

  public void popupMenuList_valueChanged(ListSelectionEvent e) {
    // Acts only on the final event of a selection, so one click applies the choice once.
    if (e.getValueIsAdjusting()) return;
    JList list = (JList)e.getSource();
    // An empty selection carries no value to copy, so it is ignored.
    if (list.isSelectionEmpty()) return;
    Object selectedObject = popupMenuList.getSelectedValue(); 
    String sName = selectedObject.toString();
  	// The selected name is copied to the projection-name field for the PROJ_NAME popup only.
  	switch (iPopupMenuType) {
  	case PROJ_NAME:
  		projNameTxtF.setText(sName);
  		break;
  	}
    // Hides the popup after any completed selection, whatever the popup type.
    popupMenu.setVisible(false);
  }
}
