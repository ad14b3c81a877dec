/*
 * Tests the email endpoints over HTTP as one signed-in user. The tests cover browsing with filters
 * and paging, viewing and partial editing of payment fields, status changes, attachment upload and
 * download, and the due-date backfill. Rows are inserted directly through the email helper, which
 * CommentResourceTest also uses. Because the database is shared between tests, each test works
 * with its own rows and checks results that other rows cannot change.
 */
package no.angellmoe;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import no.angellmoe.entity.Comment;
import no.angellmoe.entity.Email;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.UUID;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class EmailResourceTest {

    private String token;

    @BeforeEach
    void signIn() {
        // Gets a fresh token before each test; the same user's email appears in the audit filter
        // of viewEditAndClear.
        token = Stubs.token("erin");
    }

    /**
     * Persists a mail-sourced email in its own committed transaction and answers its id, so the
     * HTTP calls that follow can see it.
     */
    static UUID email(String subject, String body, String status, String receivedAt) {
        return QuarkusTransaction.requiringNew().call(() -> {
            Email email = new Email();
            email.subject = subject;
            email.body = body;
            email.status = status;
            email.source = Email.SOURCE_MAIL;
            email.fromAddress = "sender@example.com";
            email.receivedAt = OffsetDateTime.parse(receivedAt);
            email.persist();
            return email.id;
        });
    }

    @Test
    void browseCombinesStatusTextDayAndCommentFilters() {
        // A random 8-character tag makes the text filter see only this test's four rows, whatever
        // else the shared database holds.
        String tag = UUID.randomUUID().toString().substring(0, 8);
        UUID older = email("Browse " + tag + " a", "x", Email.NEW, "2026-05-01T23:30:00+02:00");
        UUID newer = email("Browse " + tag + " b", "x", Email.DONE, "2026-05-03T08:00:00+02:00");
        email("Browse " + tag + " c", "x", Email.IN_PROGRESS, "2026-05-04T08:00:00+02:00");
        // The tag appears here only in the body and in upper case, so its match under q shows that
        // text search covers the body and ignores case.
        email("Other", "mentions " + tag.toUpperCase(), Email.NEW, "2026-04-01T08:00:00+02:00");
        QuarkusTransaction.requiringNew().run(() -> {
            Comment comment = new Comment();
            comment.email = Email.findById(newer);
            comment.body = "seen";
            comment.createdAt = OffsetDateTime.parse("2026-06-10T12:00:00+02:00");
            comment.persist();
        });
        // Two status values combine as either-or, and the day range includes both ends, even for
        // the first email late in the evening of its day. Results are listed newest first.
        given().auth().oauth2(token).queryParam("q", tag).queryParam("status", "NEW").queryParam("status", "DONE")
                .queryParam("dateFrom", "2026-05-01").queryParam("dateTo", "2026-05-03").get("/emails").then()
                .statusCode(200).body("total", equalTo(2)).body("items.id", contains(newer.toString(), older.toString()));
        // Only the email whose comment falls on the given day matches.
        given().auth().oauth2(token).queryParam("q", tag).queryParam("commentDateFrom", "2026-06-10")
                .queryParam("commentDateTo", "2026-06-10").get("/emails").then()
                .body("total", equalTo(1)).body("items[0].id", equalTo(newer.toString()));
        // Paging keeps the total at all four tagged rows while returning one item.
        given().auth().oauth2(token).queryParam("q", tag).queryParam("pageSize", 1).queryParam("page", 1)
                .get("/emails").then().body("total", equalTo(4)).body("items", hasSize(1));
        // Dates must be ISO; another layout or an impossible month answers 400.
        given().auth().oauth2(token).queryParam("dateFrom", "01.05.2026").get("/emails").then().statusCode(400);
        given().auth().oauth2(token).queryParam("commentDateTo", "2026-13-01").get("/emails").then().statusCode(400);
    }

    @Test
    void viewEditAndClear() {
        UUID id = email("Edit me", "body text", Email.NEW, "2026-05-01T10:00:00+02:00");
        given().auth().oauth2(token).get("/emails/" + id).then().statusCode(200)
                .body("body", equalTo("body text")).body("attachments", hasSize(0));
        given().auth().oauth2(token).get("/emails/" + UUID.randomUUID()).then().statusCode(404);
        // The account number is stored with its dots removed, leaving eleven digits.
        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body("{\"dueDate\":\"2026-07-01\",\"kidNumber\":\"123456\",\"accountNumber\":\"1234.56.78903\"}")
                .patch("/emails/" + id).then().statusCode(200).body("dueDate", equalTo("2026-07-01"))
                .body("kidNumber", equalTo("123456")).body("accountNumber", equalTo("12345678903"));
        // Fields absent from a PATCH keep their values.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"kidNumber\":\"999\"}")
                .patch("/emails/" + id).then().statusCode(200).body("kidNumber", equalTo("999"))
                .body("dueDate", equalTo("2026-07-01")).body("accountNumber", equalTo("12345678903"));
        // An account number of four digits is refused with 400.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"accountNumber\":\"1234\"}")
                .patch("/emails/" + id).then().statusCode(400);
        // Each DELETE clears one field and leaves the others.
        given().auth().oauth2(token).delete("/emails/" + id + "/due-date").then().statusCode(200)
                .body("dueDate", nullValue()).body("kidNumber", equalTo("999"));
        given().auth().oauth2(token).delete("/emails/" + id + "/kid-number").then().body("kidNumber", nullValue());
        given().auth().oauth2(token).delete("/emails/" + id + "/account-number").then()
                .body("accountNumber", nullValue());
        // The newest CLEAR entry by this user names the last field cleared.
        given().auth().oauth2(token).queryParam("action", "CLEAR").queryParam("user", "erin@example.com")
                .get("/audit-log").then().body("items[0].emailId", equalTo(id.toString()))
                .body("items[0].details", equalTo("accountNumber"));
    }

    @Test
    void statusTakesOnlyTheThreeValues() {
        UUID id = email("Status", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"status\":\"IN_PROGRESS\"}")
                .patch("/emails/" + id + "/status").then().statusCode(200).body("status", equalTo("IN_PROGRESS"));
        // Any value outside NEW, IN_PROGRESS and DONE answers 400, and an unknown email answers
        // 404.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"status\":\"ARCHIVED\"}")
                .patch("/emails/" + id + "/status").then().statusCode(400);
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"status\":\"DONE\"}")
                .patch("/emails/" + UUID.randomUUID() + "/status").then().statusCode(404);
    }

    @Test
    void attachmentsUploadDownloadAndDelete() {
        UUID id = email("Files", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        UUID other = email("Other files", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        // Both parts use the field name files; sizes are byte counts, 5 for the text and 3 for the
        // binary.
        String attachmentId = given().auth().oauth2(token)
                .multiPart("files", "note.txt", "hello".getBytes(StandardCharsets.UTF_8), "text/plain")
                .multiPart("files", "data.bin", new byte[] {1, 2, 3}, "application/octet-stream")
                .post("/emails/" + id + "/attachments").then().statusCode(200).body("filename", contains("note.txt", "data.bin"))
                .body("size", contains(5, 3)).extract().path("[0].id");
        // A request with no files part answers 400.
        given().auth().oauth2(token).multiPart("other", "text").post("/emails/" + id + "/attachments").then()
                .statusCode(400);
        byte[] content = given().auth().oauth2(token).get("/emails/" + id + "/attachments/" + attachmentId).then()
                .statusCode(200).contentType(containsString("text/plain"))
                .header("Content-Disposition", containsString("note.txt")).extract().asByteArray();
        assertEquals("hello", new String(content, StandardCharsets.UTF_8));
        // An attachment is reachable only through its own email, so the other email's paths answer
        // 404.
        given().auth().oauth2(token).get("/emails/" + other + "/attachments/" + attachmentId).then().statusCode(404);
        given().auth().oauth2(token).delete("/emails/" + other + "/attachments/" + attachmentId).then().statusCode(404);
        given().auth().oauth2(token).delete("/emails/" + id + "/attachments/" + attachmentId).then().statusCode(204);
        given().auth().oauth2(token).get("/emails/" + id).then().body("attachments.filename", contains("data.bin"));
    }

    @Test
    void backfillSetsTheDueDatesThatTheRuleFinds() {
        UUID found = email("Faktura", "Forfallsdato: 01.08.2026", Email.NEW, "2026-05-01T10:00:00+02:00");
        UUID none = email("Hei", "Ingen dato", Email.NEW, "2026-05-01T10:00:00+02:00");
        // The first run must date the email whose body has a keyword followed by a date, and leave
        // the one without a date alone.
        int updated = given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/backfill-due-dates").then().statusCode(200)
                .extract().path("updated");
        given().auth().oauth2(token).get("/emails/" + found).then().body("dueDate", equalTo("2026-08-01"));
        given().auth().oauth2(token).get("/emails/" + none).then().body("dueDate", nullValue());
        // A second run updates nothing, so rows already dated and rows the rule cannot date are
        // not counted again.
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/backfill-due-dates").then().body("updated", equalTo(0));
        // The check is at least one rather than exactly one, since rows from other tests may also
        // gain due dates in the same run.
        assertTrue(updated >= 1);
    }
}
