/*
 * Finds or creates the caller's Profile from a JWT and shapes it as the JSON map that the profile
 * endpoints answer.
 */
package no.angellmoe.service;

import jakarta.enterprise.context.ApplicationScoped;
import no.angellmoe.entity.Profile;
import org.eclipse.microprofile.jwt.JsonWebToken;

import java.util.Map;

@ApplicationScoped
public class ProfileService {

    /** The caller's profile, made from the token's subject, name and email the first time. */
    public Profile getOrCreate(JsonWebToken jwt) {
        Profile profile = Profile.findByUserId(jwt.getSubject());
        // A profile is created only on the first lookup, so later changes to the token's name or
        // email claims do not update an existing profile.
        if (profile == null) {
            profile = new Profile();
            profile.userId = jwt.getSubject();
            profile.displayName = jwt.getClaim("name");
            profile.email = jwt.getClaim("email");
            profile.persist();
        }
        return profile;
    }

    /**
     * Answers a map in this fixed key order; hideSubmitForm is passed through as stored.
     */
    public Map<String, Object> toJson(Profile profile) {
        return Json.obj("userId", profile.userId, "displayName", profile.displayName, "email", profile.email,
                "hideSubmitForm", profile.hideSubmitForm);
    }
}
