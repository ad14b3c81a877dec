package no.angellmoe;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.restassured.RestAssured;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/** Starts the stand-ins of stubs/ as their README command does, each on a free port of this machine. */
public class Stubs implements QuarkusTestResourceLifecycleManager {

    static int oidcPort;
    static int googlePort;
    static int jiraPort;
    static int pushPort;
    static Path jiraFolder;
    static Path mailbox;

    private final List<Process> processes = new ArrayList<>();

    @Override
    public Map<String, String> start() {
        try {
            oidcPort = freePort();
            googlePort = freePort();
            jiraPort = freePort();
            pushPort = freePort();
            jiraFolder = copy(Path.of("src/test/resources/jira"));
            mailbox = copy(Path.of("src/test/resources/mailbox"));
            CompletableFuture.allOf(
                    launch("OidcStub", String.valueOf(oidcPort)),
                    launch("GoogleStub", String.valueOf(googlePort), mailbox.toString(), "inbox@example.com"),
                    launch("JiraStub", String.valueOf(jiraPort), jiraFolder.toString(), "jira@example.com", "secret"),
                    launch("PushStub", String.valueOf(pushPort))).get(120, TimeUnit.SECONDS);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("The stand-ins did not start", e);
        }
        String google = "http://localhost:" + googlePort;
        return Map.of("quarkus.oidc.auth-server-url", "http://localhost:" + oidcPort,
                "app.google.auth-url", google + "/o/oauth2/v2/auth",
                "app.google.token-url", google + "/token",
                "app.google.api-url", google,
                "app.jira.base-url", "http://localhost:" + jiraPort,
                "app.jira.user", "jira@example.com",
                "app.jira.api-token", "secret");
    }

    @Override
    public void stop() {
        processes.forEach(Process::destroy);
    }

    /** An access token of the OIDC stand-in for that user, by the password grant. */
    static String token(String user) {
        return RestAssured.given().formParam("grant_type", "password").formParam("username", user)
                .formParam("client_id", "back-end").post("http://localhost:" + oidcPort + "/token")
                .then().statusCode(200).extract().path("access_token");
    }

    private CompletableFuture<Void> launch(String name, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/" + name + ".java"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        processes.add(process);
        CompletableFuture<Void> ready = new CompletableFuture<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    System.out.println("[" + name + "] " + line);
                    if (line.contains("listening on")) {
                        ready.complete(null);
                    }
                }
                ready.completeExceptionally(new IllegalStateException(name + " stopped"));
            } catch (IOException e) {
                ready.completeExceptionally(e);
            }
        });
        reader.setDaemon(true);
        reader.start();
        return ready;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** A copy that a test may change, so that the files of src/test/resources stay as they are. */
    private static Path copy(Path from) throws IOException {
        Path to = Files.createTempDirectory(from.getFileName().toString());
        try (Stream<Path> files = Files.walk(from)) {
            files.forEach(file -> {
                try {
                    Path target = to.resolve(from.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        return to;
    }
}
