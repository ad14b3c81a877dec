/*
 * Reads issues and attachment contents from Jira Cloud for one configured account. search and
 * issue build REST paths under the base URL and parse the answer as JSON, while content fetches an
 * absolute URL as raw bytes. All three go through send, which adds basic-auth and JSON headers and
 * turns transport failures, interruptions and non-2xx statuses into the checked JiraException. For
 * a non-2xx status, message takes the exception's text from Jira's own errorMessages when the body
 * has them.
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
import java.util.Base64;

/** Jira Cloud's REST API v2, with basic auth of a user and an API token. */
@ApplicationScoped
public class JiraClient {

    /**
     * Limits each issue in a response to these fields.
     */
    static final String FIELDS = "summary,description,status,duedate,created,reporter,comment,attachment";

    @ConfigProperty(name = "app.jira.base-url")
    String baseUrl;

    @ConfigProperty(name = "app.jira.user")
    String user;

    @ConfigProperty(name = "app.jira.api-token")
    String apiToken;

    @Inject
    ObjectMapper mapper;

    /**
     * Redirect.NORMAL follows redirects except from HTTPS to HTTP, so a content URL that redirects
     * still yields its bytes.
     */
    private final HttpClient http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();

    /** One page of the project's issues: {startAt, maxResults, total, issues}. */
    public JsonNode search(String projectKey, int startAt, int maxResults) throws JiraException {
        // The key goes into the JQL as written: key ABC gives "project = ABC", sent as
        // project%20%3D%20ABC.
        String jql = "project = " + projectKey;
        return json("/rest/api/2/search?jql=" + encode(jql) + "&startAt=" + startAt + "&maxResults="
                + maxResults + "&fields=" + FIELDS);
    }

    public JsonNode issue(String key) throws JiraException {
        // The key is encoded as a path segment, where a space must be %20.
        return json("/rest/api/2/issue/" + encode(key) + "?fields=" + FIELDS);
    }

    /** The content of an attachment, from the content URL that Jira gives for it. */
    public byte[] content(String url) throws JiraException {
        // The URL is used as given, not joined to baseUrl, and gets the same credentials.
        return send(URI.create(url));
    }

    private JsonNode json(String path) throws JiraException {
        try {
            // A 2xx body that is not JSON becomes a JiraException instead of an IOException.
            return mapper.readTree(send(URI.create(baseUrl + path)));
        } catch (IOException e) {
            throw new JiraException("Jira answered what is not JSON: " + e.getMessage());
        }
    }

    private byte[] send(URI uri) throws JiraException {
        // user:apiToken in base64, rebuilt on every request.
        String credentials = Base64.getEncoder()
                .encodeToString((user + ":" + apiToken).getBytes(StandardCharsets.UTF_8));
        HttpRequest request = HttpRequest.newBuilder(uri).header("Authorization", "Basic " + credentials)
                .header("Accept", "application/json").GET().build();
        try {
            HttpResponse<byte[]> response = http.send(request, HttpResponse.BodyHandlers.ofByteArray());
            // Non-2xx statuses are reported through message; the IOException catch below does not
            // see this JiraException, since it is not an IOException.
            if (response.statusCode() / 100 != 2) {
                throw new JiraException(message(response.statusCode(), response.body()));
            }
            return response.body();
        } catch (IOException e) {
            throw new JiraException("Jira could not be reached: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // The interrupt flag is restored before the cause is dropped.
            throw new JiraException("Interrupted");
        }
    }

    /** Jira's own error messages when the body holds them, else the status and the body. */
    private String message(int status, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        try {
            JsonNode error = mapper.readTree(text);
            // A body such as {"errorMessages":["A","B"]} gives "A; B"; an empty list, a body
            // without that field, or a non-JSON body falls through to the status and text.
            if (error.path("errorMessages").size() > 0) {
                StringBuilder messages = new StringBuilder();
                for (JsonNode message : error.path("errorMessages")) {
                    messages.append(messages.length() == 0 ? "" : "; ").append(message.asText());
                }
                return messages.toString();
            }
        } catch (IOException e) {
            // not JSON: the text itself is the message
        }
        return "Jira answered " + status + ": " + text;
    }

    private static String encode(String value) {
        // URLEncoder writes a space as "+", which a path segment would keep as a literal plus; %20
        // reads as a space in both path and query.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** An error from Jira, with Jira's message. */
    public static class JiraException extends Exception {
        public JiraException(String message) {
            super(message);
        }
    }
}
