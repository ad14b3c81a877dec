/*
 * One audit entry recording who did what, to which email, and when.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;

import java.time.OffsetDateTime;
import java.util.UUID;

@Entity
public class AuditLog extends PanacheEntity {

    public OffsetDateTime createdAt = OffsetDateTime.now();
    /**
     * Stored in a column named username, because user is a reserved word in SQL.
     */
    @Column(name = "username")
    public String user;
    public String action;
    /**
     * A plain id rather than a relation, so an entry can name no email.
     */
    public UUID emailId;
    public String details;
}
