/**
 * Antenna status loaded by name from the server's RST_ANTINFO name=value text, so field names
 * must match the server's data names.
 */
class AntInfo
{
  /**
   * Renaming or retyping any field loses its value, since loading matches by name.
   */
  int iCmd;
  int iCmdMsk;
  int iStat;
  int iStatMsk;

  float fAzPos;
  float fElPos;
  float fAzVel;
  float fElVel;

  int iBiteFld;
  int iBiteFlg;
}
