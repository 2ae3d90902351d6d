import org.junit.After;
import org.junit.Before;

/** Test base: the stand-in running and the program logged in to it, as a user starts a menu job. */
public abstract class LoggedInTest {
  StubServer stub = new StubServer();
  Iris iris;

  @Before
  public void login() throws Exception {
    stub.start();
    iris = IrisConnectTest.loggedIn();
  }

  @After
  public void logout() throws Exception {
    // Logout runs while the server is still up. hostname0 is a JVM-wide property, so it is cleared
    // for later tests.
    iris.Logout();
    stub.stop();
    System.clearProperty("hostname0");
  }
}
