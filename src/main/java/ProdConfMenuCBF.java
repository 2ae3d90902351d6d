import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

/**
 * Callback handlers for the product configuration menu dialog.
 */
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
   * One slot per table column, sized to TABLE_NUM_COLUMNS.
   */
  int[] iTableColumnPos = new int[9];

  protected final int POPUP_MENU_TYPE_FILE_OPEN = 0;
  protected final int POPUP_MENU_TYPE_FILE_DELETE = 1;
  protected final int POPUP_MENU_TYPE_PROD_SITE = 2;

  int iPopupMenuType;

  ProdConfMenuDiag pcmDiag;
  String[] sSiteList;

  /**
   * A null dialog is allowed, but the popup cancel and save-as handlers then use it.
   */
  public ProdConfMenuCBF(ProdConfMenuDiag pcmDiag)
  {
    System.out.println("In Product Config Menu");
    try
    {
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
  }

  void fileSaveAsMI_actionPerformed(ActionEvent event)
  {
    // Option type 3 is JOptionPane.QUESTION_MESSAGE; a null result means the user cancelled.
    String fileName = JOptionPane.showInputDialog(this.pcmDiag, "Save As:", "Product Output Menu", 3);

    if (fileName != null);
  }

  public void popupMenu_cbf(int menuType, int x, int y)
  {
  }

  public void popupMenuList_valueChanged(ListSelectionEvent event)
  {
  }

  /**
   * Requires a dialog; with the no-argument constructor this throws NullPointerException.
   */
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
