/*
 * Per-user settings, keyed by the token subject stored in userId.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import jakarta.persistence.Entity;

@Entity
public class Profile extends PanacheEntity {

    public String userId;
    public String displayName;
    public String email;
    public boolean hideSubmitForm;

    /**
     * Returns the first profile with that userId, or null if there is none.
     */
    public static Profile findByUserId(String userId) {
        return find("userId", userId).firstResult();
    }
}
