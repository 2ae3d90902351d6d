import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

/**
 * Drives the radar status dialog. It registers the dialog's listeners and polls the server for
 * antenna, device and process data. It keeps the last loaded copy of each, so only changed fields
 * are redrawn, and tracks an error level per area for the menu icon.
 */
public class RadarStatMenuCBF {
	RadarStatMenuDiag rstDiag;
	/**************************************************************************
	 * Constants
	 **************************************************************************/
	protected final int POPUP_MENU_TYPE_FILE_OPEN = 0;
	protected final int POPUP_MENU_TYPE_FILE_DELETE = 1;
	protected final int POPUP_MENU_TYPE_TASK_SCHED = 2;
	protected final int POPUP_MENU_TYPE_PROD_SCHED = 3;
	protected final int POPUP_MENU_TYPE_OUT_SCHED = 4;	
	protected final int SYSTEM_ERROR_NONE = 0;
	protected final int SYSTEM_ERROR_FAULT = 1;
	protected final int SYSTEM_ERROR_CRITICAL = 2;
	/**
	 * Each error field holds one of the SYSTEM_ERROR_* levels. It is reset and recomputed only
	 * when its own section is redrawn, so a section that did not change keeps its earlier level.
	 * updateIconState combines all ten.
	 */
	private int iAntInfoStatError = SYSTEM_ERROR_NONE;
	private int iAntInfoBiteError = SYSTEM_ERROR_NONE;
	private int iDevInfoDspError = SYSTEM_ERROR_NONE;
	private int iDevInfoAntError = SYSTEM_ERROR_NONE;
	private int iDevInfoIOError = SYSTEM_ERROR_NONE;
	private int iProcInfoIngestError = SYSTEM_ERROR_NONE;
	private int iProcInfoProductError = SYSTEM_ERROR_NONE;
	private int iProcInfoOutputError = SYSTEM_ERROR_NONE;	
	private int iProcInfoNetworkError = SYSTEM_ERROR_NONE;
	private int iProcInfoSiteError = SYSTEM_ERROR_NONE;	
		
	/**************************************************************************
	 * Constants: AntInfo
	 **************************************************************************/
	protected final int ACF_SERVO = 0x10000;
	protected final int ACF_RADIATE = 0x20000;
	protected final int ACF_TRPOWER = 0x40000;
	protected final int ACF_AUTO_RAD = 0x200000;	
	
	protected final int ASF_LOCAL = 0x01;
	protected final int ASF_TRLOCAL = 0x02;
	protected final int ASF_LOWAIRFLOW = 0x04;
	protected final int ASF_LOW_WGP = 0x08;
	protected final int ASF_INTERLOCK = 0x10;
	protected final int ASF_STANDBY = 0x20;	
	protected final int ASF_MAGTFLT = 0x40;
	protected final int ASF_SERVO = 0x10000;
	protected final int ASF_RADIATE = 0x20000;	
	protected final int ASF_TRPOWER = 0x40000;

	protected final int BITE_FLAG_OK = 0;
	protected final int BITE_FLAG_FAULT = 1;
	protected final int BITE_FLAG_CRITICAL = 2;

	/**************************************************************************
	 * Constants: DevInfo
	 **************************************************************************/
	protected final int DEV_NULL = 0;
	protected final int DEV_OK = 1;
	protected final int DEV_CRITICAL = 2;
	protected final int DEV_FAULT = 3;
	
	/**************************************************************************
	 * Constants: ProcInfo
	 **************************************************************************/
	protected final int PROC_MODE_NULL = 0;
	protected final int PROC_MODE_STOPPED = 1;
	protected final int PROC_MODE_IDLE = 2;
	protected final int PROC_MODE_RUNNING = 3;
	protected final int PROC_MODE_RESET = 4;
	protected final int PROC_MODE_EXIT = 5;
	protected final int PROC_MODE_INIT = 6;
	protected final int PROC_MODE_BLOCKED = 7;
	protected final int PROC_MODE_INVENTORY = 8;
	protected final int PROC_MODE_RECORD = 9;
	protected final int PROC_MODE_RETRIEVE = 10;

	/**************************************************************************
	 * Variables
	 **************************************************************************/
	AntInfo oldAntInfo = new AntInfo();
	DevInfo oldDevInfo = new DevInfo();
	ProcInfo oldProcInfo = new ProcInfo();
	int iPopupMenuType;
	/**
	 * True while this class sets widget states itself. The item listeners check it so that a
	 * programmatic setSelected does not send an on/off command back to the server.
	 */
	boolean lItemStateIsChanging = false;

	/**
	 * RadarStatMenuCBF Constructor
	 *
	 * This method sets up the call backs to be made from 
     * the RadarStatMenuDiag
	 */
	public RadarStatMenuCBF() {
		this(null);
	}

	/**
	 * RadarStatMenuCBF Constructor
	 *
     * @param rstDiag the radar status dialog
	 * This method sets up the call backs to be made from 
     * the RadarStatMenuDiag
	 */
	public RadarStatMenuCBF(RadarStatMenuDiag rstDiag) {
		System.out.println("In Radar Status Menu");
		try {
			this.rstDiag = rstDiag;
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * jbInit
	 *
	 * This method sets up the call backs to be made from 
     * the RadarStatMenuDiag.
	 */
	private void jbInit() throws Exception {
		rstDiag.fileSaveMI.addActionListener(new
			RadarStatMenuCBF_fileSaveMI_actionAdapter(this));
		rstDiag.fileSaveAsMI.addActionListener(new
			RadarStatMenuCBF_fileSaveAsMI_actionAdapter(this));			
		rstDiag.fileOpenMI.addActionListener(new
			RadarStatMenuCBF_fileOpenMI_actionAdapter(this));			
		rstDiag.fileDeleteMI.addActionListener(new
			RadarStatMenuCBF_fileDeleteMI_actionAdapter(this));	

		rstDiag.taskSchedPopupLab.addMouseListener(new
			RadarStatMenuCBF_taskSchedPopupLab_mouseAdapter(this));
		rstDiag.productSchedPopupLab.addMouseListener(new
			RadarStatMenuCBF_productSchedPopupLab_mouseAdapter(this));
		rstDiag.outputSchedPopupLab.addMouseListener(new
			RadarStatMenuCBF_outputSchedPopupLab_mouseAdapter(this));

		rstDiag.popupMenuList.addListSelectionListener(new
			RadarStatMenuCBF_popupMenuList_listSelectionAdapter(this));
		rstDiag.popupMenuCancelPB.addActionListener(new
			RadarStatMenuCBF_popupMenuCancelPB_actionAdapter(this));

		rstDiag.ingestProcessChk.addItemListener(new
			RadarStatMenuCBF_ingestProcessChk_itemAdapter(this));

		rstDiag.radiateCB.addItemListener(new
			RadarStatMenuCBF_radiateCB_itemAdapter(this));

		rstDiag.trPwrChk.addItemListener(new
			RadarStatMenuCBF_trPwrChk_itemAdapter(this));		
			
		rstDiag.servoPwrChk.addItemListener(new
			RadarStatMenuCBF_servoPwrChk_itemAdapter(this));

		rstDiag.modeSwitchChk.addItemListener(new
			RadarStatMenuCBF_modeSwitchChk_itemAdapter(this));	

		rstDiag.inputsChk.addItemListener(new
			RadarStatMenuCBF_inputsChk_itemAdapter(this));						

		rstDiag.productGenChk.addItemListener(new
			RadarStatMenuCBF_productGenChk_itemAdapter(this));					

		rstDiag.reingestChk.addItemListener(new
			RadarStatMenuCBF_reingestChk_itemAdapter(this));					

		rstDiag.productOutputChk.addItemListener(new
			RadarStatMenuCBF_productOutputChk_itemAdapter(this));					
			
		rstDiag.networkRecvrChk.addItemListener(new
			RadarStatMenuCBF_networkRecvrChk_itemAdapter(this));					

		rstDiag.ribbonDisplayChk.addItemListener(new
			RadarStatMenuCBF_ribbonDisplayChk_itemAdapter(this));					

	}

	/**
	 * loadAntInfo
	 *
	 * Loads the given class with the antenna data from the server
	 * @param info AntInfo class to load
     * @return boolean true for success
	 */
	private boolean loadAntInfo(AntInfo info) {
		boolean lOk = false;

		if(rstDiag.iris.servRqst.rqstStringLogoutOnError(
			"RST_ANTINFO", null)) {

			LoadClass.fromNameValuePair(info,
				rstDiag.iris.servRqst.getRqstString());
			lOk = true;
		}

		return(lOk);
	}

	/**
	 * loadDevInfo
	 *
	 * Loads the given class with the device data from the server
	 * @param info DevInfo class to load
     * @return boolean true for success
	 */
	private boolean loadDevInfo(DevInfo info) {
		boolean lOk = false;

		if(rstDiag.iris.servRqst.rqstStringLogoutOnError(
			"RST_DEVINFO", null)) {

			LoadClass.fromNameValuePair(info,
				rstDiag.iris.servRqst.getRqstString());
			lOk = true;
		}
		return(lOk);
	}

	/**
	 * loadProcInfo
	 *
	 * Loads the given class with the process data from the server
	 * @param info ProcInfo class to load
     * @return boolean true for success
	 */
	private boolean loadProcInfo(ProcInfo info) {
		boolean lOk = false;

		if(rstDiag.iris.servRqst.rqstStringLogoutOnError(
			"RST_PROCINFO", null)) {

			LoadClass.fromNameValuePair(info,
				rstDiag.iris.servRqst.getRqstString());
			lOk = true;
		}
		return(lOk);
	}

	/**
	 * getProcModeString
	 *
	 * Gets and formats the process mode for the given value
	 * @param int mode
     * @return String
	 */
	private String getProcModeString(int mode) {
		// Codes outside 0..10 show as "???????".
		String status = "???????";

		switch(mode) {
			case PROC_MODE_NULL:
				status = "N/A";
				break;
			case PROC_MODE_STOPPED:
				status = "Stopped";
				break;
			case PROC_MODE_IDLE:
				status = "Idle";
				break;
			case PROC_MODE_RUNNING:
				status = "Running";
				break;
			case PROC_MODE_RESET:
				status = "Reset";
				break;
			case PROC_MODE_EXIT:
				status = "Exit";
				break;
			case PROC_MODE_INIT:
				status = "Init";
				break;
			case PROC_MODE_BLOCKED:
				status = "Blocked";
				break;
			case PROC_MODE_INVENTORY:
				status = "Inventory";
				break;
			case PROC_MODE_RECORD:
				status = "Record";
				break;
			case PROC_MODE_RETRIEVE:
				status = "Retrieve";
				break;
			default:
				break;
		}
		return(status);
	}

	/**
	 * getProcModeColor
	 *
	 * Gets and formats the process color for the given value
	 * @param int mode
     * @return Color
	 */
	private Color getProcModeColor(int mode) {
		// Unknown modes fall through to white along with the normal running modes. Only stopped,
		// reset, exit, init and blocked show red.
		Color color = Color.white;

		switch(mode) {
			default:
			case PROC_MODE_NULL:
			case PROC_MODE_IDLE:
			case PROC_MODE_RUNNING:
			case PROC_MODE_INVENTORY:
			case PROC_MODE_RECORD:
			case PROC_MODE_RETRIEVE:
				break;
			case PROC_MODE_STOPPED:
			case PROC_MODE_RESET:
			case PROC_MODE_EXIT:
			case PROC_MODE_INIT:
			case PROC_MODE_BLOCKED:
				color = Color.red;
				break;
		}
		return(color);
	}

	/**
	 * getDevStatusString
	 *
	 * Gets and formats the device status string for the given
	 * inter code
	 * @param int code
     * @return String
	 */
	private String getDevStatusString(int code) {
		String str = "???????";

		switch(code) {
			case DEV_NULL:
				str = "N/A";
				break;
			case DEV_OK:
				str = "OK";
				break;
			case DEV_CRITICAL:
				str = "CRITICAL";
				break;
			case DEV_FAULT:
				str = "FAULT";
				break;
			default:
				break;
		}
		return(str);
	}

	/**
	 * getDevStatusBackground
	 *
	 * Gets the device color for the given value
	 * @param int code
     * @return Color
	 */
	private Color getDevStatusBackground(int code) {
		// DEV_NULL and DEV_OK are white, FAULT is yellow, and CRITICAL or any unknown code is red.
		Color color = Color.white;
		switch(code) {
			case DEV_NULL:
			case DEV_OK:
				color = Color.white;
				break;
			case DEV_CRITICAL:
				color = Color.red;
				break;
			case DEV_FAULT:
				color = Color.yellow;
				break;
			default:
				color = Color.red;
				break;
		}
		return(color);
	}

	/**
	 * getFaultTypeFromColor
	 *
	 * Gets the fault code for the given color and previous code
	 * @param Color bc
	 * @param int code
     * @return int
	 */
	private int getFaultTypeFromColor(Color bc, int code) {
		// Combines a field's colour with the level found so far. CRITICAL always stays CRITICAL.
		// Otherwise yellow gives FAULT, red gives CRITICAL, and any other colour gives NONE, so a
		// prior FAULT followed by white yields NONE. Colours are compared by reference, so callers
		// must pass the Color.red and Color.yellow constants; an equal new Color(255,0,0) would
		// read as NONE.
		int stat = SYSTEM_ERROR_NONE;

		if(code == SYSTEM_ERROR_CRITICAL) {
			stat = SYSTEM_ERROR_CRITICAL;
		}

		else if(code == SYSTEM_ERROR_FAULT) {
			if(bc == Color.yellow) {
				stat = SYSTEM_ERROR_FAULT;
			} else if(bc == Color.red) {
				stat = SYSTEM_ERROR_CRITICAL;
			}
		} else {
			if(bc == Color.yellow) {
				stat = SYSTEM_ERROR_FAULT;
			} else if(bc == Color.red) {
				stat = SYSTEM_ERROR_CRITICAL;
			} else {
				stat = SYSTEM_ERROR_NONE;
			}
		}
		return(stat);
	}

	/**
	 * setupSubSysTable
	 *
	 * Sets up the Subsystem table header names
	 */
	public void setupSubSysTable() {
		// Fixed layout: columns cannot be moved or resized, and widths are not recomputed
		// automatically.
		rstDiag.subSysTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		rstDiag.subSysTable.getTableHeader().setReorderingAllowed(false);
		rstDiag.subSysTable.getTableHeader().setResizingAllowed(false);

		rstDiag.subSysTableModel.setColumnCount(4);
		rstDiag.subSysTableModel.setNumRows(0);
		// Widths are 100, 100, 100 and 120 for Device, Status, Mode and Device Alias.
		for(int c = 0; c < 4; c++) {

			int hw = 50;
			String header = "xxx";
			switch(c) {
				case 0:
					hw = 100;
					header = "Device";
					break;
				case 1:
					hw = 100;
					header = "Status";
					break;
				case 2:
					hw = 100;
					header = "Mode";
					break;
				case 3:
					hw = 120;
					header = "Device Alias";
					break;
			}
			// Converts the model index to the view index so the header lands on the right column
			// even if the view order differs.
			int i = rstDiag.subSysTable.convertColumnIndexToView(c);

			TableColumn tc =
				rstDiag.subSysTable.getColumnModel().getColumn(i);
			tc.setPreferredWidth(hw);
			tc.setHeaderValue(header);
		}
	}

	/**
	 * initAllFields
	 *
	 * Loads all data and refreshes every field.
	 */
	public void initAllFields() {
		// Fills the snapshots first. The forced updates then reload and redraw every field
		// regardless of the comparison.
		loadAntInfo(oldAntInfo);
		loadDevInfo(oldDevInfo);
		loadProcInfo(oldProcInfo);

		updateAntInfo(true);
		updateDevInfo(true);
		updateProcInfo(true);
	}

	/**
	 * updateAntInfo
	 *
	 * This method updates the antenna data on the menu
	 * @param boolean force
	 */
	public void updateAntInfo(boolean force) {
		AntInfo info = new AntInfo();

		if(loadAntInfo(info)) {

			/* Update as needed */
			if(info.iCmd != oldAntInfo.iCmd || force) {
				// Guards the setSelected and setSelectedItem calls below from triggering server
				// commands through the listeners.
				lItemStateIsChanging = true;

				/* SERVO ON/OFF Check box */
				if((info.iCmdMsk & ACF_SERVO) != 0) {
					rstDiag.servoPwrChk.setSelected(
						(info.iCmd & ACF_SERVO) != 0);
				} else {
					rstDiag.servoPwrChk.setSelected(false);
				}
				
				/* TRANSMITTER POWER Check Box */
				if((info.iCmdMsk & ACF_TRPOWER) != 0) {
					rstDiag.trPwrChk.setSelected(
						(info.iCmd & ACF_TRPOWER) != 0);
				} else {
					rstDiag.trPwrChk.setSelected(false);
				}

				/* RADIATE Combo Box */
				if((info.iCmdMsk & ACF_RADIATE) != 0) {
					// A poll without radiate in the mask left "---" in a disabled combo.
					if(!rstDiag.radiateCB.isEnabled()) {
						rstDiag.radiateCB.setModel(new DefaultComboBoxModel(rstDiag.items));
						rstDiag.radiateCB.setEnabled(true);
					}
					// Auto takes precedence over On when its bit is both masked and set.
					if((info.iCmdMsk & ACF_AUTO_RAD) != 0 && 
						(info.iCmd & ACF_AUTO_RAD) != 0) {
						rstDiag.radiateCB.setSelectedItem("Auto");
					} else if((info.iCmd & ACF_RADIATE) != 0) {
						rstDiag.radiateCB.setSelectedItem("On");
					} else {
						rstDiag.radiateCB.setSelectedItem("Off");
					}
				} else {
					// When radiate is not in the mask, the combo is replaced by a single "---"
					// entry and disabled.
					rstDiag.radiateCB.removeAllItems();
					rstDiag.radiateCB.addItem("---");
					rstDiag.radiateCB.setEnabled(false);
				}					
				lItemStateIsChanging = false;
			}
			
			// Two decimals for angles, for example 45.678 shows as "45.68". The velocity format
			// below keeps one decimal, so 3.14 shows as "3.1".
			DecimalFormat angF = new DecimalFormat("#####0.00");
			/* Azimuth Position */
			if(info.fAzPos != oldAntInfo.fAzPos || force) {
				rstDiag.azPosTxtF.setText(angF.format(info.fAzPos));
			}

			/* Elevation Position */
			if(info.fElPos != oldAntInfo.fElPos || force) {
				rstDiag.elPosTxtF.setText(angF.format(info.fElPos));
			}

			DecimalFormat velF = new DecimalFormat("#####0.0");			
			/* Azimuth Rotation */
			if(info.fAzVel != oldAntInfo.fAzVel || force) {
				rstDiag.azVelTxtF.setText(velF.format(info.fAzVel));
			}

			/* Elevation Rotation */
			if(info.fElVel != oldAntInfo.fElVel || force) {
				rstDiag.elVelTxtF.setText(velF.format(info.fElVel));
			}

			if(info.iStat != oldAntInfo.iStat || force) {
				iAntInfoStatError = SYSTEM_ERROR_NONE;
				String state = "N/A";

				/* SERVO STATUS */
				if((info.iStatMsk & ASF_SERVO) != 0) {
					if((info.iStat & ASF_SERVO) != 0) {
						state = "On";
					} else {
						state = "Off";
					}
				}
				rstDiag.servoPwrTxtF.setText(state);

				/* TRANSMITTER POWER STATUS */
				state = "N/A";
				if((info.iStatMsk & ASF_TRPOWER) != 0) {
					if((info.iStat & ASF_TRPOWER) != 0) {
						state = "On";
					} else {
						state = "Off";
					}
				}
				rstDiag.trPwrTxtF.setText(state);	
				
				/* RADIATE Status */
				state = "---";
				if((info.iStatMsk & ASF_RADIATE) != 0) { 
					if((info.iStat & ASF_RADIATE) != 0) {
						state = "On";
					} else {
						state = "Off";
					}
				} 							
				rstDiag.radiateTxtF.setText(state);	

				state = "N/A";
				// Transmit state depends on which of RADIATE and STANDBY are masked. With both
				// masked: Radiate, then Standby, else "Not Ready". With only RADIATE masked:
				// Radiate or Off. With only STANDBY masked: Standby or "---". With neither masked:
				// "N/A".
				if((info.iStatMsk & ASF_RADIATE) != 0 && (info.iStatMsk & ASF_STANDBY)!= 0) {
					if((info.iStat & ASF_RADIATE) != 0) {						
						state = "Radiate";
					} else if((info.iStat & ASF_STANDBY) != 0) {
						state = "Standby";
					} else  {
						state = "Not Ready";
					}
				} else if((info.iStatMsk & ASF_RADIATE) != 0 && (info.iStatMsk & ASF_STANDBY)== 0) {
					if((info.iStat & ASF_RADIATE) != 0) {						
						state = "Radiate";
					} else {
						state = "Off";
					}
				} else if((info.iStatMsk & ASF_RADIATE) == 0 && (info.iStatMsk & ASF_STANDBY) != 0) {
					if((info.iStat & ASF_STANDBY) != 0) {
						state = "Standby";
					} else if((info.iStat & ASF_STANDBY) == 0) {
						state = "---";
					}
				}			
				rstDiag.transmitTxtF.setText(state);

				/* set radiate animation */
				// The radar icon animates only while the transmit state is "Radiate".
				if(state.equals("Radiate"))
				{
			      rstDiag.iris.irisIcons.setStartAnimating(IrisIcons.RADAR,true);
				}
				else
				{
			      rstDiag.iris.irisIcons.setStartAnimating(IrisIcons.RADAR,false);
			      // back from the last animation frame to the still radar
			      rstDiag.iris.irisIcons.setIconOK(IrisIcons.RADAR);
				}
				/* AIR FLOW */
				state = "N/A";
				Color bc = Color.white;
				// An unmasked sensor shows "N/A" on white, which counts as no error.
				if((info.iStatMsk & ASF_LOWAIRFLOW) != 0) {
					if((info.iStat & ASF_LOWAIRFLOW) != 0) {
						state = "Low Air Flow";
						if((info.iStat & ASF_LOWAIRFLOW) != 0) {
							bc = Color.red;
						} else {
							bc = Color.yellow;
						}
					} else {
						state = "Normal";
					}
				}
				rstDiag.airFlowTxtF.setBackground(bc);
				rstDiag.airFlowTxtF.setText(state);
				iAntInfoStatError = getFaultTypeFromColor(bc, iAntInfoStatError);

				/* INTERLOCK */
				state = "N/A";
				bc = Color.white;
				if((info.iStatMsk & ASF_INTERLOCK) != 0) {
					if((info.iStat & ASF_INTERLOCK) != 0) {
						state = "Open Door";
						if((info.iStat & ASF_INTERLOCK) != 0) {
							bc = Color.red;
						} else {
							bc = Color.yellow;
						}
					} else {
						state = "Normal";
					}
				}
				rstDiag.interlockTxtF.setBackground(bc);
				rstDiag.interlockTxtF.setText(state);
				iAntInfoStatError = getFaultTypeFromColor(bc, iAntInfoStatError);

				/* MAGNETRON */
				state = "N/A";
				bc = Color.white;
				if((info.iStatMsk & ASF_MAGTFLT) != 0) {
					if((info.iStat & ASF_MAGTFLT) != 0) {
						state = "Fault";
						if((info.iStat & ASF_MAGTFLT) != 0) {
							bc = Color.red;
						} else {
							bc = Color.yellow;
						}
					} else {
						state = "Normal";
					}
				}
				rstDiag.magnetronTxtF.setBackground(bc);
				rstDiag.magnetronTxtF.setText(state);
				iAntInfoStatError = getFaultTypeFromColor(bc, iAntInfoStatError);

		       /* Wave Guide Pressure */
				state = "N/A";
				bc = Color.white;
				if((info.iStatMsk & ASF_LOW_WGP) != 0) {
					if((info.iStat & ASF_LOW_WGP) != 0) {
						state = "Low Pressure";
						if((info.iStat & ASF_LOW_WGP) != 0) {
							bc = Color.red;
						} else {
							bc = Color.yellow;
						}
					} else {
						state = "Normal";
					}
				}
				rstDiag.waveguideTxtF.setBackground(bc);
				rstDiag.waveguideTxtF.setText(state);
				iAntInfoStatError = getFaultTypeFromColor(bc, iAntInfoStatError);
			}

			// Redrawn when either the BITE field number or the flag changes.
			if(info.iBiteFld != oldAntInfo.iBiteFld ||
				info.iBiteFlg != oldAntInfo.iBiteFlg || force) {
				iAntInfoBiteError = SYSTEM_ERROR_NONE;

				String str;
				Color bc;
				switch(info.iBiteFlg) {
					case BITE_FLAG_OK:
						str = "Ok";
						bc = Color.white;
						break;
					case BITE_FLAG_FAULT:
						// The displayed fault number is one-based, for example field 0 shows
						// "FAULT 1".
						str = "FAULT " + (info.iBiteFld + 1);
						bc = Color.yellow;
						break;
					case BITE_FLAG_CRITICAL:
						str = "FAULT " + (info.iBiteFld + 1);
						bc = Color.red;
						break;
					default:
						// Unknown flags display as Ok on white.
						str = "Ok";
						bc = Color.white;
						break;
				}
				rstDiag.biteTxtF.setBackground(bc);
				rstDiag.biteTxtF.setText(str);
				iAntInfoBiteError = getFaultTypeFromColor(bc,
					iAntInfoBiteError);
			}

			LoadClass.fromClass(oldAntInfo, info);
		}
	}

	/**
	 * updateSubSysTable
	 *
	 * Utility function to update the table data
	 */
	private void updateSubSysTable(int i, Color bc,
		String col1, String col2, String col3, String col4) {

		// White text on red rows, black text on every other background.
		Color fc = (bc == Color.red) ? Color.white : Color.black;
		SubSysTableCell ssFld;

		ssFld = new SubSysTableCell(col1, fc, bc);
		rstDiag.subSysTable.setValueAt(ssFld, i, 0);

		ssFld = new SubSysTableCell(col2, fc, bc);
		rstDiag.subSysTable.setValueAt(ssFld, i, 1);

		ssFld = new SubSysTableCell(col3, fc, bc);
		rstDiag.subSysTable.setValueAt(ssFld, i, 2);

		ssFld = new SubSysTableCell(col4, fc, bc);
		rstDiag.subSysTable.setValueAt(ssFld, i, 3);
	}

	/**
	 * updateDevInfo
	 *
	 * This method updates the device data on the menu
	 * @param boolean force
	 */
	public void updateDevInfo(boolean force) {
		DevInfo info = new DevInfo();

		if(loadDevInfo(info)) {
			// Table layout: row 0 is DSP, row 1 is RCP, then the outputs, then the inputs. For
			// example, 3 outputs and 2 inputs need 7 rows, and the inputs start at row 5. The row
			// count only ever grows here.
			int cnt = (info.out.iCount + info.in.iCount) + 2;
			if(rstDiag.subSysTableModel.getRowCount() < cnt) {
				rstDiag.subSysTableModel.setNumRows(cnt);
			}

			/* update as needed
			 * each of the data structures should be updated individually */
			/* update DSP */
			if(info.dsp != oldDevInfo.dsp  || force) {
				iDevInfoDspError = SYSTEM_ERROR_NONE;
				Color bc = getDevStatusBackground(info.dsp.iStat);
				updateSubSysTable(0, bc, "DSP",
					getDevStatusString(info.dsp.iStat),
					getProcModeString(info.dsp.iMode),
					info.dsp.sName);
				iDevInfoDspError = getFaultTypeFromColor(bc, iDevInfoDspError);
			}

			/* update RCP */
			if(info.ant != oldDevInfo.ant  || force) {
				iDevInfoAntError = SYSTEM_ERROR_NONE;
				Color bc = getDevStatusBackground(info.ant.iStat);
				// The RCP row has no mode of its own and always shows the DEV_NULL text.
				updateSubSysTable(1, bc, "RCP",
					getDevStatusString(info.ant.iStat),
					getProcModeString(DEV_NULL),
					info.ant.sName);
				iDevInfoAntError = getFaultTypeFromColor(bc, iDevInfoAntError);
			}

			/* update outputs and inputs */
			if(info.out != oldDevInfo.out || info.in != oldDevInfo.in ||
				force) {
				iDevInfoIOError = SYSTEM_ERROR_NONE;
				for(int i = 0; i < info.out.iCount; i++) {
					// Input and output rows are always drawn white, so they never raise
					// iDevInfoIOError.
					Color bc = Color.white;
					updateSubSysTable(i + 2, bc, "Window1",
						getDevStatusString(info.out.iStat[i]),
						getProcModeString(info.out.iMode[i]),
						info.out.sName[i]);
					iDevInfoIOError = getFaultTypeFromColor(bc,
						iDevInfoIOError);
				}
				for(int i = 0; i < info.in.iCount; i++) {
					Color bc = Color.white;
					updateSubSysTable(i + info.out.iCount + 2, bc, "Input1",
						getDevStatusString(info.in.iStat[i]),
						getProcModeString(info.in.iMode[i]),
						info.in.sName[i]);
					iDevInfoIOError = getFaultTypeFromColor(bc,
						iDevInfoIOError);
				}
			
				// The device snapshot is copied only when this output/input branch runs.
				LoadClass.fromClass(oldDevInfo, info);
			}
		}

	}

	/**
	 * setProcModeChkAndColor
	 *
	 * Utility method for setting the boolean checkbox
	 * @param JCheckBox chk - the check box
	 * @param int mode - the check box state
	 * @param boolean force - force color set
	 */
	private Color setProcModeChkAndColor(JCheckBox chk, int mode,
		boolean force) {
		// The default is light grey. Red is used only when force is set and the box is unselected.
		// With force false the grey is returned unchanged, so callers that pass false never record
		// a fault from it.
		Color bc = new Color(204, 204, 204);

		boolean selected = mode != 0;
		chk.setSelected(selected);
		if(force) {
			if(!selected) {
				bc = Color.red;
			}
			chk.setBackground(bc);
		}
		return(bc);
	}

	/**
	 * setProcModeTxtFAndColor
	 *
	 * Utility method for setting the enumerated process mode text
	 * @param JTextField txtf - the text field
	 * @param int mode the mode
	 * @param boolean force - force color set
	 * @param String str - text appended to the mode
	 */
	private Color setProcModeTxtFAndColor(JTextField txtf, int mode,
		boolean force, String str) {
		// With force false the returned colour is always white and the field background is left as
		// it was.
		Color bc = Color.white;

		String modeStr = getProcModeString(mode);
		txtf.setText(modeStr + str);
		if(force) {
			bc = getProcModeColor(mode);
			txtf.setBackground(bc);
		}
		return(bc);
	}

	/**
	 * updateProcInfo
	 *
	 * This method updates the process data on the menu
	 * @param boolean force
	 */
	public void updateProcInfo(boolean force) {
		ProcInfo info = new ProcInfo();

		if(loadProcInfo(info)) {
			// Listener guard held for the whole process update, because several checkboxes are set
			// below.
			lItemStateIsChanging = true;

			/* RST File check and update */
			if(!info.sRstFile.equals(oldProcInfo.sRstFile) || force) {
				rstDiag.setTitle("Radar Menu: " + info.sRstFile);
			}

			/* Task Scheduler check and update */
			if(!info.sTscFile.equals(oldProcInfo.sTscFile) || force) {
				rstDiag.taskSchedTxtF.setText(info.sTscFile);
			}

			/* Product Scheduler check and update */
			if(!info.sPscFile.equals(oldProcInfo.sPscFile) || force) {
				rstDiag.productSchedTxtF.setText(info.sPscFile);
			}

			/* Output Scheduler check and update */
			if(!info.sPomFile.equals(oldProcInfo.sPomFile) || force) {
				rstDiag.outputSchedTxtF.setText(info.sPomFile);
			}

			/* Ingest process chk boxes and color field */
			if(info.iIngest != oldProcInfo.iIngest || force) {
				iProcInfoIngestError = SYSTEM_ERROR_NONE;
				// Bit 0 of iIngest is the enable flag and the higher bits are the process mode.
				// For example, 7 gives a checked box and mode 3, which is "Running".
				iProcInfoIngestError = getFaultTypeFromColor(
					setProcModeChkAndColor(rstDiag.ingestProcessChk,
					info.iIngest & 1, true), iProcInfoIngestError);

			     /* Set Icon state */
				if(iProcInfoIngestError<SYSTEM_ERROR_FAULT) rstDiag.iris.irisIcons.setIconOK(IrisIcons.RADAR_INGEST_OVAL);
				else rstDiag.iris.irisIcons.setIconCritical(IrisIcons.RADAR_INGEST_OVAL);

				iProcInfoIngestError = getFaultTypeFromColor(
					setProcModeTxtFAndColor(rstDiag.ingestProcessTxtF,
					info.iIngest >> 1, true, ""), iProcInfoIngestError);

			}

			/* Product process Check boxes and color field */
			if(info.iProduct != oldProcInfo.iProduct || force) {
				iProcInfoProductError = SYSTEM_ERROR_NONE;
				iProcInfoProductError = getFaultTypeFromColor(
					setProcModeChkAndColor(rstDiag.productGenChk,
					info.iProduct & 1, true), iProcInfoProductError);
					
				/* Set Icon state */
				if(iProcInfoProductError<SYSTEM_ERROR_FAULT) rstDiag.iris.irisIcons.setIconOK(IrisIcons.PROD_GEN_OVAL);
				else rstDiag.iris.irisIcons.setIconCritical(IrisIcons.PROD_GEN_OVAL);
					
				iProcInfoProductError = getFaultTypeFromColor(
					setProcModeTxtFAndColor(rstDiag.productGenTxtF,
					info.iProduct >> 1, true, ""), iProcInfoProductError);


			}

			/* Output Check boxes and color field */
			if(info.iOutput != oldProcInfo.iOutput || force) {
				iProcInfoOutputError = SYSTEM_ERROR_NONE;
				iProcInfoOutputError = getFaultTypeFromColor(
					setProcModeChkAndColor(rstDiag.productOutputChk,
					info.iOutput & 1, true), iProcInfoOutputError);
					
				/* Set Icon state */
				if(iProcInfoOutputError<SYSTEM_ERROR_FAULT) rstDiag.iris.irisIcons.setIconOK(IrisIcons.PROD_OUT_OVAL);
				else rstDiag.iris.irisIcons.setIconCritical(IrisIcons.PROD_OUT_OVAL);
				
			}

			/* Reingest check box and text field */
			if(info.iReingest != oldProcInfo.iReingest || force) {
				setProcModeChkAndColor(rstDiag.reingestChk,
					info.iReingest & 1, false);
				setProcModeTxtFAndColor(rstDiag.reingestTxtF,
					info.iReingest >> 1, false, "");
			}

			/* Network Receiver */
			if(info.iNetwork != oldProcInfo.iNetwork || force) {
				iProcInfoNetworkError = SYSTEM_ERROR_NONE;
				// The link count is appended directly to the mode text, for example "Running3".
				String str = "" + info.iLinkCount;
				iProcInfoNetworkError = getFaultTypeFromColor(
					setProcModeChkAndColor(rstDiag.networkRecvrChk,
					info.iNetwork & 1, true), iProcInfoNetworkError);
				iProcInfoNetworkError = getFaultTypeFromColor(
					setProcModeTxtFAndColor(rstDiag.networkRecvrTxtF,
					info.iNetwork >> 1, true, str), iProcInfoNetworkError);
			}

			/* IrisWeb Server */
			if(info.iSserver != oldProcInfo.iSserver || force) {
				// Only the mode bits are used; this field has no checkbox.
				String str = "" + info.iSocketCount;
				setProcModeTxtFAndColor(rstDiag.irisWebTxtF,
					info.iSserver >> 1, false, str);
			}

			/* Ribbon display check box and text field */
			if(info.iRibbon != oldProcInfo.iRibbon || force) {
				setProcModeChkAndColor(rstDiag.ribbonDisplayChk,
					info.iRibbon & 1, false);
				setProcModeTxtFAndColor(rstDiag.ribbonDisplayTxtF,
					info.iRibbon >> 1, false, "");
			}

			/* Input Process */
			if(info.iInput != oldProcInfo.iInput || force) {
				setProcModeChkAndColor(rstDiag.inputsChk,
					info.iInput & 1, false);
			}


			/* Mode Switch */
			if(info.lAmsEnabled != oldProcInfo.lAmsEnabled || force) {
				rstDiag.modeSwitchChk.setSelected(info.lAmsEnabled);
			}

			/* Message count */
			if(info.iMessageCount != oldProcInfo.iMessageCount || force) {
				String str = "" + info.iMessageCount;
				rstDiag.messagesTxtF.setText(str);
			}

			/* Site status */
			if(info.iSiteStatFault != oldProcInfo.iSiteStatFault || force) {
				iProcInfoSiteError = SYSTEM_ERROR_NONE;
				Color bc = Color.red;
				String str = "??????";
				// Known fault codes are 0, 1, 2 and 4. Any other code keeps "??????" on red, which
				// counts as CRITICAL.
				switch(info.iSiteStatFault) {
					case 0:
						str = "OK";
						bc = Color.white;
						break;
					case 1:
						str = "FAULT";
						bc = Color.yellow;
						break;
					case 2:
						str = "TIMEOUT";
						bc = Color.red;
						break;
					case 4:
						str = "CRITICAL";
						bc = Color.red;
						break;
					default:
						break;
				}
				rstDiag.siteStatusTxtF.setText(str);
				rstDiag.siteStatusTxtF.setBackground(bc);
				iProcInfoSiteError = getFaultTypeFromColor(bc,
					iProcInfoSiteError);
			}

			lItemStateIsChanging = false;
			LoadClass.fromClass(oldProcInfo, info);
		}
	}

	/**
	 * updateIconState
	 *
	 * This method updates the icon state for the fault types.
	 */
	public void updateIconState() {
		/* Set Menu Icon Color */
		if(iAntInfoStatError == SYSTEM_ERROR_NONE &&
			iAntInfoBiteError == SYSTEM_ERROR_NONE &&
			iDevInfoDspError == SYSTEM_ERROR_NONE &&
			iDevInfoAntError == SYSTEM_ERROR_NONE &&
			iDevInfoIOError == SYSTEM_ERROR_NONE &&
			iProcInfoIngestError == SYSTEM_ERROR_NONE &&
			iProcInfoProductError == SYSTEM_ERROR_NONE &&
			iProcInfoOutputError == SYSTEM_ERROR_NONE &&
			iProcInfoNetworkError == SYSTEM_ERROR_NONE &&
			iProcInfoSiteError == SYSTEM_ERROR_NONE) {
			rstDiag.iris.irisIcons.setIconOK(IrisIcons.RADAR_STAT_MENU);

		} else if(
			iAntInfoStatError != SYSTEM_ERROR_CRITICAL &&
			iAntInfoBiteError != SYSTEM_ERROR_CRITICAL &&
			iDevInfoDspError != SYSTEM_ERROR_CRITICAL &&
			iDevInfoAntError != SYSTEM_ERROR_CRITICAL &&
			iDevInfoIOError != SYSTEM_ERROR_CRITICAL &&
			iProcInfoIngestError != SYSTEM_ERROR_CRITICAL &&
			iProcInfoProductError != SYSTEM_ERROR_CRITICAL &&
			iProcInfoOutputError != SYSTEM_ERROR_CRITICAL &&
			iProcInfoNetworkError != SYSTEM_ERROR_CRITICAL &&
			iProcInfoSiteError != SYSTEM_ERROR_CRITICAL) {
			rstDiag.iris.irisIcons.setIconFault(IrisIcons.RADAR_STAT_MENU);

		} else {
			rstDiag.iris.irisIcons.setIconCritical(IrisIcons.RADAR_STAT_MENU);
		}
	}

	/**
	 * fileSaveMI_actionPerformed
	 *
	 * This method is called to save the current setting
	 * @param ActionEvent e
	 */
	void fileSaveMI_actionPerformed(ActionEvent e) {
 		// Saves under the file name from the last loaded process data.
 		String str = "RST_SAVE_" + oldProcInfo.sRstFile;
		rstDiag.iris.servRqst.rqstStringLogoutOnError(str, null);
	}

	/**
	 * fileSaveAsMI_actionPerformed
	 *
	 * This method is called to save the current setting as the
	 * specified file name
	 * @param ActionEvent e
	 */
	void fileSaveAsMI_actionPerformed(ActionEvent e) {
		/* Get file name for Save As */

		String sFile = JOptionPane.showInputDialog(
			this.rstDiag, "Save As:", "Radar Menu",
			JOptionPane.QUESTION_MESSAGE);

		/* Save the Radar Status file */
		if(sFile != null) {
			String str = "RST_SAVE_" + sFile;
			rstDiag.iris.servRqst.rqstStringLogoutOnError(str, null);
		}
	}

	/**
	 * popupMenu_cbf
	 *
	 * This method is called to for the Popup Menu
	 * @param iType the menu types
	 */
	public void popupMenu_cbf(int iType) {
		String sListCmd = null;

		iPopupMenuType = iType;

		/* File menus fetch their list from the server, schedule menus
		 * are filled here */
		switch(iPopupMenuType) {
			default:
				break;
			case POPUP_MENU_TYPE_FILE_DELETE:
			case POPUP_MENU_TYPE_FILE_OPEN:
				sListCmd = "RST_LIST";
				break;
			case POPUP_MENU_TYPE_TASK_SCHED:
				rstDiag.popupMenuListItems.removeAllElements();
				rstDiag.popupMenuListItems.addElement("Task Sched1");
				rstDiag.popupMenuListItems.addElement("Task Sched2");
				rstDiag.popupMenuListItems.addElement("Task Sched3");
				rstDiag.popupMenuList.setVisibleRowCount(3);
				// The popup is placed 10 pixels right of and below the label's origin.
				rstDiag.popupMenu.show(rstDiag.taskSchedPopupLab, 10, 10);
				break;
			case POPUP_MENU_TYPE_PROD_SCHED:
				rstDiag.popupMenuListItems.removeAllElements();
				rstDiag.popupMenuListItems.addElement("Product Sched1");
				rstDiag.popupMenuListItems.addElement("Product Sched2");
				rstDiag.popupMenuListItems.addElement("Product Sched3");
				rstDiag.popupMenuList.setVisibleRowCount(3);
				rstDiag.popupMenu.show(rstDiag.productSchedPopupLab, 10, 10);
				break;
			case POPUP_MENU_TYPE_OUT_SCHED:
				rstDiag.popupMenuListItems.removeAllElements();
				rstDiag.popupMenuListItems.addElement("Output Sched1");
				rstDiag.popupMenuListItems.addElement("Output Sched2");
				rstDiag.popupMenuListItems.addElement("Output Sched3");
				rstDiag.popupMenuList.setVisibleRowCount(3);
				rstDiag.popupMenu.show(rstDiag.outputSchedPopupLab, 10, 10);
				break;
		}

		/* Get the file or dir string from the server and refresh the
		 * menu list call back */
		if(sListCmd != null && rstDiag.iris.servRqst.rqstStringLogoutOnError(
			sListCmd, null)) {
			// Cleared only after the server request succeeds, so a failed request leaves the old
			// list.
			rstDiag.popupMenuListItems.removeAllElements();

			String sMenu = rstDiag.iris.servRqst.getRqstString();
			System.out.println("STR " + sMenu);
			StringTokenizer sTk =
				new StringTokenizer(sMenu, " ");
			// The list is space-separated. The visible row count equals the token count, for
			// example "a b c" gives 3 rows.
			int iSize = sTk.countTokens();

			while(sTk.hasMoreTokens()) {
				String sStr = sTk.nextToken();
				rstDiag.popupMenuListItems.addElement(sStr);
			}

			rstDiag.popupMenuList.setVisibleRowCount(iSize);
			rstDiag.popupMenuList.setModel(rstDiag.popupMenuListItems);

			switch(iPopupMenuType) {
				default:
					break;
				case POPUP_MENU_TYPE_FILE_DELETE:
				case POPUP_MENU_TYPE_FILE_OPEN:
					// File popups are anchored to the file menu.
					rstDiag.popupMenu.show(rstDiag.fileMenu, 10, 10);
					break;
				case POPUP_MENU_TYPE_TASK_SCHED:
					rstDiag.popupMenu.show(rstDiag.taskSchedPopupLab, 10, 10);
					break;
				case POPUP_MENU_TYPE_PROD_SCHED:
					rstDiag.popupMenuList.setModel(rstDiag.popupMenuListItems);
					break;
				case POPUP_MENU_TYPE_OUT_SCHED:
					rstDiag.popupMenu.show(rstDiag.outputSchedPopupLab, 10, 10);
					break;
			}
		}
	}

	/**
	 * popupMenuList_valueChanged
	 *
	 * Call back for popup menu and sends the value selected
	 * @param ListSelectionEvent e
	 */
	public void popupMenuList_valueChanged(ListSelectionEvent e) {
		String str = null;

		// Returns while the selection is still adjusting, so only the final event of a pick acts
		// on the selection.
		if(e.getValueIsAdjusting()) {
			return;
		}

		if(((JList)e.getSource()).isSelectionEmpty()) {
			return;
		}

		// Server commands are only sent for the file types. Schedule picks only fill the text
		// field locally.
		String sSelection = rstDiag.popupMenuList.getSelectedValue().toString();

		switch(iPopupMenuType) {
			case POPUP_MENU_TYPE_FILE_DELETE:
				str = "RST_DELETE_" + sSelection;
				break;
			case POPUP_MENU_TYPE_FILE_OPEN:
				str = "RST_LOAD_" + sSelection;
				break;
			case POPUP_MENU_TYPE_TASK_SCHED:
				rstDiag.taskSchedTxtF.setText(sSelection);
				break;
			case POPUP_MENU_TYPE_PROD_SCHED:
				rstDiag.productSchedTxtF.setText(sSelection);
				break;
			case POPUP_MENU_TYPE_OUT_SCHED:
				rstDiag.outputSchedTxtF.setText(sSelection);
				break;
		}

		if(str != null) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError(str, null);
		}
		// The popup is closed after any handled selection.
		rstDiag.popupMenu.setVisible(false);
	}

	/**
	 * popupMenuCancelPB_actionPerformed
	 *
	 * Call back for popup cancel button and closes the popup menu
	 * @param ActionEvent e
	 */
	void popupMenuCancelPB_actionPerformed(ActionEvent e) {
		rstDiag.popupMenu.setVisible(false);
	}

	/**
	 * ingestProcessChk_itemStateChanged
	 *
	 * Call back for the ingest process enable
	 * @param ItemEvent e
	 */
	public void ingestProcessChk_itemStateChanged(ItemEvent e) {
		System.out.println("INGEST PROCESS ");
		// Changes made by updateProcInfo are not echoed back to the server.
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_INGEST_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_INGEST_OFF", null);
		}
	}

	/**
	 * radiateCB_itemStateChanged
	 *
	 * Call back for the radiating modes
	 * @param ItemEvent e
	 */
	public void radiateCB_itemStateChanged(ItemEvent e) {
		// Only the newly selected item acts. The DESELECTED event for the previous item is
		// ignored, so one change sends one command.
		if(e.getStateChange() == ItemEvent.SELECTED) {
			if(lItemStateIsChanging) return;

			// The command is built from the item text, for example "On" gives "RST_RADIATE_ON".
			String sCmd = e.getItem().toString().toUpperCase();
			String sCmdStr = "RST_RADIATE_" + sCmd;
			rstDiag.iris.servRqst.rqstStringLogoutOnError(sCmdStr, null);
		}
	}

	/**
	 * trPwrChk_itemStateChanged
	 *
	 * Call back for the transmitter power chk box
	 * @param ItemEvent e
	 */
	public void trPwrChk_itemStateChanged(ItemEvent e) {
		// Changes made by updateAntInfo are not echoed back to the server.
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_POWER_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_POWER_OFF", null);
		}
	}

	/**
	 * servoPwrChk_itemStateChanged
	 *
	 * Call back for servo power chk box
	 * @param ItemEvent e
	 */
	public void servoPwrChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_SERVO_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_SERVO_OFF", null);
		}
	}

	/**
	 * modeSwitchChk_itemStateChanged
	 *
	 * Call back for the mode switch; sends no request
	 * @param ItemEvent e
	 */
	public void modeSwitchChk_itemStateChanged(ItemEvent e) {
		// Sends nothing in either state.
		if(lItemStateIsChanging) return;
	}

	/**
	 * inputsChk_itemStateChanged
	 *
	 * Call back for process input on/off
	 * @param ItemEvent e
	 */
	public void inputsChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_INPUT_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_INPUT_OFF", null);
		}
	}

	/**
	 * productGenChk_itemStateChanged
	 *
	 * Call back for process product on/off
	 * @param ItemEvent e
	 */
	public void productGenChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_PRODUCT_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_PRODUCT_OFF", null);
		}
	}

	/**
	 * reingestChk_itemStateChanged
	 *
	 * Call back for process reingest on/off
	 * @param ItemEvent e
	 */
	public void reingestChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_REINGEST_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_REINGEST_OFF", null);
		}
	}

	/**
	 * productOutputChk_itemStateChanged
	 *
	 * Call back for process output on/off
	 * @param ItemEvent e
	 */
	public void productOutputChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_OUTPUT_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_OUTPUT_OFF", null);
		}
	}

	/**
	 * networkRecvrChk_itemStateChanged
	 *
	 * Call back for process Network on/off
	 * @param ItemEvent e
	 */
	public void networkRecvrChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_NETWORK_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_NETWORK_OFF", null);
		}
	}


	/**
	 * ribbonDisplayChk_itemStateChanged
	 *
	 * Call back for process ribbon on/off
	 * @param ItemEvent e
	 */
	public void ribbonDisplayChk_itemStateChanged(ItemEvent e) {
		if(lItemStateIsChanging) return;
		if(e.getStateChange() == ItemEvent.SELECTED) {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_RIBBON_ON", null);
		} else {
			rstDiag.iris.servRqst.rqstStringLogoutOnError("RST_PROCESS_RIBBON_OFF", null);
		}
	}
}
