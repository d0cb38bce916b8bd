// Stand-in for the shop's own HTTP server (the /phone/phone.php API, pay.php, images, WAP pages): state in memory, seeded from shopserver/seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.imageio.ImageIO;

public class ShopServer {
    public interface Route { Object run(Req r) throws Exception; }
    /** A failure: standard error envelope, or a given body. */
    public static class Fail extends RuntimeException {
        final Object body;
        public Fail(String m) { super(m); body = null; }
        public Fail(String m, Object body) { super(m); this.body = body; }
    }
    /** A success body sent as is (no envelope). */
    public static class Raw { final Object body; public Raw(Object b) { body = b; } }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    public final Db db;
    HttpServer http;
    java.util.concurrent.ExecutorService pool;

    public ShopServer(Db db) {
        this.db = db;
        UserRoutes.add(this);
        GoodsRoutes.add(this);
        OrderRoutes.add(this);
        SocialRoutes.add(this);
    }

    void on(String names, Route r) { for (String n : names.split(" ")) routes.put(n.toLowerCase(), r); }

    public static ShopServer start(int port) throws Exception {
        ShopServer s = new ShopServer(Db.seeded());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(s.pool = java.util.concurrent.Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server on " + s.url());
    }

    void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = new Req(this, ex);
            if (path.endsWith("/pay.php")) { OrderRoutes.payPhp(this, r, ex); return; }
            if (path.endsWith("phone.php")) { send(ex, 200, "application/json", answer(r).getBytes(StandardCharsets.UTF_8)); return; }
            // Any path under /sns/ gets the same fixed error body in this stub, whatever code the
            // request carries, so no code is ever accepted there. A working login service would
            // instead exchange a valid code for a token.
            if (path.startsWith("/sns/")) { send(ex, 200, "application/json", "{\"errcode\":40029,\"errmsg\":\"invalid code\"}".getBytes()); return; }
            byte[] f = db.files.get(path.replaceFirst("^/+", ""));
            // Uploaded files stored in the Db are returned byte for byte. Any other image path
            // gets an 8x8 PNG of one colour taken from the path's hash, rather than a stored
            // picture. Other paths get a bare HTML page.
            if (f != null) send(ex, 200, "application/octet-stream", f);
            else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$")) send(ex, 200, "image/png", png(path));
            else html(ex, "<html><body><p>" + path.replaceAll("[<>&]", "") + "</p></body></html>");
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", new byte[0]); } catch (Exception ignored) { }
        } finally { ex.close(); }
    }

    String answer(Req r) {
        Route h = routes.get(r.route);
        if (h == null) { System.out.println("shop server: no route " + r.route); return json(err("unknown route " + r.route)); }
        try {
            Object o;
            synchronized (db) { o = h.run(r); }
            return json(o instanceof Raw ? ((Raw) o).body : Db.m("code", 200, "datas", o == null ? Db.m() : o));
        } catch (Fail f) {
            return json(f.body != null ? f.body : err(f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            return json(err(String.valueOf(e)));
        }
    }

    static Map<String, Object> err(String msg) { return Db.m("code", 400, "error", msg, "datas", Db.m("error", msg)); }

    /** Compact JSON, non-ASCII as lower-case \\u escapes. */
    static String json(Object o) {
        String s = GSON.toJson(o);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 128) { b.append(c); continue; }
            b.append(String.format("\\u%04x", (int) c));
        }
        return b.toString();
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    static void html(HttpExchange ex, String h) throws Exception { send(ex, 200, "text/html; charset=utf-8", h.getBytes(StandardCharsets.UTF_8)); }

    static byte[] png(String path) throws Exception {
        BufferedImage im = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int c = 0x808080 | (path.hashCode() & 0x7f7f7f);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) im.setRGB(x, y, c);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    /** One request: route (lower-cased Controller/action), positional args, query and body parameters, uploads. */
    public static class Req {
        public final String route;
        public final List<String> args = new ArrayList<>();
        public final Map<String, String> query = new HashMap<>(), body = new HashMap<>(), files = new HashMap<>();
        final Db db;

        Req(ShopServer s, HttpExchange ex) throws Exception {
            db = s.db;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i < 0) query.put(dec(kv), ""); else query.put(dec(kv.substring(0, i)), kv.substring(0, i).equals("r") ? dec(kv.substring(i + 1).replace("+", "%2B")) : dec(kv.substring(i + 1)));
            }
            byte[] raw = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("multipart/")) multipart(raw, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (raw.length > 0) for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) body.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            String r = query.getOrDefault("r", "");
            String[] seg = r.split("/");
            route = (seg[0] + "/" + (seg.length > 1 ? seg[1] : "")).toLowerCase();
            for (int i = 2; i < seg.length; i++) args.add(seg[i]);
        }

        static String dec(String s) { try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; } }

        static byte[] readAll(InputStream in) throws Exception {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
            return o.toByteArray();
        }

        void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(head, "name"), fn = attr(head, "filename");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fn == null) body.put(name, new String(bytes, StandardCharsets.UTF_8));
                else if (bytes.length > 0) files.put(name, db.store(fn, bytes));
            }
        }

        static String attr(String head, String a) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        /** A parameter: body first, then query. Never null. */
        public String p(String k) { String v = body.get(k); return v != null ? v : k.equals("r") ? "" : query.getOrDefault(k, ""); }
        public String arg(int i) { return i < args.size() ? args.get(i) : ""; }
        public String file(String k) { return files.getOrDefault(k, ""); }
        public int page() { try { return Math.max(0, Integer.parseInt(p("page"))); } catch (Exception e) { return 0; } }
        public int limit(int d) { try { return Integer.parseInt(p("limit")); } catch (Exception e) { return d; } }
        /** The user of the "key" parameter, or null (anonymous). */
        public Map<String, Object> userOrNull() { String k = p("key"); if (k.isEmpty()) k = p("token"); return db.userByKey(k); }
        /** The user of the "key" parameter; "请登录" otherwise. */
        public Map<String, Object> user() { Map<String, Object> u = userOrNull(); if (u == null) throw new Fail("请登录"); return u; }
        public String uid() { Map<String, Object> u = userOrNull(); return u == null ? "" : Db.s(u.get("user_id")); }
    }
}
