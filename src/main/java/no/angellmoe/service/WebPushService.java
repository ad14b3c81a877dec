/*
 * Sends push notifications to saved browser subscriptions, signed with the configured VAPID key
 * pair and subject. init registers the BouncyCastle provider if it is absent and builds the single
 * PushService that every send reuses. remindPastDue lists the unfinished emails that are past due
 * and calls send for each one against each subscription. It counts the deliveries answered with a
 * 2xx status.
 */
package no.angellmoe.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import nl.martijndwars.webpush.Encoding;
import nl.martijndwars.webpush.Notification;
import nl.martijndwars.webpush.PushService;
import no.angellmoe.entity.Email;
import no.angellmoe.entity.PushSubscription;
import org.apache.http.HttpResponse;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import java.security.GeneralSecurityException;
import java.security.Security;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Sends Web Push messages (RFC 8030) with VAPID (RFC 8292) and an aes128gcm payload (RFC 8291). */
@ApplicationScoped
public class WebPushService {

    private static final Logger LOG = Logger.getLogger(WebPushService.class);

    @ConfigProperty(name = "app.vapid.public-key")
    String publicKey;

    @ConfigProperty(name = "app.vapid.private-key")
    String privateKey;

    @ConfigProperty(name = "app.vapid.subject")
    String subject;

    @Inject
    ObjectMapper mapper;

    private PushService pushService;

    @PostConstruct
    void init() throws GeneralSecurityException {
        // Added only when not yet registered, so creating the bean again in the same JVM does not
        // add the provider twice.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        pushService = new PushService(publicKey, privateKey, subject);
    }

    public String publicKey() {
        return publicKey;
    }

    /** Reminds every saved subscription of each email that is past due and not done. */
    @Transactional
    public Map<String, Object> remindPastDue() {
        // Uses strictly before today, so an email due today gets no reminder yet; rows without a
        // due date do not match the comparison.
        List<Email> pastDue = Email.list("dueDate < ?1 and status <> ?2 order by dueDate", LocalDate.now(), Email.DONE);
        List<PushSubscription> subscriptions = PushSubscription.listAll();
        // Counts successful deliveries: two past-due emails and three subscriptions make six
        // attempts and at most six sent.
        int sent = 0;
        for (Email email : pastDue) {
            for (PushSubscription subscription : subscriptions) {
                if (send(subscription, Json.obj("title", "Past due", "body", email.subject + " (due " + email.dueDate
                        + ")", "url", "email-detail.html?id=" + email.id))) {
                    sent++;
                }
            }
        }
        return Json.obj("pastDue", pastDue.size(), "sent", sent);
    }

    /**
     * Serializes the message as JSON, encrypts it for the subscription's keys and posts it,
     * answering true only on a 2xx reply. A serialization failure is thrown as
     * IllegalStateException; any other failure or status is logged and answers false.
     */
    public boolean send(PushSubscription subscription, Map<String, Object> message) {
        try {
            Notification notification = new Notification(subscription.endpoint, subscription.p256dh,
                    subscription.auth, mapper.writeValueAsBytes(message));
            HttpResponse response = pushService.send(notification, Encoding.AES128GCM);
            int status = response.getStatusLine().getStatusCode();
            if (status >= 200 && status < 300) {
                return true;
            }
            LOG.warnf("Push to %s answered %d", subscription.endpoint, status);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        } catch (Exception e) {
            LOG.warnf(e, "Push to %s failed", subscription.endpoint);
        }
        return false;
    }
}
