/*
 * Holds the rules and queries around emails: loading with 404 on unknown ids, creating with
 * defaults, storing uploaded files as attachments, filling missing due dates, filtered paging, and
 * the JSON shapes the API answers. create, addAttachment and clear change entities without opening
 * a transaction, so their writes rely on the caller's; submit, upload and backfillDueDates are
 * @Transactional and group a creation and its attachments into one unit. detail builds on summary
 * by adding the body and attachment metadata, while publicView answers a smaller, separate set of
 * fields.
 */
package no.angellmoe.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotFoundException;
import no.angellmoe.entity.Attachment;
import no.angellmoe.entity.Email;
import org.jboss.resteasy.reactive.server.multipart.FormValue;

import java.io.IOException;
import java.io.InputStream;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@ApplicationScoped
public class EmailService {

    public static final Set<String> STATUSES = Set.of(Email.NEW, Email.IN_PROGRESS, Email.DONE);

    @Inject
    DueDateService dueDates;

    @Inject
    EntityManager em;

    /** The account-number rule: with spaces and dots taken out, 11 digits. Answers the stored form. */
    public static String normalizeAccountNumber(String value) {
        // Spaces and dots are the only separators removed: "1234 56.78901" becomes "12345678901",
        // while a value with a dash or only 10 digits gives 400, and null is treated as empty and
        // also gives 400.
        String digits = value == null ? "" : value.replace(" ", "").replace(".", "");
        if (!digits.matches("\\d{11}")) {
            throw new BadRequestException("An account number has 11 digits");
        }
        return digits;
    }

    public Email get(UUID id) {
        Email email = Email.findById(id);
        if (email == null) {
            throw new NotFoundException("No email " + id);
        }
        return email;
    }

    public Attachment attachment(UUID emailId, UUID attachmentId) {
        Attachment attachment = Attachment.findById(attachmentId);
        // An attachment that belongs to another email gives the same 404 as a missing one.
        if (attachment == null || !attachment.email.id.equals(emailId)) {
            throw new NotFoundException("No attachment " + attachmentId + " on email " + emailId);
        }
        return attachment;
    }

    /** Clears one of dueDate, kidNumber and accountNumber; answers the email. */
    public Map<String, Object> clear(UUID id, String field) {
        Email email = get(id);
        // Any field name other than dueDate and kidNumber clears accountNumber, and a null field
        // throws NullPointerException from the switch; there is no persist, so the change relies
        // on the caller's transaction.
        switch (field) {
            case "dueDate" -> email.dueDate = null;
            case "kidNumber" -> email.kidNumber = null;
            default -> email.accountNumber = null;
        }
        return detail(email);
    }

    /** Persists a new email, NEW and with its due date by the rule when it has none. */
    public Email create(Email email) {
        // Status is forced to NEW even when the caller set another one.
        email.status = Email.NEW;
        if (email.receivedAt == null) {
            email.receivedAt = OffsetDateTime.now();
        }
        if (email.dueDate == null) {
            // The rule runs only when no due date was given, and it may leave the date null.
            email.dueDate = dueDates.find(email.subject, email.body);
        }
        email.persist();
        return email;
    }

    public Attachment addAttachment(Email email, String filename, String contentType, byte[] data, String externalId) {
        Attachment attachment = new Attachment();
        attachment.email = email;
        attachment.filename = filename;
        attachment.contentType = contentType == null ? "application/octet-stream" : contentType;
        attachment.data = data;
        // size is taken from the byte array, so data must not be null.
        attachment.size = data.length;
        attachment.externalId = externalId;
        attachment.persist();
        return attachment;
    }

    /** Stores each uploaded file as an attachment of the email and answers their metadata. */
    @Transactional
    public List<Map<String, Object>> upload(UUID emailId, List<FormValue> files) throws IOException {
        List<Map<String, Object>> stored = new ArrayList<>();
        // get runs before any file is read, so an unknown email gives 404 with nothing stored.
        for (Attachment attachment : attach(get(emailId), files)) {
            stored.add(metadata(attachment));
        }
        return stored;
    }

    /** Creates the email of the public form with the files as its attachments. */
    @Transactional
    public UUID submit(Email email, List<FormValue> files) throws IOException {
        // create persists the email first so each attachment can reference it; the answer is the
        // id held by that persisted email.
        attach(create(email), files);
        return email.id;
    }

    private List<Attachment> attach(Email email, List<FormValue> files) throws IOException {
        List<Attachment> attachments = new ArrayList<>();
        for (FormValue file : files) {
            // try-with-resources closes each upload's stream even when reading fails; the whole
            // file is read into memory, and a missing Content-Type header leaves addAttachment to
            // fill in its default.
            try (InputStream in = file.getFileItem().getInputStream()) {
                attachments.add(addAttachment(email, file.getFileName(), file.getHeaders().getFirst("Content-Type"),
                        in.readAllBytes(), null));
            }
        }
        return attachments;
    }

    @Transactional
    public int backfillDueDates() {
        int set = 0;
        // Only emails still without a due date are visited; those where the rule finds nothing
        // stay null and are visited again on the next run, and the answer counts only the ones
        // filled.
        for (Email email : Email.<Email>list("dueDate is null")) {
            email.dueDate = dueDates.find(email.subject, email.body);
            if (email.dueDate != null) {
                set++;
            }
        }
        return set;
    }

    public Map<String, Object> list(int page, int pageSize, List<String> statuses, String q, String dateFrom,
            String dateTo, String commentDateFrom, String commentDateTo) {
        // "1 = 1" lets every filter start with " and", whichever filter comes first.
        StringBuilder where = new StringBuilder("1 = 1");
        Map<String, Object> params = new HashMap<>();
        if (statuses != null && !statuses.isEmpty()) {
            where.append(" and e.status in :statuses");
            params.put("statuses", statuses);
        }
        if (q != null && !q.isBlank()) {
            where.append(" and (lower(e.subject) like :q or lower(e.fromName) like :q or lower(e.fromAddress) like :q"
                    + " or lower(e.body) like :q or lower(e.kidNumber) like :q or lower(e.accountNumber) like :q)");
            // The term is trimmed, lowercased and wrapped in %, so "Foo " matches any of the six
            // fields that contain foo in any case.
            params.put("q", "%" + q.trim().toLowerCase() + "%");
        }
        if (dateFrom != null && !dateFrom.isBlank()) {
            where.append(" and e.receivedAt >= :dateFrom");
            params.put("dateFrom", startOfDay(dateFrom, 0));
        }
        if (dateTo != null && !dateTo.isBlank()) {
            where.append(" and e.receivedAt < :dateTo");
            // dateTo is inclusive: it becomes the start of the following day in the server's
            // default zone and is compared with <, so the whole of that day is kept.
            params.put("dateTo", startOfDay(dateTo, 1));
        }
        boolean commentFrom = commentDateFrom != null && !commentDateFrom.isBlank();
        boolean commentTo = commentDateTo != null && !commentDateTo.isBlank();
        if (commentFrom || commentTo) {
            where.append(" and exists (select c.id from Comment c where c.email = e");
            if (commentFrom) {
                where.append(" and c.createdAt >= :commentDateFrom");
                params.put("commentDateFrom", startOfDay(commentDateFrom, 0));
            }
            if (commentTo) {
                where.append(" and c.createdAt < :commentDateTo");
                params.put("commentDateTo", startOfDay(commentDateTo, 1));
            }
            where.append(")");
        }
        TypedQuery<Email> select = em.createQuery(
                "select e from Email e where " + where + " order by e.receivedAt desc, e.createdAt desc", Email.class);
        // The count shares the where clause and parameters, so total matches the filtered set, not
        // just the page.
        TypedQuery<Long> count = em.createQuery("select count(e) from Email e where " + where, Long.class);
        params.forEach(select::setParameter);
        params.forEach(count::setParameter);
        List<Map<String, Object>> items = new ArrayList<>();
        // page is zero-based: page 3 with pageSize 20 skips 60 rows and returns at most 20.
        for (Email email : select.setFirstResult(page * pageSize).setMaxResults(pageSize).getResultList()) {
            items.add(summary(email));
        }
        return Json.obj("items", items, "total", count.getSingleResult(), "page", page, "pageSize", pageSize);
    }

    private static OffsetDateTime startOfDay(String day, int plusDays) {
        try {
            // Anything not in yyyy-MM-dd form gives 400 rather than a server error.
            return LocalDate.parse(day).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
        } catch (DateTimeParseException e) {
            throw new BadRequestException("Not a date (yyyy-MM-dd): " + day);
        }
    }

    public Map<String, Object> summary(Email email) {
        return Json.obj("id", email.id, "subject", email.subject, "fromName", email.fromName, "fromAddress",
                email.fromAddress, "receivedAt", email.receivedAt, "status", email.status, "dueDate", email.dueDate,
                "kidNumber", email.kidNumber, "accountNumber", email.accountNumber, "source", email.source,
                "externalId", email.externalId, "createdAt", email.createdAt);
    }

    public Map<String, Object> detail(Email email) {
        Map<String, Object> detail = summary(email);
        detail.put("body", email.body);
        List<Map<String, Object>> attachments = new ArrayList<>();
        // Attachments are listed oldest first, and only their metadata goes out, never the stored
        // bytes.
        for (Attachment attachment : Attachment.<Attachment>list("email.id = ?1 order by createdAt", email.id)) {
            attachments.add(metadata(attachment));
        }
        detail.put("attachments", attachments);
        return detail;
    }

    public Map<String, Object> metadata(Attachment attachment) {
        return Json.obj("id", attachment.id, "filename", attachment.filename, "contentType", attachment.contentType,
                "size", attachment.size);
    }

    public Map<String, Object> publicView(Email email) {
        // A reduced view: it leaves out the body, the sender, kidNumber and the attachments.
        return Json.obj("id", email.id, "subject", email.subject, "status", email.status, "receivedAt",
                email.receivedAt, "dueDate", email.dueDate, "accountNumber", email.accountNumber);
    }
}
