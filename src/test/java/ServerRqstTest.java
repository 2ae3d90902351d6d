/*
 * Checks the nine-byte length framing of TPClient and tcpipClient, and the error strings they give
 * for a missing peer, a short header and a non-numeric length. It also checks how ServerRqst's
 * standalone path turns Ack and Nak replies into its request string, its error string and its
 * invalid-client and connect-failed flags. Most tests start a one-shot peer with answerOnce before
 * sending. The connection-failure tests run with nothing on the port. The two-thread test uses a
 * ScriptedServer so that every request gets an answer.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/** Framing of tcpipClient / TPClient and how ServerRqst maps the answers, against a scripted peer. */
public class ServerRqstTest {
  /**
   * The same port ScriptedServer.listen binds, so its retry loop covers a port still being
   * released by the previous test.
   */
  static final int PORT = 30735;
  ServerSocket peer;
  /**
   * Written by the peer thread before it sends its reply, so the value is in place once the client
   * has read that reply; volatile makes the write visible to the test thread.
   */
  volatile String received;
  /**
   * Sink for the diagnostics the clients print; nothing reads it.
   */
  PrintWriter out = new PrintWriter(new StringWriter());

  /** Answers one connection with the raw bytes given, after reading the request frame. */
  void answerOnce(String raw) throws Exception {
    peer = ScriptedServer.listen();
    Thread t = new Thread(() -> {
      try (Socket s = peer.accept()) {
        InputStream in = s.getInputStream();
        // readNBytes returns fewer bytes only at end of stream, so a short request shows up in
        // received rather than blocking.
        byte[] hdr = in.readNBytes(9);
        byte[] body = in.readNBytes(Integer.parseInt(new String(hdr).trim()));
        // Header and body are kept together, so tests can assert the exact framed bytes, padding
        // included.
        received = new String(hdr) + new String(body);
        // ISO-8859-1 maps each character to one byte, so raw headers such as "   12" reach the
        // client byte for byte.
        s.getOutputStream().write(raw.getBytes(StandardCharsets.ISO_8859_1));
      } catch (Exception e) {
        // A failed exchange leaves the exception text in received, so the assertion on it shows
        // what went wrong.
        received = e.toString();
      }
    });
    t.start();
  }

  static String frame(String body) {
    // %9d right-aligns the length in nine characters: "Ack|xyz" (7 characters) gets eight spaces
    // and 7.
    return String.format("%9d", body.length()) + body;
  }

  @After
  public void closePeer() throws Exception {
    if (peer != null)
      peer.close();
  }

  @Test
  public void requestAndReplyAreFramedWithTheLengthInNineBytes() throws Exception {
    answerOnce(frame("Ack|xyz"));
    // SendCommand returns only the status before '|', while getResponseData gives the whole reply
    // body.
    assertEquals("Ack", TPClient.SendCommand("7_WRITE", "abc", "localhost", PORT, 5000, out));
    // "7_WRITE" and "abc" are joined by '|' into an 11-character body, so the header is seven
    // spaces followed by 11.
    assertEquals("       11" + "7_WRITE|abc", received);
    assertEquals("Ack|xyz", new String(TPClient.getResponseData(out)));
  }

  @Test
  public void noConnectionIsAnError() throws Exception {
    tcpipClient cli = new tcpipClient();
    assertFalse(cli.sendRequest("CMD", "data", out));
    // Sending without a connection fails and sets the client's last error to its no-connection
    // code; receiving then fails as well.
    assertEquals(cli.ERR_NO_CONNECTION_, cli.getLastError());
    assertFalse(cli.receiveResponse(1000, out));
    // With nothing listening, SendCommand reports the failure as a Nak string rather than
    // throwing.
    assertEquals("Nak|Connect failed", TPClient.SendCommand("CMD", "", "localhost", PORT, 1000, out));
  }

  @Test
  public void shortHeaderIsAnError() throws Exception {
    // Only five bytes arrive before the peer closes, so the nine-byte header can't be filled.
    answerOnce("   12");
    String r = TPClient.SendCommand("CMD", "", "localhost", PORT, 5000, out);
    assertTrue(r, r.startsWith("Nak|Bytes read is less than"));
  }

  @Test
  public void badLengthIsAnError() throws Exception {
    // Nine bytes arrive, but "12ab" is not a number, so the length can't be parsed.
    answerOnce("     12ab" + "Ack|");
    assertEquals("Nak|Incorrect header socket input stream",
        TPClient.SendCommand("CMD", "", "localhost", PORT, 5000, out));
  }

  static Iris standaloneIris() {
    Iris iris = ScriptedServer.iris();
    // Set so that the logout tests can see it cleared, and the other-Nak test can see it kept.
    iris.lStartServerCheckin = true;
    return iris;
  }

  @Test
  public void ackPayloadIsTheRequestString() throws Exception {
    Iris iris = standaloneIris();
    answerOnce(frame("Ack|LoginRequired=1"));
    assertTrue(iris.servRqst.rqstString("SITE_PRELOGIN", null));
    // Standalone requests carry the client id that ScriptedServer.iris sets ("1"), and a null
    // parameter is sent as empty: "1_SITE_PRELOGIN|" is 16 characters.
    assertEquals("       16" + "1_SITE_PRELOGIN|", received);
    assertEquals("LoginRequired=1", iris.servRqst.getRqstString());
    assertFalse(iris.servRqst.getInvalidClient() || iris.servRqst.getConnectFailed());
  }

  @Test
  public void invalidClientLogsOut() throws Exception {
    Iris iris = standaloneIris();
    answerOnce(frame("Nak|Invalid Client"));
    // An "Invalid Client" Nak sets the invalid-client flag, clears the request string and stops
    // server check-in.
    assertFalse(iris.servRqst.rqstStringLogoutOnError("CLNT_CHECKIN", null));
    assertTrue(iris.servRqst.getInvalidClient());
    assertNull(iris.servRqst.getRqstString());
    assertFalse(iris.lStartServerCheckin);
  }

  @Test
  public void connectFailedLogsOut() throws Exception {
    Iris iris = standaloneIris();
    // No peer is started, so the connect fails; the failure also stops check-in and resets the
    // hostname to None.
    assertFalse(iris.servRqst.rqstStringLogoutOnError("CLNT_CHECKIN", null));
    assertTrue(iris.servRqst.getConnectFailed());
    assertFalse(iris.lStartServerCheckin);
    assertEquals("None", iris.servRqst.getConnectHostname());
  }

  @Test
  public void otherNakKeepsTheClientLoggedIn() throws Exception {
    Iris iris = standaloneIris();
    answerOnce(frame("Nak|No such file"));
    // Any other Nak is kept whole as the error string, and the client stays checked in.
    assertFalse(iris.servRqst.rqstStringLogoutOnError("RST_LOAD_X", null));
    assertEquals("Nak|No such file", iris.servRqst.getRqstErrorString());
    assertFalse(iris.servRqst.getInvalidClient() || iris.servRqst.getConnectFailed());
    assertTrue(iris.lStartServerCheckin);
  }

  @Test
  public void requestsFromTwoThreadsEachGetTheirReply() throws Exception {
    // The ScriptedServer answers every request it does not know with "Ack|", so a false result
    // means one of the two threads lost or mismatched its reply.
    ScriptedServer server = new ScriptedServer();
    Iris iris = standaloneIris();
    // Each thread writes only its own slot, and join makes the poll thread's writes visible before
    // the final check.
    boolean[] ok = {true, true};
    Thread poll = new Thread(() -> {
      for (int i = 0; i < 100; i++)
        ok[0] &= iris.servRqst.rqstString("SITE_MENUMODS", null); // the menu update thread
    });
    poll.start();
    for (int i = 0; i < 100; i++)
      ok[1] &= iris.servRqst.rqstString("CLNT_CHECKIN", null);
    poll.join();
    server.close();
    assertTrue(ok[0] && ok[1]);
  }
}
