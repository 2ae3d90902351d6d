/**
 * Plain field holder with no logic; array lengths are neither checked nor tied together here.
 */
class IngestUpdateInfo
{
	int[] iBytes;
	int iSendMax;		// product batch size
	int iListNum;		// number of products on server
	int iSentNum;		// number of products sent
	int iListKBytes;	// number of kilobytes on server
	int iSentKBytes;	// number of kilobytes sent
	int[] iScan;
	int[] iFlags;
	int[] iSweeps;
	int[] iDoneSweeps;
	int[] iVersion;
	String[] sDataMask;
	String[] sYmds;
	String[] sSite;
	String sTName[]; // table name
	double[] fRange;
}
