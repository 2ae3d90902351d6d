/*
 * Drives the product output dialog. It turns the filter panel's fields into a comma-separated
 * name=value request and sends it to the server. It fills the products table from the reply, in
 * which header rows and file rows are interleaved, and sends tag, send, save and site-output
 * requests built from the selected row. Handlers are attached once in jbInit. initAllFields must
 * then run to load the site and type lists before the table is drawn, because the site-bit
 * decoding and the site popup both index sSiteList. sCurFilterParams holds the last filter sent,
 * and the bulk command menu reuses it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public 	class ProdOutMenuCBF {
	
	/**
	 * PF_ bits are tested on file rows and drive the Tag column letter; OPFH_SKIPBIT is tested
	 * only on header rows; the OPO_ values are the per-file request states that become labels in
	 * the Request column.
	 */
	protected final int PF_DELETE		= 	0x0010; /* Delete flag */
	protected final int PF_KEEP			= 	0x0020; /* Keep flag */
	protected final int PF_CLUTTER		= 	0x0040; /* Clutter flag */
	protected final int PF_REINGEST		= 	0x0100; /* Reingest flag */
	protected final int OPFH_SKIPBIT	= 	0x0001; /* Header skip bit */
	protected final int OPO_NULL		=	0x0000; /* Output state */
	protected final int OPO_SEND		= 	0x0003; /* Output state */
	protected final int OPO_SENT		= 	0x0004; /* Output state */
	protected final int OPO_ERROR		= 	0x0005; /* Output state */
	protected final int OPO_SENDING		= 	0x0006; /* Output state */
	protected final int OPO_CANCEL		= 	0x0007; /* Output state */
	protected final int OPO_CANCELLED	= 	0x0008; /* Output state */

	/**
	 * Dialog whose widgets, table model and server connection every handler reads; nothing here
	 * works while it is null.
	 */
	ProdOutMenuDiag pomDiag;
	ProductUpdateInfo oldProductUpdateInfo;
	
	/**
	 * Site names in server order; position i matches bit i of a header row's output mask, both
	 * when decoding in updateProductsTable and when building the mask in
	 * popupMenuCancelPB_actionPerformed.
	 */
	String sSiteList[];
	/**
	 * Type names with "*" always placed first, so the filter panel can offer a wildcard.
	 */
	String sTypeList[];
	
	/**
	 * Model column indices; setupProductsTable turns off column reordering, so these also equal
	 * the view indices that mouse handlers get back from the column model.
	 */
	protected final int TABLE_COLUMN_TAG = 0;
	protected final int TABLE_COLUMN_SITE = 1;
	protected final int TABLE_COLUMN_TYPE = 2;
	protected final int TABLE_COLUMN_PROD = 3;
	protected final int TABLE_COLUMN_SPECIFIC = 4;
	protected final int TABLE_COLUMN_TASK = 5;
	protected final int TABLE_COLUMN_TIME = 6;
	protected final int TABLE_COLUMN_DATE = 7;
	protected final int TABLE_COLUMN_REQUEST = 8;
	protected final int TABLE_NUM_COLUMNS = 9;

	protected final int POPUP_MENU_TYPE_FILE_OPEN = 0;
	protected final int POPUP_MENU_TYPE_FILE_DELETE = 1;
	protected final int POPUP_MENU_TYPE_PROD_SITE = 2;
	/**
	 * Remembers which list the shared popup currently holds, so the list and button handlers know
	 * whether a pick means open, delete or site toggling.
	 */
	int iPopupMenuType;

	/**
	 * Name used by plain Save; it changes only when a file is picked from the open popup, and Save
	 * As leaves it as is.
	 */
	String sFilename = "DEFAULT";
	String sCurFilterParams = "";
	/**
	 * Set while code changes the file type combo itself, so its item listener skips the redraw.
	 */
	boolean lItemStateIsChanging = false;
	
	public ProdOutMenuCBF(ProdOutMenuDiag pomDiag) {
		
		System.out.println("In Product Output Menu");
		// Initialize
		oldProductUpdateInfo = new ProductUpdateInfo();

		try {
			// Stored before jbInit because jbInit attaches listeners to this dialog's widgets.
			this.pomDiag = pomDiag;
			
			//Setup Listener
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public ProdOutMenuCBF() {
		this(null);
	}

	/**
	 * Builds the POM_UPDATE request from the filter panel and, on success, copies the reply's
	 * name=value pairs into info. A field holding "*" is left out of the request entirely. For
	 * example, site ABC with 50 files and every other field "*" gives
	 * "iDevice=0,sHeader=FO,iSendMax=50,sSite=ABC,". Returns false when the request fails, and
	 * info is then left untouched.
	 */
	private boolean loadProductUpdateInfo(ProductUpdateInfo info) {
		
		String rqstName = "POM_UPDATE";
		String rqstString;
		String headerFlag;
		String deviceId;
		String timeFrom, timeTo, day, mon, year, site, type, product,
				task, files, ftype;
		int deviceno;

		deviceno = 0;
		deviceId = "iDevice=" + deviceno + ",";

		site = pomDiag.filterPan.siteTxtF.getText();
		type = pomDiag.filterPan.typeTxtF.getText();
		product = pomDiag.filterPan.productTxtF.getText();
		task = pomDiag.filterPan.taskTxtF.getText();
		timeFrom = pomDiag.filterPan.timeFromTxtF.getText();
		timeTo = pomDiag.filterPan.timeToTxtF.getText();
		day = pomDiag.filterPan.dayTxtF.getText();
		mon = pomDiag.filterPan.monTxtF.getText();
		year = pomDiag.filterPan.yearTxtF.getText();
		files = pomDiag.filterPan.filesTxtF.getText();
		ftype = pomDiag.selectFileTypeCB.getSelectedItem().toString();

		// Maps the combo text to a two-letter header mode; any text not matched falls back to FO.
		if (ftype == "Files Only")
			headerFlag = "FO";
		else if (ftype == "Headers Only")
			headerFlag = "HO";
		else if (ftype == "Files + Headers")
			headerFlag = "HF";
		else if (ftype == "Headers in Use")
			headerFlag = "HU";
		else
			headerFlag = "FO";

		rqstString = deviceId;
		rqstString += "sHeader=" + headerFlag + ",";
		// iSendMax is always sent, even when the files field holds "*".
		rqstString += "iSendMax=" + files + ",";
		if (!site.equals("*"))
			rqstString += "sSite=" + site + ",";
		if (!type.equals("*"))
			rqstString += "sPType=" + type + ",";
		if (!product.equals("*"))
			rqstString += "sPName=" + product + ",";
		if (!task.equals("*"))
			rqstString += "sTName=" + task + ",";
		if (!timeFrom.equals("*"))
			rqstString += "iFromHour=" + timeFrom + ",";
		if (!timeTo.equals("*"))
			rqstString += "iToHour=" + timeTo + ",";
		if (!day.equals("*"))
			rqstString += "iDay=" + day + ",";
		if (!year.equals("*"))
			rqstString += "iYear=" + year + ",";
		if (!mon.equals("*")) {
			// Three-letter month names become 1 to 12, so MAR is sent as iMonth=3; text that
			// matches none of them is sent as 1.
			int imon = 1;
			if (mon.equals("JAN"))
				imon = 1;
			else if (mon.equals("FEB"))
				imon = 2;
			else if (mon.equals("MAR"))
				imon = 3;
			else if (mon.equals("APR"))
				imon = 4;
			else if (mon.equals("MAY"))
				imon = 5;
			else if (mon.equals("JUN"))
				imon = 6;
			else if (mon.equals("JUL"))
				imon = 7;
			else if (mon.equals("AUG"))
				imon = 8;
			else if (mon.equals("SEP"))
				imon = 9;
			else if (mon.equals("OCT"))
				imon = 10;
			else if (mon.equals("NOV"))
				imon = 11;
			else if (mon.equals("DEC"))
				imon = 12;
			rqstString += "iMonth=" + imon + ",";
		}
		
		// Kept so that cmdsMI_actionPerformed can apply bulk commands to the same filter that
		// loaded the table.
		sCurFilterParams = rqstString;
		
		boolean loaded = false;

		if (pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString)) {
			// Fill ProductUpdateInfo from the reply
			LoadClass.fromNameValuePair(info, pomDiag.iris.servRqst.getRqstString());
			loaded = true;
		}
		return loaded;
	}

	/**
	 * A row counts as a header when its Site cell is empty; updateProductsTable writes a site only
	 * on file rows.
	 */
	private boolean lIsHeaderLine(int i) {
		if (pomDiag.productsTable.getValueAt(i, TABLE_COLUMN_SITE).toString().equals(""))
			return true;
		else
			return false;
	}

	private void jbInit() throws Exception {
		pomDiag.fileSaveMI.addActionListener(new ProdOutMenuCBF_fileSaveMI_actionAdapter(this));
		pomDiag.fileSaveAsMI.addActionListener(new ProdOutMenuCBF_fileSaveAsMI_actionAdapter(this));
		pomDiag.fileOpenMI.addActionListener(new ProdOutMenuCBF_fileOpenMI_actionAdapter(this));
		pomDiag.fileDeleteMI.addActionListener(new ProdOutMenuCBF_fileDeleteMI_actionAdapter(this));

		pomDiag.popupMenuList.addListSelectionListener(new ProdOutMenuCBF_popupMenuList_listSelectionAdapter(this));
		pomDiag.popupMenuCancelPB.addActionListener(new ProdOutMenuCBF_popupMenuCancelPB_actionAdapter(this));
		pomDiag.popupMenuList.addMouseListener(new ProdOutMenuCBF_popupMenuList_mouseAdapter(this));

		pomDiag.filterPan.applyPB.addActionListener(new ProdOutMenuCBF_filterPanApplyPB_actionAdapter(this));
		pomDiag.filterPan.grabPB.addActionListener(new ProdOutMenuCBF_filterPanGrabPB_actionAdapter(this));

		pomDiag.displayOptPB.addActionListener(new ProdOutMenuCBF_displayOptPB_actionAdapter(this));
		pomDiag.colorScalePB.addActionListener(new ProdOutMenuCBF_colorScalePB_actionAdapter(this));

		// All six command items share one adapter, which tells them apart by action command text;
		// the tag and header-tag items below work the same way.
		pomDiag.cmdsKeepMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));
		pomDiag.cmdsReingestMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));
		pomDiag.cmdsRemoveTagMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));
		pomDiag.cmdsDeleteMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));
		pomDiag.cmdsSendMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));
		pomDiag.cmdsCancelSendMI.addActionListener(new ProdOutMenuCBF_cmdsMI_actionAdapter(this));

		pomDiag.selectFileTypeCB.addItemListener(new ProdOutMenuCBF_selectFileTypeCB_itemAdapter(this));

		pomDiag.productsTable.getSelectionModel().addListSelectionListener(new ProdOutMenuCBF_productsTable_listSelectionAdapter(this));
		pomDiag.productsTable.addMouseListener(new ProdOutMenuCBF_productsTablePopup_mouseAdapter(this));

		pomDiag.prodTagKeepMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.prodTagClutterMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.prodTagReingestMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.prodTagRemoveTagMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.prodTagDeleteMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.rqstSendMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));
		pomDiag.rqstCancelMI.addActionListener(new ProdOutMenuCBF_tagMI_actionAdapter(this));

		pomDiag.hdrTagTimeFilterMI.addActionListener(new ProdOutMenuCBF_headTagMI_actionAdapter(this));
		pomDiag.hdrTagRemoveTagMI.addActionListener(new ProdOutMenuCBF_headTagMI_actionAdapter(this));
		pomDiag.hdrTagDeleteMI.addActionListener(new ProdOutMenuCBF_headTagMI_actionAdapter(this));

	}

	/**
	 * Rebuilds the table to nine empty columns and sets each column's header, width and alignment.
	 * Time and Date are right-aligned and the specific-parameters column is centred.
	 */
	public void setupProductsTable() {

		int i;
		TableColumn tableColumn;
		DefaultTableCellRenderer columnCellRenderers[] = new DefaultTableCellRenderer[TABLE_NUM_COLUMNS];

		for (i = 0; i < TABLE_NUM_COLUMNS; i++) {
			columnCellRenderers[i] = new DefaultTableCellRenderer();
			columnCellRenderers[i].setHorizontalAlignment(SwingConstants.LEFT);
		}

		pomDiag.productsTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// Column reordering is disabled so view and model indices stay equal, which
		// productsTablePopupMenu_cbf depends on.
		pomDiag.productsTable.getTableHeader().setReorderingAllowed(false);

		pomDiag.productsTableModel.setColumnCount(TABLE_NUM_COLUMNS);
		pomDiag.productsTableModel.setNumRows(0);

		for (i = 0; i < TABLE_NUM_COLUMNS; i++) {
			String colname = "xxx";
			int width = 100;

			switch (i) {
			case TABLE_COLUMN_TAG:
				colname = "Tag";
				width = 30;
				break;
			case TABLE_COLUMN_SITE:
				colname = "Site";
				width = 35;
				break;
			case TABLE_COLUMN_TYPE:
				colname = "Type";
				width = 45;
				break;
			case TABLE_COLUMN_PROD:
				colname = "Product Name";
				width = 105;
				break;
			case TABLE_COLUMN_SPECIFIC:
				colname = "Product-Specific-Parameters";
				width = 260;
				columnCellRenderers[i]
						.setHorizontalAlignment(SwingConstants.CENTER);
				break;
			case TABLE_COLUMN_TASK:
				colname = "Task";
				width = 105;
				break;
			case TABLE_COLUMN_TIME:
				colname = "Time";
				columnCellRenderers[i]
						.setHorizontalAlignment(SwingConstants.RIGHT);
				width = 65;
				break;
			case TABLE_COLUMN_DATE:
				colname = "Date";
				columnCellRenderers[i]
						.setHorizontalAlignment(SwingConstants.RIGHT);
				width = 90;
				break;
			case TABLE_COLUMN_REQUEST:
				colname = "Request";
				width = 90;
				break;
			default:
				colname = "XXX";
				width = 100;
				break;
			}

			// With reordering off this maps i to itself; it keeps the lookup correct in view
			// terms.
			int vColIndex = pomDiag.productsTable.convertColumnIndexToView(i);
			tableColumn = pomDiag.productsTable.getColumnModel().getColumn(
					vColIndex);
			tableColumn.setPreferredWidth(width);
			tableColumn.setHeaderValue(colname);
			tableColumn.setCellRenderer(columnCellRenderers[i]);
		}
	}

	/**
	 * Startup sequence: reset the file type combo without a redraw, fetch the site and type lists,
	 * hand them to the filter panel, then load and draw the table. If a list request fails, the
	 * array keeps whatever it held before and that is passed on.
	 */
	public void initAllFields() {
		lItemStateIsChanging = true;
		pomDiag.selectFileTypeCB.setSelectedItem("Files Only");
		lItemStateIsChanging = false;

		if (pomDiag.iris.servRqst.rqstStringLogoutOnError("SITE_SITELIST", null)) {

			String rqstString = pomDiag.iris.servRqst.getRqstString();
			if (rqstString != null) {
				// Site names arrive space-separated; the array is sized from the token count, so
				// the loop fills it exactly.
				StringTokenizer tokens = new StringTokenizer(rqstString, " ");
				int i = 0;
				sSiteList = new String[tokens.countTokens()];
				try {
					while (tokens.hasMoreTokens())
						sSiteList[i++] = tokens.nextToken();
				} catch (NoSuchElementException e) {
					e.printStackTrace();
				}
			}
		}
		pomDiag.filterPan.loadSiteList(sSiteList);

		// Load type list
		if (pomDiag.iris.servRqst.rqstStringLogoutOnError("POM_TYPELIST",
				"iDevice=0," )) {

			String rqstString = pomDiag.iris.servRqst.getRqstString();
			System.out.println("TYPE LIST " + rqstString);
			if (rqstString != null) {
				StringTokenizer tokens = new StringTokenizer(rqstString, " ");
				int i = 0;
				// One extra slot so "*" can sit at index 0 ahead of the server's types.
				sTypeList = new String[tokens.countTokens() + 1];
				sTypeList[i++] = "*";
				try {
					while (tokens.hasMoreTokens())
						sTypeList[i++] = tokens.nextToken();
				} catch (NoSuchElementException e) {
					e.printStackTrace();
				}
			}
		}
		pomDiag.filterPan.loadTypeList(sTypeList);
		pomDiag.filterPan.setPOMCBF(this);
		

		// Initialize
		this.loadProductUpdateInfo(oldProductUpdateInfo);
		updateProductsTable(true);
	}


	/**
	 * If forced, just draw it. If not forced, if current ProductsUpdateInfo is
	 * not consistent with older version, update it.
	 * @param forceRedraw
	 */
	public void updateProductsTable(boolean forceRedraw) {

		ProductUpdateInfo upi = new ProductUpdateInfo();

		if (!this.loadProductUpdateInfo(upi))
			return;

		// upi is always a fresh object, so this reference comparison never equals the stored one.
		if (oldProductUpdateInfo != upi || forceRedraw) {

			DecimalFormat df = new DecimalFormat("######.0");

			String msg;
			int iSentNum = upi.iSentNum;
			int iListNum = upi.iListNum;
			// Kilobyte counts divided by 1000 are shown as megabytes; with "######.0", 2500 KB
			// shows as 2.5 and 500 KB as .5, since the pattern has no required integer digit.
			double fSentK = upi.iSentKBytes / 1000.;
			double fListK = upi.iListKBytes / 1000.;
			msg  = "      " + iSentNum + "/" + iListNum;
			msg += " Files              ";
			msg += df.format(fSentK) + "M/" + df.format(fListK) + "M Bytes";

			pomDiag.filterPan.infoTxtF.setText(msg);
			// Resizing the model to the reply's count drops old rows or adds empty ones before
			// they are overwritten cell by cell.
			pomDiag.productsTableModel.setNumRows(upi.iSentNum);

			// is counts file rows and ik counts header rows; both start at -1 and are incremented
			// before use.
			int is = -1, ik = -1, ii;
			for (int ifile = 0; ifile < upi.iSentNum; ifile++) {
				String date, time, nextMsg, siteMsg;
				nextMsg = siteMsg = date = time = "";
				boolean lIsFile = false;

				if (upi.iBytes[ifile] == 0) {

					ik++;
					// iOutput is a site bit mask: bit i selects sSiteList[i] and bit 31 means
					// Next. With sites A,B,C and bits 0, 2 and 31 set, siteMsg is "A,C" and
					// nextMsg is " 2 Sites,Next".
					int ioutput = upi.iOutput[ik];
					if(ioutput!=OPO_NULL){
					int i, nsite = 0;
						for (i = 0; i < sSiteList.length; i++) {
							if (((ioutput >> i) & 1) != 0) {
								if (nsite > 0)
									siteMsg += ",";
								siteMsg += sSiteList[i];
								nsite++;
							}
						}
						if (nsite == 0) {
							if (((ioutput >> 31) & 1) != 0)
								nextMsg = " " + "Next";
						} else {
							// The leading space means "Next" is never at index 0; popupMenu_cbf
							// relies on this when it tests indexOf("Next") > 0.
							nextMsg = " " + nsite + " Site";
							if (nsite > 1)
								nextMsg += "s";
							if (((ioutput >> 31) & 1) != 0)
								nextMsg += "," + "Next";
						}
					}
			}
				
				else{
					lIsFile = true;
					is++;
					String s = upi.sYmds[is];
					// The stamp holds the time in its first 8 characters and the date in
					// characters 9 to 19; the date's space-separated parts are read back as day,
					// month and year by filterPanGrabPB_actionPerformed.
					time =s.substring(0, 8);
					date =s.substring(9, 20);
				}
				
				for (int icol = 0; icol < TABLE_NUM_COLUMNS; icol++) {
					String content = "";

					switch (icol) {
					case TABLE_COLUMN_TAG:
							// Only the first matching flag shows, in the order delete, keep,
							// clutter, reingest, so a file carrying both delete and keep shows
							// "d".
							if (lIsFile) {
								int flags = upi.iFlags[ifile];
								if(( flags & PF_DELETE)!=0)
									content="d";
								else if(( flags & PF_KEEP)!=0)
									content="k";
								else if(( flags & PF_CLUTTER)!=0)
									content="c";
								else if(( flags & PF_REINGEST)!=0)
									content="r";
						}
						else{
							// Header rows can show only d (deleted) or f (skip bit set, which the
							// header menu's Time Filter sets).
							ii=upi.iHeadFlags[ik];
							if((ii & PF_DELETE)!=0)
								content="d";
							else if((ii & OPFH_SKIPBIT)!=0)
								content="f";
						}
						break;
					case TABLE_COLUMN_SITE:// site
						// File rows only, so header rows keep an empty Site cell, which is how
						// lIsHeaderLine tells them apart.
						if (lIsFile)
							content = upi.sSite[is];
						break;
					case TABLE_COLUMN_TYPE:// type
						content = upi.sPType[ifile];
						break;
					case TABLE_COLUMN_PROD:// prod
						content = upi.sPName[ifile];
						break;
					case TABLE_COLUMN_SPECIFIC:// specific
						if(lIsFile)
							content=upi.sPsi[is];
						else
							content=siteMsg;
						break;
					case TABLE_COLUMN_TASK:// task
						if (lIsFile)
							content=upi.sTName[is];
						break;
					case TABLE_COLUMN_TIME:// time
						if (lIsFile)
							content=time;
						break;
					case TABLE_COLUMN_DATE://date
						if(lIsFile)
							content=date;
						break;
					case TABLE_COLUMN_REQUEST:// request
						if(lIsFile){
							switch(upi.iState[is]){
							case OPO_SEND:
								content=" Send   ";
								break;
							case OPO_SENT:
								content=" Done   ";
								break;
							case OPO_ERROR:
								content=" Error  ";
								break;
							case OPO_SENDING:
								content=" Sending";
								break;
							case OPO_CANCEL:
								content=" Cancel ";
								break;
							case OPO_CANCELLED:
								content=" Aborted";
								break;
							case OPO_NULL:
								content=" -------";
							default:
								break;
							}
						}
						else
							content=nextMsg;
							
						break;
					default:
						content = "XXX";
						break;
					}

					// Row ifile matches the model row directly because the model was just resized
					// to iSentNum.
					pomDiag.productsTable.setValueAt(content, ifile, icol);
				}
			}
		}
	}

	//ACTION HANDLER
	//################################
	void fileSaveMI_actionPerformed(ActionEvent e) {

		String rqstName;

		// The file name is part of the request name, and no parameters are sent.
		rqstName = "POM_SAVE_"+sFilename;
		pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, null);
	}

	/**
	* Save As.
	*/
	void fileSaveAsMI_actionPerformed(ActionEvent e) {

		String newFilename, rqstName;

		newFilename = JOptionPane.showInputDialog(pomDiag,
				"Save As:", "Product Output Menu",
				JOptionPane.QUESTION_MESSAGE);

		// A cancelled dialog returns null, so nothing is sent; the name typed is not stored in
		// sFilename.
		if (newFilename != null) {
			rqstName = "POM_SAVE_"+newFilename;
			pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, null);
		}
	}

	/**
	* Common callback routine for the popup menu.  Fills and shows its list.
	*/
	public 	void popupMenu_cbf(int popupMenuType, int x, int y) {

		String rqstName = null, rqstString;

		iPopupMenuType = popupMenuType;

		switch (iPopupMenuType) {
		case POPUP_MENU_TYPE_FILE_OPEN:
		case POPUP_MENU_TYPE_FILE_DELETE:
			rqstName = "POM_LIST";
			rqstString = null;

			pomDiag.popupMenuCancelPan.setVisible(true);
			pomDiag.popupMenuCancelPB.setText("Cancel");

			pomDiag.popupMenuList.setVisibleRowCount(5);
			pomDiag.popupMenuListItems.removeAllElements();

			// On a failed request the list stays empty, yet the popup is still shown.
			if (pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString)) {

				rqstString = pomDiag.iris.servRqst.getRqstString();
				StringTokenizer tokens = new StringTokenizer(rqstString, " ");
				while (tokens.hasMoreTokens()) {
					String token = tokens.nextToken();
					pomDiag.popupMenuListItems.addElement(token);
				}
			}
			pomDiag.popupMenu.show(pomDiag.fileMenu, x, y);
			break;
		case POPUP_MENU_TYPE_PROD_SITE:

			pomDiag.popupMenuCancelPan.setVisible(true);
			pomDiag.popupMenuCancelPB.setText("OK");

			pomDiag.popupMenuListItems.removeAllElements();
			pomDiag.popupMenuListItems.addElement("  All      ");

			int i, iselRow;
			int nsite;
			ListSelectionModel rowSM = pomDiag.productsTable.getSelectionModel();
			iselRow = rowSM.getMinSelectionIndex();
			// The header row's Request cell holds nextMsg, where "Next" follows a leading space,
			// so a position above 0 means Next is set.
			if(pomDiag.productsTable.getValueAt(iselRow,TABLE_COLUMN_REQUEST).toString().indexOf("Next")>0)
				pomDiag.popupMenuListItems.addElement("* Next ");
			else
				pomDiag.popupMenuListItems.addElement("  Next  ");
				
			//Find select sites
			nsite=0;
			// The Specific cell of a header row holds the comma-joined names of its active sites,
			// as written by updateProductsTable.
			String sSiteCurrentList=pomDiag.productsTable.getValueAt(iselRow, TABLE_COLUMN_SPECIFIC).toString();
			StringTokenizer tokens = new StringTokenizer(sSiteCurrentList, ",");
			String [] sSiteCurrentArr=new String[tokens.countTokens()];
			try{
					while(tokens.hasMoreTokens())
						sSiteCurrentArr[nsite++]=tokens.nextToken();
			}
			catch (NoSuchElementException e) {
				e.printStackTrace();
			}
			
			for(i=0;i<sSiteList.length;i++){
				boolean lIsSet=false;
				for(int is=0; is<sSiteCurrentArr.length;is++)
					if(sSiteList[i].equals(sSiteCurrentArr[is])){
						lIsSet=true;
						break;
					}
				if(lIsSet)
					pomDiag.popupMenuListItems.addElement("* " + sSiteList[i]);
				else
					pomDiag.popupMenuListItems.addElement("  " + sSiteList[i]);
			}
			
			// Two extra rows leave room for All and Next above the sites.
			pomDiag.popupMenuList.setVisibleRowCount(sSiteList.length+2);
			pomDiag.popupMenu.show(pomDiag.productsTable,x,y);
			break;
		default:
			break;
		}
	}

	public void popupMenuList_valueChanged(ListSelectionEvent e) {
		// The site popup toggles entries on the mouse press in popupMenuList_cbf, so selection
		// events are ignored for it here.
		if (iPopupMenuType == POPUP_MENU_TYPE_PROD_SITE)
			return;

		// Only the final non-adjusting event of a pick is acted on. The adjusting events of the
		// same click are dropped, so each click sends one request.
		if (e.getValueIsAdjusting())
			return;

		JList list = (JList) e.getSource();
		if (list.isSelectionEmpty()) {
			return;
		}

		String value = pomDiag.popupMenuList.getSelectedValue().toString();
		System.out.println("SELECTED ITEM " + value);

		String rqstName = null, rqstString = null;

		switch (iPopupMenuType) {
		case POPUP_MENU_TYPE_FILE_OPEN:

			// The opened name becomes the target of later plain Save requests.
			sFilename = value;
			rqstName = "POM_LOAD_" + sFilename;

			break;
		case POPUP_MENU_TYPE_FILE_DELETE:

			rqstName = "POM_DELETE_" + value;

			break;
		default:
			break;
		}

		if (rqstName != null) {
			pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString);
		}

		pomDiag.popupMenu.setVisible(false);
	}

	/**
	 * Toggles site popup entries on mouse press by flipping the leading "*" or space. Index 0
	 * (All) or no selection (-1) acts on all site rows from index 2: if any is marked, all are
	 * unmarked, otherwise all are marked. Next at index 1 changes only when clicked directly.
	 */
	void popupMenuList_cbf(MouseEvent e) {
		if(iPopupMenuType==POPUP_MENU_TYPE_PROD_SITE){
			int index = pomDiag.popupMenuList.getSelectedIndex();
			if(index<=0){
				boolean allSelected;
				int i, ns;
				String s,field;
				
				allSelected=false;
				ns=pomDiag.popupMenuListItems.getSize();
				for(i=2;i<ns;i++){
					s=pomDiag.popupMenuListItems.elementAt(i).toString();
					if(s.startsWith("*")){
						allSelected=true;
						break;
					}
				}
				for(i=2;i<ns;i++){
					s=pomDiag.popupMenuListItems.elementAt(i).toString();
					if(allSelected)
						field=" "+s.substring(1);
					else
						field="*"+s.substring(1);

					pomDiag.popupMenuListItems.setElementAt(field, i);
				}
			}
			else{
				String s=pomDiag.popupMenuList.getSelectedValue().toString(), field;
				if(s.startsWith("*"))
					field=" "+s.substring(1);
				else
					field="*"+s.substring(1);
				
				pomDiag.popupMenuListItems.setElementAt(field, index);
			}		
		}
	}

	/**
	 * For the site popup, OK turns the marks into an output mask and sends POM_HEAD_SET for the
	 * selected header's type and product; for the file popups it only closes. Next sets bit 31 and
	 * the site at list position i sets bit i-2, which is the layout updateProductsTable decodes.
	 * For example, Next plus the first and third sites gives 0x80000005, sent as a negative
	 * decimal int.
	 */
	void popupMenuCancelPB_actionPerformed(ActionEvent e) {
		if(iPopupMenuType==POPUP_MENU_TYPE_PROD_SITE){
			int iselRow;
			int i;
			//Find select sites
			int mask, ns;
			
			mask=0;
			if(pomDiag.popupMenuListItems.elementAt(1).toString().startsWith("*"))
				mask=0x80000000;
			ns=pomDiag.popupMenuListItems.getSize();
			for(i=2;i<ns;i++){
				String s=pomDiag.popupMenuListItems.elementAt(i).toString();
				if(s.startsWith("*"))
					mask|=1<<(i-2);
			}
			
			String rqstName="POM_HEAD_SET", type, prod;
			iselRow = pomDiag.productsTable.getSelectionModel().getMinSelectionIndex();
			type=pomDiag.productsTable.getValueAt(iselRow, TABLE_COLUMN_TYPE).toString();
			prod=pomDiag.productsTable.getValueAt(iselRow, TABLE_COLUMN_PROD).toString();
			String rqstString="iDevice=0,"; 
			rqstString+="sPType="+type+",";
			rqstString+="sPName="+prod+",";
			rqstString+="iOutput="+mask+",";
			pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString);
		}
		pomDiag.popupMenu.setVisible(false);
	}

	/**
	 * Applying filters always forces a full redraw, which also re-sends the filter to the server.
	 */
	public void filterPanApplyPB_actionPerformed(ActionEvent e) {
		updateProductsTable(true);
	}

	/**
	 * Copies the selected row's identity into the filter fields and redraws. Type and product
	 * always come from the row. Site, task, day, month and year are copied only from file rows, so
	 * grabbing a header row leaves them as "*". The time range is always reset to "*". Without a
	 * selected row nothing happens.
	 */
	void filterPanGrabPB_actionPerformed(ActionEvent e) {
		String site, type, product, task, day, mon, year;
		site = type = product = task = day = mon = year = "*";

		ListSelectionModel rowSM = pomDiag.productsTable.getSelectionModel();
		int iselRow = rowSM.getMinSelectionIndex();
		// getMinSelectionIndex gives -1 on an empty selection, which is not a selected index, so
		// this returns before any cell is read.
		if (!rowSM.isSelectedIndex(iselRow))
			return;

		if (!lIsHeaderLine(iselRow)) {

			// site
			site = pomDiag.productsTable.getValueAt(iselRow,
					TABLE_COLUMN_SITE).toString();

			// task
			task = pomDiag.productsTable.getValueAt(iselRow,
					TABLE_COLUMN_TASK).toString();

			String date = pomDiag.productsTable.getValueAt(iselRow,
					TABLE_COLUMN_DATE).toString();
			// The Date cell splits on spaces into day, month and year; the month text is what
			// loadProductUpdateInfo turns into a number.
			StringTokenizer st = new StringTokenizer(date, " ");
			day = st.nextToken();
			mon = st.nextToken();
			year = st.nextToken();
		}
		
		type = pomDiag.productsTable.getValueAt(iselRow,
				TABLE_COLUMN_TYPE).toString();

		product = pomDiag.productsTable.getValueAt(iselRow, TABLE_COLUMN_PROD)
				.toString();

		pomDiag.filterPan.siteTxtF.setText(site);
		pomDiag.filterPan.typeTxtF.setText(type);
		pomDiag.filterPan.productTxtF.setText(product);
		pomDiag.filterPan.taskTxtF.setText(task);

		pomDiag.filterPan.timeFromTxtF.setText("*");
		pomDiag.filterPan.timeToTxtF.setText("*");

		pomDiag.filterPan.dayTxtF.setText(day);
		pomDiag.filterPan.monTxtF.setText(mon);
		pomDiag.filterPan.yearTxtF.setText(year);

		// update
		updateProductsTable(true);
	}

	void displayOptPB_actionPerformed(ActionEvent e) {

		// Each dialog is created once and then reused; every click moves and resizes it again
		// before showing it.
		if (pomDiag.displayOptDiag == null)
			pomDiag.displayOptDiag = new DisplayOptDiag(pomDiag, "Display Options",false);

		pomDiag.displayOptDiag.setLocation(200, 200);
		pomDiag.displayOptDiag.setSize(320, 480);
		pomDiag.displayOptDiag.setVisible(true);
	}

	void colorScalePB_actionPerformed(ActionEvent e) {
		if (pomDiag.colorScaleDiag == null)
			pomDiag.colorScaleDiag = new ColorScaleDiag(pomDiag, "Color Scale", false);

		pomDiag.colorScaleDiag.setLocation(200, 200);
		pomDiag.colorScaleDiag.setSize(270, 350);
		pomDiag.colorScaleDiag.setVisible(true);
	}
	
	/**
	 * Bulk command: the menu text selects the POM_FTAG_ suffix, and the parameters are the last
	 * filter string sent, so the command covers the files that filter selects, not the table
	 * selection. Unknown text sends nothing.
	 */
	void cmdsMI_actionPerformed(ActionEvent e) {
		String s = e.getActionCommand(), rqstName;
		rqstName="POM_FTAG_";

		if (s.equals("Keep")) {
			rqstName += "KEEP";
		} else if (s.equals("Reingest")) {
			rqstName += "REINGEST";
		} else if (s.equals("Remove Tag")) {
			rqstName += "CLEAR";
		} else if (s.equals("Delete")) {
			rqstName += "DELETE";
		} else if (s.equals("Send")) {
			rqstName += "SEND";
		} else if (s.equals("Cancel")) {
			rqstName += "CANCEL";
		} else
			return;

		pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, sCurFilterParams);
	}
	
	/**
	 * A combo change fires a deselect and a select event; only the select goes on, so each change
	 * redraws once. Changes made by initAllFields are skipped through lItemStateIsChanging.
	 */
	public void selectFileTypeCB_itemStateChanged(ItemEvent e) {
		if (e.getStateChange() != ItemEvent.SELECTED)
			return;

		if (lItemStateIsChanging)
			return;
		// Cleared because the redraw replaces every row and an old selection would point at
		// different data.
		pomDiag.productsTable.clearSelection();

		updateProductsTable(true);
	}

	void productsTable_valueChanged(ListSelectionEvent e) {
	}

	/**
	 * Chooses a context menu from the selected row's kind and the clicked column. On header rows,
	 * Tag to Type opens the header tag menu and Specific to Request opens the site popup. On file
	 * rows, Tag to Type opens the tag menu and Request opens the request menu. Other columns, such
	 * as Product on any row, open nothing.
	 */
	void productsTablePopupMenu_cbf(MouseEvent e) {
		ListSelectionModel rowSM = pomDiag.productsTable.getSelectionModel();
		int iselRow = rowSM.getMinSelectionIndex();
		if (!rowSM.isSelectedIndex(iselRow)) {
			return;
		}

		// A view index, equal to the model index because column reordering is disabled.
		int iPopupCols = pomDiag.productsTable.getColumnModel().getColumnIndexAtX(e.getX());

		if (lIsHeaderLine(iselRow)) {
			if (iPopupCols >= TABLE_COLUMN_TAG && iPopupCols <= TABLE_COLUMN_TYPE)
				// TAG | SITE | TYPE columns
				pomDiag.hdrTagPopupMenu.show(pomDiag.productsTable, e.getX(), e.getY());
			else if (iPopupCols >= TABLE_COLUMN_SPECIFIC && iPopupCols <= TABLE_COLUMN_REQUEST)
				// SPECIFIC | TASK | TIME | DATE | REQUEST columns
				popupMenu_cbf(POPUP_MENU_TYPE_PROD_SITE, e.getX(), e.getY());
		} else {
			if (iPopupCols >= TABLE_COLUMN_TAG && iPopupCols <= TABLE_COLUMN_TYPE) {
				// TAG | SITE | TYPE columns
				pomDiag.prodTagClutterMI.setEnabled(false);
				// Both special tags start disabled; only RAIN1 rows get Clutter and only RAW rows
				// get Reingest.
				pomDiag.prodTagReingestMI.setEnabled(false);
				
				String type = pomDiag.productsTable.getValueAt(iselRow,TABLE_COLUMN_TYPE).toString();

				if(type.equals("RAIN1"))
					pomDiag.prodTagClutterMI.setEnabled(true);
				else if(type.equals("RAW"))
					pomDiag.prodTagReingestMI.setEnabled(true);
				
				pomDiag.prodTagPopupMenu.show(pomDiag.productsTable,e.getX(),e.getY());
			} else if (iPopupCols == TABLE_COLUMN_REQUEST) {
				// REQUEST column
					pomDiag.rqstPopupMenu.show(pomDiag.productsTable,
							e.getX(), e.getY());
			}
		}

	}

	/**
	 * When a mouse selection mixes file rows and header rows, the header rows are deselected so
	 * only files remain. A selection made only of headers is left alone.
	 */
	void productsTableButtonReleased_cbf(MouseEvent e) {

		ListSelectionModel rowSM = pomDiag.productsTable.getSelectionModel();
		if(rowSM.isSelectionEmpty())return;
		
		int i,i0,i1;
		boolean lSelDat=false;
		i0=rowSM.getMinSelectionIndex();
		i1=rowSM.getMaxSelectionIndex();
		// Only the min-to-max span is scanned, skipping unselected gaps in a non-contiguous
		// selection.
		for(i=i0;i<=i1;i++){
			if(!(rowSM.isSelectedIndex(i)))continue;
			if(!lIsHeaderLine(i)){
				lSelDat=true;
				break;
			}
		}
		if(lSelDat)
			for(i=i0;i<=i1;i++){
				if(!(rowSM.isSelectedIndex(i)))continue;
				if(lIsHeaderLine(i)){
					pomDiag.productsTable.removeRowSelectionInterval(i,i);
				}
			}
		
	}

	/**
	 * Tags or sends a single file, identified by the selected row's site, type, product, time and
	 * date. The menu text selects the POM_TAG_ suffix, and unknown text sends nothing. Only the
	 * first selected row is used, even when more rows are selected.
	 */
	void tagMI_actionPerformed(ActionEvent e) {
		String s = e.getActionCommand(), rqstName;
		rqstName="POM_TAG_";

		if (s.equals("Keep")) {
			rqstName += "KEEP";
		} else if (s.equals("Clutter")) {
			rqstName += "CLUTTER";
		} else if (s.equals("Reingest")) {
			rqstName += "REINGEST";
		} else if (s.equals("Remove Tag")) {
			rqstName += "CLEAR";
		} else if (s.equals("Delete")) {
			rqstName += "DELETE";
		} else if (s.equals("Send")) {
			rqstName += "SEND";
		} else if (s.equals("Cancel")) {
			rqstName += "CANCEL";
		} else {
			return;
		}

		int iselRow = pomDiag.productsTable.getSelectionModel().getMinSelectionIndex();
		String site, type, prod, time, date;

		site = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_SITE).toString();

		type = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_TYPE).toString();

		prod = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_PROD).toString();

		time = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_TIME).toString();

		date = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_DATE).toString();
		// Spaces become underscores so the date cannot break the request; a date of "a b c" goes
		// out as "a_b_c".
		date = date.replace(' ', '_');

		String rqstString = "iDevice=0,";
		rqstString += "sSite=" + site + ",";
		rqstString += "sPType=" + type + ",";
		rqstString += "sPName=" + prod + ",";
		// This last pair has no trailing comma, unlike the pairs before it.
		rqstString += "sYmds=" + time + "_" + date;

		pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString);
	}

	/**
	 * Header commands identify a header by type and product only, since header rows carry no site,
	 * time or date. Time Filter maps to SKIP, the request that sets the header's skip bit, which
	 * the Tag column then shows as "f".
	 */
	void headTagMI_actionPerformed(ActionEvent e) {

		String s = e.getActionCommand(), rqstName, rqstString;
		rqstName="POM_HEAD_";

		if (s.equals("Time Filter"))
			rqstName += "SKIP";
		else if (s.equals("Remove Tag"))
			rqstName += "CLEAR";
		else if (s.equals("Delete"))
			rqstName += "DELETE";
		else
			return;

		int iselRow = pomDiag.productsTable.getSelectionModel().getMinSelectionIndex();
		String type, prod;

		type = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_TYPE).toString();

		prod = pomDiag.productsTable
				.getValueAt(iselRow, TABLE_COLUMN_PROD).toString();

		rqstString = "iDevice=0,";
		rqstString += "sPType=" + type + ",";
		rqstString += "sPName=" + prod + ",";

		pomDiag.iris.servRqst.rqstStringLogoutOnError(rqstName, rqstString);
		}
	}
