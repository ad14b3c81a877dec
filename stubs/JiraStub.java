// Stand-in for the Jira Cloud REST API v2 endpoints that the migration calls: search by project
// (JQL "project = KEY", startAt, maxResults), issue by key, and attachment content. Issues are JSON
// files in a folder named at start: FOLDER/PROJECT/ISSUE-KEY.json, where "${base}" stands for the
// stand-in's own URL, and FOLDER/attachments/ID holds an attachment's content. A project it does not
// hold answers 400 with an error message; a request without the configured basic credentials, 401.
// JDK only.
// Usage: java stubs/JiraStub.java [port] [folder] [user] [api token]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class JiraStub {

    private static final Pattern PROJECT = Pattern.compile("project\\s*=\\s*\"?([A-Za-z0-9_]+)\"?");
    private static Path folder;
    private static String credentials;
    private static String base;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8182;
        folder = Path.of(args.length > 1 ? args[1] : "jira");
        String user = args.length > 2 ? args[2] : "jira@example.com";
        String token = args.length > 3 ? args[3] : "jira-token";
        credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + token).getBytes(StandardCharsets.UTF_8));
        base = "http://localhost:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", JiraStub::handle);
        server.start();
        System.out.println("Jira stand-in listening on " + port + ", issues in " + folder.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "application/json", error("Client must be authenticated to access this resource."));
            } else if (path.equals("/rest/api/2/search")) {
                search(exchange, query(exchange, "jql"), Integer.parseInt(orDefault(query(exchange, "startAt"), "0")),
                        Integer.parseInt(orDefault(query(exchange, "maxResults"), "50")));
            } else if (path.startsWith("/rest/api/2/issue/")) {
                Path file = issueFile(path.substring("/rest/api/2/issue/".length()));
                if (file == null) {
                    send(exchange, 404, "application/json", error("Issue does not exist or you do not have permission to see it."));
                } else {
                    send(exchange, 200, "application/json", read(file));
                }
            } else if (path.startsWith("/secure/attachment/")) {
                String id = path.substring("/secure/attachment/".length()).split("/")[0];
                Path file = folder.resolve("attachments").resolve(id);
                if (Files.isRegularFile(file)) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "application/json", error("Attachment " + id + " does not exist."));
                }
            } else {
                send(exchange, 404, "application/json", error("Not found"));
            }
        } catch (Exception e) {
            send(exchange, 500, "application/json", error(String.valueOf(e)));
        }
    }

    private static void search(HttpExchange exchange, String jql, int startAt, int maxResults) throws IOException {
        Matcher project = PROJECT.matcher(jql == null ? "" : jql);
        Path dir = project.find() ? folder.resolve(project.group(1)) : null;
        if (dir == null || !Files.isDirectory(dir)) {
            send(exchange, 400, "application/json", error("The value '" + (dir == null ? "" : project.group(1))
                    + "' does not exist for the field 'project'."));
            return;
        }
        List<Path> files;
        try (Stream<Path> list = Files.list(dir)) {
            files = list.filter(file -> file.toString().endsWith(".json")).sorted().toList();
        }
        List<String> issues = new ArrayList<>();
        for (int i = startAt; i < Math.min(files.size(), startAt + maxResults); i++) {
            issues.add(read(files.get(i)));
        }
        send(exchange, 200, "application/json", "{\"startAt\":" + startAt + ",\"maxResults\":" + maxResults
                + ",\"total\":" + files.size() + ",\"issues\":[" + String.join(",", issues) + "]}");
    }

    private static Path issueFile(String key) throws IOException {
        try (Stream<Path> projects = Files.list(folder)) {
            for (Path project : projects.toList()) {
                Path file = project.resolve(key + ".json");
                if (Files.isRegularFile(file)) {
                    return file;
                }
            }
        }
        return null;
    }

    private static String read(Path file) throws IOException {
        return Files.readString(file).replace("${base}", base);
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private static String error(String message) {
        return "{\"errorMessages\":[\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"],\"errors\":{}}";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
