/*
 * Writes audit entries and pages through them newest first, with optional exact filters on action
 * and user. log joins a transaction that is already open, so entries from a transactional caller
 * commit or roll back with its changes; otherwise log commits on its own.
 */
package no.angellmoe.service;

import io.quarkus.panache.common.Page;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;
import no.angellmoe.entity.AuditLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@ApplicationScoped
public class AuditService {

    @Transactional
    public void log(String user, String action, UUID emailId, String details) {
        AuditLog entry = new AuditLog();
        entry.user = user;
        entry.action = action;
        entry.emailId = emailId;
        entry.details = details;
        entry.persist();
    }

    public Map<String, Object> list(int page, int pageSize, String action, String user) {
        List<String> where = new ArrayList<>();
        Parameters params = new Parameters();
        // Blank filters are ignored; each given one must match exactly, and the filters are
        // combined with "and".
        if (action != null && !action.isBlank()) {
            where.add("action = :action");
            params.and("action", action);
        }
        if (user != null && !user.isBlank()) {
            where.add("user = :user");
            params.and("user", user);
        }
        String query = String.join(" and ", where);
        // id breaks ties between entries with the same createdAt, so paging stays stable.
        Sort sort = Sort.descending("createdAt", "id");
        // No filter leaves the query empty, and findAll is used instead; action "SUBMIT" alone
        // yields "action = :action".
        var found = query.isEmpty() ? AuditLog.<AuditLog>findAll(sort) : AuditLog.<AuditLog>find(query, sort, params);
        List<Map<String, Object>> items = new ArrayList<>();
        // Page.of takes a zero-based index: page 2 with pageSize 25 returns entries 51 to 75 of
        // the sorted result.
        for (AuditLog entry : found.page(Page.of(page, pageSize)).list()) {
            items.add(Json.obj("id", entry.id, "createdAt", entry.createdAt, "user", entry.user, "action", entry.action,
                    "emailId", entry.emailId, "details", entry.details));
        }
        // total counts every matching entry, not only this page.
        return Json.obj("items", items, "total", found.count(), "page", page, "pageSize", pageSize);
    }
}
