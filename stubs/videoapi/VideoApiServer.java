// Small stand-in for the two video APIs that the Josh and Vimeo screens ask (their real servers
// can't be reached from here). It serves the video files of a folder on loopback and answers
// from that folder:
//   GET /josh/<id>        JSON that JoshResponse reads; mp4_url and thumbnail_url point at <id>.mp4
//   GET /vimeo?url=<link> a page whose a[download] href is the file named by the link's last path
//                         segment (with or without .mp4)
//   GET /files/<name>     the file itself
// An id or link naming no file there gets 404. keys.properties points the app at port 8089.
// Start: java stubs/videoapi/VideoApiServer.java <folder> [port]
package videoapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class VideoApiServer {
    private final File folder;
    private final String base;

    private VideoApiServer(File folder, int port) {
        this.folder = folder;
        this.base = "http://127.0.0.1:" + port;
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        VideoApiServer api = new VideoApiServer(folder, port);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/josh/", api::josh);
        server.createContext("/vimeo", api::vimeo);
        server.createContext("/files/", api::file);
        server.start();
        System.out.println("Video API stand-in on " + api.base + " serving " + folder);
    }

    /** The video in the folder that an id or a link's last segment names, or null. */
    private File video(String name) {
        if (name.isEmpty() || name.contains("/") || name.startsWith(".")) {
            return null;
        }
        File file = new File(folder, name.endsWith(".mp4") ? name : name + ".mp4");
        return file.isFile() ? file : null;
    }

    private void josh(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/josh/".length());
        File file = video(id);
        if (file == null) {
            send(exchange, 404, "application/json", "{\"status\":{\"code\":404},\"data\":null}");
            return;
        }
        String url = base + "/files/" + file.getName();
        send(exchange, 200, "application/json", "{\"status\":{\"code\":200},\"data\":{\"content_uuid\":\"" + id
                + "\",\"mp4_url\":\"" + url + "\",\"thumbnail_url\":\"" + url + "\"}}");
    }

    private void vimeo(HttpExchange exchange) throws IOException {
        String link = query(exchange.getRequestURI(), "url");
        String path = link == null ? "" : URI.create(link).getPath();
        File file = path == null ? null : video(path.substring(path.lastIndexOf('/') + 1));
        if (file == null) {
            send(exchange, 404, "text/html", "<html><body>No such video</body></html>");
            return;
        }
        send(exchange, 200, "text/html", "<html><body><a download href=\"" + base + "/files/" + file.getName()
                + "\">" + file.getName() + "</a></body></html>");
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = video(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            send(exchange, 404, "text/plain", "No such file");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String query(URI uri, String name) {
        String query = uri.getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
