/*
 * Talks to Google's OAuth 2.0 token endpoint and the Gmail API over one shared java.net.http
 * client. authorizationUrl builds the consent link; the code that consent yields goes to
 * exchangeCode, and later access tokens come from refresh. Those access tokens are passed to
 * mailboxAddress, inboxMessageIds and rawMessage. Every call goes through send, which turns any
 * non-2xx status or interruption into an IOException and parses the body as JSON.
 */
package no.angellmoe.service;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/** Google's OAuth 2.0 and Gmail API endpoints, every URL from settings. */
@ApplicationScoped
public class GoogleClient {

    @ConfigProperty(name = "app.google.client-id")
    String clientId;

    @ConfigProperty(name = "app.google.client-secret")
    String clientSecret;

    @ConfigProperty(name = "app.google.auth-url")
    String authUrl;

    @ConfigProperty(name = "app.google.token-url")
    String tokenUrl;

    @ConfigProperty(name = "app.google.api-url")
    String apiUrl;

    @ConfigProperty(name = "app.google.redirect-uri")
    String redirectUri;

    @ConfigProperty(name = "app.google.scope")
    String scope;

    @Inject
    ObjectMapper mapper;

    /**
     * The JDK default client does not follow redirects, so a redirect response counts as a failure
     * in send.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    public String authorizationUrl() {
        // access_type=offline asks Google for a refresh token, and prompt=consent shows the
        // consent screen each time so that reconnecting also returns one; Map.of gives the
        // parameters no fixed order.
        return authUrl + "?" + form(Map.of("client_id", clientId, "redirect_uri", redirectUri, "response_type", "code",
                "scope", scope, "access_type", "offline", "prompt", "consent"));
    }

    /** Exchanges an authorization code for {access_token, refresh_token, expires_in}. */
    public JsonNode exchangeCode(String code) throws IOException {
        return token(Map.of("grant_type", "authorization_code", "code", code, "client_id", clientId, "client_secret",
                clientSecret, "redirect_uri", redirectUri));
    }

    public JsonNode refresh(String refreshToken) throws IOException {
        return token(Map.of("grant_type", "refresh_token", "refresh_token", refreshToken, "client_id", clientId,
                "client_secret", clientSecret));
    }

    public String mailboxAddress(String accessToken) throws IOException {
        return get("/gmail/v1/users/me/profile", accessToken).path("emailAddress").asText();
    }

    /** The ids of every message in the inbox. */
    public List<String> inboxMessageIds(String accessToken) throws IOException {
        // Pages of up to 100 ids are fetched until Google stops returning nextPageToken, so 250
        // messages take three requests.
        List<String> ids = new ArrayList<>();
        String pageToken = null;
        do {
            JsonNode page = get("/gmail/v1/users/me/messages?labelIds=INBOX&maxResults=100"
                    + (pageToken == null ? "" : "&pageToken=" + encode(pageToken)), accessToken);
            // An empty page has no messages field, and path then yields nothing to iterate.
            for (JsonNode message : page.path("messages")) {
                ids.add(message.path("id").asText());
            }
            pageToken = page.hasNonNull("nextPageToken") ? page.get("nextPageToken").asText() : null;
        } while (pageToken != null);
        return ids;
    }

    /** The message as RFC 822 bytes (format=raw). */
    public byte[] rawMessage(String accessToken, String id) throws IOException {
        String raw = get("/gmail/v1/users/me/messages/" + encode(id) + "?format=raw", accessToken).path("raw").asText();
        // Gmail's raw field is base64url, so the URL-safe decoder is needed; the basic decoder
        // would reject its - and _ characters.
        return Base64.getUrlDecoder().decode(raw);
    }

    private JsonNode token(Map<String, String> params) throws IOException {
        // The token endpoint takes form-encoded parameters, with the client id and secret in the
        // body.
        return send(HttpRequest.newBuilder(URI.create(tokenUrl))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(params))).build());
    }

    private JsonNode get(String path, String accessToken) throws IOException {
        // apiUrl and path are joined as plain strings, so every path passed here begins with a
        // slash.
        return send(HttpRequest.newBuilder(URI.create(apiUrl + path))
                .header("Authorization", "Bearer " + accessToken).GET().build());
    }

    private JsonNode send(HttpRequest request) throws IOException {
        try {
            HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
            // Any non-2xx status, e.g. 401 for an expired access token, becomes an IOException
            // carrying the path and the response body.
            if (response.statusCode() / 100 != 2) {
                throw new IOException(request.uri().getPath() + " answered " + response.statusCode() + ": "
                        + response.body());
            }
            return mapper.readTree(response.body());
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers up the stack can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static String form(Map<String, String> params) {
        StringJoiner joiner = new StringJoiner("&");
        params.forEach((key, value) -> joiner.add(encode(key) + "=" + encode(value)));
        return joiner.toString();
    }

    private static String encode(String value) {
        // URLEncoder writes spaces as "+", which form bodies and query strings read back as
        // spaces.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
