/**
 * Plain holder of integer counters and per-product arrays; it has no methods, so callers set and
 * read its package-private fields directly.
 */
class ProductUpdateInfo {
  int iSendMax;
  int iListNum;
  int iSentNum;
  int iListKBytes;
  int iSentKBytes;

  int    iBytes[];
  int    iFlags[];
  int    iState[];
  int    iHeadFlags[];
  int    iOutput[];
  String sSite[];
  String sPType[];
  String sPName[];
  String sPsi[];
  String sTName[];
  String sYmds[];
};
