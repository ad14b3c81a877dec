package no.angellmoe;

import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class PublicEmailResourceTest {

    static String submit(String subject, String description) {
        return given().multiPart("name", "Pia Public").multiPart("email", "pia@example.com")
                .multiPart("subject", subject).multiPart("description", description)
                .post("/public/submit").then().statusCode(200).extract().path("id");
    }

    @Test
    void submissionWithTwoFilesIsReadBack() {
        String id = given().multiPart("name", "Pia Public").multiPart("email", "pia@example.com")
                .multiPart("subject", "Regning").multiPart("description", "Betalingsfrist 2026-09-30")
                .multiPart("accountNumber", "1234 56 78903")
                .multiPart("files", "a.txt", "alpha".getBytes(StandardCharsets.UTF_8), "text/plain")
                .multiPart("files", "b.txt", "beta!".getBytes(StandardCharsets.UTF_8), "text/plain")
                .post("/public/submit").then().statusCode(200).extract().path("id");
        given().auth().oauth2(Stubs.token("erin")).get("/emails/" + id).then().statusCode(200)
                .body("source", equalTo("PUBLIC")).body("status", equalTo("NEW"))
                .body("fromName", equalTo("Pia Public")).body("fromAddress", equalTo("pia@example.com"))
                .body("body", equalTo("Betalingsfrist 2026-09-30")).body("dueDate", equalTo("2026-09-30"))
                .body("accountNumber", equalTo("12345678903"))
                .body("attachments.filename", containsInAnyOrder("a.txt", "b.txt"))
                .body("attachments.size", containsInAnyOrder(5, 5));
        given().get("/public/e/" + id).then().statusCode(200).body("subject", equalTo("Regning"))
                .body("dueDate", equalTo("2026-09-30")).body("body", nullValue());
        given().auth().oauth2(Stubs.token("erin")).queryParam("action", "SUBMIT").queryParam("user", "public")
                .get("/audit-log").then().body("items[0].emailId", equalTo(id));
    }

    @Test
    void submissionNeedsSubjectAndEmail() {
        given().multiPart("name", "x").multiPart("email", "x@example.com").multiPart("subject", " ")
                .post("/public/submit").then().statusCode(400);
        given().multiPart("subject", "Hi").post("/public/submit").then().statusCode(400);
    }

    @Test
    void accountNumberRule() {
        String id = submit("Konto", "x");
        given().contentType(ContentType.JSON).body("{\"accountNumber\":\"1234.56.78903\"}")
                .patch("/public/e/" + id + "/account-number").then().statusCode(200)
                .body("accountNumber", equalTo("12345678903"));
        for (String wrong : new String[] {"1234.56.7890", "1234 56 789031", "1234-56-78903", "abcdefghijk", ""}) {
            given().contentType(ContentType.JSON).body("{\"accountNumber\":\"" + wrong + "\"}")
                    .patch("/public/e/" + id + "/account-number").then().statusCode(400);
        }
        given().multiPart("email", "x@example.com").multiPart("subject", "Konto 2").multiPart("accountNumber", "12")
                .post("/public/submit").then().statusCode(400);
        given().get("/public/e/" + id).then().body("accountNumber", equalTo("12345678903"));
    }

    @Test
    void unknownIdAnswers404() {
        given().get("/public/e/" + UUID.randomUUID()).then().statusCode(404);
        given().contentType(ContentType.JSON).body("{\"accountNumber\":\"12345678903\"}")
                .patch("/public/e/" + UUID.randomUUID() + "/account-number").then().statusCode(404);
    }
}
