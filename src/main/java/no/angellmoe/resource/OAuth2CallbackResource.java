/*
 * Finishes the mailbox OAuth flow. It checks the query parameters, hands the authorization code to
 * MailService.connect, audits the connection and answers with a small HTML page. The page reports
 * the outcome to the window that opened it as a popup and then closes. When there is no such
 * window, it shows a link back instead.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.MailService;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.jboss.logging.Logger;

/** Where Google sends the browser back after the mailbox's consent. */
@Path("/oauth2/callback")
@Produces(MediaType.TEXT_HTML)
@PermitAll
public class OAuth2CallbackResource {

    private static final Logger LOG = Logger.getLogger(OAuth2CallbackResource.class);

    @Inject
    MailService mail;

    @Inject
    AuditService audit;

    @GET
    @Operation(summary = "Completes the mailbox connection")
    public Response callback(@QueryParam("code") String code, @QueryParam("error") String error) {
        // An error parameter takes precedence even when a code is also present.
        if (error != null) {
            return page("Mailbox not connected", error, false);
        }
        if (code == null || code.isBlank()) {
            return page("Mailbox not connected", "No authorization code was given", false);
        }
        try {
            // The returned address serves as both the audit user and the audit details.
            String address = mail.connect(code);
            audit.log(address, "MAIL_CONNECTED", null, address);
            return page("Mailbox connected", address, true);
        } catch (Exception e) {
            LOG.warn("The mailbox could not be connected", e);
            return page("Mailbox not connected", e.getMessage(), false);
        }
    }

    private Response page(String title, String message, boolean success) {
        // The result is posted to this page's own origin, so only an opener on the same origin
        // receives it.
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escHtml(title) + "</title></head>"
                + "<body><h1>" + escHtml(title) + "</h1><p>" + escHtml(message) + "</p>"
                + "<p id=\"back\" hidden><a href=\"/index.html\">Back to the front page</a></p>"
                + "<script>var result = {type: \"mail-oauth\", success: " + success + ", message: " + jsonStr(message)
                + "};\nif (window.opener) { window.opener.postMessage(result, window.location.origin); window.close(); }"
                + " else { document.getElementById(\"back\").hidden = false; }</script></body></html>";
        return Response.ok(html).build();
    }

    /**
     * Replaces & first so the entities added afterward are not escaped again: a<b becomes a&lt;b,
     * not a&amp;lt;b.
     */
    private static String escHtml(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    private static String jsonStr(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
