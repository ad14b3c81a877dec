/*
 * Gives the browser the OIDC server URL and client id it needs to sign in, and reports who the
 * caller is, if anyone. Both endpoints are open to everyone.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.service.Json;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.jwt.JsonWebToken;

@Path("/auth")
@Produces(MediaType.APPLICATION_JSON)
public class AuthResource {

    @Inject
    JsonWebToken jwt;

    @ConfigProperty(name = "quarkus.oidc.auth-server-url")
    String authServerUrl;

    @ConfigProperty(name = "quarkus.oidc.client-id")
    String clientId;

    @GET
    @Path("/config")
    @PermitAll
    public Response config() {
        return Response.ok(Json.obj("authServerUrl", authServerUrl, "clientId", clientId)).build();
    }

    @GET
    @Path("/me")
    @PermitAll
    public Response me() {
        // Under PermitAll, an unauthenticated request still gets an injected token object, but it
        // has no raw token. That missing raw token is what this check detects.
        if (jwt.getRawToken() == null) {
            return Response.ok(Json.obj("authenticated", false)).build();
        }
        // The name and email claims come straight from the token and may be absent from it.
        return Response.ok(Json.obj("authenticated", true, "subject", jwt.getSubject(), "name",
                jwt.getClaim("name"), "email", jwt.getClaim("email"))).build();
    }
}
