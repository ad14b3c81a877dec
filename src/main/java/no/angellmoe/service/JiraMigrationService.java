/*
 * Copies a Jira project's issues into Email rows, each with its comments and attachments, and
 * later adds the comments and attachments that arrived in Jira since. migrate pages through
 * jira.search, skips any issue key already stored, and hands the rest to importIssue. rebackup
 * walks every stored Jira email and compares Jira's comment and attachment ids with the ids
 * already saved. Both paths download attachment bytes and pick comments before opening a short
 * transaction, then persist through addChildren, so no transaction stays open during an HTTP call.
 * Each issue or email commits on its own, so a failure part way keeps the work already done.
 */
package no.angellmoe.service;

import com.fasterxml.jackson.databind.JsonNode;
import io.quarkus.narayana.jta.QuarkusTransaction;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import no.angellmoe.entity.Attachment;
import no.angellmoe.entity.Comment;
import no.angellmoe.entity.Email;
import no.angellmoe.service.JiraClient.JiraException;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Brings a Jira project's issues in as emails, with their comments and attachments. */
@ApplicationScoped
public class JiraMigrationService {

    /**
     * Expects milliseconds and an offset written without a colon, such as +0100; a timestamp in
     * another shape makes time throw DateTimeParseException.
     */
    private static final DateTimeFormatter JIRA_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Inject
    JiraClient jira;

    @Inject
    EmailService emails;

    /**
     * The number of issues asked for in each search call; migrate advances by the number each page
     * actually returns, not by this value.
     */
    @ConfigProperty(name = "app.jira.page-size", defaultValue = "50")
    int pageSize;

    /**
     * Pages through the project's search results and imports each issue whose key is not stored
     * yet. It answers the project key with counts of imported and already present issues. With a
     * total of 120 and a page size of 50, searches start at 0, 50 and 100, and the loop ends once
     * startAt reaches 120.
     */
    public Map<String, Object> migrate(String projectKey) throws JiraException {
        int imported = 0;
        int skipped = 0;
        int startAt = 0;
        while (true) {
            JsonNode page = jira.search(projectKey, startAt, pageSize);
            JsonNode issues = page.path("issues");
            for (JsonNode issue : issues) {
                String key = issue.path("key").asText();
                // The existence check runs in its own transaction because importIssue commits
                // separately, so a rerun after a failure skips every issue committed before it.
                boolean known = QuarkusTransaction.requiringNew().call(() -> Email.exists(Email.SOURCE_JIRA, key));
                if (known) {
                    skipped++;
                } else {
                    importIssue(issue);
                    imported++;
                }
            }
            // startAt moves by the count returned. The empty-page test ends the loop when Jira
            // returns fewer issues than its total; without it the same offset would be searched
            // forever.
            startAt += issues.size();
            if (issues.size() == 0 || startAt >= page.path("total").asInt()) {
                break;
            }
        }
        return Json.obj("projectKey", projectKey, "imported", imported, "skipped", skipped);
    }

    /** Adds to each email from Jira the comments and attachments of its issue that it does not hold yet. */
    public Map<String, Object> rebackup() throws JiraException {
        // The listed emails come from a transaction that ends here, so below they are only read,
        // and changes go through the copy that findById loads later.
        List<Email> fromJira = QuarkusTransaction.requiringNew()
                .call(() -> Email.<Email>list("source", Email.SOURCE_JIRA));
        int commentsAdded = 0;
        int attachmentsAdded = 0;
        for (Email email : fromJira) {
            // Makes one Jira call per email; a JiraException here ends the run, and the emails
            // handled before it stay committed.
            JsonNode fields = jira.issue(email.externalId).path("fields");
            // The known ids are the externalId values that addChildren stored from Jira's comment
            // and attachment ids, so only ids missing here are fetched and added.
            Set<String> knownComments = new HashSet<>(QuarkusTransaction.requiringNew().call(() -> Comment.<Comment>list(
                    "email.id", email.id).stream().map(comment -> comment.externalId).toList()));
            Set<String> knownAttachments = new HashSet<>(QuarkusTransaction.requiringNew().call(() -> Attachment
                    .<Attachment>list("email.id", email.id).stream().map(attachment -> attachment.externalId).toList()));
            List<JsonNode> comments = newComments(fields, knownComments);
            Map<JsonNode, byte[]> attachments = download(fields, knownAttachments);
            // Reloads the email by id so the new children attach to an entity that this
            // transaction manages.
            QuarkusTransaction.requiringNew().run(() -> addChildren(Email.findById(email.id), comments, attachments));
            // Counts what was handed to addChildren, once that transaction has committed.
            commentsAdded += comments.size();
            attachmentsAdded += attachments.size();
        }
        return Json.obj("emails", fromJira.size(), "commentsAdded", commentsAdded, "attachmentsAdded",
                attachmentsAdded);
    }

    /**
     * Downloads attachments and picks comments first, then builds the email and its children in
     * one new transaction, so an exception inside it rolls back the whole issue.
     */
    private void importIssue(JsonNode issue) throws JiraException {
        JsonNode fields = issue.path("fields");
        Map<JsonNode, byte[]> attachments = download(fields, Set.of());
        List<JsonNode> comments = newComments(fields, Set.of());
        QuarkusTransaction.requiringNew().run(() -> {
            Email email = new Email();
            email.source = Email.SOURCE_JIRA;
            // The issue key becomes externalId, which migrate checks with Email.exists on later
            // runs.
            email.externalId = issue.path("key").asText();
            email.subject = text(fields.path("summary"));
            email.body = text(fields.path("description"));
            email.fromName = text(fields.path("reporter").path("displayName"));
            email.fromAddress = text(fields.path("reporter").path("emailAddress"));
            email.receivedAt = time(fields.path("created"));
            String dueDate = text(fields.path("duedate"));
            // duedate is parsed as an ISO year-month-day; a missing or null field leaves dueDate
            // null.
            email.dueDate = dueDate == null ? null : LocalDate.parse(dueDate);
            emails.create(email);
            email.status = status(fields.path("status").path("statusCategory").path("key").asText());
            addChildren(email, comments, attachments);
        });
    }

    /**
     * Fetches the bytes of each attachment whose id is not in known, keyed by its JSON node and
     * kept in Jira's order. An empty set downloads all of them, and a missing attachment field
     * gives an empty map.
     */
    private Map<JsonNode, byte[]> download(JsonNode fields, Set<String> known) throws JiraException {
        Map<JsonNode, byte[]> attachments = new LinkedHashMap<>();
        for (JsonNode attachment : fields.path("attachment")) {
            if (!known.contains(attachment.path("id").asText())) {
                attachments.put(attachment, jira.content(attachment.path("content").asText()));
            }
        }
        return attachments;
    }

    /**
     * Picks the Jira comments whose id is not in known and keeps their order; fields without a
     * comment list give an empty list.
     */
    private static List<JsonNode> newComments(JsonNode fields, Set<String> known) {
        List<JsonNode> comments = new ArrayList<>();
        for (JsonNode comment : fields.path("comment").path("comments")) {
            if (!known.contains(comment.path("id").asText())) {
                comments.add(comment);
            }
        }
        return comments;
    }

    /**
     * Must run inside a transaction that manages email, because it persists each comment and adds
     * attachments through EmailService.
     */
    private void addChildren(Email email, List<JsonNode> comments, Map<JsonNode, byte[]> attachments) {
        for (JsonNode node : comments) {
            Comment comment = new Comment();
            comment.email = email;
            comment.externalId = node.path("id").asText();
            comment.author = text(node.path("author").path("displayName"));
            // A missing or null body is stored as an empty string, while a missing author display
            // name stays null through text.
            comment.body = node.path("body").asText("");
            OffsetDateTime created = time(node.path("created"));
            // Falls back to the current time when Jira gives no creation time.
            comment.createdAt = created == null ? OffsetDateTime.now() : created;
            comment.persist();
        }
        // The Jira attachment id is passed as the external id, which is how rebackup later sees
        // that this attachment is already saved.
        attachments.forEach((node, data) -> emails.addAttachment(email, node.path("filename").asText(),
                text(node.path("mimeType")), data, node.path("id").asText()));
    }

    /** Jira's status category: new, indeterminate or done. */
    static String status(String category) {
        // Any other key, including the empty string asText gives for a missing field, counts as
        // NEW.
        return switch (category) {
            case "indeterminate" -> Email.IN_PROGRESS;
            case "done" -> Email.DONE;
            default -> Email.NEW;
        };
    }

    private static String text(JsonNode node) {
        // JSON null and an absent field both become Java null; any other node, numbers included,
        // becomes its text, so 5 gives "5".
        return node.isMissingNode() || node.isNull() ? null : node.asText();
    }

    private static OffsetDateTime time(JsonNode node) {
        String text = text(node);
        // Null text gives null rather than an exception.
        return text == null ? null : OffsetDateTime.parse(text, JIRA_TIME);
    }
}
