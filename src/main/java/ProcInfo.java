/**
 * Holds file-name strings that start empty plus int counters and boolean flags with default
 * values; its package-visible fields are the kind LoadClass can fill from name=value text.
 */
class ProcInfo
{
  String sRstFile = new String();
  String sTscFile = new String();
  String sPscFile = new String();
  String sPomFile = new String();

  String sActiveTName = new String();

  int iIngest;
  int iIngfio;
  int iOutput;
  int iProduct;
  int iWatchdog;
  int iReingest;
  int iNetwork;
  int iNordrad;
  int iServer;
  int iSserver;
  int iRibbon;
  int iInput;
  int iLinkCount;
  int iSocketCount;
  int iMessageCount;
  boolean lAmsEnabled;

  int iSiteStatFault;
  int iSiteStatNum;
}
