package no.angellmoe;

import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class JiraMigrationTest {

    @Test
    void migrateAgainAndRebackup() throws Exception {
        String token = Stubs.token("jack");
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/admin/migrate/jira/DEMO").then()
                .statusCode(200).body("projectKey", equalTo("DEMO")).body("imported", equalTo(3))
                .body("skipped", equalTo(0));
        List<String> ids = given().auth().oauth2(token).queryParam("q", "@").queryParam("dateFrom", "2026-01-10")
                .queryParam("dateTo", "2026-01-13").get("/emails").then()
                .body("items.externalId", contains("DEMO-3", "DEMO-2", "DEMO-1"))
                .body("items.status", contains("DONE", "IN_PROGRESS", "NEW"))
                .body("items.dueDate", contains(null, "2026-02-20", "2026-03-15"))
                .body("items.source", contains("JIRA", "JIRA", "JIRA"))
                .extract().path("items.id");
        given().auth().oauth2(token).get("/emails/" + ids.get(2)).then().body("fromName", equalTo("Ada Acme"))
                .body("attachments.filename", contains("invoice.txt")).body("attachments.size", contains(13));
        given().auth().oauth2(token).get("/emails/" + ids.get(2) + "/comments").then()
                .body("author", contains("Bob")).body("body", contains("Checked"));

        given().auth().oauth2(token).contentType(ContentType.JSON).post("/admin/migrate/jira/DEMO").then()
                .statusCode(200).body("imported", equalTo(0)).body("skipped", equalTo(3));

        Path issue = Stubs.jiraFolder.resolve("DEMO/DEMO-2.json");
        Files.writeString(issue, Files.readString(issue)
                .replace("\"comments\":[]", "\"comments\":[{\"id\":\"20002\",\"author\":{\"displayName\":\"Dina\"},"
                        + "\"body\":\"Late\",\"created\":\"2026-01-14T09:00:00.000+0100\"}]")
                .replace("\"attachment\":[]", "\"attachment\":[{\"id\":\"10001\",\"filename\":\"copy.txt\","
                        + "\"mimeType\":\"text/plain\",\"content\":\"${base}/secure/attachment/10001/copy.txt\"}]"));
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/admin/migrate/jira/rebackup").then()
                .statusCode(200).body("emails", equalTo(3)).body("commentsAdded", equalTo(1))
                .body("attachmentsAdded", equalTo(1));
        given().auth().oauth2(token).get("/emails/" + ids.get(1)).then().body("attachments", hasSize(1));
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/admin/migrate/jira/rebackup").then()
                .body("commentsAdded", equalTo(0)).body("attachmentsAdded", equalTo(0));
        given().auth().oauth2(token).queryParam("action", "JIRA_REBACKUP").get("/audit-log").then()
                .body("total", equalTo(2));
    }

    @Test
    void unknownProjectAnswers502WithJirasMessage() {
        given().auth().oauth2(Stubs.token("jack")).contentType(ContentType.JSON).post("/admin/migrate/jira/NOPE")
                .then().statusCode(502).body("error", containsString("'NOPE' does not exist"));
    }
}
