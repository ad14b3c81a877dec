/*
 * REST endpoints under /profile let a signed-in caller read and change their own profile and
 * register or drop browser push subscriptions. Each profile call passes the caller's token to
 * profiles.getOrCreate and answers profiles.toJson of the result, so the caller never names which
 * profile to touch. Push subscriptions are keyed by their endpoint and tied to the token's
 * subject. The VAPID key endpoint hands browsers the public key they subscribe with.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.entity.Profile;
import no.angellmoe.entity.PushSubscription;
import no.angellmoe.service.Json;
import no.angellmoe.service.ProfileService;
import no.angellmoe.service.WebPushService;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

@Path("/profile")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class ProfileResource {

    @Inject
    ProfileService profiles;

    @Inject
    WebPushService push;

    /**
     * The caller's token: its subject becomes the userId of push subscriptions, and it is what
     * getOrCreate receives.
     */
    @Inject
    JsonWebToken jwt;

    public static class PushSubscriptionRequest {
        public String endpoint;
        public String p256dh;
        public String auth;
    }

    public static class PushUnsubscribeRequest {
        public String endpoint;
    }

    public static class ProfileUpdateRequest {
        public String displayName;
        public String email;
    }

    public static class HideSubmitFormRequest {
        public boolean hideSubmitForm;
    }

    @POST
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Saves the caller's browser push subscription")
    public Response savePushSubscription(PushSubscriptionRequest req) {
        // All three subscription parts must be present; only null is checked, so empty strings
        // pass.
        if (req == null || req.endpoint == null || req.p256dh == null || req.auth == null) {
            throw new BadRequestException("endpoint, p256dh and auth are needed");
        }
        // An endpoint already stored is updated in place rather than duplicated, and is reassigned
        // to the current caller along with the new keys.
        PushSubscription subscription = PushSubscription.find("endpoint", req.endpoint).firstResult();
        if (subscription == null) {
            subscription = new PushSubscription();
            subscription.endpoint = req.endpoint;
        }
        subscription.userId = jwt.getSubject();
        subscription.p256dh = req.p256dh;
        subscription.auth = req.auth;
        subscription.persist();
        return Response.ok(Json.obj("endpoint", subscription.endpoint)).build();
    }

    @DELETE
    @Path("/push-subscription")
    @Transactional
    @Operation(summary = "Removes a browser push subscription")
    public Response deletePushSubscription(PushUnsubscribeRequest req) {
        if (req == null || req.endpoint == null) {
            throw new BadRequestException("endpoint is needed");
        }
        // Deletes by endpoint alone; when nothing matches, the call still answers 204.
        PushSubscription.delete("endpoint", req.endpoint);
        return Response.noContent().build();
    }

    @GET
    @Transactional
    @Operation(summary = "The signed-in user's profile")
    public Response getProfile() {
        return Response.ok(profiles.toJson(profiles.getOrCreate(jwt))).build();
    }

    @GET
    @Path("/vapid-public-key")
    @Operation(summary = "The VAPID public key that browsers subscribe with")
    public Response getVapidPublicKey() {
        return Response.ok(Json.obj("publicKey", push.publicKey())).build();
    }

    @PUT
    @Transactional
    @Operation(summary = "Replaces the display name and email")
    public Response updateProfile(ProfileUpdateRequest req) {
        // A blank or missing displayName gives 400; email may be null, and then it replaces the
        // stored one with null.
        if (req == null || req.displayName == null || req.displayName.isBlank()) {
            throw new BadRequestException("displayName is needed");
        }
        Profile profile = profiles.getOrCreate(jwt);
        // The fields are changed with no persist call, so they reach the database through the
        // transaction commit when the profile that getOrCreate answered is managed.
        profile.displayName = req.displayName;
        profile.email = req.email;
        return Response.ok(profiles.toJson(profile)).build();
    }

    @PATCH
    @Transactional
    @Operation(summary = "Hides or shows the submit form")
    public Response patchProfile(HideSubmitFormRequest req) {
        Profile profile = profiles.getOrCreate(jwt);
        // A missing body counts as false, so an empty PATCH shows the form again.
        profile.hideSubmitForm = req != null && req.hideSubmitForm;
        return Response.ok(profiles.toJson(profile)).build();
    }
}
