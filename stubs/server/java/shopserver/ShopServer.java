// Stand-in for the shop's server (the real one is not to be had): a small HTTP server on 127.0.0.1 that answers
// the app's Retrofit calls (POST /<methodName>, form fields, header "token") with BaseResponse JSON
// {code, msg, data}, computed from the state in Store. Started in-process by the tests, or by main on port 8089.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {
    interface Handler {
        Object handle(Req r, Store s) throws Exception;
    }

    /** A refusal: answered as {code, msg} (102 = not logged in). */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success without data; the app's handleMyResult hands the msg on in its place. */
    static class Msg {
        final String msg;

        Msg(String msg) {
            this.msg = msg;
        }
    }

    /** One request: form fields (or multipart fields), uploaded files and the token header. */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Store store;
        final String token;
        final int port;

        Req(Store store, String token, int port) {
            this.store = store;
            this.token = token;
            this.port = port;
        }

        String str(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Store.User user() {
            Store.User u = store.userByToken(token);
            if (u == null) throw new ApiError(102, "请先登录");
            return u;
        }

        Store.User userOrNull() {
            return store.userByToken(token);
        }

        /** The page {records,total,size,current,pages} of rows that `current` and `size` (default 10) ask for. */
        JsonObject page(List<?> rows) {
            int current = Math.max(1, num("current")), size = num("size") > 0 ? num("size") : 10;
            int from = Math.min(rows.size(), (current - 1) * size), to = Math.min(rows.size(), from + size);
            return obj("records", new ArrayList<>(rows.subList(from, to)), "total", rows.size(), "size", size,
                    "current", current, "pages", (rows.size() + size - 1) / size);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private ShopServer(int port) throws IOException {
        store = Store.load();
        AccountApi.routes(routes);
        MoneyApi.routes(routes);
        OrderApi.routes(routes);
        GoodsApi.routes(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Test runs on one machine take turns on the port: a busy port is tried again for two minutes. */
    public static ShopServer start(int port) {
        for (int tries = 0; ; tries++) {
            try {
                ShopServer server = new ShopServer(port);
                server.http.start();
                System.out.println("Shop server listening on http://127.0.0.1:" + port + "/");
                return server;
            } catch (java.net.BindException e) {
                if (tries == 1200) throw new IllegalStateException(e);
                try { Thread.sleep(100); } catch (InterruptedException ie) { throw new IllegalStateException(ie); }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void main(String[] args) {
        start(8089);
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The SMS code last sent to this phone (by register or sendCancellation), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** {k1: v1, k2: v2, ...}; values may be strings, numbers, booleans, lists, JSON elements or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            file(ex, path.substring(7));
            return;
        }
        Handler h = "POST".equals(ex.getRequestMethod()) ? routes.get(path.substring(1)) : null;
        if (h == null) {
            send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        Req r = new Req(store, ex.getRequestHeaders().getFirst("token"), http.getAddress().getPort());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type, r);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject answer = new JsonObject();
        synchronized (store) {
            try {
                Object data = h.handle(r, store);
                answer.addProperty("code", 200);
                answer.addProperty("msg", data instanceof Msg ? ((Msg) data).msg : "成功");
                if (!(data instanceof Msg)) answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                answer.addProperty("code", 500);
                answer.addProperty("msg", "服务器错误: " + e);
            }
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Splits a multipart/form-data body into fields and files (the part's filename is kept as the key). */
    private static void multipart(byte[] body, String type, Req r) {
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, boundary, headEnd + 4);
            if (next < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String filename = attr(head, "filename");
            if (filename != null) r.files.put(filename, content);
            else r.fields.put(attr(head, "name"), new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An uploaded file; for other names a plain coloured square (.png/.jpg) or a page with a back link (.html). */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(name);
        }
        if (data != null) {
            send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "image/png", data);
        } else if (name.endsWith(".png") || name.endsWith(".jpg")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, name.hashCode() | 0x808080);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (name.endsWith(".html")) {
            send(ex, 200, "text/html;charset=utf-8", ("<html><body><h3>" + name + "</h3>"
                    + "<a href=\"http://test.shop.example/back.html\">返回</a></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
