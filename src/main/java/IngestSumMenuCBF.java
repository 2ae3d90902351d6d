import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *  This class sets up the callbacks.
 *
 * 
 */
public class IngestSumMenuCBF
{
  //
  // Flags Levels
  //
  protected final int ISD_DONE       =   1;
  /**
   * Bit masks tested with & against a row's iFlags value; several can be set at once, and DELETE
   * takes precedence over the rest in the Tag column.
   */
  protected final int ISD_PARTIAL    =  32;
  protected final int ISD_DELETE     =  64;
  protected final int ISD_KEEP       = 128;
  protected final int ISD_CLUTMAP    = 256;
  protected final int ISD_INUSE      = 65536;
  
  //
  // Scan Types
  //
  protected final int TASK_SCAN_UNKNOWN = 0;
  protected final int TASK_SCAN_PPI     = 1;
  protected final int TASK_SCAN_RHI     = 2;
  protected final int TASK_SCAN_MANUAL  = 3;
  protected final int TASK_SCAN_CONT    = 4;
  protected final int TASK_SCAN_FILE    = 5;
  protected final int TASK_SCAN_EXEC    = 6;
  
  //
  // Columns of data table
  //
  protected final int TABLE_COLUMN_TAG         = 0;
  /**
   * These indexes are model column numbers used by both the renderer setup and
   * setValueAt/getValueAt; the Grab and tag callbacks read Site, Task, Time and Date cells by
   * these indexes.
   */
  protected final int TABLE_COLUMN_SITE        = 1;
  protected final int TABLE_COLUMN_TASK        = 2;
  protected final int TABLE_COLUMN_SCAN        = 3;
  protected final int TABLE_COLUMN_RANGE       = 4;
  protected final int TABLE_COLUMN_DATA        = 5;
  protected final int TABLE_COLUMN_SWEEPS      = 6;
  protected final int TABLE_COLUMN_TIME        = 7;
  protected final int TABLE_COLUMN_DATE        = 8;
  protected final int TABLE_COLUMN_SIZE        = 9;
  protected final int TABLE_NUM_COLUMNS        = 10;

  //
  // Table Popup Menu Types
  //
  protected final int POPUP_MENU_TYPE_FILE_OPEN = 0;
  protected final int POPUP_MENU_TYPE_FILE_DELETE = 1;
  int iPopupMenuType;
  
  /**
   * Reused by the command menu requests, so those commands act on the filter of the most recent
   * load, not on what is currently typed in the panel.
   */
  String sCurFilterParams = "";  // Current filter params de jure
  
  //
  // My Instance Variables
  //
  IngestSumMenuDiag ismDiag; // Ingest Menu Dialog
  String sSiteList[];  
  
  //
  // Instance variables 
  //
  IngestUpdateInfo oldIngestUpdateInfo = new IngestUpdateInfo();

  //---------------------------------------------------------------------------

  /**
   *  IngestSumMenuCBF constructor.
   *  This initializes the callback menu.
   * 
   */
  public IngestSumMenuCBF(IngestSumMenuDiag ismDiag)
  {
    // Only the constructor body is guarded; any exception from jbInit, including a null ismDiag
    // passed by the no-argument constructor, is printed and the object is left with partly wired
    // callbacks.
    System.out.println("In Product Output Menu");
        
    try
    {
      this.ismDiag = ismDiag;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  //---------------------------------------------------------------------------

  /**
   *  IngestSumMenuCBF constructor.
   *  This initializes the callback menu.
   * 
   */
  public IngestSumMenuCBF()
  {
    // Passing null means jbInit dereferences ismDiag.filterPan and throws; the exception is caught
    // in the other constructor, so this instance has no listeners attached.
    this(null);
  }

  //---------------------------------------------------------------------------

  /**
   *  This sets up all the callbacks with the files IngestSumMenuDiag 
   *  and IngestSumFilterPan (implicitly). 
   */
  private void jbInit() throws Exception 
  {
    //
    // Callbacks for the filter panel
    // 
    ismDiag.filterPan.applyPB.addActionListener(
         new IngestSumMenuCBF_filterPanApplyPB_actionAdapter(this));
    ismDiag.filterPan.grabPB.addActionListener(
         new IngestSumMenuCBF_filterPanGrabPB_actionAdapter(this));

    //
    // Command Menu
    //
    ismDiag.cmdsKeepMI.addActionListener(
         new IngestSumMenuCBF_cmdsMI_actionAdapter(this));
    ismDiag.cmdsClutterMI.addActionListener(
         new IngestSumMenuCBF_cmdsMI_actionAdapter(this));
    ismDiag.cmdsRemoveTagMI.addActionListener(
         new IngestSumMenuCBF_cmdsMI_actionAdapter(this));
    ismDiag.cmdsDeleteMI.addActionListener(
         new IngestSumMenuCBF_cmdsMI_actionAdapter(this));

    //
    // Ingest Tag Menu
    //
    ismDiag.ingestTagKeepMI.addActionListener(
         new IngestSumMenuCBF_tagMI_actionAdapter(this));
    ismDiag.ingestTagClutterMI.addActionListener(
         new IngestSumMenuCBF_tagMI_actionAdapter(this));
    ismDiag.ingestTagRemoveTagMI.addActionListener(
         new IngestSumMenuCBF_tagMI_actionAdapter(this));
    ismDiag.ingestTagDeleteMI.addActionListener(
         new IngestSumMenuCBF_tagMI_actionAdapter(this));

    //
    // Table selections
    //
    ismDiag.ingestDataTable.getSelectionModel().addListSelectionListener(
         new IngestSumMenuCBF_ingestDataTable_listSelectionAdapter(this));

    ismDiag.ingestDataTable.addMouseListener(
         new IngestSumMenuCBF_ingestDataTablePopup_mouseAdapter(this));
  }

  //---------------------------------------------------------------------------
  /**
   *  This requests the ingest update info for the current filter settings
   *  and loads it into the given object.  This also records the filter
   *  params in sCurFilterParams.
   * <br>
   *  
   */
  private boolean loadIngestUpdateInfo(IngestUpdateInfo info)
  {
    // Each accepted field appends "name=value," so the string always ends with the delimiter; a
    // "*" field is left out entirely, meaning no filter on it.
    String sRequest     = "ISM_UPDATE";
    String sFilterParams;
    String sDelim       = ",";

    int iDevNum    = 0;

    //
    // Grab Values from display  
    //
    String site  = ismDiag.filterPan.siteTxtF.getText();
    String tname = ismDiag.filterPan.taskTxtF.getText();
    String scan  = ismDiag.filterPan.scanTxtF.getText();
    String hbeg  = ismDiag.filterPan.timeFromTxtF.getText();
    String hend  = ismDiag.filterPan.timeToTxtF.getText();
    String day   = ismDiag.filterPan.dayTxtF.getText();
    String mon   = ismDiag.filterPan.monTxtF.getText();
    String year  = ismDiag.filterPan.yearTxtF.getText();
    String maxFiles  = ismDiag.filterPan.filesTxtF.getText();

    int iMonNum;
    
    //
    // Load sFilterParams
    //
    sFilterParams = "iDevice=" + iDevNum + sDelim;
    // maxFiles is sent as typed with no numeric check, unlike the month which is converted.
    sFilterParams += "iSendMax=" + maxFiles + sDelim;

    if (!site.equals("*"))
    {  
      sFilterParams += "sSite=" + site + sDelim;
    }

    if (!tname.equals("*"))
    {  
      sFilterParams += "sTName=" + tname + sDelim;
    }

    if (!scan.equals("*"))
    {  
      sFilterParams += "sScan=" + scan + sDelim;
    }

    if (!hbeg.equals("*"))
    {  
      sFilterParams += "iFromHour=" + hbeg + sDelim;
    }

    if (!hend.equals("*"))
    {  
      sFilterParams += "iToHour=" + hend + sDelim;
    }

    if (!day.equals("*"))
    {  
      sFilterParams += "iDay=" + day + sDelim;
    }

    if (!year.equals("*"))
    {  
      sFilterParams += "iYear=" + year + sDelim;
    }

    if (!mon.equals("*"))
    {
      // Any month text that is not one of the twelve three-letter names falls back to 1, so an
      // unknown entry silently filters on January.
      iMonNum = 1;
      if (mon.equals("JAN")) iMonNum = 1;
      else if (mon.equals("FEB")) iMonNum = 2;
      else if (mon.equals("MAR")) iMonNum = 3;
      else if (mon.equals("APR")) iMonNum = 4;
      else if (mon.equals("MAY")) iMonNum = 5;
      else if (mon.equals("JUN")) iMonNum = 6;
      else if (mon.equals("JUL")) iMonNum = 7;
      else if (mon.equals("AUG")) iMonNum = 8;
      else if (mon.equals("SEP")) iMonNum = 9;
      else if (mon.equals("OCT")) iMonNum = 10;
      else if (mon.equals("NOV")) iMonNum = 11;
      else if (mon.equals("DEC")) iMonNum = 12;

      sFilterParams += "iMonth=" + iMonNum + sDelim;
    }

    //
    // Record the filter params.  Why?  So when the user selects a range
    // to modify it is implicitly set.
    //
    sCurFilterParams = sFilterParams;

    //
    // Perform Request 
    //
    boolean bRet = false;
    // On failure the target object is left unchanged and false is returned; callers then skip the
    // table update.
    if (ismDiag.iris.servRqst.rqstStringLogoutOnError(sRequest, sFilterParams))
    {
      LoadClass.fromNameValuePair(
          info, ismDiag.iris.servRqst.getRqstString());
      bRet = true;
    }
    
    return bRet;
  }

  //---------------------------------------------------------------------------
  /**
   * Gets the scan name from its type (enumerated number).
   * 
   */
  private String getScanNameFromType( int iScanType)
  {
    // TASK_SCAN_UNKNOWN and any value outside the known scan types show as "????".
    String sRet = "????";
    
    switch (iScanType)
    {
    case TASK_SCAN_PPI: sRet = "PPIS";
            break;

    case TASK_SCAN_RHI: sRet = "RHI";
            break;

    case TASK_SCAN_MANUAL: sRet = "MAN";
            break;

    case TASK_SCAN_CONT: sRet = "PPIF";
            break;

    case TASK_SCAN_FILE: sRet = "FILE";
            break;

    case TASK_SCAN_EXEC: sRet = "EXEC";
            break;

    default: break;
    } // end SwitchtScanType

    return sRet;
  }
  
  //---------------------------------------------------------------------------
  /**
   *  This sets up the ingestDataTable by associating column header names with
   *  their widths and text alignments.
   * 
   */

  public void setupIngestDataTable()
  {
    //
    // Define cell renderers
    //
    DefaultTableCellRenderer[] colRend = new DefaultTableCellRenderer[TABLE_NUM_COLUMNS];
    // Every column starts left-aligned; the switch below overrides alignment only for the numeric
    // and data columns.
    for (int i = 0; i < TABLE_NUM_COLUMNS; i++)
    {
      colRend[i] = new DefaultTableCellRenderer();
      colRend[i].setHorizontalAlignment(SwingConstants.LEFT);
    }

    //
    // Resize subsequent columns, no column reordering.
    //
    ismDiag.ingestDataTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    // Reordering is disabled because other callbacks read cells by fixed model column index.
    ismDiag.ingestDataTable.getTableHeader().setReorderingAllowed(false);

    //
    // Create Columns                            
    //
    ismDiag.ingestDataTableModel.setColumnCount(TABLE_NUM_COLUMNS);
    // Clears any existing rows before columns are configured.
    ismDiag.ingestDataTableModel.setNumRows(0);
    
    //
    // Set Column Data
    //
    for ( int col = 0; col < TABLE_NUM_COLUMNS; col++ )
    {
      String sColName;
      int iColWidth;
      String checkName = "xxx";  // To check name in TableColumnModel
      int checkWidth = 100;

      switch (col)
      {
        case TABLE_COLUMN_SITE:
          sColName = "Site";
          iColWidth = 35;

          break;

        case TABLE_COLUMN_TASK:
          sColName = "Task Name";
          iColWidth = 105;

          break;

        case TABLE_COLUMN_SCAN:
          sColName = "Scan";
          iColWidth = 40;

          break;

        case TABLE_COLUMN_RANGE:
          sColName = "Range";
          colRend[col].setHorizontalAlignment(SwingConstants.RIGHT);
          iColWidth = 45;

          break;

        case TABLE_COLUMN_DATA:
          sColName = "Data";
          colRend[col].setHorizontalAlignment(SwingConstants.CENTER);
          iColWidth = 130;

          break;

        case TABLE_COLUMN_SWEEPS:
          sColName = "Sweeps";
          iColWidth = 50;
          colRend[col].setHorizontalAlignment(SwingConstants.RIGHT);

          break;

        case TABLE_COLUMN_TAG:
          sColName = "Tag";
          iColWidth = 30;

          break;

        case TABLE_COLUMN_TIME:
          sColName = "Time";
          iColWidth = 65;
          colRend[col].setHorizontalAlignment(SwingConstants.RIGHT);

          break;

        case TABLE_COLUMN_DATE:
          sColName = "Date";
          iColWidth = 90;
          colRend[col].setHorizontalAlignment(SwingConstants.RIGHT);

          break;

        case TABLE_COLUMN_SIZE:
          sColName = "Size";
          iColWidth = 70;
          colRend[col].setHorizontalAlignment(SwingConstants.RIGHT);

          break;

        default:
          sColName = "XXX";
          iColWidth = 100;
          break;
      }

      //
      // Change JTable preferred width.
      //                   
      int index = ismDiag.ingestDataTable.convertColumnIndexToView(col);
      TableColumnModel tcm = ismDiag.ingestDataTable.getColumnModel();
      TableColumn tc = tcm.getColumn(index);
      tc.setPreferredWidth(iColWidth);

      //
      // Set Header for this column
      //
      tc.setHeaderValue(sColName);

      //
      // Associate Column with Renderer
      //
      tc.setCellRenderer(colRend[col]);
    }
  }
                                            

  //---------------------------------------------------------------------------
  /**
   *  This initializes all the dialog fields
   *  of the Ingest Menu Dialog.
   *
   */
  public void initAllFields()
  {
    //
    // Perform an initial query of information
    //
    if (ismDiag.iris.servRqst.rqstStringLogoutOnError("SITE_SITELIST", null))
    {
      // If the site request fails or returns null, sSiteList keeps its earlier value, which is
      // null on first call, and that is what loadSiteList receives.
      String sRequestStringInfo = ""; 
      String whiteSpaces = " ";
      
      //
      // I don't believe that this can be null!  .. but anyway ..
      //
      sRequestStringInfo = ismDiag.iris.servRqst.getRqstString();
      if (sRequestStringInfo != null)
      {
        StringTokenizer tokens = new StringTokenizer(sRequestStringInfo,whiteSpaces);
        int j = 0;

        //
        // Allocate sSiteList[]
        //
        sSiteList = new String[tokens.countTokens()];

        //
        // Get each token from sRequestString and put into sSiteList[]
        //
        try
        {
          while (tokens.hasMoreTokens())
          {
            sSiteList[j++] = tokens.nextToken();
          }
        }
        catch(NoSuchElementException e)
        {
          e.printStackTrace();
        }                  
      }                 
    }

    //
    // Fill combo boxes with sites
    //
    ismDiag.filterPan.loadSiteList(sSiteList);
    // Done before the first load so the filter panel holds this callback object when requests
    // start.
    ismDiag.filterPan.setISMCBF(this);
    
    //
    // Load the current update info into the old info.
    //
    loadIngestUpdateInfo( oldIngestUpdateInfo );

    //
    // Fill the table
    //
    updateIngestDataTable(true);
  }

  //---------------------------------------------------------------------------
  /**
   * Updates the ingest display area with the current for the current filters
   * specified.
   * 
   */
  public void updateIngestDataTable(boolean doFullUpdate)
  {
    IngestUpdateInfo newIngestUpdateInfo = new IngestUpdateInfo();

    //
    // If possible, get new Ingest update info
    //
    if (loadIngestUpdateInfo( newIngestUpdateInfo ))
    {
      //
      // Now check if newIngestUpdateInfo is equal old.  If not, update.
      //
      if ((oldIngestUpdateInfo != newIngestUpdateInfo) || (doFullUpdate))
      {
        int r, c;  
        String data = "";
        
        //
        // Information String
        //
        DecimalFormat df = new DecimalFormat();      
        // One decimal place, for example 12345 KBytes gives 12345 / 1000 = "12.3" M.
        df.applyPattern("######.0");
        int iSentN  = newIngestUpdateInfo.iSentNum;
        int iListN  = newIngestUpdateInfo.iListNum;
        double dSentM = newIngestUpdateInfo.iSentKBytes / 1000.;
        double dListM = newIngestUpdateInfo.iListKBytes / 1000.;
        String sInfo = "      " + iSentN + "/" + iListN + " Files              " +
                df.format(dSentM)+ "M/" + df.format(dListM) + "M Bytes"; 
        ismDiag.filterPan.infoTxtF.setText(sInfo);
 
        //
        // Fill Table
        //
        ismDiag.ingestDataTableModel.setNumRows(newIngestUpdateInfo.iSentNum);
        for (r = 0; r < newIngestUpdateInfo.iSentNum; r++)
        {
          String sTag = "";
          String sScan = getScanNameFromType(newIngestUpdateInfo.iScan[r]);
          String sSweeps = "";

          String sYmds = newIngestUpdateInfo.sYmds[r];
          // sYmds must be at least 20 characters: characters 0 to 7 are the time and 9 to 19 the
          // date, with one separator skipped; a shorter string throws
          // StringIndexOutOfBoundsException.
          String sTime = sYmds.substring(0,8);
          String sDate = sYmds.substring(9,20);
          
          int iFlag = newIngestUpdateInfo.iFlags[r];
          
          //
          // In each row, we put the corresponding value in the column
          //
          String sSpTag;
          for (c = 0; c < TABLE_NUM_COLUMNS;c++)
          {
            data = "";
            
            switch (c)
            {
              //
              // Check to setTableDataString for things other than Tag
              //
              case TABLE_COLUMN_TAG:
                
                //
                // Check for delete
                //
                if ((iFlag & ISD_DELETE) != 0) 
                  data = "d";
                else
                {
                  //
                  // Tagging based on the KEEP, CLUTTER bits
                  //           
                  sTag  = ((iFlag & ISD_KEEP) != 0 ? "k" : "");
                  // Tag is built in fixed order: "k" for keep, "c" for clutter map, then "#" for
                  // in use, for example KEEP and INUSE give "k#".
                  sSpTag = ((iFlag & ISD_CLUTMAP) != 0 ? "c" : "");
                  sTag += sSpTag;
  
                  //
                  // Tagging based on in_use bit
                  //
                  sSpTag = ((iFlag & ISD_INUSE) != 0 ? "#" : "");
                  sTag += sSpTag;
                     
                  //
                  // Set data for this column 
                  //
                  data = sTag;
                }
                
                break;
    
              case TABLE_COLUMN_SITE:
                data = newIngestUpdateInfo.sSite[r];

                break;
                
              case TABLE_COLUMN_TASK:
                data = newIngestUpdateInfo.sTName[r];

                break;
                
              case TABLE_COLUMN_SCAN:
                data = sScan;

                break;
    
              case TABLE_COLUMN_DATA:
                data = newIngestUpdateInfo.sDataMask[r];
    
                break;
    
              case TABLE_COLUMN_SWEEPS:
                int iSweeps = newIngestUpdateInfo.iSweeps[r];
                int iDSweeps = newIngestUpdateInfo.iDoneSweeps[r];
    
                // A full count is shown unless done and total sweeps differ or the partial bit is
                // set; then it is "done/total" when the done bit is set and "done*total"
                // otherwise, for example 3 of 5 not done gives "3*5".
                if ((iSweeps != iDSweeps) ||
                	((iFlag & ISD_PARTIAL) != 0))
                {
                  String sep = ((iFlag & ISD_DONE) != 0 ? "/" : "*");
                  sSweeps = ""+ iDSweeps + sep + iSweeps;
                }
                else
                {
                  sSweeps = ""+ iSweeps;
                }
                
                data = sSweeps;
                
                break;

              case TABLE_COLUMN_RANGE:
                // Range is divided by 100000 and shown to one decimal, for example 15000000 gives
                // "150.0".
                data = df.format(newIngestUpdateInfo.fRange[r] / 100000.);

                break;
                
              case TABLE_COLUMN_TIME:
                data = sTime;
                
                break;

              case TABLE_COLUMN_DATE:
                data = sDate;

                break;
                
              case TABLE_COLUMN_SIZE:
                // Above 1000000 bytes the size is shown in M, otherwise in K, for example 2500000
                // gives "2.5 M" and 800 gives ".8 K".
                if (newIngestUpdateInfo.iBytes[r] > 1000000)
                {
                	double dBytes = newIngestUpdateInfo.iBytes[r] / 1000000.0;
                	data = df.format(dBytes) + " M";
                }
                
                else
                {
                	double dBytes = newIngestUpdateInfo.iBytes[r] / 1000.0;
                	data = df.format(dBytes) + " K";
                }

                break;

              default:
                data = "XXX";
                break;
                
            } // end Switch c
            
            // Writes through the table at view coordinates; this matches model columns only while
            // the view order is unchanged.
            ismDiag.ingestDataTable.setValueAt(data, r, c);
            
          } // End for c
          
        } // End for r
        
      } // End if NewDat
      
    }// End if load succeed
  }

  //---------------------------------------------------------------------------
  /**
   *  Command menu selections.
   * <br>
   * For the command menu selections:<br>
   * <pre>
   * ISM_FTAG_KEEP
   * ISM_FTAG_CLUTMAP 
   * ISM_FTAG_CLEAR
   * ISM_FTAG_DELETE 
   * </pre>
   * 
   */
  void cmdsMI_actionPerformed(ActionEvent e)
  {
    String sCmd = e.getActionCommand();
    String sReqPrefix = "ISM_FTAG_";      
    String sRequest;
    
    // The action command must match the menu item text exactly; any other text sends nothing.
    if (sCmd.equals("Keep"))
    {
      sRequest = sReqPrefix + "KEEP";
    }
    else if (sCmd.equals("Clutter"))
    {
      sRequest = sReqPrefix + "CLUTMAP";
    }
    else if (sCmd.equals("Remove Tag"))
    {
      sRequest = sReqPrefix + "CLEAR";
    }
    else if (sCmd.equals("Delete"))
    {
      sRequest = sReqPrefix + "DELETE";
    }
    else
    {
      return;
    }

    //
    // Perform Request 
    //
    ismDiag.iris.servRqst.rqstStringLogoutOnError(sRequest, sCurFilterParams);
  }
  //---------------------------------------------------------------------------
  /**
   * Resets the update display because filter changes.
   * 
   */
  void filterPanApplyPB_actionPerformed(ActionEvent e)
  {
    //
    // Filters already set by reference
    //
    
    //
    // Update table
    //
    updateIngestDataTable(true);
  }

  //---------------------------------------------------------------------------
  /**
   * Grabs a selected entry and loads the defaults.  This is a multi-part operation.
   * <br>
   *  a.  Use Selection Model to get index of selected items.
   *  b.  Get the site, task, scan, and timestamp of this item.
   *  c.  Set the site, task, scan, and timestamp of the corresponding text fields.
   *  d.  Update table, based on new criteria.
   * 
   */
  void filterPanGrabPB_actionPerformed(ActionEvent e)
  {
    //
    // Get selection model
    //
    ListSelectionModel lsm = ismDiag.ingestDataTable.getSelectionModel();

    //
    // Get first selected item, need to do this
    //
    int i = lsm.getMinSelectionIndex();
    
    //
    // Make sure that it is selected
    //    
    if (lsm.isSelectedIndex(i))
    {   
      //
      // Get string of site
      //
      String sSite = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_SITE).toString();
      ismDiag.filterPan.siteTxtF.setText(sSite);

      //
      // Get string of task name
      //
      String sTask = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_TASK).toString();
      ismDiag.filterPan.taskTxtF.setText(sTask);

      //
      // Get string of scan name
      //
      String sScan = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_SCAN).toString();
      ismDiag.filterPan.scanTxtF.setText(sScan);

      //
      // We don't do anything with time from and to
      //
      ismDiag.filterPan.timeFromTxtF.setText("*");
      ismDiag.filterPan.timeToTxtF.setText("*");
      
      //
      // Get string of date, and then split up
      // Form: DAY MON YYYY
      //
      String sDate = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_DATE).toString();
      // The Date cell must hold three space-separated tokens, day, month name, year; fewer throws
      // NoSuchElementException, which is not caught here.
      StringTokenizer tokens = new StringTokenizer(sDate," ");

      ismDiag.filterPan.dayTxtF.setText(tokens.nextToken());
      ismDiag.filterPan.monTxtF.setText(tokens.nextToken());
      ismDiag.filterPan.yearTxtF.setText(tokens.nextToken());
      
      //
      // Launch new request
      //
      updateIngestDataTable(true); 
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Update on selected items in list.  Diagnositic purposes for now.
   * 
   */

  void ingestDataTable_valueChanged(ListSelectionEvent e)
  {
    // Only the final event of a selection gesture is printed; intermediate events while the
    // selection is still adjusting are skipped.
    if (e.getValueIsAdjusting()){return;} 

    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
    if (lsm.isSelectionEmpty()) {return;}

    // Never true here, because an empty selection has already returned above.
    if (lsm.isSelectionEmpty()) 
      System.out.println("EMPTY");
    else 
    {
      int firstIndex = lsm.getMinSelectionIndex();
      int lastIndex  = lsm.getMaxSelectionIndex();

      for (int i = firstIndex; i <= lastIndex; i++)
      {
        if (lsm.isSelectedIndex(i)) 
        {
          for ( int col = 0; col < TABLE_NUM_COLUMNS; col++)
          {
            Object o = ismDiag.ingestDataTable.getValueAt(i, col);
        		 System.out.print(" " + o.toString());
          }
          System.out.println("");
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Shows the tag popup menu at the mouse location.
   * 
   */
  void ingestDataTablePopupMenu_cbf(MouseEvent e)
  {
	  //
	  // Show popup menu at the mouse position relative to table.
	  //
	  ismDiag.ingestTagPopupMenu.show(ismDiag.ingestDataTable, e.getX(), e.getY());
  }

  //---------------------------------------------------------------------------
  /**
   * Callbacks from TagMenu.  This one sends the selected site, task and
   * timestamp.
   * 
   */
  void tagMI_actionPerformed(ActionEvent e)
  {
    String sCmd = e.getActionCommand();
    String sReqPrefix = "ISM_TAG_";      
    String sRequest;
    
    //
    // Which Request?
    //
    if (sCmd.equals("Keep"))
    {
      sRequest = sReqPrefix + "KEEP";
    }
    else if (sCmd.equals("Clutter"))
    {
      sRequest = sReqPrefix + "CLUTMAP";
    }
    else if (sCmd.equals("Remove Tag"))
    {
      sRequest = sReqPrefix + "CLEAR";
    }
    else if (sCmd.equals("Delete"))
    {
      sRequest = sReqPrefix + "DELETE";
    }
    else
    {
      return;
    }

    //
    // Get first selected item, need to do this
    //
    int i = ismDiag.ingestDataTable.getSelectionModel().getMinSelectionIndex();
    // With no selection the index is -1 and no request is sent.
    if (i < 0)
    {
      return;
    }
    
    //
    // Get string of site, etc.
    //
    String sSite = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_SITE).toString();
    String sTask = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_TASK).toString();
    String sTime = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_TIME).toString();
    String sDate = ismDiag.ingestDataTable.getValueAt(i, TABLE_COLUMN_DATE).toString();

    //
    // Build params
    //
    sDate = sDate.replace(' ','_');
    
    String sParams;
    sParams = "iDevice=0,";
    sParams += "sSite=" + sSite + ",";
    sParams += "sTName=" + sTask + ",";
    // Unlike the command menu, this identifies a single file from the first selected row rather
    // than using the stored filter.
    sParams += "sYmds=" + sTime + "_" + sDate;

    //
    // Perform Request 
    //
    ismDiag.iris.servRqst.rqstStringLogoutOnError(sRequest, sParams);
  }
  
}
