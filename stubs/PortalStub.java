/*
 * Stand-in for the school portal at Config.DOMAIN and for YouTube's thumbnail host, which are not
 * reachable here. Run: java stubs/PortalStub.java PORT VIDEOS_JSON
 *
 * The app reaches it as an HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so each
 * request arrives with its full URL and is routed by its path:
 *   /Controllervideosview/getVideosNew  the video list, read from VIDEOS_JSON at each request
 *   /vi/ID/default.jpg                  thumbnail.png beside this file, for every video id
 *   anything else                       404
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PortalStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path videos = Paths.get(args[1]);
        Path thumbnail = Paths.get(PortalStub.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                .resolveSibling("thumbnail.png");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/Controllervideosview/getVideosNew")) {
                send(exchange, 200, "application/json", Files.readAllBytes(videos));
            } else if (path.matches("/vi/[^/]+/default\\.jpg")) {
                send(exchange, 200, "image/png", Files.readAllBytes(thumbnail));
            } else {
                send(exchange, 404, "text/plain", "not found\n".getBytes());
            }
        });
        server.start();
        System.out.println("portal stand-in listening on 127.0.0.1:" + port);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
    }
}
