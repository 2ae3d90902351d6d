import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** ServerRqst's servlet path, as the applet in its host uses it, against the stand-in. */
public class ServletPathTest {
  StubServer stub = new StubServer();
  Iris iris = new Iris(); // not standalone: requests go through the servlet

  @Before
  public void setUp() throws Exception {
    stub.start();
    iris.servRqst.setIris(iris);
    iris.servRqst.setServletURLStr("http://localhost:8080/irisservlets/WebLookWinServlet");
    iris.servRqst.setConnectHostname("localhost");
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
    iris.servRqst.setClientID(iris.servRqst.getRqstString().substring("Client=".length()));
    assertTrue(iris.servRqst.rqstString("SITE_SITELIST", null));
    assertEquals("NORTH SOUTH EAST", iris.servRqst.getRqstString());
  }

  @Test
  public void unknownClientIsInvalidClient() {
    iris.servRqst.setClientID("999");
    assertFalse(iris.servRqst.rqstString("CLNT_CHECKIN", null));
    assertTrue(iris.servRqst.getInvalidClient());
    assertFalse(iris.servRqst.getConnectFailed());
  }

  @Test
  public void hostWithoutServerIsConnectFailed() {
    iris.servRqst.setConnectHostname("no-server.invalid");
    assertFalse(iris.servRqst.rqstString("SITE_PRELOGIN", null));
    assertTrue(iris.servRqst.getConnectFailed());
    assertEquals("Connect failed", iris.servRqst.getRqstErrorString());
  }
}
