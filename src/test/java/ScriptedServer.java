import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Test helper: a peer on the program's port that answers each request from a table, "Ack|" by default. */
class ScriptedServer {
  /**
   * A concurrent map, since the server thread reads it while the test thread puts.
   */
  final Map<String, String> replies = new ConcurrentHashMap<>();
  /**
   * Appended from the server thread and read from the test thread, so it must be synchronized.
   */
  final StringBuffer requests = new StringBuffer();
  private final ServerSocket server;

  ScriptedServer() throws Exception {
    server = listen();
    Thread t = new Thread(this::serve);
    // A daemon thread, so a thread blocked in accept() does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  /** Binds the program's port on loopback, waiting while a previous server's port is freed. */
  static ServerSocket listen() throws Exception {
    ServerSocket server = new ServerSocket();
    // Must be set before bind, so a port still in TIME_WAIT from the previous test can be bound
    // again.
    server.setReuseAddress(true);
    // Up to about 100 retries of 100 ms each, about 10 s, before the BindException is rethrown.
    for (int i = 0; !server.isBound(); i++) {
      try {
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 30735));
      } catch (java.net.BindException e) {
        if (i > 100)
          throw e;
        Thread.sleep(100);
      }
    }
    return server;
  }

  private void serve() {
    while (!server.isClosed()) {
      // One request per connection. The socket closes after the reply.
      try (Socket s = server.accept()) {
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] hdr = new byte[9];
        in.readFully(hdr);
        byte[] body = new byte[Integer.parseInt(new String(hdr).trim())];
        in.readFully(body);
        String rqst = new String(body);
        requests.append(rqst).append('\n');
        // The command is the text between the first '_' and the first '|', so "1_RST_ANTINFO|"
        // looks up "RST_ANTINFO".
        String cmd = rqst.substring(rqst.indexOf('_') + 1, rqst.indexOf('|'));
        String reply = replies.getOrDefault(cmd, "Ack|");
        // The header holds the reply length in chars, which equals the byte count only for
        // single-byte text.
        s.getOutputStream().write((String.format("%9d", reply.length()) + reply).getBytes());
      } catch (Exception e) {
        // closed
      }
    }
  }

  void close() throws Exception {
    server.close();
  }

  /** An Iris that sends its requests here, as the standalone program does. */
  static Iris iris() {
    Iris iris = new Iris();
    iris.isStandalone = true;
    iris.servRqst.setIris(iris);
    iris.servRqst.setConnectHostname("localhost");
    iris.servRqst.setClientID("1");
    return iris;
  }
}
