/*
 * Endpoints under /public, with no role annotation, accept the public submit form and show or
 * amend one email by its id. submit reads the multipart fields, builds an Email marked as public,
 * and passes it with its file parts to EmailService.submit, which stores both in one transaction;
 * the audit entry is then written in a separate transaction of its own. The other two endpoints
 * load the email through EmailService.get, so an unknown id becomes 404, and they answer only
 * publicView's reduced set of fields.
 */
package no.angellmoe.resource;

import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.entity.Email;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.EmailService;
import no.angellmoe.service.Json;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Path("/public")
public class PublicEmailResource {

    @Inject
    EmailService emails;

    @Inject
    AuditService audit;

    public static class AccountNumberRequest {
        public String accountNumber;
    }

    @POST
    @Path("/submit")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "Submits an email from the public form")
    public Response submit(MultipartFormDataInput input) throws IOException {
        // Each field name maps to every part sent under it; text picks the first usable one.
        Map<String, Collection<FormValue>> values = input.getValues();
        String subject = text(values, "subject");
        String from = text(values, "email");
        // Checked after trimming, so a whitespace-only subject or email also gives 400 before
        // anything is stored.
        if (subject == null || from == null) {
            throw new BadRequestException("subject and email are needed");
        }
        Email email = new Email();
        email.source = Email.SOURCE_PUBLIC;
        email.subject = subject;
        email.fromAddress = from;
        email.fromName = text(values, "name");
        email.body = text(values, "description");
        String accountNumber = text(values, "accountNumber");
        // An omitted or blank accountNumber stays null; a given one must normalize to 11 digits,
        // or the whole submission fails with 400 before any row is written.
        email.accountNumber = accountNumber == null ? null : EmailService.normalizeAccountNumber(accountNumber);
        List<FormValue> files = new ArrayList<>();
        // Only real file parts under "files" become attachments; plain text values sent under that
        // name are dropped.
        for (FormValue value : values.getOrDefault("files", List.of())) {
            if (value.isFileItem()) {
                files.add(value);
            }
        }
        UUID id = emails.submit(email, files);
        audit.log("public", "SUBMIT", id, subject);
        return Response.ok(Json.obj("id", id)).build();
    }

    @GET
    @Path("/e/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(summary = "The public view of one email")
    public Response getPublicEmail(@PathParam("id") UUID id) {
        return Response.ok(emails.publicView(emails.get(id))).build();
    }

    @PATCH
    @Path("/e/{id}/account-number")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Transactional
    @Operation(summary = "Sets the account number of one email")
    public Response setAccountNumber(@PathParam("id") UUID id, AccountNumberRequest body) {
        Email email = emails.get(id);
        // A missing body or accountNumber normalizes as empty and fails with 400, so this endpoint
        // cannot clear the number.
        email.accountNumber = EmailService.normalizeAccountNumber(body == null ? null : body.accountNumber);
        // Joins this method's transaction, so the new number and its audit entry, which holds the
        // stored 11-digit form, commit together.
        audit.log("public", "ACCOUNT_NUMBER", id, email.accountNumber);
        return Response.ok(emails.publicView(email)).build();
    }

    /**
     * Answers the first non-file value of the field that is not blank, trimmed, e.g. "  Invoice "
     * gives "Invoice"; null when the field is absent or holds only blank or file parts.
     */
    private static String text(Map<String, Collection<FormValue>> values, String field) {
        for (FormValue value : values.getOrDefault(field, List.of())) {
            if (!value.isFileItem() && value.getValue() != null && !value.getValue().isBlank()) {
                return value.getValue().trim();
            }
        }
        return null;
    }
}
