import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

//*********************************************************************
//
//     Opens a tcpip socket connection with a tcpip Socket Server
//     Sends requests and receives replies 
//     User can be use class to send up to 999,999 bytes
//
//*********************************************************************

public class tcpipClient
{
protected final	int SIZE_LENGTH_    = 9;
protected final int MAX_DATA_       = 999999;

protected final String ERR_NO_CONNECTION_ = "Connection has not been established";
protected final String ERR_DATA_LEN_      = "Too much data";
protected final String ERR_SHORT_READ_    = "Bytes read is less than  requested bytes in socket input stream";

protected String lastError_;
protected Socket socket_;

protected String responseCommand_ = "";
protected byte[] responseData_    ;

protected String sentCommand_   = "";

//************************************************************************
// 
//                      ---- Constructor ----
//    
//************************************************************************
public tcpipClient()
  {
  super();
  // Callers of getResponseData get a one-byte zero array rather than null before any response
  // arrives.
  responseData_ = new byte[1]; // Ensure there is always an array to return \0
  responseData_[0] = 0;
  }

  //************************************************************************
  //
  //          ---- getLastError (public)
  //
  //  Get the diagnostic info for the last error message.
  //
  // IN:    None.
  //
  // OUT:   RC Error message.
  //
  //************************************************************************
  public String getLastError()
  {
  return lastError_;
  }

  //************************************************************************
  //
  //          ---- connectToServer (public) ----
  //
  //  This method will start a connection with the Socket Server
  //
  //  IN:   nameServer   - ip address or name of server
  //        portSocket   - port number to connect
  //
  //  OUT:   true  = connection established
  //         false = Couldn't connect to server
  //
  //************************************************************************
  public boolean connectToServer(String nameServer,int portSocket, PrintWriter pw1)
  {
  // Setup socket.....
  try
    {
    try
      {
      socket_ = new Socket(nameServer,portSocket);
      }
    catch(Throwable te )
      {
      lastError_ = te.getMessage();
      socket_    = null;
      return false;
      }
    }
   catch(Throwable te )
      {
      lastError_ = te.getMessage();
      socket_    = null;
      return false;
      }
  return true;
  }
/**
 * This only tells whether a socket object is held, not whether the peer is still connected.
 */
public boolean isconnect()
{
  if (socket_ == null){
    return false ;
  }else {
    return true ;
 }

}
  //************************************************************************
  //
  //            disconnect (public)
  //
  //          disconnect from socket server...
  //
  // IN:
  //
  //
  // OUT:     true  = all ok
  //          false = Back at ya, doesn't work.
  //
  //************************************************************************
  public boolean disconnect(PrintWriter pw1)
  {
  if (socket_!=null)
    try
    {
    // The field is cleared only when close succeeds. If close throws, socket_ stays set and
    // isconnect still reports true.
    socket_.close();
    socket_ = null;
    return true;
    }
    catch(Throwable t)
    {
    lastError_ = t.getMessage();
    }
  else
    return true;
  return false;
  }

//************************************************************************
//
//          sendRequest (public) ---- 
//
// Send request to Socket Server
// 
// IN : command - command being passed to the message queue e.g. "WRITE
//        data - data being passed to the message queue e.g. "This is some Data"
//
// OUT: true  = message was sent OK
//      false = error on sending message
//************************************************************************
public boolean sendRequest(String sCommand, String sData,PrintWriter pw1)
{
byte[] barrServer;
int    nIndex;
try 
{
if (sCommand==null) sCommand = "";
if (sData==null)    sData    = "";

byte[] barrData = sData.getBytes();

// This null check runs after the command and data have been defaulted to empty, so a missing
// connection is reported the same way whatever the inputs are.
if (socket_==null)
  {
  lastError_ = ERR_NO_CONNECTION_;
  return false;
  }

// Check length....
barrServer = new byte[SIZE_LENGTH_ + sCommand.getBytes().length + barrData.length + 1];
// The limit applies to the whole frame, header included, so the payload can be at most MAX_DATA_
// minus SIZE_LENGTH_ bytes, even though waitForResponse accepts a body of up to MAX_DATA_.
if (barrServer.length > MAX_DATA_)
  {
  lastError_ = ERR_DATA_LEN_;
  return false;
  }

// Message size
nIndex = 0;
// The header counts only the bytes after it: command, the '|' separator and data. Example: command
// "WRITE" (5 bytes) plus data "abc" (3 bytes) gives a 19-byte buffer and a header value of 10,
// sent as seven spaces then "10".
sData  = "" + (barrServer.length - SIZE_LENGTH_);
for(int i=0; i < SIZE_LENGTH_ - sData.length();i++) barrServer[nIndex++] = 0x20; // Pad with leading spaces....
byte[] barrTmp = sData.getBytes();
for(int i=0;i < barrTmp.length;i++) barrServer[nIndex++] = barrTmp[i];

//Command 
barrTmp = sCommand.getBytes();
for(int i=0;i < barrTmp.length;i++) barrServer[nIndex++] = barrTmp[i];

//Command separator
barrServer[nIndex++] = (byte)'|';

//Data 
for(int i=0;i < barrData.length;i++) barrServer[nIndex++] = barrData[i];

// SEND IT !
try
  {
  OutputStream os = socket_.getOutputStream();
  os.write(barrServer);
  os.flush();
  }
catch(Throwable et )
  {
  lastError_ = et.getMessage();
  return false;
  }

 } 
catch(Throwable t )
  {
   // Errors that escape the inner catch are printed without setting lastError_, so getLastError
   // may still show an older message.
   pw1.println("SendRequest exception:");
   t.printStackTrace();  
   return false;
  }
return true;
}
  //************************************************************************
  //
  //          receiveResponse (public)
  //
  //  Waits a number of milliseconds for the response from the server.  Should be
  //  used in conjunction with sendRequest() method above.
  //
  // IN:    timeRead          - Time to wait for response (0 = forever)
  //
  // OUT:   true  = response received ok.
  //        false = Back at ya, doesn't work.
  //
  //************************************************************************
  public boolean receiveResponse(long timeRead,PrintWriter pw1)
  {
  // The socket is checked here because waitForResponse uses socket_ without checking it first.
  if (socket_ != null)
    {
    try
      {
		  boolean bOK = waitForResponse(timeRead,pw1);
		  if(!bOK) return false;
      }
    catch(Throwable t)
      {
      lastError_ = t.getMessage();
      return false;
      }
    }
  else
    {
    lastError_ = ERR_NO_CONNECTION_;
    return false;
    }
  return true;
  }


//************************************************************************
//
//                   waitForResponse (public)
//
// IN:   nTimeRead = Time to wait for response (0 = forever)   //
// OUT:  true  - Response read OK
//       false - No response found
//
//************************************************************************
public boolean waitForResponse(long nTimeRead,PrintWriter pw1)
{
responseCommand_ = "";
boolean bFound = false;
int     nLen;
byte    barrHdr[] = new byte[SIZE_LENGTH_];

 try
	{
	// A value of 0 means no timeout. A timeout throws, and the handlers below turn it into a false
	// result.
	socket_.setSoTimeout((int) nTimeRead);   //Set the socket for timeout
  InputStream  isSocket     = socket_.getInputStream();              //Get the input stream of the socket
	
	// Read header for length to follow
  try { nLen = isSocket.read(barrHdr,0,barrHdr.length);
        // The header may arrive in pieces: the rest is read until it is whole or the stream ends.
        if (nLen > 0) nLen += isSocket.readNBytes(barrHdr,nLen,barrHdr.length-nLen); } 
  catch (Throwable th) 
    {
    pw1.println("\nTimeout 1 on waiting for message length (header):");    
    lastError_ = th.getMessage();
    return false;
    }
		
	if (nLen < 0) 
		{
		lastError_ = "No bytes received from socket input stream. This maybe due to a socket timeout or no Ack received from the Socket Server";
    return false;
		}
	if (nLen < barrHdr.length)
  	{
		lastError_ = ERR_SHORT_READ_;
    return false;
    }
  // Leading space padding must be removed before parsing, or the number conversion throws.
  String sLen = new String(barrHdr).trim(); //strip the leading blanks

  try  { nLen = new Integer(sLen).intValue();} 
	catch (Throwable t) 
	  {
		lastError_ = "Incorrect header socket input stream";
    pw1.println("incorrect header:" + sLen);
		return false;
	  }
	// A header of zero is accepted and yields an empty responseData_, and the loop below still
	// calls read once with a length of zero.
	if (nLen < 0 || nLen > MAX_DATA_)
	  {
		lastError_ = "Incorrect header socket input stream";
    pw1.println("incorrect header:" + sLen);
		return false;
	  }
	
	//Read the message
	bFound = false;
	// A new array replaces the previous response before the body is read, so a failed read leaves
	// a partly filled array in place, not the old reply.
	responseData_ = new byte[nLen];
	int nTotRead  = 0;
  int nRead     = 0;
  int nReadLen  = 0;
  while (!bFound)
    {
    try
      {
	  nReadLen     = responseData_.length - nTotRead;
	  // Reads are repeated because one read can return only part of the body, and each one resumes
	  // at nTotRead.
	  nRead = isSocket.read(responseData_, nTotRead, nReadLen);
	  // End of stream before the whole body is an error, not a short response.
	  if (nRead < 0)
    		{
			pw1.println("waitForresponse: unexpected return code during Read rc="+nRead);
			lastError_ = ERR_SHORT_READ_;
			return false;
			}
		
	   nTotRead += nRead;
	   
	   if(nTotRead >= responseData_.length)
		      {
		      bFound = true;
		      break;
		      }
	   
	   
      }
    catch (Throwable th)
      {
        pw1.println("\nTimeout 2 on waiting for message body:");
		pw1.println("expected length="+ responseData_.length +"Received Length ="+ nTotRead);
		String responseDataBody_ = new String(responseData_);
		pw1.println("responseData_= "+ responseDataBody_);
        lastError_ = th.getMessage();
        return false;
      }
    }
  
	}
  catch (Throwable t1) {t1.printStackTrace(); lastError_="Failed response waitForResponse"; return false; }

return true;
}


//***************************************************************************
//
//
//      return last response to caller.
//
//
//
//
//***************************************************************************
public byte[] getResponseData(PrintWriter pw1)
{
 return responseData_;
}
//***************************************************************************

public static void main(String args[])
{
}

}
