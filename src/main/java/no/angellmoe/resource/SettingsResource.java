/*
 * Endpoints under /settings, for signed-in callers, manage the mailbox connection: they build the
 * Google consent URL used to connect one, report status through MailService, and remove stored
 * connections while recording in the audit log who did it.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.entity.MailConnection;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.GoogleClient;
import no.angellmoe.service.Json;
import no.angellmoe.service.MailService;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/settings")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class SettingsResource {

    @Inject
    MailService mail;

    @Inject
    GoogleClient google;

    @Inject
    AuditService audit;

    @Inject
    JsonWebToken jwt;

    @DELETE
    @Path("/mail")
    @Transactional
    @Operation(summary = "Disconnects the mailbox")
    public Response disconnectMail() {
        // Read before deleteAll so the audit entry can still name the mailbox address; with no
        // connection the details are null.
        MailConnection connection = MailConnection.current();
        // Removes every MailConnection row, not only the one that current() answered.
        MailConnection.deleteAll();
        // The user is the token's email claim, null when the token carries none.
        audit.log(jwt.getClaim("email"), "MAIL_DISCONNECTED", null, connection == null ? null : connection.email);
        return Response.noContent().build();
    }

    @GET
    @Path("/mail/auth-url")
    @Operation(summary = "The URL that connects a mailbox through Google's OAuth 2.0")
    public Response getAuthUrl() {
        return Response.ok(Json.obj("url", google.authorizationUrl())).build();
    }

    @GET
    @Path("/mail")
    @Operation(summary = "Whether a mailbox is connected, and its last import")
    public Response getMailStatus() {
        return Response.ok(mail.status()).build();
    }
}
