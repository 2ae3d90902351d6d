/*
 * Checks how the ingest dialog turns one scripted ISM_UPDATE reply into table cells, and how the
 * filter fields become the parameter string sent back.
 */
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the ingest table and filter rest on, against a scripted server. */
public class IngestRulesTest {
  ScriptedServer server;
  IngestSumMenuDiag diag;

  @Before
  public void setUp() throws Exception {
    server = new ScriptedServer();
    server.replies.put("SITE_SITELIST", "Ack|A B");
    // Four files, whose per-file values are separated by "|" in each name=value pair; sites A, A,
    // B, B.
    server.replies.put("ISM_UPDATE", "Ack|iSendMax=4,iListNum=4,iSentNum=4,iListKBytes=1,iSentKBytes=1,"
        + "iBytes=999999|1000001|1500|0,iScan=1|2|9|6,iFlags=192|65920|0|33,iSweeps=5|5|5|5,"
        + "iDoneSweeps=5|3|3|5,iVersion=1|1|1|1,sDataMask=Z|Z|Z|Z,sSite=A|A|B|B,sTName=T|T|T|T,"
        + "sYmds=01:02:03 04 JAN 2005|01:02:03 04 JAN 2005|01:02:03 04 JAN 2005|01:02:03 04 JAN 2005,"
        + "fRange=1234567|0|100000|5");
    diag = new IngestSumMenuDiag(ScriptedServer.iris(), null, "Ingest", false);
  }

  @After
  public void tearDown() throws Exception {
    server.close();
  }

  Object cell(int r, int c) {
    return diag.ingestDataTable.getValueAt(r, c);
  }

  @Test
  public void tagSweepsScanRangeAndSizeColumns() {
    assertEquals("d", cell(0, 0));    // delete wins over keep
    assertEquals("kc#", cell(1, 0));  // keep, clutter map, in use
    assertEquals("", cell(2, 0));
    assertEquals("5", cell(0, 6));    // all sweeps done
    assertEquals("3*5", cell(2, 6));  // not done: partial form
    assertEquals("5/5", cell(3, 6));  // done but partial
    assertEquals("PPIS RHI ???? EXEC", cell(0, 3) + " " + cell(1, 3) + " " + cell(2, 3) + " " + cell(3, 3));
    // fRange 1234567 shows as 12.3 and 100000 shows as 1.0, so the range is divided by 100000 and
    // shown with one decimal.
    assertEquals("12.3", cell(0, 4));
    assertEquals("1.0", cell(2, 4));
    // iBytes 999999 gives 1000.0 K, since it stays in K below a million after rounding; 1000001
    // gives 1.0 M; 1500 gives 1.5 K.
    assertEquals("1000.0 K", cell(0, 9));
    assertEquals("1.0 M", cell(1, 9));
    assertEquals("1.5 K", cell(2, 9));
  }

  @Test
  public void filterStringNamesMonthsByNumberAndLeavesWildcardsOut() {
    FilterPanel f = diag.filterPan;
    String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
    // With only the month set, every other field is left out of the string and the month is sent
    // as its number, with JAN as 1.
    for (int m = 0; m < 12; m++) {
      f.monTxtF.setText(months[m]);
      f.applyPB.doClick();
      // iDevice=0 and the default iSendMax=100 always come first.
      assertEquals("iDevice=0,iSendMax=100,iMonth=" + (m + 1) + ",", diag.ismCBF.sCurFilterParams);
    }
    f.siteTxtF.setText("A");
    f.taskTxtF.setText("T");
    f.scanTxtF.setText("RHI");
    f.timeFromTxtF.setText("06");
    f.timeToTxtF.setText("12");
    f.dayTxtF.setText("4");
    f.yearTxtF.setText("2005");
    // The file limit "*" is sent as iSendMax=*. iMonth=12 remains because the loop left DEC in the
    // month field.
    f.filesTxtF.setText("*");
    f.applyPB.doClick();
    assertEquals("iDevice=0,iSendMax=*,sSite=A,sTName=T,sScan=RHI,iFromHour=06,iToHour=12,iDay=4,iYear=2005,iMonth=12,",
        diag.ismCBF.sCurFilterParams);
    // The request carries the "1_" prefix and ends with a newline.
    assertTrue(server.requests.toString().contains("1_ISM_UPDATE|" + diag.ismCBF.sCurFilterParams + "\n"));
  }
}
