/*
 * Serves the audit log as paged JSON to any signed-in user, since the "**" role admits every
 * authenticated caller. Paging and the optional filters go to AuditService.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.service.AuditService;
import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/audit-log")
@Produces(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class AuditLogResource {

    @Inject
    AuditService audit;

    /**
     * page defaults to 0 and pageSize to 50. action and user are null when absent and are passed
     * on that way. The whole lookup runs in one transaction.
     */
    @GET
    @Transactional
    @Operation(summary = "Lists the audit log, newest first")
    public Response list(@QueryParam("page") @DefaultValue("0") int page,
            @QueryParam("pageSize") @DefaultValue("50") int pageSize,
            @QueryParam("action") String action,
            @QueryParam("user") String user) {
        return Response.ok(audit.list(page, pageSize, action, user)).build();
    }
}
