/*
 * Drives the radar status dialog through a ScriptedServer that answers RST_ANTINFO, RST_DEVINFO
 * and RST_PROCINFO from its replies table, then checks the dialog's text fields, colours and the
 * menu icon's image name. setUp seeds neutral replies before the dialog is built. Each test then
 * rewrites a reply and asks the dialog's callback to re-read it and recompute the icon state, so
 * every assertion follows the reply just installed.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the radar status menu rests on, against a scripted server. */
public class RadarStatRulesTest {
  /**
   * Antenna pairs shared by every antenna reply; callers append the status mask, status and BITE
   * pairs that vary from case to case.
   */
  static final String ANT = "iCmd=0,iCmdMsk=2555904,fAzPos=1,fElPos=1,fAzVel=1,fElVel=1,";
  static final String DEV = "dsp.iStat=1,dsp.iMode=3,dsp.sName=D,ant.iStat=1,ant.sName=A,out.iCount=0,in.iCount=0";
  static final String PROC = "iIngest=7,iProduct=7,iOutput=7,iNetwork=7,iSiteStatFault=0";
  ScriptedServer server;
  Iris iris;
  RadarStatMenuDiag diag;

  @Before
  public void setUp() throws Exception {
    server = new ScriptedServer();
    server.replies.put("RST_ANTINFO", "Ack|" + ANT + "iStat=0,iStatMsk=0,iBiteFld=0,iBiteFlg=0");
    server.replies.put("RST_DEVINFO", "Ack|" + DEV);
    server.replies.put("RST_PROCINFO", "Ack|" + PROC);
    iris = ScriptedServer.iris();
    diag = new RadarStatMenuDiag(iris, null, "RadarMenu", false);
  }

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  /**
   * Installs the new antenna reply, then re-reads it and recomputes the icon state; the icon step
   * comes second so the menu icon reflects the values just read.
   */
  void ant(String pairs) {
    server.replies.put("RST_ANTINFO", "Ack|" + ANT + pairs);
    diag.rstCBF.updateAntInfo(true);
    diag.rstCBF.updateIconState();
  }

  String menuIcon() {
    return iris.irisIcons.getImageName(IrisIcons.RADAR_STAT_MENU);
  }

  @Test
  public void transmitStateFollowsWhichOfRadiateAndStandbyAreMasked() {
    // 131104 is 131072 + 32, so both bits are masked. With both masked, the bit set in iStat picks
    // Radiate or Standby, and neither set gives Not Ready. With only 131072 masked and clear, the
    // field reads Off. With only 32 masked, it reads Standby or ---. With nothing masked, it reads
    // N/A whatever iStat holds.
    String[][] cases = {
      // iStatMsk, iStat, shown
      {"131104", "131072", "Radiate"}, {"131104", "32", "Standby"}, {"131104", "0", "Not Ready"},
      {"131072", "0", "Off"}, {"32", "32", "Standby"}, {"32", "0", "---"}, {"0", "131072", "N/A"},
    };
    for (String[] c : cases) {
      ant("iStatMsk=" + c[0] + ",iStat=" + c[1] + ",iBiteFld=0,iBiteFlg=0");
      // The message names the mask/status pair, so a failure points at its row of the table.
      assertEquals(c[0] + "/" + c[1], c[2], diag.transmitTxtF.getText());
    }
    // The last case, with nothing masked, is still in effect here, so these check the radiate and
    // servo fields under an empty status mask.
    assertEquals("---", diag.radiateTxtF.getText());
    assertEquals("N/A", diag.servoPwrTxtF.getText());
  }

  @Test
  public void radiateComboComesBackWhenRadiateIsMaskedAgain() {
    // iCmdMsk=0 is appended after the mask in ANT and is expected to leave the radiate combo
    // disabled. The next reply keeps ANT's mask and sets iCmd to 131072, so the combo must be
    // enabled and show On.
    ant("iCmdMsk=0,iStatMsk=0,iStat=0,iBiteFld=0,iBiteFlg=0");
    assertFalse(diag.radiateCB.isEnabled());
    ant("iCmd=131072,iStatMsk=0,iStat=0,iBiteFld=0,iBiteFlg=0");
    assertTrue(diag.radiateCB.isEnabled());
    assertEquals("On", diag.radiateCB.getSelectedItem());
    // Setting the combo from a reply must not send a radiate command back; the helper logs every
    // request body it receives.
    assertFalse(server.requests.toString().contains("RST_RADIATE"));
  }

  @Test
  public void biteAndStatusFaultsSetTheMenuIcon() {
    ant("iStatMsk=0,iStat=0,iBiteFld=0,iBiteFlg=0");
    assertEquals("Ok", diag.biteTxtF.getText());
    assertEquals("iwSmRadarStatMenu.gif", menuIcon());

    // Flag 1 is a warning: the field shows FAULT with iBiteFld plus one (2 gives 3) on yellow, and
    // the icon switches to the Warn image.
    ant("iStatMsk=0,iStat=0,iBiteFld=2,iBiteFlg=1");
    assertEquals("FAULT 3", diag.biteTxtF.getText());
    assertSame(Color.yellow, diag.biteTxtF.getBackground());
    assertEquals("iwSmRadarStatMenuWarn.gif", menuIcon());

    // Flag 2 is critical: 4 gives FAULT 5 and the Critical image.
    ant("iStatMsk=0,iStat=0,iBiteFld=4,iBiteFlg=2");
    assertEquals("FAULT 5", diag.biteTxtF.getText());
    assertEquals("iwSmRadarStatMenuCritical.gif", menuIcon());

    ant("iStatMsk=0,iStat=0,iBiteFld=4,iBiteFlg=9"); // unknown flag reads as Ok
    assertEquals("Ok", diag.biteTxtF.getText());
    assertEquals("iwSmRadarStatMenu.gif", menuIcon());

    // low air flow is red: critical, whatever BITE says
    ant("iStatMsk=4,iStat=4,iBiteFld=0,iBiteFlg=1");
    assertEquals("Low Air Flow", diag.airFlowTxtF.getText());
    assertSame(Color.red, diag.airFlowTxtF.getBackground());
    assertEquals("iwSmRadarStatMenuCritical.gif", menuIcon());
  }

  @Test
  public void unknownModeAndStatusCodes() {
    // Out-of-range codes (dsp.iStat 9, dsp.iMode 15, iIngest 31, iSiteStatFault 3) must show
    // question marks rather than fail.
    server.replies.put("RST_DEVINFO", "Ack|" + DEV.replace("dsp.iStat=1,dsp.iMode=3", "dsp.iStat=9,dsp.iMode=15"));
    server.replies.put("RST_PROCINFO", "Ack|" + PROC.replace("iIngest=7", "iIngest=31").replace("iSiteStatFault=0", "iSiteStatFault=3"));
    // Both infos are re-read before the icon state is recomputed, so the unknown site fault
    // reaches the icon.
    diag.rstCBF.updateDevInfo(true);
    diag.rstCBF.updateProcInfo(true);
    diag.rstCBF.updateIconState();
    // Columns 1 and 2 of row 0 both show seven question marks; column 1's cell must be red with
    // white text.
    assertEquals("???????", diag.subSysTable.getValueAt(0, 1).toString());
    assertEquals("???????", diag.subSysTable.getValueAt(0, 2).toString());
    assertSame(Color.red, ((SubSysTableCell) diag.subSysTable.getValueAt(0, 1)).getBackground());
    assertSame(Color.white, ((SubSysTableCell) diag.subSysTable.getValueAt(0, 1)).getForeground());
    // An unknown ingest state stays on white, while an unknown site fault is shown on red and the
    // icon goes to the Critical image.
    assertEquals("???????", diag.ingestProcessTxtF.getText());
    assertSame(Color.white, diag.ingestProcessTxtF.getBackground());
    assertEquals("??????", diag.siteStatusTxtF.getText());
    assertSame(Color.red, diag.siteStatusTxtF.getBackground());
    assertEquals("iwSmRadarStatMenuCritical.gif", menuIcon());
  }
}
