/*
 * Unit-tests DueDateService.find, which takes a subject and a body, either of which may be null or
 * empty. It answers the date that follows a due-date keyword, or null.
 */
package no.angellmoe;

import no.angellmoe.service.DueDateService;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class DueDateServiceTest {

    private final DueDateService rule = new DueDateService();

    @Test
    void readsEachFormatAfterAKeyword() {
        // Covers day.month.year with two-digit or one-digit parts, ISO year-month-day, keywords in
        // any letter case, and a date in either the subject or the body.
        assertEquals(LocalDate.of(2026, 3, 15), rule.find("Faktura", "Forfallsdato: 15.03.2026"));
        assertEquals(LocalDate.of(2026, 3, 5), rule.find("FORFALL 5.3.2026", null));
        assertEquals(LocalDate.of(2026, 4, 1), rule.find(null, "Betalingsfrist er 2026-04-01."));
        assertEquals(LocalDate.of(2026, 12, 24), rule.find("Due date 24.12.2026", ""));
    }

    @Test
    void needsAKeywordBeforeTheDate() {
        // A date with no keyword before it is ignored, and so is a keyword with no date after it.
        assertNull(rule.find("Faktura 15.03.2026", "Sendt 2026-03-01"));
        assertNull(rule.find("Forfallsdato: snart", "uten dato"));
        assertNull(rule.find("Dato 01.02.2026, forfall ikke oppgitt", null));
    }

    @Test
    void takesTheFirstValidDateAfterTheKeyword() {
        assertEquals(LocalDate.of(2026, 2, 15),
                rule.find("Fakturadato 01.02.2026", "Forfallsdato: 15.02.2026, purring 01.03.2026"));
        // An impossible day is skipped, and the next valid date after the keyword is taken.
        assertEquals(LocalDate.of(2026, 3, 1), rule.find(null, "Forfall 31.02.2026 (feil), riktig 01.03.2026"));
    }
}
