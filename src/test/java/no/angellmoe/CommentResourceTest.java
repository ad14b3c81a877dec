/*
 * Tests the comment endpoints under /emails/{id}/comments over HTTP, using emails created directly
 * by EmailResourceTest.email. The tests cover the create, list, edit and delete cycle with its
 * audit entry, author naming from the caller's profile, and the rejections. Those rejections cover
 * blank bodies, unknown emails and comments addressed through another email.
 */
package no.angellmoe;

import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import no.angellmoe.entity.Email;
import org.junit.jupiter.api.Test;

import java.util.UUID;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class CommentResourceTest {

    @Test
    void addListEditAndDeleteComments() {
        String token = Stubs.token("carol");
        UUID id = EmailResourceTest.email("Comments", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        String comments = "/emails/" + id + "/comments";
        // The author comes out as the token's name, which a newly created profile takes as its
        // display name.
        String first = given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"First\"}")
                .post(comments).then().statusCode(201).body("author", equalTo("carol")).extract().path("id");
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"Second\"}").post(comments).then()
                .statusCode(201);
        // Comments are listed in creation order, oldest first.
        given().auth().oauth2(token).get(comments).then().statusCode(200).body("body", contains("First", "Second"));
        // PATCH replaces the body and sets updatedAt.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"First, edited\"}")
                .patch(comments + "/" + first).then().statusCode(200).body("body", equalTo("First, edited"))
                .body("updatedAt", notNullValue());
        given().auth().oauth2(token).delete(comments + "/" + first).then().statusCode(204);
        given().auth().oauth2(token).get(comments).then().body("body", contains("Second"));
        // The newest COMMENT_DELETED entry is this deletion, and it carries the email id and the
        // caller's email.
        given().auth().oauth2(token).queryParam("action", "COMMENT_DELETED").get("/audit-log").then()
                .body("items[0].emailId", equalTo(id.toString())).body("items[0].user", equalTo("carol@example.com"));
    }

    @Test
    void authorIsTheProfilesDisplayName() {
        String token = Stubs.token("dave");
        // Setting the display name through PUT /profile first makes later comments carry it
        // instead of the token's name.
        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body("{\"displayName\":\"Dave D.\",\"email\":\"dave@example.com\"}").put("/profile").then()
                .statusCode(200);
        UUID id = EmailResourceTest.email("Named", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"Hi\"}")
                .post("/emails/" + id + "/comments").then().statusCode(201).body("author", equalTo("Dave D."));
    }

    @Test
    void blankBodiesUnknownEmailsAndOtherEmailsComments() {
        String token = Stubs.token("carol");
        UUID id = EmailResourceTest.email("Rules", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        UUID other = EmailResourceTest.email("Rules 2", "x", Email.NEW, "2026-05-01T10:00:00+02:00");
        // A body of only spaces counts as blank and gets 400.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"  \"}")
                .post("/emails/" + id + "/comments").then().statusCode(400);
        // A random id names no email, so the post fails with 404 and no comment is made.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"x\"}")
                .post("/emails/" + UUID.randomUUID() + "/comments").then().statusCode(404);
        String commentId = given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"mine\"}")
                .post("/emails/" + id + "/comments").then().extract().path("id");
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"\"}")
                .patch("/emails/" + id + "/comments/" + commentId).then().statusCode(400);
        // The comment exists but belongs to another email, so both edit and delete through that
        // email answer 404.
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"body\":\"moved\"}")
                .patch("/emails/" + other + "/comments/" + commentId).then().statusCode(404);
        given().auth().oauth2(token).delete("/emails/" + other + "/comments/" + commentId).then().statusCode(404);
        // Only the one valid comment remains and its body is unchanged, so none of the refused
        // requests changed anything.
        given().auth().oauth2(token).get("/emails/" + id + "/comments").then().body("", hasSize(1))
                .body("[0].body", equalTo("mine"));
    }
}
