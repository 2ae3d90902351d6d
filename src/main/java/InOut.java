/**
 * A count plus status, name and mode arrays; only the name array starts allocated, with 16 slots.
 */
class InOut
{
  InOut()
  {
  }
  int     iCount;
  int[]   iStat;
  String[]sName = new String[16];
  int[]   iMode;
}
