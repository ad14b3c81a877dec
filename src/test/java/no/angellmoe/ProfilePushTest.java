package no.angellmoe;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import no.angellmoe.entity.Email;
import no.angellmoe.entity.PushSubscription;
import org.junit.jupiter.api.Test;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.UUID;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class ProfilePushTest {

    @Test
    void profileIsMadeFromTheTokenThenEdited() {
        String token = Stubs.token("frank");
        given().auth().oauth2(token).get("/profile").then().statusCode(200).body("userId", equalTo("frank"))
                .body("displayName", equalTo("frank")).body("email", equalTo("frank@example.com"))
                .body("hideSubmitForm", equalTo(false));
        given().auth().oauth2(token).contentType(ContentType.JSON)
                .body("{\"displayName\":\"Frank F.\",\"email\":\"ff@example.com\"}").put("/profile").then()
                .statusCode(200);
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"displayName\":\" \",\"email\":\"x@y\"}")
                .put("/profile").then().statusCode(400);
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"hideSubmitForm\":true}").patch("/profile")
                .then().statusCode(200);
        given().auth().oauth2(token).get("/profile").then().body("displayName", equalTo("Frank F."))
                .body("email", equalTo("ff@example.com")).body("hideSubmitForm", equalTo(true));
    }

    @Test
    void subscriptionsAreSavedOnceAndRemoved() throws Exception {
        String token = Stubs.token("gina");
        String endpoint = "http://localhost:" + Stubs.pushPort + "/push/" + UUID.randomUUID();
        for (int i = 0; i < 2; i++) {
            given().auth().oauth2(token).contentType(ContentType.JSON).body(subscription(endpoint))
                    .post("/profile/push-subscription").then().statusCode(200);
        }
        assertEquals(1L, count(endpoint));
        given().auth().oauth2(token).contentType(ContentType.JSON).body("{\"endpoint\":\"" + endpoint + "\"}")
                .delete("/profile/push-subscription").then().statusCode(204);
        assertEquals(0L, count(endpoint));
        given().auth().oauth2(token).get("/profile/vapid-public-key").then().statusCode(200)
                .body("publicKey", equalTo("BJFyLYPrIGNMAbO_r9gpP0u99XjyExJNp3B-a4_EAl0eXB0S8GspXrrF9PjWdowzCE9ky40cllNz74RRasKUB8w"));
    }

    @Test
    void remindPastDueSendsOneMessagePerSubscriptionAndEmail() throws Exception {
        QuarkusTransaction.requiringNew().run(() -> {
            PushSubscription.deleteAll();
            Email.update("status = ?1 where dueDate < ?2", Email.DONE, LocalDate.now());
        });
        String token = Stubs.token("hank");
        String endpoint = "http://localhost:" + Stubs.pushPort + "/push/" + UUID.randomUUID();
        given().auth().oauth2(token).contentType(ContentType.JSON).body(subscription(endpoint))
                .post("/profile/push-subscription").then().statusCode(200);
        UUID pastDue = EmailResourceTest.email("Overdue", "x", Email.NEW, "2026-01-01T10:00:00+01:00");
        UUID done = EmailResourceTest.email("Paid", "x", Email.DONE, "2026-01-01T10:00:00+01:00");
        QuarkusTransaction.requiringNew().run(() -> {
            Email.<Email>findById(pastDue).dueDate = LocalDate.now().minusDays(3);
            Email.<Email>findById(done).dueDate = LocalDate.now().minusDays(3);
        });
        given().auth().oauth2(token).contentType(ContentType.JSON).post("/emails/remind-past-due").then()
                .statusCode(200).body("pastDue", equalTo(1)).body("sent", equalTo(1));
        given().get(endpoint).then().statusCode(200).body("", hasSize(1))
                .body("[0].contentEncoding", equalTo("aes128gcm"));
    }

    private static long count(String endpoint) {
        return QuarkusTransaction.requiringNew().call(() -> PushSubscription.count("endpoint", endpoint));
    }

    /** A browser's subscription: its P-256 public key and auth secret. */
    private static String subscription(String endpoint) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        copy(key.getW().getAffineX(), point, 1);
        copy(key.getW().getAffineY(), point, 33);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return "{\"endpoint\":\"" + endpoint + "\",\"p256dh\":\"" + encoder.encodeToString(point) + "\",\"auth\":\""
                + encoder.encodeToString(UUID.randomUUID().toString().substring(0, 16).getBytes()) + "\"}";
    }

    private static void copy(BigInteger value, byte[] to, int at) {
        byte[] bytes = value.toByteArray();
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, to, at + 32 - length, length);
    }
}
