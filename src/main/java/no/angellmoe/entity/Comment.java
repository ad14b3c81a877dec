/*
 * A comment on an email, with its author, its text, and when it was created and last edited.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.OffsetDateTime;
import java.util.UUID;

@Entity
public class Comment extends PanacheEntityBase {

    /**
     * A random UUID set when the object is built, before it is persisted.
     */
    @Id
    public UUID id = UUID.randomUUID();
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    public Email email;
    public String author;
    public String body;
    public String externalId;
    public OffsetDateTime createdAt = OffsetDateTime.now();
    /**
     * Null until the comment's text is first replaced.
     */
    public OffsetDateTime updatedAt;
}
