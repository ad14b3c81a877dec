/*
 * Admin endpoints that run a Jira project import, or a refill of comments and attachments, through
 * JiraMigrationService and return the service's result map as JSON. A JiraException becomes a 502
 * Bad Gateway response carrying the exception's message.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.JiraClient.JiraException;
import no.angellmoe.service.JiraMigrationService;
import no.angellmoe.service.Json;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

import java.util.Map;

@Path("/admin/migrate")
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class JiraMigrationResource {

    @Inject
    JiraMigrationService migration;

    @Inject
    AuditService audit;

    @Inject
    JsonWebToken jwt;

    @POST
    @Path("/jira/{projectKey}")
    @Operation(summary = "Imports a Jira project's issues as emails")
    public Response migrateJiraProject(@PathParam("projectKey") String projectKey) {
        try {
            // The audit entry is written only after the service returns, so a failed run leaves no
            // entry. The details hold the result map's toString.
            Map<String, Object> result = migration.migrate(projectKey);
            audit.log(jwt.getClaim("email"), "JIRA_MIGRATE", null, result.toString());
            return Response.ok(result).build();
        } catch (JiraException e) {
            // A 502 reports that the failure came from the upstream service, not from this
            // request.
            return Response.status(Response.Status.BAD_GATEWAY).entity(Json.obj("error", e.getMessage())).build();
        }
    }

    @POST
    @Path("/jira/rebackup")
    @Operation(summary = "Adds the comments and attachments that Jira has and the emails lack")
    public Response rebackupJira() {
        try {
            // Same flow as the import: log only on success and map a JiraException to 502.
            Map<String, Object> result = migration.rebackup();
            audit.log(jwt.getClaim("email"), "JIRA_REBACKUP", null, result.toString());
            return Response.ok(result).build();
        } catch (JiraException e) {
            return Response.status(Response.Status.BAD_GATEWAY).entity(Json.obj("error", e.getMessage())).build();
        }
    }
}
