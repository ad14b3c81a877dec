/*
 * REST endpoints for emails: listing and detail views, edits of the due date, KID number, account
 * number and status, attachment upload, download and delete, and two bulk actions. Each change is
 * audited under the caller's email claim, with the email id when one applies and a short text
 * describing the change. EmailService does the loading, listing, normalization and attachment
 * storage. This class parses requests, sets simple fields on the loaded entity and shapes
 * responses through EmailService.detail.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.entity.Attachment;
import no.angellmoe.entity.Email;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.EmailService;
import no.angellmoe.service.Json;
import no.angellmoe.service.WebPushService;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Path("/emails")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class EmailResource {

    @Inject
    EmailService emails;

    @Inject
    AuditService audit;

    @Inject
    WebPushService push;

    @Inject
    JsonWebToken jwt;

    /**
     * A field left null is not changed, so this request cannot clear a value; the DELETE endpoints
     * below do that.
     */
    public static class EmailPatchRequest {
        public LocalDate dueDate;
        public String kidNumber;
        public String accountNumber;
    }

    public static class StatusUpdateRequest {
        public String status;
    }

    @POST
    @Path("/backfill-due-dates")
    @Operation(summary = "Sets the due date of every email that has none, by the due-date rule")
    public Response backfillDueDates() {
        // The audit entry carries no email id, only the count, for example "Due dates set: 3".
        int updated = emails.backfillDueDates();
        audit.log(jwt.getClaim("email"), "BACKFILL", null, "Due dates set: " + updated);
        return Response.ok(Json.obj("updated", updated)).build();
    }

    @POST
    @Path("/remind-past-due")
    @Operation(summary = "Sends a push reminder of every past-due email that is not done")
    public Response remindPastDue() {
        Map<String, Object> result = push.remindPastDue();
        // Reads the pastDue and sent counts from the service's result map; a missing key appears
        // as null in the text.
        audit.log(jwt.getClaim("email"), "REMIND", null, "Past due: " + result.get("pastDue") + ", sent: "
                + result.get("sent"));
        return Response.ok(result).build();
    }

    @POST
    @Path("/{emailId}/attachments")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Operation(summary = "Adds the files of the multipart field 'files' as attachments")
    public Response uploadAttachments(@PathParam("emailId") UUID emailId, MultipartFormDataInput input)
            throws IOException {
        // Only file parts of the 'files' field count, so a plain text value under that name still
        // leads to the 400 below.
        List<FormValue> files = extractFiles(input.getValues(), "files");
        if (files.isEmpty()) {
            throw new BadRequestException("No file in the field 'files'");
        }
        List<Map<String, Object>> stored = emails.upload(emailId, files);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> attachment : stored) {
            names.add((String) attachment.get("filename"));
        }
        // The stored filenames are joined with commas, for example "a.pdf, b.png"; an empty list
        // gives an empty string.
        audit.log(jwt.getClaim("email"), "ATTACHMENT_ADDED", emailId,
                names.stream().reduce((a, b) -> a + ", " + b).orElse(""));
        return Response.ok(stored).build();
    }

    @DELETE
    @Path("/{id}/account-number")
    @Transactional
    @Operation(summary = "Clears the account number")
    public Response clearAccountNumber(@PathParam("id") UUID id) {
        // The three clear endpoints differ only in the field name handed to EmailService.clear and
        // written to the log.
        Map<String, Object> cleared = emails.clear(id, "accountNumber");
        audit.log(jwt.getClaim("email"), "CLEAR", id, "accountNumber");
        return Response.ok(cleared).build();
    }

    @DELETE
    @Path("/{id}/due-date")
    @Transactional
    @Operation(summary = "Clears the due date")
    public Response clearDueDate(@PathParam("id") UUID id) {
        Map<String, Object> cleared = emails.clear(id, "dueDate");
        audit.log(jwt.getClaim("email"), "CLEAR", id, "dueDate");
        return Response.ok(cleared).build();
    }

    @DELETE
    @Path("/{id}/kid-number")
    @Transactional
    @Operation(summary = "Clears the KID number")
    public Response clearKidNumber(@PathParam("id") UUID id) {
        Map<String, Object> cleared = emails.clear(id, "kidNumber");
        audit.log(jwt.getClaim("email"), "CLEAR", id, "kidNumber");
        return Response.ok(cleared).build();
    }

    @DELETE
    @Path("/{emailId}/attachments/{attachmentId}")
    @Transactional
    @Operation(summary = "Deletes an attachment")
    public Response deleteAttachment(@PathParam("emailId") UUID emailId, @PathParam("attachmentId") UUID attachmentId)
            throws IOException {
        Attachment attachment = emails.attachment(emailId, attachmentId);
        // The filename is read after delete for the audit entry; the loaded object still holds it.
        attachment.delete();
        audit.log(jwt.getClaim("email"), "ATTACHMENT_DELETED", emailId, attachment.filename);
        return Response.noContent().build();
    }

    @GET
    @Path("/{emailId}/attachments/{attachmentId}")
    @Produces("*/*")
    @Transactional
    @Operation(summary = "Downloads an attachment")
    public Response getAttachment(@PathParam("emailId") UUID emailId, @PathParam("attachmentId") UUID attachmentId)
            throws IOException {
        Attachment attachment = emails.attachment(emailId, attachmentId);
        return Response.ok(attachment.data, attachment.contentType)
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\""
                        + attachment.filename.replace("\"", "") + "\"")
                .build();
    }

    @GET
    @Path("/{id}")
    @Transactional
    @Operation(summary = "One email with its body and attachments")
    public Response getEmail(@PathParam("id") UUID id) {
        return Response.ok(emails.detail(emails.get(id))).build();
    }

    @GET
    @Transactional
    @Operation(summary = "Lists the emails, newest first, with filters and paging")
    public Response listEmails(@QueryParam("page") @DefaultValue("0") int page,
            @QueryParam("pageSize") @DefaultValue("20") int pageSize,
            @QueryParam("status") List<String> statuses,
            @QueryParam("q") String search,
            @QueryParam("dateFrom") String dateFromStr,
            @QueryParam("dateTo") String dateToStr,
            @QueryParam("commentDateFrom") String commentDateFromStr,
            @QueryParam("commentDateTo") String commentDateToStr) {
        // Repeated status parameters arrive as one list, so ?status=NEW&status=DONE gives [NEW,
        // DONE]. The four date strings are passed on unparsed.
        return Response.ok(emails.list(page, pageSize, statuses, search, dateFromStr, dateToStr, commentDateFromStr,
                commentDateToStr)).build();
    }

    @PATCH
    @Path("/{id}")
    @Transactional
    @Operation(summary = "Replaces the due date, KID number and account number that the body holds")
    public Response patchEmail(@PathParam("id") UUID id, EmailPatchRequest body) {
        Email email = emails.get(id);
        // Each field is set only when the body provides it.
        if (body.dueDate != null) {
            email.dueDate = body.dueDate;
        }
        if (body.kidNumber != null) {
            email.kidNumber = body.kidNumber;
        }
        if (body.accountNumber != null) {
            // The account number is stored in the form EmailService.normalizeAccountNumber
            // returns, not as typed.
            email.accountNumber = EmailService.normalizeAccountNumber(body.accountNumber);
        }
        // The audit text shows all three values after the change, including any the request left
        // alone.
        audit.log(jwt.getClaim("email"), "EDIT", id, "dueDate=" + email.dueDate + ", kidNumber=" + email.kidNumber
                + ", accountNumber=" + email.accountNumber);
        return Response.ok(emails.detail(email)).build();
    }

    @PATCH
    @Path("/{id}/status")
    @Transactional
    @Operation(summary = "Sets the status: NEW, IN_PROGRESS or DONE")
    public Response updateStatus(@PathParam("id") UUID id, StatusUpdateRequest body) {
        // The status is checked against EmailService.STATUSES before the email is loaded.
        if (body == null || !EmailService.STATUSES.contains(body.status)) {
            throw new BadRequestException("The status is NEW, IN_PROGRESS or DONE");
        }
        Email email = emails.get(id);
        // Logged before the assignment, so the text holds both the old and the new status, for
        // example "NEW -> DONE".
        audit.log(jwt.getClaim("email"), "STATUS", id, email.status + " -> " + body.status);
        // The change to the loaded entity is written when the transaction commits.
        email.status = body.status;
        return Response.ok(emails.detail(email)).build();
    }

    private List<FormValue> extractFiles(Map<String, Collection<FormValue>> values, String field) {
        List<FormValue> files = new ArrayList<>();
        // A missing field gives an empty list, which the caller turns into a 400.
        for (FormValue value : values.getOrDefault(field, List.of())) {
            if (value.isFileItem()) {
                files.add(value);
            }
        }
        return files;
    }
}
