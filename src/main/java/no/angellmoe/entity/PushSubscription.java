/*
 * A user's Web Push subscription: the push endpoint, plus the p256dh and auth keys used to encrypt
 * messages for it.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import jakarta.persistence.Entity;

import java.time.OffsetDateTime;

@Entity
public class PushSubscription extends PanacheEntity {

    public String userId;
    public String endpoint;
    public String p256dh;
    public String auth;
    public OffsetDateTime createdAt = OffsetDateTime.now();
}
