package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, on 127.0.0.1 at the port of the app's server_url setting.
 * It answers api/getPolicyInfo for the pages it holds, serves them under m/, takes feedback at
 * api/feedback and serves a plain placeholder PNG, coloured from its path, for every img/ path.
 * Run it with: java -cp target/classes server.AppServer [port]
 */
public class AppServer {
    public static final int PORT = 8089;
    /** The pages it holds, by the umengid the app asks with. */
    public static final Map<String, String> PAGES = Map.of(
            "com.hnmwoa.igigaa.unwa", "privacy_policy.html",
            "com.hnmwoa.igigaa.unwa.UserRule", "user_agreement.html");
    private static final Path PAGE_DIR = Paths.get("src/main/assets");

    public final List<String> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, String> pages;
    private final HttpServer server;

    public AppServer(int port, Map<String, String> pages) throws IOException {
        this.pages = pages;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getPolicyInfo", this::policyInfo);
        server.createContext("/api/feedback", this::feedback);
        server.createContext("/m/", this::page);
        server.createContext("/img/", this::image);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT, PAGES);
        System.out.println("App server on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/");
    }

    public void stop() {
        server.stop(0);
    }

    private void policyInfo(HttpExchange exchange) throws IOException {
        String page = pages.get(form(exchange).get("umengid"));
        send(exchange, 200, "application/json", (page == null ? "{\"code\":404,\"msg\":\"no page\"}"
                : "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}").getBytes(StandardCharsets.UTF_8));
    }

    private void feedback(HttpExchange exchange) throws IOException {
        String content = form(exchange).get("content");
        boolean taken = content != null && !content.trim().isEmpty();
        if (taken) {
            feedback.add(content);
        }
        send(exchange, 200, "application/json", ("{\"code\":" + (taken ? 200 : 400) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/m/".length());
        if (!pages.containsValue(name)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(PAGE_DIR.resolve(name)));
    }

    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        int hash = path.hashCode();
        Color color = Color.getHSBColor((hash & 0xffff) / 65536f, 0.45f, 0.9f);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 240, 320);
        g.setColor(color.darker());
        g.fillOval(40, 80, 160, 160);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
