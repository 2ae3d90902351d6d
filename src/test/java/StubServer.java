import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Test helper: runs the radar server stand-in (stubs/RadarServer.java) as a process. */
class StubServer {
  private Process process;

  /** Starts the stand-in on the seed data, with the given "key=value" lines added after it. */
  void start(String... overrides) throws Exception {
    // A temporary copy, so the overrides never change the seed file.
    Path data = Files.createTempFile("radar-data", ".txt");
    String seed = Files.readString(Path.of("stubs/radar-data.txt"));
    // The overrides come after the seed, so a repeated key is read last.
    Files.writeString(data, seed + "\n" + String.join("\n", overrides) + "\n");
    // Runs the single-file source with the same JVM. All output goes to target/stub.log.
    process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/RadarServer.java", data.toString())
        .redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
    // start() returns only once the port accepts, or fails after 30 s.
    waitFor(StubServer::listening, 30000);
  }

  void stop() throws Exception {
    if (process != null) {
      process.destroy();
      process.waitFor();
      waitFor(() -> !listening(), 10000);
    }
  }

  static boolean listening() {
    // Any connection that opens counts. The probe closes it without sending a request.
    try (Socket s = new Socket("localhost", 30735)) {
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** Sends one request body ("<clientId>_<REQUEST>|<param>") as another client would. */
  static String request(String body) throws IOException {
    try (Socket s = new Socket("localhost", 30735)) {
      s.getOutputStream().write((String.format("%9d", body.length()) + body).getBytes());
      java.io.DataInputStream in = new java.io.DataInputStream(s.getInputStream());
      byte[] hdr = new byte[9];
      in.readFully(hdr);
      byte[] reply = new byte[Integer.parseInt(new String(hdr).trim())];
      in.readFully(reply);
      return new String(reply);
    }
  }

  /** Logs another client in and returns its id. */
  static String otherClient() throws IOException {
    // Assumes the reply starts "Ack|Client=". A "Nak" reply would give a wrong id, not an error.
    return request("0_SITE_LOGIN|Host=test,Username=observer,Password=weather").substring("Ack|Client=".length());
  }

  static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean()) {
      // An AssertionError, so JUnit reports a failure rather than an error.
      if (System.currentTimeMillis() > end)
        throw new AssertionError("timed out waiting");
      Thread.sleep(50);
    }
  }
}
