/*
 * Stand-in for the radar server (not the real one, which commands radars and can't be had here).
 * It keeps a small radar site in memory, seeded from stubs/radar-data.txt, and answers the
 * program's requests from that state:
 *   - TCP on 127.0.0.1:30735, framed as tcpipClient frames them (9-byte length header, then
 *     "<clientId>_<REQUEST>|<param>"; replies "Ack|<payload>" or "Nak|<reason>");
 *   - HTTP on 127.0.0.1:8080: the applet's servlet path
 *     GET /irisservlets/WebLookWinServlet?ipText|<host>|<clientId>_<REQUEST>|<param> (each part URL
 *     encoded), passed on to the TCP server on <host>, and the files of the applet's codebase
 *     (iris.jar, iris.jnlp, wlw.html).
 * Start it from the project root: java stubs/RadarServer.java [data file]
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class RadarServer {
  static final int TCP_PORT = 30735, HTTP_PORT = 8080;
  static final int SERVO = 0x10000, RADIATE = 0x20000, POWER = 0x40000, AUTO = 0x200000, STANDBY = 0x20;
  static final String[] MONTHS = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
  static final String[] SCANS = {"", "PPIS", "RHI", "MAN", "PPIF", "FILE", "EXEC"};

  boolean loginRequired;
  int maxClients, nextClient = 1;
  final Map<String, String> users = new HashMap<>();
  final Set<String> clients = new HashSet<>();
  List<String> sites = new ArrayList<>();
  final Map<String, String> ant = new LinkedHashMap<>(), dev = new LinkedHashMap<>(), proc = new LinkedHashMap<>();
  final int[] menuMods = {1, 1, 1, 1, 1, 1, 1, 1};
  /** kind (RST, POM, PSM, PCM) -> setup name -> saved state */
  final Map<String, Map<String, Map<String, String>>> setups = new LinkedHashMap<>();
  final Map<String, String> current = new HashMap<>();
  final List<String[]> ingest = new ArrayList<>(), products = new ArrayList<>(), headers = new ArrayList<>();

  // ingest columns
  static final int I_SITE = 0, I_TASK = 1, I_SCAN = 2, I_YMDS = 3, I_BYTES = 4, I_FLAGS = 5;
  // product columns
  static final int P_SITE = 0, P_TYPE = 1, P_NAME = 2, P_PSI = 3, P_TASK = 4, P_YMDS = 5, P_BYTES = 6, P_FLAGS = 7, P_STATE = 8;
  // header columns
  static final int H_TYPE = 0, H_NAME = 1, H_OUTPUT = 2, H_FLAGS = 3;

  public static void main(String[] args) throws Exception {
    RadarServer server = new RadarServer(Paths.get(args.length > 0 ? args[0] : "stubs/radar-data.txt"));
    InetAddress lo = InetAddress.getLoopbackAddress();
    ServerSocket tcp = new ServerSocket(TCP_PORT, 50, lo);
    ServerSocket http = new ServerSocket(HTTP_PORT, 50, lo);
    new Thread(() -> server.accept(http, true)).start();
    System.out.println("Radar server stand-in on " + lo.getHostAddress() + ":" + TCP_PORT + " and :" + HTTP_PORT);
    server.accept(tcp, false);
  }

  RadarServer(Path data) throws IOException {
    List<String[]> seedSetups = new ArrayList<>();
    for (String line : Files.readAllLines(data)) {
      line = line.trim();
      int eq = line.indexOf('=');
      if (line.startsWith("#") || eq < 0) continue;
      String key = line.substring(0, eq), value = line.substring(eq + 1);
      switch (key) {
        case "loginRequired": loginRequired = value.equals("1"); break;
        case "maxClients": maxClients = Integer.parseInt(value); break;
        case "user": users.put(value.split(":")[0], value.split(":")[1]); break;
        case "sites": sites = Arrays.asList(value.split(" ")); break;
        case "ant": putPairs(ant, value); break;
        case "dev": putPairs(dev, value); break;
        case "proc": putPairs(proc, value); break;
        case "setup": seedSetups.add(value.split(" ")); break;
        case "ingest": ingest.add(value.split("\\|")); break;
        case "product": products.add(value.split("\\|")); break;
        case "header": headers.add(value.split("\\|")); break;
      }
    }
    for (String[] s : seedSetups) {
      setups.computeIfAbsent(s[0], k -> new LinkedHashMap<>()).put(s[1], snapshot(s[0]));
      current.putIfAbsent(s[0], s[1]);
    }
  }

  static void putPairs(Map<String, String> map, String pairs) {
    for (String pair : pairs.split(","))
      if (pair.contains("="))
        map.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
  }

  static String pairs(Map<String, String> map) {
    StringBuilder sb = new StringBuilder();
    map.forEach((k, v) -> sb.append(sb.length() > 0 ? "," : "").append(k).append('=').append(v));
    return sb.toString();
  }

  void accept(ServerSocket server, boolean isHttp) {
    while (true) {
      try {
        Socket s = server.accept();
        new Thread(() -> {
          try (s) {
            if (isHttp) serveHttp(s); else serveTcp(s);
          } catch (IOException e) {
            System.out.println("connection: " + e);
          }
        }).start();
      } catch (IOException e) {
        System.out.println("accept: " + e);
      }
    }
  }

  // ---------------------------------------------------------------- TCP frames
  static byte[] frame(String body) {
    byte[] b = body.getBytes(StandardCharsets.ISO_8859_1);
    byte[] out = new byte[9 + b.length];
    byte[] len = String.format("%9d", b.length).getBytes(StandardCharsets.ISO_8859_1);
    System.arraycopy(len, 0, out, 0, 9);
    System.arraycopy(b, 0, out, 9, b.length);
    return out;
  }

  static String readFrame(InputStream in) throws IOException {
    DataInputStream din = new DataInputStream(in);
    byte[] hdr = new byte[9];
    din.readFully(hdr);
    byte[] body = new byte[Integer.parseInt(new String(hdr, StandardCharsets.ISO_8859_1).trim())];
    din.readFully(body);
    return new String(body, StandardCharsets.ISO_8859_1);
  }

  void serveTcp(Socket s) throws IOException {
    String rqst = readFrame(s.getInputStream());
    String reply = handle(rqst);
    System.out.println(rqst + " -> " + (reply.length() > 120 ? reply.substring(0, 120) + "..." : reply));
    s.getOutputStream().write(frame(reply));
    s.getOutputStream().flush();
  }

  // ---------------------------------------------------------------- HTTP: servlet path and codebase files
  void serveHttp(Socket s) throws IOException {
    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
    String line = in.readLine();
    while (true) {
      String h = in.readLine();
      if (h == null || h.isEmpty()) break;
    }
    String[] parts = line == null ? new String[0] : line.split(" ", 2);
    OutputStream out = s.getOutputStream();
    if (parts.length < 2) return;
    int iVersion = parts[1].lastIndexOf(" HTTP/");
    String path = iVersion < 0 ? parts[1] : parts[1].substring(0, iVersion);
    System.out.println("HTTP " + path);
    if (path.startsWith("/irisservlets/WebLookWinServlet?ipText|")) {
      // <host>|<clientId>_<REQUEST>|<param>
      String[] q = path.substring(path.indexOf('|') + 1).split("\\|", 3);
      for (int i = 0; i < q.length; i++)
        q[i] = URLDecoder.decode(q[i], StandardCharsets.UTF_8);
      String param = q.length > 2 && !q[2].equals("null") ? q[2] : "";
      String reply;
      try (Socket t = new Socket(q[0], TCP_PORT)) {
        t.getOutputStream().write(frame(q[1] + "|" + param));
        reply = readFrame(t.getInputStream());
      } catch (IOException e) {
        reply = "Nak|Connect failed";
      }
      respond(out, "200 OK", "text/plain", (reply + "\n").getBytes(StandardCharsets.ISO_8859_1));
      return;
    }
    String name = path.substring(path.lastIndexOf('/') + 1);
    for (String dir : new String[] {"target", "src/main/web"}) {
      Path f = Paths.get(dir, name);
      if (!name.isEmpty() && Files.isRegularFile(f)) {
        String type = name.endsWith(".jnlp") ? "application/x-java-jnlp-file"
            : name.endsWith(".html") ? "text/html" : "application/java-archive";
        respond(out, "200 OK", type, Files.readAllBytes(f));
        return;
      }
    }
    respond(out, "404 Not Found", "text/plain", "Not found\n".getBytes(StandardCharsets.ISO_8859_1));
  }

  static void respond(OutputStream out, String status, String type, byte[] body) throws IOException {
    out.write(("HTTP/1.0 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
    out.write(body);
    out.flush();
  }

  // ---------------------------------------------------------------- requests
  synchronized String handle(String rqst) {
    int bar = rqst.indexOf('|'), us = rqst.indexOf('_');
    if (bar < 0 || us < 0 || us > bar) return "Nak|Bad request";
    String client = rqst.substring(0, us), cmd = rqst.substring(us + 1, bar), param = rqst.substring(bar + 1);
    Map<String, String> p = new LinkedHashMap<>();
    putPairs(p, param);
    if (cmd.equals("SITE_PRELOGIN")) return "Ack|LoginRequired=" + (loginRequired ? 1 : 0);
    if (cmd.equals("SITE_LOGIN")) {
      String user = p.getOrDefault("Username", ""), pass = p.getOrDefault("Password", "");
      boolean ok = loginRequired ? pass.equals(users.get(user))
          : user.equals("anonymous") || pass.equals(users.get(user));
      if (!ok) return "Nak|Login incorrect";
      if (clients.size() >= maxClients) return "Nak|Client Table Full";
      String id = "" + nextClient++;
      clients.add(id);
      return "Ack|Client=" + id;
    }
    if (!clients.contains(client)) return "Nak|Invalid Client";
    switch (cmd) {
      case "CLNT_CHECKIN": return "Ack|";
      case "SITE_MENUMODS": {
        StringBuilder sb = new StringBuilder();
        for (int m : menuMods) sb.append(sb.length() > 0 ? "|" : "").append(m);
        return "Ack|iCount=" + menuMods.length + ",iMenuMods=" + sb;
      }
      case "SITE_SITELIST": return "Ack|" + String.join(" ", sites);
      case "RST_ANTINFO": return "Ack|" + antInfo();
      case "RST_DEVINFO": return "Ack|" + pairs(dev);
      case "RST_PROCINFO": {
        Map<String, String> info = new LinkedHashMap<>(proc);
        info.put("sRstFile", current.getOrDefault("RST", "None"));
        info.put("sPomFile", current.getOrDefault("POM", "None"));
        info.put("sPscFile", current.getOrDefault("PSM", "None"));
        return "Ack|" + pairs(info);
      }
      case "POM_TYPELIST": {
        Set<String> types = new TreeSet<>();
        for (String[] h : headers) types.add(h[H_TYPE]);
        return "Ack|" + String.join(" ", types);
      }
      case "POM_USEDLIST": {
        List<String> names = new ArrayList<>();
        for (String[] h : headers)
          if (h[H_TYPE].equals(p.get("PType"))) names.add(h[H_NAME]);
        return "Ack|" + String.join(" ", names);
      }
      case "ISM_UPDATE": return "Ack|" + ingestUpdate(p);
      case "POM_UPDATE": return "Ack|" + productUpdate(p);
    }
    if (cmd.startsWith("RST_") && antCommand(cmd.substring(4))) { menuMods[0]++; return "Ack|"; }
    if (cmd.startsWith("RST_PROCESS_")) return process(cmd.substring(12));
    if (cmd.startsWith("ISM_TAG_") || cmd.startsWith("ISM_FTAG_")) return tag(cmd, p, ingest, true);
    if (cmd.startsWith("POM_TAG_") || cmd.startsWith("POM_FTAG_")) return tag(cmd, p, products, false);
    if (cmd.startsWith("POM_HEAD_")) return header(cmd.substring(9), p);
    String kind = cmd.length() > 4 ? cmd.substring(0, 3) : "";
    if (setups.containsKey(kind) || kind.equals("PSM") || kind.equals("PCM")) return setup(kind, cmd.substring(4));
    return "Nak|Unknown request " + cmd;
  }

  // ---------------------------------------------------------------- antenna and processes
  int antInt(String k) { return Integer.parseInt(ant.get(k)); }

  String antInfo() {
    int cmd = antInt("iCmd");
    boolean power = (cmd & POWER) != 0, servo = (cmd & SERVO) != 0;
    boolean radiate = power && servo && (cmd & (RADIATE | AUTO)) != 0;
    // fault bits of the seed stay; the switch states follow the commands
    int stat = (antInt("iStat") & 0xffff & ~STANDBY) | (servo ? SERVO : 0) | (power ? POWER : 0)
        | (radiate ? RADIATE : 0) | (power && !radiate ? STANDBY : 0);
    Map<String, String> info = new LinkedHashMap<>(ant);
    info.put("iStat", "" + stat);
    if (!servo) { info.put("fAzVel", "0.0"); info.put("fElVel", "0.0"); }
    return pairs(info);
  }

  boolean antCommand(String c) {
    int cmd = antInt("iCmd");
    switch (c) {
      case "POWER_ON": cmd |= POWER; break;
      case "POWER_OFF": cmd &= ~POWER; break;
      case "SERVO_ON": cmd |= SERVO; break;
      case "SERVO_OFF": cmd &= ~SERVO; break;
      case "RADIATE_ON": cmd = (cmd | RADIATE) & ~AUTO; break;
      case "RADIATE_OFF": cmd &= ~(RADIATE | AUTO); break;
      case "RADIATE_AUTO": cmd = (cmd | AUTO) & ~RADIATE; break;
      default: return false;
    }
    ant.put("iCmd", "" + cmd);
    return true;
  }

  String process(String c) {
    int under = c.lastIndexOf('_');
    if (under < 0) return "Nak|Unknown process";
    String name = c.substring(0, under), sw = c.substring(under + 1);
    String field = "i" + name.charAt(0) + name.substring(1).toLowerCase();
    if (!proc.containsKey(field) || !(sw.equals("ON") || sw.equals("OFF"))) return "Nak|Unknown process " + name;
    // on: enabled and running; off: disabled and stopped
    proc.put(field, sw.equals("ON") ? "" + (1 | 3 << 1) : "" + (1 << 1));
    menuMods[7]++;
    return "Ack|";
  }

  // ---------------------------------------------------------------- setup files
  Map<String, String> snapshot(String kind) {
    Map<String, String> snap = new LinkedHashMap<>();
    if (kind.equals("RST")) {
      snap.put("iCmd", ant.get("iCmd"));
      snap.putAll(proc);
    } else if (kind.equals("POM")) {
      for (String[] h : headers) snap.put(h[H_TYPE] + "/" + h[H_NAME], h[H_OUTPUT] + "/" + h[H_FLAGS]);
    }
    return snap;
  }

  String setup(String kind, String action) {
    Map<String, Map<String, String>> saved = setups.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    if (action.equals("LIST")) return "Ack|" + String.join(" ", saved.keySet());
    int under = action.indexOf('_');
    String op = under < 0 ? action : action.substring(0, under), name = under < 0 ? "" : action.substring(under + 1);
    if (name.isEmpty() || name.contains(" ")) return "Nak|Bad file name";
    switch (op) {
      case "SAVE":
        saved.put(name, snapshot(kind));
        break;
      case "DELETE":
        if (saved.remove(name) == null) return "Nak|No such file " + name;
        break;
      case "LOAD": {
        Map<String, String> snap = saved.get(name);
        if (snap == null) return "Nak|No such file " + name;
        if (kind.equals("RST")) {
          ant.put("iCmd", snap.get("iCmd"));
          snap.forEach((k, v) -> { if (proc.containsKey(k)) proc.put(k, v); });
        } else if (kind.equals("POM")) {
          for (String[] h : headers) {
            String v = snap.get(h[H_TYPE] + "/" + h[H_NAME]);
            if (v != null) { h[H_OUTPUT] = v.split("/")[0]; h[H_FLAGS] = v.split("/")[1]; }
          }
          menuMods[3]++;
        }
        break;
      }
      default:
        return "Nak|Unknown request " + kind + "_" + action;
    }
    if (!op.equals("DELETE")) current.put(kind, name);
    menuMods[7]++;
    return "Ack|";
  }

  // ---------------------------------------------------------------- filters, tables and tags
  /** Applies the program's filter pairs to one file's site, task, scan/type, product and time. */
  static boolean matches(Map<String, String> f, String site, String task, String scan, String type, String name, String ymds) {
    if (!f.getOrDefault("sSite", site).equals(site)) return false;
    if (!f.getOrDefault("sTName", task).equals(task)) return false;
    if (scan != null && !f.getOrDefault("sScan", scan).equals(scan)) return false;
    if (type != null && !f.getOrDefault("sPType", type).equals(type)) return false;
    if (name != null && !f.getOrDefault("sPName", name).equals(name)) return false;
    // HH:MM:SS DD MON YYYY
    int hour = Integer.parseInt(ymds.substring(0, 2)), day = Integer.parseInt(ymds.substring(9, 11));
    int month = Arrays.asList(MONTHS).indexOf(ymds.substring(12, 15)) + 1, year = Integer.parseInt(ymds.substring(16, 20));
    if (f.containsKey("iFromHour") && hour < Integer.parseInt(f.get("iFromHour"))) return false;
    if (f.containsKey("iToHour") && hour >= Integer.parseInt(f.get("iToHour"))) return false;
    if (f.containsKey("iDay") && day != Integer.parseInt(f.get("iDay"))) return false;
    if (f.containsKey("iMonth") && month != Integer.parseInt(f.get("iMonth"))) return false;
    return !f.containsKey("iYear") || year == Integer.parseInt(f.get("iYear"));
  }

  static int sendMax(Map<String, String> f) {
    String max = f.getOrDefault("iSendMax", "*");
    return max.equals("*") ? Integer.MAX_VALUE : Integer.parseInt(max);
  }

  boolean ingestMatches(Map<String, String> f, String[] r) {
    return matches(f, r[I_SITE], r[I_TASK], r[I_SCAN], null, null, r[I_YMDS]);
  }

  boolean productMatches(Map<String, String> f, String[] r) {
    return matches(f, r[P_SITE], r[P_TASK], null, r[P_TYPE], r[P_NAME], r[P_YMDS]);
  }

  /** Collects the named columns of the sent rows as "name=a|b|c," pairs. */
  static class Columns {
    final Map<String, StringBuilder> cols = new LinkedHashMap<>();
    void add(String name, Object value) {
      StringBuilder sb = cols.computeIfAbsent(name, k -> new StringBuilder());
      sb.append(sb.length() > 0 ? "|" : "").append(value);
    }
    void declare(String... names) { for (String n : names) cols.computeIfAbsent(n, k -> new StringBuilder()); }
    String pairs() {
      StringBuilder sb = new StringBuilder();
      cols.forEach((k, v) -> sb.append(',').append(k).append('=').append(v));
      return sb.toString();
    }
  }

  String ingestUpdate(Map<String, String> f) {
    int max = sendMax(f), listed = 0, sent = 0;
    long listBytes = 0, sentBytes = 0;
    Columns c = new Columns();
    c.declare("iBytes", "iScan", "iFlags", "iSweeps", "iDoneSweeps", "iVersion", "sDataMask", "sYmds", "sSite", "sTName", "fRange");
    for (String[] r : ingest) {
      if (!ingestMatches(f, r)) continue;
      listed++;
      listBytes += Long.parseLong(r[I_BYTES]);
      if (sent >= max) continue;
      sent++;
      sentBytes += Long.parseLong(r[I_BYTES]);
      c.add("iBytes", r[I_BYTES]);
      c.add("iScan", Arrays.asList(SCANS).indexOf(r[I_SCAN]));
      c.add("iFlags", r[I_FLAGS]);
      c.add("iSweeps", r[6]);
      c.add("iDoneSweeps", r[7]);
      c.add("iVersion", r[8]);
      c.add("sDataMask", r[9]);
      c.add("sYmds", r[I_YMDS]);
      c.add("sSite", r[I_SITE]);
      c.add("sTName", r[I_TASK]);
      c.add("fRange", r[10]);
    }
    return counts(f, listed, sent, listBytes, sentBytes) + c.pairs();
  }

  static String counts(Map<String, String> f, int listed, int sent, long listBytes, long sentBytes) {
    return "iSendMax=" + f.getOrDefault("iSendMax", "*").replace("*", "" + listed) + ",iListNum=" + listed
        + ",iSentNum=" + sent + ",iListKBytes=" + listBytes / 1000 + ",iSentKBytes=" + sentBytes / 1000;
  }

  String productUpdate(Map<String, String> f) {
    String which = f.getOrDefault("sHeader", "FO");
    boolean files = !which.equals("HO") && !which.equals("HU"), heads = !which.equals("FO");
    int max = sendMax(f), listed = 0, sent = 0;
    long listBytes = 0, sentBytes = 0;
    Columns c = new Columns();
    c.declare("iBytes", "iFlags", "sPType", "sPName", "sYmds", "sSite", "sPsi", "sTName", "iState", "iOutput", "iHeadFlags");
    if (heads) {
      for (String[] h : headers) {
        if (!f.getOrDefault("sPType", h[H_TYPE]).equals(h[H_TYPE]) || !f.getOrDefault("sPName", h[H_NAME]).equals(h[H_NAME]))
          continue;
        if (which.equals("HU") && Integer.parseInt(h[H_OUTPUT]) == 0) continue;
        listed++;
        if (sent >= max) continue;
        sent++;
        c.add("iBytes", 0);
        c.add("iFlags", 0);
        c.add("sPType", h[H_TYPE]);
        c.add("sPName", h[H_NAME]);
        c.add("iOutput", h[H_OUTPUT]);
        c.add("iHeadFlags", h[H_FLAGS]);
      }
    }
    if (files) {
      for (String[] r : products) {
        if (!productMatches(f, r)) continue;
        listed++;
        listBytes += Long.parseLong(r[P_BYTES]);
        if (sent >= max) continue;
        sent++;
        sentBytes += Long.parseLong(r[P_BYTES]);
        c.add("iBytes", r[P_BYTES]);
        c.add("iFlags", r[P_FLAGS]);
        c.add("sPType", r[P_TYPE]);
        c.add("sPName", r[P_NAME]);
        c.add("sYmds", r[P_YMDS]);
        c.add("sSite", r[P_SITE]);
        c.add("sPsi", r[P_PSI]);
        c.add("sTName", r[P_TASK]);
        c.add("iState", r[P_STATE]);
      }
    }
    return counts(f, listed, sent, listBytes, sentBytes) + c.pairs();
  }

  /** ISM_TAG_x / POM_TAG_x tag the one file named; ISM_FTAG_x / POM_FTAG_x every file the filter matches. */
  String tag(String cmd, Map<String, String> p, List<String[]> rows, boolean isIngest) {
    String tag = cmd.substring(cmd.lastIndexOf("TAG_") + 4);
    boolean one = cmd.startsWith("ISM_TAG_") || cmd.startsWith("POM_TAG_");
    int flagCol = isIngest ? I_FLAGS : P_FLAGS;
    int delete = isIngest ? 64 : 0x10, keep = isIngest ? 128 : 0x20, clutter = isIngest ? 256 : 0x40, reingest = 0x100;
    int set;
    switch (tag) {
      case "KEEP": set = keep; break;
      case "CLUTMAP": case "CLUTTER": set = clutter; break;
      case "REINGEST": set = isIngest ? -1 : reingest; break;
      case "DELETE": set = delete; break;
      case "CLEAR": set = 0; break;
      case "SEND": case "CANCEL": set = isIngest ? -1 : -2; break;
      default: set = -1;
    }
    if (set == -1) return "Nak|Unknown request " + cmd;
    int n = 0;
    for (String[] r : rows) {
      boolean hit;
      if (one) {
        String ymds = p.getOrDefault("sYmds", "").replace('_', ' ');
        hit = r[isIngest ? I_SITE : P_SITE].equals(p.get("sSite")) && r[isIngest ? I_YMDS : P_YMDS].equals(ymds)
            && (isIngest ? r[I_TASK].equals(p.get("sTName"))
                : r[P_TYPE].equals(p.get("sPType")) && r[P_NAME].equals(p.get("sPName")));
      } else {
        hit = isIngest ? ingestMatches(p, r) : productMatches(p, r);
      }
      if (!hit) continue;
      n++;
      int flags = Integer.parseInt(r[flagCol]);
      if (set == -2) r[P_STATE] = tag.equals("SEND") ? "3" : "7";
      else if (set == 0) r[flagCol] = "" + (flags & ~(delete | keep | clutter | reingest));
      else r[flagCol] = "" + (flags | set);
    }
    if (n == 0) return "Nak|No such file";
    menuMods[isIngest ? 1 : 3]++;
    return "Ack|";
  }

  String header(String op, Map<String, String> p) {
    for (String[] h : headers) {
      if (!h[H_TYPE].equals(p.get("sPType")) || !h[H_NAME].equals(p.get("sPName"))) continue;
      int flags = Integer.parseInt(h[H_FLAGS]);
      switch (op) {
        case "SKIP": flags |= 0x1; break;
        case "DELETE": flags |= 0x10; break;
        case "CLEAR": flags &= ~0x11; break;
        case "SET": h[H_OUTPUT] = "" + Integer.parseInt(p.get("iOutput")); break;
        default: return "Nak|Unknown request POM_HEAD_" + op;
      }
      h[H_FLAGS] = "" + flags;
      menuMods[3]++;
      return "Ack|";
    }
    return "Nak|No such product header";
  }
}
