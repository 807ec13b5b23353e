/*
 * The replacement of the app's server, which can't be had. It runs in the tests and the start (never
 * in the app): a small HTTP server on the JDK's com.sun.net.httpserver and Gson, answering
 * GET|POST /open_api/rest2.php?act=<act>&param=<JSON> from server-data.json and what earlier calls stored.
 */
package com.cyrano.Zxxxljkjy.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The server replacement on 127.0.0.1, one per JVM (ApiManager keeps its services, so every call must
 * reach the same server); {@link #start} points the system property {@code api.server} at it.
 * Any /img/ path answers a small solid-colour PNG (or an uploaded avatar), any /audio/ path a second
 * of silence, /ad.html a small page (the outside ad's), any other path but the act's a 404.
 */
public class ServerReplacement {

    private static ServerReplacement running;

    private final HttpServer http;
    private final ServerSocket front;
    private final String address;
    private final Acts acts;

    private ServerReplacement(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        front = new ServerSocket(port, 50, loopback);
        address = "http://127.0.0.1:" + front.getLocalPort() + "/";
        acts = new Acts(address);
        http.createContext("/", this::handle);
        http.start();
        daemon(() -> {
            try {
                while (true) {
                    Socket client = front.accept();
                    daemon(() -> forward(client));
                }
            } catch (IOException stopped) {
                // front closed
            }
        });
    }

    /** The running server, started on a free port if none runs yet. */
    public static ServerReplacement start() {
        return start(0);
    }

    public static synchronized ServerReplacement start(int port) {
        try {
            running = running != null ? running : new ServerReplacement(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("api.server", running.address);
        return running;
    }

    /** Standalone start: prints the address; the port is the optional first argument. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    /** This server's address, "http://127.0.0.1:PORT/". */
    public String url() {
        return address;
    }

    public void stop() {
        synchronized (ServerReplacement.class) {
            running = running == this ? null : running;
        }
        http.stop(0);
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "server-replacement");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Hands a connection from the app to the JDK server, request by request. OkHttp 3 sends '{', '}'
     * and raw UTF-8 in the query, which the JDK server refuses (400) before any handler runs, so
     * each request line is percent-encoded on the way; responses go back as they are.
     */
    private void forward(Socket client) {
        try (Socket c = client; Socket back = new Socket(front.getInetAddress(), http.getAddress().getPort())) {
            daemon(() -> copy(back, c));
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = back.getOutputStream();
            for (StringBuilder head = new StringBuilder(); ; head.setLength(0)) {
                while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
                    int ch = in.read();
                    if (ch < 0) {
                        return;
                    }
                    head.append(head.indexOf("\n") < 0 && (ch > 0x7e || "{}|\\^`\"<>".indexOf(ch) >= 0)
                            ? String.format("%%%02X", ch) : String.valueOf((char) ch));
                }
                out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                Matcher length = Pattern.compile("(?i)\ncontent-length: *(\\d+)").matcher(head);
                for (long n = length.find() ? Long.parseLong(length.group(1)) : 0; n > 0; n--) {
                    out.write(in.read());
                }
                out.flush();
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    private static void copy(Socket from, Socket to) {
        try (Socket t = to) {
            byte[] buffer = new byte[8192];
            for (int n; (n = from.getInputStream().read(buffer)) > 0; ) {
                t.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException e) {
            // either side closed
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buffer)) > 0; ) {
            in.write(buffer, 0, n);
        }
        String text;
        byte[] body = null;
        int status = 200;
        try {
            if (path.startsWith("/img/")) {
                String name = path.substring(5).replaceFirst("\\.png$", "");
                body = acts.uploaded(name) != null ? acts.uploaded(name) : png(name.hashCode() & 0x7f7f7f | 0x404040);
                text = "image/png";
            } else if (path.startsWith("/audio/")) {
                body = ServerReplacement.class.getResourceAsStream("/silence.mp3").readAllBytes();
                text = "audio/mpeg";
            } else if (path.equals("/ad.html")) {
                body = "<html><body><h1>广告</h1><p>服务器替身的广告页。</p></body></html>".getBytes(StandardCharsets.UTF_8);
                text = "text/html; charset=utf-8";
            } else if (path.equals("/uploadheadpic/avatar.php")) {
                text = upload(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), in.toByteArray());
            } else {
                status = path.equals("/open_api/rest2.php") ? 200 : 404;
                Map<String, String> query = new HashMap<>();
                for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
                    String[] kv = pair.split("=", 2);
                    // a '+' stays a '+': OkHttp sends spaces as %20
                    query.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1].replace("+", "%2B"), "UTF-8"));
                }
                JsonObject p = new Gson().fromJson(query.getOrDefault("param", "{}"), JsonObject.class);
                text = path.equals("/open_api/rest2.php") ? acts.answer(String.valueOf(query.get("act")), p != null ? p : new JsonObject())
                        : Acts.envelope(new JsonObject(), 404, "not found: " + path);
            }
        } catch (JsonParseException | ClassCastException e) {
            text = Acts.envelope(new JsonObject(), 103, "param 不是 JSON 对象");
        }
        ex.getResponseHeaders().set("Content-Type", body != null ? text : "application/json; charset=utf-8");
        body = body != null ? body : text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The avatar upload: multipart parts app_key, identify_key, user_id and the image (the part with a filename). */
    private String upload(String contentType, byte[] in) {
        JsonObject p = new JsonObject();
        byte[] image = null;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : boundary.find() ? all.split(Pattern.quote("--" + boundary.group(1))) : new String[0]) {
            String[] headAndValue = part.split("\r\n\r\n", 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headAndValue[0]);
            if (headAndValue.length == 2 && name.find()) {
                byte[] value = headAndValue[1].replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
                if (headAndValue[0].contains("filename=")) {
                    image = value;
                } else {
                    p.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        }
        return acts.upload(p, image);
    }

    /** A 96 x 128 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(96, 128, BufferedImage.TYPE_INT_RGB);
        for (int k = 0; k < 96 * 128; k++) {
            image.setRGB(k % 96, k / 96, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
