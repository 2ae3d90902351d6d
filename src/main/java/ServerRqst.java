/*
 * Sends one command with a parameter to a remote process and keeps its reply. There are two paths:
 * a direct TCP exchange through TPClient when the Iris object says it runs standalone, or an HTTP
 * GET to a servlet URL otherwise. Callers set the Iris object, servlet URL, client ID and hostname
 * first. They then call rqstString or rqstStringLogoutOnError and read the reply, the error text
 * and the invalid-client and connect-failed flags through the getters. Each request clears those
 * four results before it starts, so they describe only the latest request.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 *
 * ServerRqst
 *
 *
 * Represents a server request for a string. Will use the servlet
 * or socket to TPProcess depending upon how Iris is run
 * (i.e. standalone).
 *
 *
 */
public class ServerRqst
{

// Private Variables.
private String rqstString;                //Command response in String form.
/**
 * Error text of the last failed request; the socket path keeps its "Nak|" prefix, while the
 * servlet path holds only the text after the status or a local message such as "IO Exception".
 */
private String rqstErrorString;           //Request error in String form.
/**
 * Set when the error text after the status is exactly "Invalid Client"; rqstStringLogoutOnError
 * then logs the user out.
 */
private boolean lInvalidClient;           //Is this an invalid Client?
/**
 * Set when the error text is exactly "Connect failed", the text TPClient.SendCommand returns after
 * "Nak|" when it cannot reach the server.
 */
private boolean lConnectFailed;           //Are we unable to connect to TPProcess?

//Member variables to decouple ServerRqst from Iris.
private Iris iris = null;
/**
 * Base URL for the servlet path; the query is appended after a '?'.
 */
private String sServletURL = null;
/**
 * Prefixed to every command as "<id>_"; a null ID is replaced by "0" on the first request and kept
 * from then on.
 */
private String sClientID = null;
/**
 * Host given to TPClient on the socket path, or sent as the first field of the servlet query.
 */
private String sConnectHostname = null;


//******************************************************************************
//constructor
//******************************************************************************
public ServerRqst() {
}

//******************************************************************************
//rqstStringSocket
//******************************************************************************
private boolean rqstStringSocket(String cmdStr, String param) {
  // Fixed TCP port, and a 60000 ms (one minute) wait for the reply on the socket path.
  int port = 30735;
  int timeout = 60000;
  byte[] rspData = null;
  boolean retVal = true;
  PrintWriter outPW;
  String rspStr;
  boolean error = false;

  // Clears the results of any earlier request so the getters report only this one.
  lConnectFailed = false;
  lInvalidClient = false;
  rqstString = null;
  rqstErrorString = null;

  // TPClient writes its connect and timing messages to this writer, which wraps standard output.
  outPW = new PrintWriter(System.out);
  if (sClientID == null) {
    sClientID = "0";
  }
    // For example, a null ID and command "STAT" give "0_STAT"; a null param is sent as an empty
    // string.
    cmdStr = sClientID + "_" + cmdStr;
    if (param == null)
      param = "";

  System.out.println("CONNECT HOST " + sConnectHostname);
  System.out.println("CONNECT ID " + sClientID);
  System.out.println("COMMAND " + cmdStr);
  System.out.println("PARAM " + param);

  // TPClient returns "Ack" and keeps the reply bytes in a static buffer, or returns a "Nak|"
  // string describing the error.
  rspStr = TPClient.SendCommand(cmdStr, param, sConnectHostname, port, timeout, outPW);

  if (rspStr.startsWith("Ack")) {
    // Fetches the reply bytes that the call above stored in TPClient's shared buffer.
    rspData = TPClient.getResponseData(outPW);
    if (rspData != null) {
      // Only the first four bytes are checked: "Nak" there marks a server-side error, and anything
      // else is taken as success.
      rspStr = new String(rspData, 0, 4);
      if (rspStr.startsWith("Nak")) {
        rqstErrorString = new String(rspData);
  System.out.println(rqstErrorString);
        retVal = false;
        error = true;
      }
    }
    else {
      rqstErrorString = "Nak|No data";
  System.out.println(rqstErrorString);
      retVal = false;
      error = true;
    }
  }
  else if (rspStr.startsWith("Nak")) {
    rqstErrorString = rspStr;
  System.out.println(rqstErrorString);
    retVal = false;
    error = true;
  }
  else {
    rqstErrorString = "Nak|No Ack or Nak Received";
  System.out.println(rqstErrorString);
    retVal = false;
    error = true;
  }

  // On success the first four characters, the status, are dropped: reply bytes "Ack|12" give
  // rqstString "12".
  if (!error) {
    rqstString = new String(rspData);
    rqstString = rqstString.substring(4);
    retVal = true;
  }
  else {
    // Drops the first four characters, so "Nak|Connect failed" gives "Connect failed", which sets
    // lConnectFailed, and "Nak|Invalid Client" sets lInvalidClient.
    String errStr = rqstErrorString.substring(4);
    if (errStr.equals("Invalid Client")) {
      lInvalidClient = true;
    }
    else if (errStr.equals("Connect failed")) {
      lConnectFailed = true;
    }
  }

  return retVal;
}

//******************************************************************************
//rqstStringServlet
//******************************************************************************
private boolean rqstStringServlet(String cmdStr, String param) {
  BufferedReader dIn = null;
  URL url = null;
  boolean retVal;
  // Holds the four-character status, such as "Ack|" or "Nak|", which is read before the rest of
  // the reply.
  char inBuf[] = new char[4];
  String retStr;

  lConnectFailed = false;
  lInvalidClient = false;
  rqstString = null;
  rqstErrorString = null;

  if (sClientID == null) {
    sClientID = "0";
  }
  // Same "<id>_" prefix as the socket path; with host "h", command "0_STAT" and an empty param the
  // query becomes "?ipText|h|0_STAT|".
  cmdStr = sClientID + "_" + cmdStr;
  if (param == null)
    param = "";
  // Each part is URL encoded, so a space, '&', '#' or '|' in it stays inside its part.
  String urlStr = sServletURL + "?ipText|" +
                  URLEncoder.encode(sConnectHostname, StandardCharsets.UTF_8) +
                  "|" + URLEncoder.encode(cmdStr, StandardCharsets.UTF_8) +
                  "|" + URLEncoder.encode(param, StandardCharsets.UTF_8);

  System.out.println("URL " + urlStr);

  try {
    // A malformed URL fails the request with neither flag set.
    url = new URL(urlStr);
  }
  catch (MalformedURLException me) {
    me.printStackTrace();
    rqstErrorString = "URL Execption";
    return false;
  }

  // try-with-resources closes the stream on every return below, including the early ones.
  try (InputStream in = url.openStream()) {
    dIn = new BufferedReader(new InputStreamReader(in));
    // Reads the four-character status before the payload, over as many reads as it takes.
    for (int iRead = 0, n = 0; iRead < 4; iRead += n) {
      if ((n = dIn.read(inBuf, iRead, 4 - iRead)) < 0) {
        rqstErrorString = "No String Data";
        return false;
      }
    }

    retStr = new String(inBuf);
    // The rest of the first line, without the status, is the payload on success or the error text
    // on a Nak.
    rqstString = dIn.readLine();

    if (retStr.startsWith("Ack|")) {
      retVal = true;
    }
    else if (retStr.startsWith("Nak|")) {
      retVal = false;
      rqstErrorString = rqstString;
      // Compared with no prefix because the status was read separately, whereas the socket path
      // strips it with substring.
      if ("Invalid Client".equals(rqstErrorString)) {
        lInvalidClient = true;
      }
      else if ("Connect failed".equals(rqstErrorString)) {
        lConnectFailed = true;
      }
    }
    else {
      // Any status other than "Ack|" or "Nak|" fails the request, though rqstString still holds
      // the line that was read.
      rqstErrorString = "Missing Ack or Nak";
      retVal = false;
    }
  }
  catch (IOException e) {
    e.printStackTrace();
    rqstErrorString = "IO Exception";
    return false;
  }

  return retVal;
}
 //******************************************************************************
//rqstString
//******************************************************************************
// Synchronized: the heartbeat, the menu update thread and the user's actions send requests at
// the same time, and one request's reply must not be read by another (TPClient keeps one buffer).
public synchronized boolean rqstString(String cmdStr, String param) {
  boolean retVal;

  // iris must be set through setIris before the first request; isStandalone picks the TCP path,
  // otherwise the servlet path is used.
  if (iris.isStandalone) {
    retVal = rqstStringSocket(cmdStr, param);
  }
  else {
    retVal = rqstStringServlet(cmdStr, param);
  }
  return retVal;
}

//******************************************************************************
//rqstStringLogoutOnError
//******************************************************************************
public boolean rqstStringLogoutOnError(String cmdStr, String param) {
  boolean retVal = false;
  
  if (rqstString(cmdStr, param))
    retVal = true;
  else {
    // On failure, a lost connection or an invalid client ends the session through iris.Logout; any
    // other error is only printed.
    if (lConnectFailed)
      iris.Logout();
    else if (lInvalidClient) {
      iris.Logout();
      System.out.println("You Were Logged Out.");
    }
    else
      System.out.println("ERROR1 " + rqstErrorString);
  }
  return retVal;
}

//******************************************************************************
//getRqstString
//******************************************************************************
public String getRqstString() {
  // Payload of the latest request; reset to null when each request starts.
  return rqstString;
}

//******************************************************************************
//getRqstErrorString
//******************************************************************************
public String getRqstErrorString() {
  return rqstErrorString;
}

//******************************************************************************
//getInvalidClient
//******************************************************************************
public boolean getInvalidClient() {
  return lInvalidClient;
}

//******************************************************************************
//getConnectFailed
//******************************************************************************
public boolean getConnectFailed() {
  return lConnectFailed;
}


 /**
  * These setters fill the fields that the request methods read, so they must be called before
  * rqstString.
  */
 public void setIris(Iris iris_in) {iris=iris_in;}

public void setServletURLStr(String sServletURL_in) {sServletURL=sServletURL_in;}

public void setClientID(String sClientID_in) {sClientID=sClientID_in;}

public void setConnectHostname(String sConnectHostname_in) {sConnectHostname=sConnectHostname_in;}

public String getConnectHostname() {return sConnectHostname;}

}
