/*
 * Extracts a payment due date from an email's subject and body; EmailService calls it when an
 * email is created without one and when backfilling.
 */
package no.angellmoe.service;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The due-date rule: the first date written dd.MM.yyyy, d.M.yyyy or yyyy-MM-dd after one of the
 * words forfallsdato, forfall, betalingsfrist or due date, ignoring case.
 */
@ApplicationScoped
public class DueDateService {

    private static final Pattern KEYWORD = Pattern.compile("forfallsdato|forfall|betalingsfrist|due date",
            Pattern.CASE_INSENSITIVE);
    /**
     * The lookarounds stop a match inside a longer run of digits; the ISO form needs a two-digit
     * month and day, while the dotted form takes one or two digits.
     */
    private static final Pattern DATE = Pattern.compile(
            "(?<!\\d)(?:(\\d{4})-(\\d{2})-(\\d{2})|(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4}))(?!\\d)");

    public LocalDate find(String subject, String body) {
        // The newline keeps digits that end the subject from joining digits that start the body.
        String text = (subject == null ? "" : subject) + "\n" + (body == null ? "" : body);
        Matcher keyword = KEYWORD.matcher(text);
        // Only the first keyword counts; a date written before it is never considered.
        if (!keyword.find()) {
            return null;
        }
        Matcher date = DATE.matcher(text);
        int from = keyword.end();
        // Scans forward from the keyword for the next date anywhere after it, however far away.
        while (date.find(from)) {
            try {
                if (date.group(1) != null) {
                    return LocalDate.of(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)),
                            Integer.parseInt(date.group(3)));
                }
                // Groups 4 to 6 are read as day, month and year, so the first number of the dotted
                // form is the day.
                return LocalDate.of(Integer.parseInt(date.group(6)), Integer.parseInt(date.group(5)),
                        Integer.parseInt(date.group(4)));
            } catch (DateTimeException e) {
                // A match that is not a real day, e.g. day 31 of month 2, is skipped and the
                // search resumes after it.
                from = date.end();
            }
        }
        return null;
    }
}
