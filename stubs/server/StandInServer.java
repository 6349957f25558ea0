// Stands in for the app's remote server (its address is lost): serves the files of a folder, by
// default stubs/server-data, on loopback, and lists a board folder's image files as its pins.
//
// A test starts it on a free port and points the settings at it after App has started and before
// the container first builds Retrofit:
//     StandInServer server = new StandInServer(new File("stubs/server-data"), 0);
//     config.AppSettings.baseUrl = server.url();
//     config.AdsJsonSources.urls = java.util.Arrays.asList(server.url() + "ads.json");
//     ... server.stop();
// A run starts it on the port of the server_url setting (8080) from the project folder:
//     java stubs/server/StandInServer.java [port] [folder]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /boards/{user}/{album}/pins/?limit=N answers {"data": {"pins": [...]}} with one pin per file
 * of folder boards/{user}/{album}, in name order, at most N, or 404 when there is no such folder.
 * Any other path answers the file under the folder; in a .json file ${server} stands for this
 * server's address.
 */
public final class StandInServer {
    public static final Pattern PINS = Pattern.compile("/boards/([^/]+)/([^/]+)/pins/?");
    public final File root;
    public final HttpServer server;

    public StandInServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    public void stop() {
        this.server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String path = exchange.getRequestURI().getPath();
        Matcher pins = PINS.matcher(path);
        byte[] body = null;
        String type = "application/json";
        if (pins.matches()) {
            String board = "boards/" + pins.group(1) + "/" + pins.group(2) + "/";
            File[] files = new File(this.root, board).listFiles(File::isFile);
            if (files != null) {
                Arrays.sort(files);
                int limit = files.length;
                String query = exchange.getRequestURI().getQuery();
                if (query != null && query.startsWith("limit=")) {
                    limit = Math.min(limit, Integer.parseInt(query.substring(6)));
                }
                StringBuilder json = new StringBuilder("{\"data\": {\"pins\": [");
                for (int i = 0; i < limit; i++) {
                    String name = files[i].getName();
                    String id = pins.group(1) + "-" + pins.group(2) + "-" + name.replaceFirst("\\.[^.]*$", "");
                    json.append(i == 0 ? "" : ", ").append("{\"id\": ").append(quote(id))
                            .append(", \"image_url\": ").append(quote(base + board + name))
                            .append(", \"thumbnail_url\": ").append(quote(base + board + name)).append('}');
                }
                body = json.append("]}}").toString().getBytes(StandardCharsets.UTF_8);
            }
        } else {
            File file = new File(this.root, path);
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = URLConnection.guessContentTypeFromName(file.getName());
                if (file.getName().endsWith(".json")) {
                    type = "application/json";
                    body = new String(body, StandardCharsets.UTF_8).replace("${server}", base).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File root = new File(args.length > 1 ? args[1] : "stubs/server-data");
        StandInServer server = new StandInServer(root, port);
        System.out.println("Stand-in server on " + server.url() + " serving " + root);
    }
}
