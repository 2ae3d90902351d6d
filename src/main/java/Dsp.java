/**
 * Plain record of an integer status, a name and an integer mode.
 */
class Dsp {
  Dsp() {
  }
  int       iStat;
  String    sName = new String();
  int       iMode;
}
