/*
 * Links one mailbox through an OAuth code exchange and imports its inbox messages as Email rows
 * with attachments. connect replaces any stored MailConnection with a new one. importMail, run by
 * the scheduler or called directly, reads that connection, refreshes the access token when it has
 * expired, and fetches each message id not stored yet. It parses the raw bytes with Jakarta Mail.
 * Each message is stored in its own transaction through store, which uses walk to find the body
 * text and attachment parts, and htmlToText when only HTML is present. A final transaction stamps
 * lastSyncAt and writes an audit entry.
 */
package no.angellmoe.service;

import com.fasterxml.jackson.databind.JsonNode;
import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.scheduler.Scheduled;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.mail.BodyPart;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeUtility;
import no.angellmoe.entity.Email;
import no.angellmoe.entity.MailConnection;
import org.jboss.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/** The connected mailbox: connecting it, and bringing its inbox in as emails. */
@ApplicationScoped
public class MailService {

    private static final Logger LOG = Logger.getLogger(MailService.class);

    @Inject
    GoogleClient google;

    @Inject
    EmailService emails;

    @Inject
    AuditService audit;

    /** Exchanges the code, reads the mailbox's address and stores the connection; answers the address. */
    public String connect(String code) throws IOException {
        // The network calls come before the transaction, so a failed exchange or lookup leaves the
        // stored connection untouched.
        JsonNode token = google.exchangeCode(code);
        String accessToken = token.path("access_token").asText();
        String address = google.mailboxAddress(accessToken);
        QuarkusTransaction.requiringNew().run(() -> {
            // Removes every earlier connection first, so after commit the new one is the single
            // stored connection that current finds.
            MailConnection.deleteAll();
            MailConnection connection = new MailConnection();
            connection.email = address;
            connection.accessToken = accessToken;
            // Null when the token answer carries no refresh token.
            connection.refreshToken = token.path("refresh_token").asText(null);
            // expires_in counts seconds from now; when it is absent, 3600 seconds is assumed.
            connection.expiresAt = OffsetDateTime.now().plusSeconds(token.path("expires_in").asLong(3600));
            connection.connectedBy = address;
            connection.connectedAt = OffsetDateTime.now();
            connection.persist();
        });
        return address;
    }

    /**
     * Answers the same four keys either way, with null values when no mailbox is connected.
     */
    public Map<String, Object> status() {
        MailConnection connection = MailConnection.current();
        if (connection == null) {
            return Json.obj("connected", false, "email", null, "connectedAt", null, "lastSyncAt", null);
        }
        return Json.obj("connected", true, "email", connection.email, "connectedAt", connection.connectedAt,
                "lastSyncAt", connection.lastSyncAt);
    }

    /**
     * SKIP drops a tick while the previous import still runs, so scheduled imports do not overlap.
     * Failures are only logged, which keeps the schedule going.
     */
    @Scheduled(every = "${app.mail.poll-interval}", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void scheduledImport() {
        try {
            importMail();
        } catch (Exception e) {
            LOG.warn("Mail import failed", e);
        }
    }

    /** Imports the inbox's messages that are not imported yet; answers how many it imported. */
    public int importMail() throws IOException, MessagingException {
        // Read in its own transaction; below, the detached connection supplies only its values and
        // its id.
        MailConnection connection = QuarkusTransaction.requiringNew().call(MailConnection::current);
        if (connection == null) {
            return 0;
        }
        String accessToken = connection.accessToken;
        // A missing expiry counts as expired. The new token is saved before the inbox is read, so
        // the next run starts from it even if this import fails.
        if (connection.expiresAt == null || connection.expiresAt.isBefore(OffsetDateTime.now())) {
            JsonNode token = google.refresh(connection.refreshToken);
            String refreshed = token.path("access_token").asText();
            OffsetDateTime expiresAt = OffsetDateTime.now().plusSeconds(token.path("expires_in").asLong(3600));
            QuarkusTransaction.requiringNew().run(() -> {
                MailConnection current = MailConnection.findById(connection.id);
                current.accessToken = refreshed;
                current.expiresAt = expiresAt;
            });
            accessToken = refreshed;
        }
        int imported = 0;
        // Each id is checked and stored separately. A message that fails to parse or store throws
        // out of the loop, which leaves earlier messages committed and lastSyncAt unchanged.
        for (String id : google.inboxMessageIds(accessToken)) {
            boolean known = QuarkusTransaction.requiringNew().call(() -> Email.exists(Email.SOURCE_MAIL, id));
            if (!known) {
                // A Session with empty properties is enough because the message is only parsed
                // from the raw bytes.
                MimeMessage message = new MimeMessage(Session.getInstance(new Properties()),
                        new ByteArrayInputStream(google.rawMessage(accessToken, id)));
                QuarkusTransaction.requiringNew().run(() -> store(id, message));
                imported++;
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        int count = imported;
        QuarkusTransaction.requiringNew().run(() -> {
            MailConnection current = MailConnection.findById(connection.id);
            current.lastSyncAt = OffsetDateTime.now();
            // Logged as the system user with no email id; the details read, for example, "Imported
            // 3 from" followed by the mailbox address.
            audit.log("system", "MAIL_IMPORT", null, "Imported " + count + " from " + current.email);
        });
        return imported;
    }

    /**
     * Builds and creates the email, then adds each attachment, all inside the caller's
     * transaction. Read failures are wrapped in IllegalStateException naming the message id, which
     * makes QuarkusTransaction roll that transaction back.
     */
    private void store(String id, MimeMessage message) {
        try {
            Email email = new Email();
            email.source = Email.SOURCE_MAIL;
            email.externalId = id;
            // Uses only the first From entry, and only when it is an InternetAddress; otherwise
            // both sender fields stay null.
            if (message.getFrom() != null && message.getFrom().length > 0
                    && message.getFrom()[0] instanceof InternetAddress from) {
                email.fromName = from.getPersonal();
                email.fromAddress = from.getAddress();
            }
            email.subject = message.getSubject();
            if (message.getSentDate() != null) {
                // The sent date, when present, is converted in the server's default time zone;
                // without it receivedAt stays null.
                email.receivedAt = message.getSentDate().toInstant().atZone(ZoneId.systemDefault()).toOffsetDateTime();
            }
            String[] texts = new String[2];
            List<Part> files = new ArrayList<>();
            walk(message, texts, files);
            // Plain text wins. HTML is converted only when no plain part was found, and a message
            // with neither gets a null body.
            email.body = texts[0] != null ? texts[0] : htmlToText(texts[1]);
            emails.create(email);
            for (Part file : files) {
                try (InputStream in = file.getInputStream()) {
                    // Keeps only the media type, so "text/plain; charset=UTF-8" is stored as
                    // "text/plain".
                    String contentType = file.getContentType() == null ? null : file.getContentType().split(";")[0].trim();
                    // walk adds only parts with a filename, so decodeText always receives one and
                    // turns encoded-word names into readable text; mail attachments get a null
                    // external id.
                    emails.addAttachment(email, MimeUtility.decodeText(file.getFileName()), contentType,
                            in.readAllBytes(), null);
                }
            }
        } catch (MessagingException | IOException e) {
            throw new IllegalStateException("Message " + id + " could not be read", e);
        }
    }

    /** Collects the first text/plain (texts[0]) and text/html (texts[1]) part and every part with a filename. */
    private static void walk(Part part, String[] texts, List<Part> files) throws MessagingException, IOException {
        // Descends depth first, so "first" means first in document order across nested multiparts.
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                BodyPart child = multipart.getBodyPart(i);
                walk(child, texts, files);
            }
        } else if (part.getFileName() != null) {
            files.add(part);
        } else if (part.isMimeType("text/plain") && texts[0] == null) {
            texts[0] = part.getContent().toString();
        } else if (part.isMimeType("text/html") && texts[1] == null) {
            texts[1] = part.getContent().toString();
        }
    }

    /**
     * Turns HTML into rough plain text. Script and style blocks are removed with their content,
     * and line breaks and closing paragraph or div tags become newlines. All other tags are
     * dropped and six common entities are decoded. &amp; is decoded last, so "&amp;lt;" ends as
     * "&lt;" rather than "<". For example, "<p>a&amp;b</p>" becomes "a&amp;b\n" after the tag
     * steps and "a&b" after decoding and trim. Null input gives null.
     */
    static String htmlToText(String html) {
        if (html == null) {
            return null;
        }
        // The (?is) flags let one block span lines in any letter case, and \\1 ties the closing
        // tag to the opening tag's name.
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>|</p>|</div>", "\n")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&")
                .trim();
    }
}
