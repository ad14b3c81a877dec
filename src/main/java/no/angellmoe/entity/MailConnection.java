/*
 * Stored OAuth tokens for the connected mailbox, with who connected it, when, and when it was last
 * synced.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import jakarta.persistence.Entity;

import java.time.OffsetDateTime;

@Entity
public class MailConnection extends PanacheEntity {

    public String email;
    public String accessToken;
    public String refreshToken;
    public OffsetDateTime expiresAt;
    public String connectedBy;
    public OffsetDateTime connectedAt;
    public OffsetDateTime lastSyncAt;

    /**
     * Returns the first row with no ordering, or null when no mailbox is connected.
     */
    public static MailConnection current() {
        return findAll().firstResult();
    }
}
