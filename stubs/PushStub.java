// Stand-in for a browser vendor's push service (none is reachable from a closed network). It accepts
// POST /push/{id}, checks the VAPID JWT of the Authorization header ("vapid t=..., k=...", RFC 8292)
// against the key that the header carries, answers 201, and lists what each id received
// (GET /push/{id}). The payload stays encrypted: the stand-in keeps its length and headers. JDK only.
// Usage: java stubs/PushStub.java [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushStub {

    private static final Pattern VAPID = Pattern.compile("vapid\\s+t=([^,\\s]+),\\s*k=([^,\\s]+)");
    private static final Map<String, List<String>> RECEIVED = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8183;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/push/", PushStub::handle);
        server.start();
        System.out.println("Push stand-in listening on " + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/push/".length());
        if (exchange.getRequestMethod().equals("GET")) {
            send(exchange, 200, "[" + String.join(",", RECEIVED.getOrDefault(id, List.of())) + "]");
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher vapid = VAPID.matcher(authorization == null ? "" : authorization);
        if (!vapid.find() || !verify(vapid.group(1), vapid.group(2))) {
            send(exchange, 401, "{\"error\":\"VAPID signature not valid\"}");
            return;
        }
        RECEIVED.computeIfAbsent(id, key -> new ArrayList<>()).add("{\"contentEncoding\":\""
                + exchange.getRequestHeaders().getFirst("Content-Encoding") + "\",\"ttl\":\""
                + exchange.getRequestHeaders().getFirst("TTL") + "\",\"length\":" + body.length + "}");
        send(exchange, 201, "");
    }

    /** Checks the ES256 signature of the JWT with the uncompressed P-256 point of the header's k. */
    private static boolean verify(String jwt, String key) {
        try {
            String[] parts = jwt.split("\\.");
            byte[] point = Base64.getUrlDecoder().decode(key);
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec("secp256r1"));
            ECPoint w = new ECPoint(new BigInteger(1, Arrays.copyOfRange(point, 1, 33)),
                    new BigInteger(1, Arrays.copyOfRange(point, 33, 65)));
            PublicKey publicKey = KeyFactory.getInstance("EC")
                    .generatePublic(new ECPublicKeySpec(w, parameters.getParameterSpec(ECParameterSpec.class)));
            Signature signature = Signature.getInstance("SHA256withECDSAinP1363Format");
            signature.initVerify(publicKey);
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            String claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return point.length == 65 && signature.verify(Base64.getUrlDecoder().decode(parts[2]))
                    && claims.contains("\"aud\"") && claims.contains("\"exp\"");
        } catch (Exception e) {
            return false;
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
