/*
 * Lets the user choose a product type from a combo box and then a product name from a list, both
 * filled by server requests, and writes the result into one of three overlay type/name text field
 * pairs on the owning DisplayOptDiag. The caller runs loadProdTypeList to fill the combo, then
 * loadProdNameList to record the target overlay and list that type's names. A combo change reloads
 * the names. Clicking a name writes type and name and hides the dialog. Cancel writes the type
 * with an empty name. The load and selection methods reach the server and the fields through
 * displayOptDiag, so they need the owner-taking constructor.
 */
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;

public class ProductDiag extends JDialog {
    private static final long serialVersionUID = 0L;

    /**
     * Set while loadProdTypeList adds combo items, so the item events those additions fire do not
     * start a name reload.
     */
    boolean lItemStateIsChanging = false;
	/**
	 * Only OVERLAY1 to OVERLAY3 are acted on by the select and cancel handlers; any other value
	 * leaves the owner's fields untouched.
	 */
	int iOverlay;  // The # of the overlay (0 to 2)
  /**
   * The type whose names are listed, written to the overlay type field by both select and Cancel;
   * reset to "None" by loadProdTypeList.
   */
  private String sCurProdType; // product type
  DisplayOptDiag displayOptDiag;

  DefaultListModel lItems = new DefaultListModel();
	JPanel prodPan = new JPanel();
	JButton cancelPB = new JButton();
	JList prodList = new JList(lItems);
	JScrollPane prodListSP = new JScrollPane();
  JComboBox prodTypeCB = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  /**
   * The owner is cast to DisplayOptDiag after layout; a failed cast is caught and printed, leaving
   * displayOptDiag null.
   */
  public ProductDiag(JDialog f, String title, boolean modal) {
    super(f, title, modal);
    try {
      // Hiding instead of disposing keeps the loaded combo and list, so the same dialog can be
      // shown again.
      this.setDefaultCloseOperation(HIDE_ON_CLOSE);
      jbInit();
			pack();
      displayOptDiag = (DisplayOptDiag)f;
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Only logs; with HIDE_ON_CLOSE the window is hidden and no overlay field is
				// changed.
				System.out.println("CLOSING Radar Status Menu");
			}
		}
		);
  }

  public ProductDiag() {
    this(null, "", false);
  }

  void jbInit() throws Exception {
		this.getContentPane().setLayout(gridBagLayout2);
		this.getContentPane().add(prodPan,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
					,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    prodPan.setPreferredSize(new Dimension(180, 250));
		prodPan.setLayout(gridBagLayout1);
		cancelPB.setText("Cancel");

									/// What happens when you press the [Cancel] PB ///
		cancelPB.addActionListener(new ProductDiag_cancelPB_actionAdapter(this));

                                  /// What happens when you press in product list ///
		prodList.addListSelectionListener(new ProductDiag_prodList_listSelectionAdapter(this));

                             /// What happens when you change product type combo ///
    prodTypeCB.addItemListener(new ProductDiag_prodTypeCB_itemAdapter(this));
    prodTypeCB.setMinimumSize(new Dimension(100, 30));
    prodTypeCB.setPreferredSize(new Dimension(100, 30));

		// Only the scroll pane has non-zero weights, so it takes all extra space while the combo
		// (row 0) and Cancel (row 2) keep their sizes.
		prodPan.add(prodListSP, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
					,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
		prodPan.add(cancelPB, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
					,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    prodPan.add(prodTypeCB, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
		prodListSP.getViewport().add(prodList, null);
  }

  // load the list of product types
  public void loadProdTypeList() {
    sCurProdType = "None";
  	String rqstName = "POM_TYPELIST";

   	ServerRqst servRqst = displayOptDiag.pomDiag.iris.servRqst;
  	// Sends POM_TYPELIST with no parameters; on a false return nothing is added and the flag is
  	// never raised.
  	boolean lRet = servRqst.rqstStringLogoutOnError(rqstName, null);
  	if (lRet) {
      lItemStateIsChanging = true;

      // "None" goes first as the default entry; loadProdNameList treats it as no type and leaves
      // the list empty.
      prodTypeCB.addItem("None");  // 'set default source'
	  	String rqstResult = servRqst.getRqstString();

  		// Space-separated tokens, so runs of spaces add no empty items: a reply "A  B" gives combo
  		// entries None, A, B.
  		StringTokenizer st1 = new StringTokenizer(rqstResult, " ");
  		try {
  			while (st1.hasMoreTokens()) {
  				String tok = st1.nextToken();
  				prodTypeCB.addItem(tok);
  			}
  		} catch (NoSuchElementException ex) {
  			ex.printStackTrace();
  		}
      lItemStateIsChanging = false;
  	}
  }

  // load the product name list
  public void loadProdNameList(String sProdType, int iOverlay) {
    // Stored so a later name click or Cancel knows which overlay field pair to write.
    this.iOverlay = iOverlay;
    sCurProdType = sProdType;
    // If this changes the combo selection, its item listener runs loadProdNameList again with the
    // same type and overlay; this call then clears and refills the list, so the result is
    // unchanged.
    prodTypeCB.setSelectedItem(sCurProdType);
    lItems.removeAllElements();

    // sProdType must not be null, since equals is called on it; "None" or an empty type leaves the
    // cleared list empty.
    if(sCurProdType.equals("None") || sCurProdType.equals("")) return;

  	String rqstName = "POM_USEDLIST";
    // For type "X" the parameter string is "PType=X".
    String rqstParms = "PType="+sCurProdType;

   	ServerRqst servRqst = displayOptDiag.pomDiag.iris.servRqst;
  	boolean lRet = servRqst.rqstStringLogoutOnError(rqstName, rqstParms);
  	if (lRet) {
	  	String rqstResult = servRqst.getRqstString();
      if(rqstResult == null) return;
  		StringTokenizer st1 = new StringTokenizer(rqstResult, " ");
  		try {
  			while (st1.hasMoreTokens()) {
  				String tok = st1.nextToken();
  				lItems.addElement(tok);
  			}
  		} catch (NoSuchElementException ex) {
  			ex.printStackTrace();
  		}
  	}
  }

  /// What happens when you change product type ///
  public void prodTypeCB_itemStateChanged(ItemEvent e) {
    // Only the SELECTED event is handled; the matching DESELECTED event for the old item is
    // ignored.
    if(e.getStateChange() != ItemEvent.SELECTED) return;
    // Skips the events fired while loadProdTypeList fills the combo, such as the one from the
    // first item added to an empty combo.
    if(lItemStateIsChanging) return;
    String sCurChoice = e.getItem().toString();
    // Passes the stored iOverlay so a type change keeps targeting the same overlay pair.
    loadProdNameList(sCurChoice, iOverlay);
  }

  /// What happens when you click on a product ///
  public void prodList_valueChanged(ListSelectionEvent e) {
    // Acts only on the final event of a selection, not while a mouse press is still adjusting it.
    if (e.getValueIsAdjusting()) return;
    JList elst = (JList)e.getSource();
    // The selection is empty when the list has just been cleared by a reload, so there is no value
    // to read.
    if (elst.isSelectionEmpty()) return;
    String sName = elst.getSelectedValue().toString();

    switch (iOverlay) {
      case DisplayOptDiag.OVERLAY1:
        displayOptDiag.overlayProdType1TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName1TxtF.setText(sName);
        break;
      case DisplayOptDiag.OVERLAY2:
        displayOptDiag.overlayProdType2TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName2TxtF.setText(sName);
        break;
      case DisplayOptDiag.OVERLAY3:
        displayOptDiag.overlayProdType3TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName3TxtF.setText(sName);
        break;
    }
    // Hides the dialog after any completed selection, even when iOverlay matched no case.
    setVisible(false);
  }

  /// What happens when you press the [Cancel] PB ///
	public void cancelPB_actionPerformed(ActionEvent e) {
    // Cancel keeps the type currently chosen (or "None") but blanks the name of the target
    // overlay.
    switch (iOverlay) {
      case DisplayOptDiag.OVERLAY1:
        displayOptDiag.overlayProdType1TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName1TxtF.setText("");
        break;
      case DisplayOptDiag.OVERLAY2:
        displayOptDiag.overlayProdType2TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName2TxtF.setText("");
        break;
      case DisplayOptDiag.OVERLAY3:
        displayOptDiag.overlayProdType3TxtF.setText(sCurProdType);
        displayOptDiag.overlayProdName3TxtF.setText("");
        break;
    }
		setVisible(false);
	}
}
