/*
 * Checks sign-in and audit-log behaviour over HTTP against the Stubs test resource, which issues
 * the bearer tokens. The tests read /auth/me with and without a token and confirm that /audit-log
 * refuses missing or malformed tokens. They also write entries through AuditService directly, then
 * assert the endpoint's action and user filters and its paging.
 */
package no.angellmoe;

import io.quarkus.test.common.TestResourceScope;
import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import no.angellmoe.service.AuditService;
import org.junit.jupiter.api.Test;

import jakarta.inject.Inject;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;

@QuarkusTest
@WithTestResource(value = Stubs.class, scope = TestResourceScope.MATCHING_RESOURCES)
class AuthAuditTest {

    @Inject
    AuditService audit;

    @Test
    void meAnswersTheTokensUserAndAnonymousWithout() {
        // The subject, name and email are expected to match the claims of the token that Stubs
        // issued for that user.
        given().auth().oauth2(Stubs.token("alice")).get("/auth/me").then().statusCode(200)
                .body("authenticated", equalTo(true)).body("subject", equalTo("alice"))
                .body("name", equalTo("alice")).body("email", equalTo("alice@example.com"));
        // Without a token the endpoint still answers 200 but marks the caller as anonymous.
        given().get("/auth/me").then().statusCode(200).body("authenticated", equalTo(false));
        // The client config needs no token and must point at the Stubs OIDC port.
        given().get("/auth/config").then().statusCode(200)
                .body("authServerUrl", equalTo("http://localhost:" + Stubs.oidcPort)).body("clientId", equalTo("back-end"));
    }

    @Test
    void signedInEndpointsNeedAToken() {
        given().get("/audit-log").then().statusCode(401);
        // A malformed bearer value is refused just like a missing one.
        given().auth().oauth2("not.a.token").get("/audit-log").then().statusCode(401);
        given().auth().oauth2(Stubs.token("alice")).get("/audit-log").then().statusCode(200);
    }

    @Test
    void auditListFiltersByActionAndUserAndPages() {
        // Writes three entries for one user with one action, one for a second user with that
        // action, and one for the first user with another action.
        for (int i = 0; i < 3; i++) {
            audit.log("filter-a@example.com", "TEST_FILTER", null, "entry " + i);
        }
        audit.log("filter-b@example.com", "TEST_FILTER", null, "entry 3");
        audit.log("filter-a@example.com", "TEST_OTHER", null, "entry 4");
        String token = Stubs.token("alice");
        // The totals are exact, so no other test may write TEST_FILTER or TEST_OTHER rows.
        // items[0] being entry 3 shows that the newest entry comes first.
        given().auth().oauth2(token).queryParam("action", "TEST_FILTER").get("/audit-log").then().statusCode(200)
                .body("total", equalTo(4)).body("items.action", everyItem(equalTo("TEST_FILTER")))
                .body("items[0].details", equalTo("entry 3"));
        given().auth().oauth2(token).queryParam("user", "filter-a@example.com").get("/audit-log").then()
                .body("total", equalTo(4)).body("items.user", everyItem(equalTo("filter-a@example.com")));
        // Both filters together leave entries 0 to 2. With two per page and pages counted from 0,
        // page 1 holds only entry 0, the oldest.
        given().auth().oauth2(token).queryParam("action", "TEST_FILTER").queryParam("user", "filter-a@example.com")
                .queryParam("page", 1).queryParam("pageSize", 2).get("/audit-log").then()
                .body("total", equalTo(3)).body("page", equalTo(1)).body("pageSize", equalTo(2))
                .body("items", hasSize(1)).body("items[0].details", startsWith("entry 0"));
    }
}
