/*
 * A persistent email record from one of the three sources named by the SOURCE_ constants, with its
 * handling status and payment fields. The exists method checks whether an item from the same
 * source was imported earlier.
 */
package no.angellmoe.entity;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.UUID;

@Entity
public class Email extends PanacheEntityBase {

    /**
     * The allowed values of status; a new email starts as NEW.
     */
    public static final String NEW = "NEW";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String DONE = "DONE";

    /**
     * The values of source. Together with externalId, a source identifies an imported item.
     */
    public static final String SOURCE_MAIL = "MAIL";
    public static final String SOURCE_PUBLIC = "PUBLIC";
    public static final String SOURCE_JIRA = "JIRA";

    @Id
    public UUID id = UUID.randomUUID();
    public String subject;
    public String fromName;
    public String fromAddress;
    public String body;
    public OffsetDateTime receivedAt;
    public String status = NEW;
    public LocalDate dueDate;
    public String kidNumber;
    public String accountNumber;
    public String source;
    public String externalId;
    public OffsetDateTime createdAt = OffsetDateTime.now();

    /** Whether an email from that source and message id or issue key was brought in already. */
    public static boolean exists(String source, String externalId) {
        // Counts the matches instead of fetching them, so any number of duplicates above zero
        // still gives true.
        return count("source = ?1 and externalId = ?2", source, externalId) > 0;
    }
}
