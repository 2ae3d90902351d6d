/*
 * Starts Iris as its main method does, with host names set as system properties, and runs it
 * against a StubServer. The tests cover customizing the host list, auto-connect, login with and
 * without a password, failed connects, disconnect, the server invalidating the client, and image
 * hot spots.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Connect, log in and stay logged in: Iris as main starts it, against the stand-in. */
public class IrisConnectTest {
  /**
   * A new server per test, not listening until start is called, so some tests can check a host
   * with no server.
   */
  StubServer stub = new StubServer();

  @After
  public void tearDown() throws Exception {
    stub.stop();
    // System properties outlive a test, so clearing them stops host or auto-connect settings
    // leaking into the next one.
    for (String k : new String[] {"hostname0", "hostname1", "autoConnect", "autoConnectHostname"})
      System.clearProperty(k);
  }

  /**
   * Hosts are set as hostname0, hostname1 and so on before start, so they are in place when the
   * program reads its parameters.
   */
  static Iris startWithHosts(String... hosts) {
    for (int i = 0; i < hosts.length; i++)
      System.setProperty("hostname" + i, hosts[i]);
    return IrisStartTest.startMain();
  }

  static void login(Iris iris, String user, String password) {
    iris.connectMI[0].doClick();
    assertTrue(iris.loginPan.isVisible());
    iris.userTxtF.setText(user);
    // Enter in the user field, then Enter in the password field, submits the login.
    iris.userTxtF.postActionEvent();
    iris.passwordPassF.setText(password);
    iris.passwordPassF.postActionEvent(); // Enter in the password field submits
  }

  static Iris loggedIn() {
    Iris iris = startWithHosts("localhost");
    login(iris, "operator", "radar");
    // lStartServerCheckin is the flag for a successful login.
    assertTrue(iris.lStartServerCheckin);
    return iris;
  }

  @Test
  public void customizeServerEditsTheListAndCancelPutsItBack() throws Exception {
    Iris iris = startWithHosts();
    // Item NUM_CONNECT_LIST + 1 is "Customize Server...", and item NUM_CONNECT_LIST is
    // "Disconnect".
    iris.connectMI[iris.NUM_CONNECT_LIST + 1].doClick();
    assertTrue(iris.custServDiag.isVisible());
    iris.custServDiag.hostnameTxtF[0].setText("localhost");
    iris.custServDiag.aliasTxtF[0].setText("Here");
    iris.custServDiag.useAliasChk.setSelected(true);
    iris.custServDiag.okPB.doClick();
    assertFalse(iris.custServDiag.isVisible());
    // Only the filled host appears, shown by its alias because Show Aliases was on.
    assertEquals(List.of("Here", "Disconnect", "Customize Server..."), IrisStartTest.connectList(iris));

    iris.custServDiag.hostnameTxtF[1].setText("other");
    iris.custServDiag.cancelPB.doClick();
    // Cancel puts back both the field and the kept value of the edited second host.
    assertEquals("", iris.custServDiag.hostnameTxtF[1].getText());
    assertEquals("", iris.custServDiag.getHostname(1));
  }

  @Test
  public void autoConnectAtStartAsksForLogin() throws Exception {
    stub.start();
    System.setProperty("autoConnect", "true");
    System.setProperty("autoConnectHostname", "localhost");
    Iris iris = IrisStartTest.startMain();
    // Auto-connect runs at start, so the test waits up to 10000 ms for the login panel.
    StubServer.waitFor(iris.loginPan::isVisible, 10000);
    assertEquals("localhost", iris.servRqst.getConnectHostname());
  }

  @Test
  public void loginTurnsIconsOnAndStartsMenusAndHeartbeat() throws Exception {
    stub.start();
    Iris iris = loggedIn();
    assertFalse(iris.loginPan.isVisible());
    assertTrue(iris.irisImage.lConnected);
    assertEquals("iwSmConnected.gif", iris.irisIcons.getImageName(IrisIcons.CONNECT));
    assertNotNull(iris.irisMenus.radarStatMenuDiag);
    // The heartbeat request succeeds once logged in.
    assertTrue(iris.servRqst.rqstStringLogoutOnError("CLNT_CHECKIN", null));
  }

  @Test
  public void withoutLoginRequiredLogsInAsAnonymous() throws Exception {
    // With loginRequired=0, the connect logs in at once with no login panel.
    stub.start("loginRequired=0");
    Iris iris = startWithHosts("localhost");
    iris.connectMI[0].doClick();
    assertFalse(iris.loginPan.isVisible());
    assertTrue(iris.lStartServerCheckin);
  }

  @Test
  public void wrongPasswordStaysLoggedOut() throws Exception {
    stub.start();
    Iris iris = startWithHosts("localhost");
    login(iris, "operator", "wrong");
    assertFalse(iris.lStartServerCheckin);
    assertFalse(iris.irisImage.lConnected);
    assertEquals("iwSmConnect.gif", iris.irisIcons.getImageName(IrisIcons.CONNECT));
  }

  @Test
  public void hostWithoutServerShowsConnectFailed() throws Exception {
    // No server is started, so the connect fails and the failed panel names the host.
    Iris iris = startWithHosts("localhost");
    iris.connectMI[0].doClick();
    assertTrue(iris.connectFailedPan.isVisible());
    assertEquals("localhost", iris.connectHostnameLab.getText());
    assertFalse(iris.loginPan.isVisible());
    stub.start();
    // Connecting again to the same host after the server starts shows login and hides the failure
    // panel.
    iris.connectMI[0].doClick(); // the same host again: a retry
    assertTrue(iris.loginPan.isVisible());
    assertFalse(iris.connectFailedPan.isVisible());
  }

  @Test
  public void disconnectLogsOut() throws Exception {
    stub.start();
    Iris iris = loggedIn();
    iris.connectMI[iris.NUM_CONNECT_LIST].doClick();
    assertFalse(iris.lStartServerCheckin);
    assertNull(iris.irisMenus.radarStatMenuDiag);
    assertEquals("iwSmConnect.gif", iris.irisIcons.getImageName(IrisIcons.CONNECT));
    // After a disconnect the connect hostname reads "None".
    assertEquals("None", iris.servRqst.getConnectHostname());
  }

  @Test
  public void restartedServerAnswersInvalidClientAndProgramLogsOut() throws Exception {
    stub.start();
    Iris iris = loggedIn();
    // A restarted server no longer knows this client, so the next checkin fails, marks the client
    // invalid and logs the program out.
    stub.stop();
    stub.start();
    assertFalse(iris.servRqst.rqstStringLogoutOnError("CLNT_CHECKIN", null)); // the heartbeat's request
    assertTrue(iris.servRqst.getInvalidClient());
    assertFalse(iris.lStartServerCheckin);
    assertFalse(iris.irisImage.lConnected);
  }

  /**
   * Left press at image coordinates (x, y).
   */
  static void press(Iris iris, int x, int y) {
    iris.irisImage.dispatchEvent(new MouseEvent(iris.irisImage, MouseEvent.MOUSE_PRESSED,
        System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void hotSpotsSwitchOutlinesAndIconSizeAndMenusOpenWhereClicked() throws Exception {
    stub.start();
    Iris iris = loggedIn();
    // Presses at x = 10 and y = 10, 30, 70 and 50 turn the outline on and off and switch to large
    // and then small icons.
    press(iris, 10, 10);
    assertTrue(iris.irisImage.lShowBorder);
    press(iris, 10, 30);
    assertFalse(iris.irisImage.lShowBorder);
    press(iris, 10, 70);
    assertFalse(iris.irisIcons.hasSmallIcons());
    // In large-icon mode the radar status menu icon is 440 wide.
    assertEquals(440, iris.irisIcons.getWid(IrisIcons.RADAR_STAT_MENU));
    press(iris, 10, 50);
    assertTrue(iris.irisIcons.hasSmallIcons());

    press(iris, 300, 45); // the small radar status icon
    RadarStatMenuDiag diag = iris.irisMenus.radarStatMenuDiag;
    assertTrue(diag.isVisible());
    // The menu opens at the press point plus the window's screen position.
    assertEquals(iris.getLocationOnScreen().x + 300, diag.getX());
    assertEquals(iris.getLocationOnScreen().y + 45, diag.getY());
  }
}
