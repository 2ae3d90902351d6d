/*
 * Handles the product configuration dialog's File menu and its file-picker popup by sending
 * command strings through the dialog's Iris request object. Save sends PCM_SAVE_ with the last
 * opened name, and Save As sends it with a typed name. Open and Delete first fetch the name list
 * with PCM_LIST, then send PCM_LOAD_ or PCM_DELETE_ for the entry picked. iPopupMenuType carries
 * the action from popupMenu_cbf to the selection handler, and sFilename carries the opened name to
 * Save.
 */
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

public class ProdConfMenuCBF
{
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
  /**
   * One slot for each TABLE_COLUMN_ index, nine in all.
   */
  int[] iTableColumnPos = new int[TABLE_NUM_COLUMNS];

  protected final int POPUP_MENU_TYPE_FILE_OPEN = 0;
  protected final int POPUP_MENU_TYPE_FILE_DELETE = 1;
  protected final int POPUP_MENU_TYPE_PROD_SITE = 2;

  /**
   * Set by popupMenu_cbf; only the FILE_OPEN and FILE_DELETE values lead to a request, and any
   * other value makes a pick just close the popup.
   */
  int iPopupMenuType;
  String sFilename = "DEFAULT"; // the setup opened last, which Save saves

  ProdConfMenuDiag pcmDiag;
  String[] sSiteList;

  public ProdConfMenuCBF(ProdConfMenuDiag pcmDiag)
  {
    System.out.println("In Product Config Menu");
    try
    {
      // The dialog must be stored before jbInit, because jbInit reads its menu items and list.
      this.pcmDiag = pcmDiag;
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public ProdConfMenuCBF()
  {
    this(null);
  }

  private void jbInit()
    throws Exception
  {
    // Each adapter calls back into the matching method of this object.
    pcmDiag.fileSaveMI.addActionListener(new ProdConfMenuCBF_fileSaveMI_actionAdapter(this));
    pcmDiag.fileSaveAsMI.addActionListener(new ProdConfMenuCBF_fileSaveAsMI_actionAdapter(this));
    pcmDiag.fileOpenMI.addActionListener(new ProdConfMenuCBF_fileOpenMI_actionAdapter(this));
    pcmDiag.fileDeleteMI.addActionListener(new ProdConfMenuCBF_fileDeleteMI_actionAdapter(this));
    pcmDiag.popupMenuList.addListSelectionListener(new ProdConfMenuCBF_popupMenuList_listSelectionAdapter(this));
    pcmDiag.popupMenuCancelPB.addActionListener(new ProdConfMenuCBF_popupMenuCancelPB_actionAdapter(this));
  }

  public void setupProductsTable()
  {
  }

  public void initAllFields()
  {
    updateProductsTable(true);
  }

  public void updateProductsTable(boolean forceUpdate)
  {
  }

  void fileSaveMI_actionPerformed(ActionEvent event)
  {
    System.out.println("File Save ");
    // Sends PCM_SAVE_DEFAULT until a setup has been opened.
    this.pcmDiag.iris.servRqst.rqstStringLogoutOnError("PCM_SAVE_" + this.sFilename, null);
  }

  void fileSaveAsMI_actionPerformed(ActionEvent event)
  {
    // A null result means the user cancelled.
    String fileName = JOptionPane.showInputDialog(this.pcmDiag, "Save As:", "Product Output Menu", JOptionPane.QUESTION_MESSAGE);

    // The typed name is sent but sFilename is left unchanged, so a later Save still targets the
    // last opened setup.
    if (fileName != null)
      this.pcmDiag.iris.servRqst.rqstStringLogoutOnError("PCM_SAVE_" + fileName, null);
  }

  /**
   * File Open and File Delete list the setup files the server has.
   */
  public void popupMenu_cbf(int menuType, int x, int y)
  {
    this.iPopupMenuType = menuType;
    // The list is cleared before the request, so a failed request shows an empty list rather than
    // stale names.
    this.pcmDiag.popupMenuListItems.removeAllElements();
    if (this.pcmDiag.iris.servRqst.rqstStringLogoutOnError("PCM_LIST", null))
    {
      // The reply is split on spaces, so "a b" gives two entries and no name can contain a space.
      StringTokenizer tokens = new StringTokenizer(this.pcmDiag.iris.servRqst.getRqstString(), " ");
      while (tokens.hasMoreTokens())
        this.pcmDiag.popupMenuListItems.addElement(tokens.nextToken());
    }
    this.pcmDiag.popupMenu.show(this.pcmDiag.fileMenu, x, y);
  }

  /**
   * Acts on the final event of a pick, by mouse or keyboard, like the other menus.
   */
  public void popupMenuList_valueChanged(ListSelectionEvent event)
  {
    // Changing the list contents or clearing the selection can fire with nothing selected;
    // returning then avoids reading a null selected value.
    if (event.getValueIsAdjusting() || ((JList)event.getSource()).isSelectionEmpty())
      return;
    String value = this.pcmDiag.popupMenuList.getSelectedValue().toString();
    if (this.iPopupMenuType == POPUP_MENU_TYPE_FILE_OPEN)
    {
      // The name is kept before the load request, so Save targets it even if that request fails.
      this.sFilename = value;
      this.pcmDiag.iris.servRqst.rqstStringLogoutOnError("PCM_LOAD_" + value, null);
    }
    else if (this.iPopupMenuType == POPUP_MENU_TYPE_FILE_DELETE)
      this.pcmDiag.iris.servRqst.rqstStringLogoutOnError("PCM_DELETE_" + value, null);
    // The popup closes after every final pick, whichever action opened it.
    this.pcmDiag.popupMenu.setVisible(false);
  }

  void popupMenuCancelPB_actionPerformed(ActionEvent event)
  {
    this.pcmDiag.popupMenu.setVisible(false);
  }

  void filterPanApplyPB_actionPerformed(ActionEvent event)
  {
    System.out.println("POM Filter Apply");

  }

  void filterPanGrabPB_actionPerformed(ActionEvent event)
  {
  }

  void productsTable_valueChanged(ListSelectionEvent event)
  {
  }

  void productsTablePopupMenu_cbf(MouseEvent event)
  {
  }
}
