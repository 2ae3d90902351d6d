/*
 * Runs ServerRqst's servlet path against the server StubServer starts, which is launched in setUp
 * with one extra user and stopped after each test. Some tests instead use raw sockets on ports
 * 9090 and 9443 that answer a single request. The tests check the request line built from the
 * servlet URL, host, client id, command and parameter, and that an applet takes the servlet's
 * scheme and port from its codebase. They also check how a bare Nak, an unknown client and an
 * unresolvable host set ServerRqst's flags and error string.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** ServerRqst's servlet path, as the applet in its host uses it, against the stand-in. */
public class ServletPathTest {
  StubServer stub = new StubServer();
  Iris iris = new Iris(); // not standalone: requests go through the servlet

  @Before
  public void setUp() throws Exception {
    // Adds user pilot with the password "p w&d#1"; the space, '&' and '#' all need escaping in a
    // URL, which the last login in the first test relies on.
    stub.start("user=pilot:p w&d#1");
    iris.servRqst.setIris(iris);
    // 8080 is the HTTP port of the server StubServer starts; it forwards each servlet request to
    // the TCP server on the named host.
    iris.servRqst.setServletURLStr("http://localhost:8080/irisservlets/WebLookWinServlet");
    iris.servRqst.setConnectHostname("localhost");
    // Client id 0 is used before login; the server accepts only SITE_PRELOGIN and SITE_LOGIN from
    // an id it has not issued.
    iris.servRqst.setClientID("0");
  }

  @After
  public void tearDown() throws Exception {
    stub.stop();
  }

  @Test
  public void ackPayloadComesBackThroughTheServlet() {
    assertTrue(iris.servRqst.rqstString("SITE_PRELOGIN", null));
    assertEquals("LoginRequired=1", iris.servRqst.getRqstString());
    assertTrue(iris.servRqst.rqstString("SITE_LOGIN", "Host=x,Username=operator,Password=radar"));
    // The login payload is "Client=<id>". The id after that prefix is used from here on, because
    // the server answers "Nak|Invalid Client" to any id it did not issue.
    iris.servRqst.setClientID(iris.servRqst.getRqstString().substring("Client=".length()));
    assertTrue(iris.servRqst.rqstString("SITE_SITELIST", null));
    assertEquals("NORTH SOUTH EAST", iris.servRqst.getRqstString());
    // a space, '&' and '#' in a parameter reach the server as typed
    assertTrue(iris.servRqst.rqstString("SITE_LOGIN", "Host=x,Username=pilot,Password=p w&d#1"));
  }

  /** Answers one request on peer with an HTTP reply of body; gives the request line, or the first byte if not HTTP. */
  static Future<String> answerOnce(ServerSocket peer, String body) {
    // The accept runs on its own thread, so the test can send while the peer waits; the Future
    // hands back what the peer saw.
    return Executors.newSingleThreadExecutor().submit(() -> {
      try (Socket s = peer.accept()) {
        InputStream in = s.getInputStream();
        // One byte is read first, so a non-HTTP opening is reported at once instead of the peer
        // waiting for a line that never ends.
        int first = in.read();
        if (first != 'G')
          return "first byte " + first;
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
        // The 'G' already consumed is put back in front of the rest of the request line.
        String line = "G" + r.readLine();
        // Headers are skipped up to the blank line, so the reply is written only after the whole
        // request has arrived.
        while (!r.readLine().isEmpty()) { }
        // An HTTP/1.0 reply with no Content-Length, so the body ends when the socket closes.
        s.getOutputStream().write(("HTTP/1.0 200 OK\r\n\r\n" + body).getBytes(StandardCharsets.ISO_8859_1));
        return line;
      }
    });
  }

  /** The applet as its host starts it, from the given codebase. */
  static Iris applet(String codeBase) throws Exception {
    URL url = new URL(codeBase);
    Iris applet = new Iris();
    // Document and code base are both the given URL, and every applet parameter is null, so init
    // works from the codebase alone.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return url; }
      public URL getCodeBase() { return url; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    new Frame().add(applet);
    applet.init();
    // Set after init, which may set its own host, so the request line names localhost.
    applet.servRqst.setConnectHostname("localhost");
    return applet;
  }

  @Test
  public void servletIsReachedWithTheCodebaseSchemeAndPort() throws Exception {
    // On a plain-http codebase, the request must go to the servlet path on the codebase's port.
    // Host, client id 0 and command are joined by '|', and the empty parameter is followed
    // directly by the space before the HTTP version.
    try (ServerSocket peer = new ServerSocket(9090)) {
      Future<String> line = answerOnce(peer, "Ack|LoginRequired=1\n");
      Iris applet = applet("http://localhost:9090/iris/");
      assertTrue(applet.servRqst.rqstString("SITE_PRELOGIN", null));
      assertTrue(line.get(), line.get().startsWith("GET /irisservlets/WebLookWinServlet?ipText|localhost|0_SITE_PRELOGIN| "));
    }
    try (ServerSocket peer = new ServerSocket(9443)) {
      Future<String> line = answerOnce(peer, "");
      assertFalse(applet("https://localhost:9443/iris/").servRqst.rqstString("SITE_PRELOGIN", null));
      // The peer can't complete a TLS handshake, so the request fails; the point is that an https
      // codebase makes the client open TLS on port 9443.
      assertEquals("first byte 22", line.get()); // a TLS handshake
    }
  }

  @Test
  public void nakWithoutReasonIsAnErrorNotACrash() throws Exception {
    try (ServerSocket peer = new ServerSocket(9090)) {
      // A bare "Nak|" with no reason must give false without setting either flag.
      answerOnce(peer, "Nak|");
      // Points the servlet at the raw peer instead of the server on 8080.
      iris.servRqst.setServletURLStr("http://localhost:9090/irisservlets/WebLookWinServlet");
      assertFalse(iris.servRqst.rqstString("CLNT_CHECKIN", null));
      assertFalse(iris.servRqst.getInvalidClient() || iris.servRqst.getConnectFailed());
    }
  }

  @Test
  public void unknownClientIsInvalidClient() {
    // The server never issued 999, so it answers "Nak|Invalid Client", which must set only the
    // invalid-client flag.
    iris.servRqst.setClientID("999");
    assertFalse(iris.servRqst.rqstString("CLNT_CHECKIN", null));
    assertTrue(iris.servRqst.getInvalidClient());
    assertFalse(iris.servRqst.getConnectFailed());
  }

  @Test
  public void hostWithoutServerIsConnectFailed() {
    // Names under .invalid never resolve, so the server's forward fails and it answers
    // "Nak|Connect failed". ServerRqst maps that to the connect-failed flag and keeps the reason
    // without the "Nak|" prefix.
    iris.servRqst.setConnectHostname("no-server.invalid");
    assertFalse(iris.servRqst.rqstString("SITE_PRELOGIN", null));
    assertTrue(iris.servRqst.getConnectFailed());
    assertEquals("Connect failed", iris.servRqst.getRqstErrorString());
  }
}
