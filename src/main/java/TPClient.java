import java.io.PrintWriter;

/**
 * The response data is kept in a static field, so it is shared by all callers. Calls must not
 * overlap, or one call can read another call's data.
 */
public class TPClient {

	static String noResponse = "Nak|No response data";
	static byte[] rspData = null;
	/*************************************************
	/*  SendCommand - Connect to server, send request,
	/*   wait for response, and disconnect.
	/*
	/*  cmdStr - command string
	/*  reqStr - request string
	/*  hostname - server hostname/ip address
	/*    Set to empty string for localhost.
	/*  port - server port
	/*  timeout - number of milliseconds to wait
	/*    for response (default is 60000).
	/*  outPW - PrintWriter where messages are sent.
	/*  Returns "Ack" if there is no error
	/*    otherwise a "Nak|" string with the error is returned.
	/*
	/*************************************************/
	public static String SendCommand(String cmdStr,
			String reqStr,
			String hostname,
			int port,
			int timeout,
			PrintWriter outPW) {
		tcpipClient cli;
		String respStr;
		long    t1,t2,t3,t4;

		// Filled before every call, so a later getResponseData sees this "Nak" text unless a
		// response really arrived.
		rspData = noResponse.getBytes();

		boolean stat;
		try {
			// An empty hostname means localhost, and a timeout of 0 means the default of 60000 ms.
			if (hostname.equals("")) hostname = "localhost";
			if (timeout == 0) timeout = 60000;

			t1 = System.currentTimeMillis();
			cli = new tcpipClient();
			stat = cli.connectToServer(hostname, port, outPW);
			t2 = System.currentTimeMillis();
			outPW.println("Time To Connect= " + ((double)(t2-t1)/1000));
			if (!stat) {
				respStr = "Nak|Connect failed";
			}
			else {
				stat = cli.sendRequest(cmdStr, reqStr, outPW);
				t3 = System.currentTimeMillis();
				outPW.println("Time To Send Request= " + ((double)(t3-t2)/1000));
				if (!stat) {
					respStr = "Nak|Send failed";
				}
				else {
					stat = cli.receiveResponse(timeout, outPW);
					t4 = System.currentTimeMillis();
					outPW.println("Time To Receive Response= " + ((double)(t4-t3)/1000));
					if (!stat) {
						respStr = "Nak|" + cli.getLastError();
					}
					else {
						rspData = cli.getResponseData(outPW);
						outPW.println("Time To Receive Response Data= "
								+ ((double)(System.currentTimeMillis()-t4)/1000));
						respStr = "Ack";
					}
				}
				// Disconnects only after a successful connect; an exception thrown earlier skips
				// it.
				cli.disconnect(outPW);
			}
		}
		catch (Throwable e) {
			outPW.println("SendCommand exception");
			e.printStackTrace();
			// Any exception, including an Error, is turned into a Nak string, so callers never see
			// a throw.
			return "Nak|SendCommand exception";
		}

		return respStr;
	}

	/*************************************************
	/*  getResponseData - Gets response from last call
	/*  to SendCommand.
	/*************************************************/
	static byte[] getResponseData(PrintWriter outPW) {
		return rspData;
	}
}
