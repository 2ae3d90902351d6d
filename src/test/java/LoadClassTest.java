/*
 * Checks that LoadClass fills an object's fields from a comma-separated name=value string. Numbers
 * and strings are set by field name, nested records by a dotted prefix, arrays by values split on
 * '|', and booleans from 1, 0 or true. A name with no matching field, such as noSuch, is passed
 * over without error, while a number that does not parse throws NumberFormatException.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class LoadClassTest {

  @Test
  public void fillsAntInfoNumbers() {
    AntInfo info = new AntInfo();
    LoadClass.fromNameValuePair(info, "iCmd=196608,iStatMsk=393276,fAzPos=45.5,fElVel=-1.25,iBiteFlg=2,noSuch=1");
    assertEquals(196608, info.iCmd);
    assertEquals(393276, info.iStatMsk);
    assertEquals(45.5f, info.fAzPos, 0f);
    assertEquals(-1.25f, info.fElVel, 0f);
    assertEquals(2, info.iBiteFlg);
  }

  @Test
  public void fillsNestedDevInfoRecordsAndArrays() {
    DevInfo info = new DevInfo();
    LoadClass.fromNameValuePair(info, "dsp.iStat=3,dsp.sName=RVP9,ant.sName=RCP8,"
        + "out.iCount=2,out.iStat=1|2,out.iMode=3|1,out.sName=Web|Disk,in.iCount=1,in.sName=Net");
    assertEquals(3, info.dsp.iStat);
    assertEquals("RVP9", info.dsp.sName);
    assertEquals("RCP8", info.ant.sName);
    assertEquals(2, info.out.iCount);
    assertArrayEquals(new int[] {1, 2}, info.out.iStat);
    assertArrayEquals(new int[] {3, 1}, info.out.iMode);
    assertArrayEquals(new String[] {"Web", "Disk"}, info.out.sName);
    assertEquals(1, info.in.iCount);
    assertArrayEquals(new String[] {"Net"}, info.in.sName);
    // fromClass copies the nested records across
    DevInfo copy = new DevInfo();
    LoadClass.fromClass(copy, info);
    // assertSame shows that fromClass points the copy's nested field at the same record object
    // rather than a fresh copy.
    assertSame(info.out, copy.out);
  }

  @Test
  public void readsBooleansAsDigitsOrWords() {
    ProcInfo info = new ProcInfo();
    LoadClass.fromNameValuePair(info, "lAmsEnabled=1");
    assertTrue(info.lAmsEnabled);
    LoadClass.fromNameValuePair(info, "lAmsEnabled=0");
    assertFalse(info.lAmsEnabled);
    LoadClass.fromNameValuePair(info, "lAmsEnabled=true");
    assertTrue(info.lAmsEnabled);
  }

  @Test(expected = NumberFormatException.class)
  public void numberThatDoesNotParseThrows() {
    LoadClass.fromNameValuePair(new AntInfo(), "iStat=abc");
  }
}
