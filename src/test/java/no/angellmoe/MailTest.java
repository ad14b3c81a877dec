package no.angellmoe;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import jakarta.inject.Inject;
import no.angellmoe.entity.MailConnection;
import no.angellmoe.service.MailService;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.time.OffsetDateTime;
import java.util.List;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class MailTest {

    @Inject
    MailService mail;

    @Test
    void callbackWithAnErrorOrNoCodeFails() {
        given().queryParam("error", "access_denied <b>").get("/oauth2/callback").then().statusCode(200)
                .contentType(containsString("text/html")).body(containsString("success: false"))
                .body(containsString("access_denied &lt;b&gt;")).body(containsString("\"access_denied \\u003cb\\u003e\""));
        given().get("/oauth2/callback").then().statusCode(200).body(containsString("success: false"));
        given().queryParam("code", "not-issued").get("/oauth2/callback").then().statusCode(200)
                .body(containsString("success: false"));
    }

    @Test
    void connectImportAndDisconnect() throws Exception {
        String token = Stubs.token("ivy");
        String authUrl = given().auth().oauth2(token).get("/settings/mail/auth-url").then().statusCode(200)
                .body("url", startsWith("http://localhost:" + Stubs.googlePort + "/o/oauth2/v2/auth?"))
                .body("url", containsString("access_type=offline")).body("url", containsString("prompt=consent"))
                .extract().path("url");
        String location = given().urlEncodingEnabled(false).redirects().follow(false).get(authUrl).then().statusCode(302).extract()
                .header("Location");
        URI callback = URI.create(location);
        assertEquals("/oauth2/callback", callback.getPath());
        given().get("/oauth2/callback?" + callback.getRawQuery()).then().statusCode(200)
                .body(containsString("success: true")).body(containsString("inbox@example.com"));
        given().auth().oauth2(token).get("/settings/mail").then().body("connected", equalTo(true))
                .body("email", equalTo("inbox@example.com")).body("lastSyncAt", nullValue());

        assertEquals(2, mail.importMail());
        String expired = QuarkusTransaction.requiringNew().call(() -> {
            MailConnection connection = MailConnection.current();
            connection.expiresAt = OffsetDateTime.now().minusMinutes(1);
            return connection.accessToken;
        });
        assertEquals(0, mail.importMail());
        assertNotEquals(expired, QuarkusTransaction.requiringNew().call(() -> MailConnection.current().accessToken));
        given().auth().oauth2(token).get("/settings/mail").then().body("lastSyncAt", notNullValue());
        List<String> ids = given().auth().oauth2(token).queryParam("q", "Faktura 100").get("/emails").then()
                .body("total", equalTo(2)).body("items[0].subject", equalTo("Faktura 1002"))
                .body("items[0].fromName", equalTo("Per Hansen")).body("items[0].source", equalTo("MAIL"))
                .body("items[0].externalId", equalTo("msg-2")).body("items[0].dueDate", equalTo("2026-02-01"))
                .body("items[1].fromAddress", equalTo("nora@example.com")).body("items[1].dueDate", nullValue())
                .extract().path("items.id");
        given().auth().oauth2(token).get("/emails/" + ids.get(0)).then().body("body", equalTo("Betalingsfrist: 2026-02-01"))
                .body("attachments", hasSize(1)).body("attachments[0].filename", equalTo("faktura-1002.pdf"))
                .body("attachments[0].contentType", equalTo("application/pdf"));
        given().auth().oauth2(token).get("/emails/" + ids.get(1)).then().body("body", startsWith("Hei, her er fakturaen."))
                .body("attachments", hasSize(0));

        given().auth().oauth2(token).contentType(ContentType.JSON).delete("/settings/mail").then().statusCode(204);
        given().auth().oauth2(token).get("/settings/mail").then().body("connected", equalTo(false));
        assertEquals(0, mail.importMail());
    }
}
