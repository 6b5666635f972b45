/*
 * One accepted break as stored in the file; its elements are optional and left out of the JSON
 * when absent. Ordering uses the code, then the old and then the new element, with absent before
 * present, and ignores the justification.
 */
package org.teldavan.gradle.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Comparator;
import java.util.Optional;

import org.immutables.value.Value;

/** An API break that the library's authors accepted, with their justification. */
@Value.Immutable
@JsonDeserialize(as = ImmutableAcceptedBreak.class)
@JsonInclude(JsonInclude.Include.NON_ABSENT)
public interface AcceptedBreak extends Comparable<AcceptedBreak> {
    String code();

    Optional<String> oldElement();

    Optional<String> newElement();

    Justification justification();

    @Value.Lazy
    default Comparator<AcceptedBreak> comparator() {
        Comparator<String> absentFirst = Comparator.nullsFirst(Comparator.naturalOrder());
        // Example: two java.method.removed entries, one with no old element and one with "method
        // void p.A::m(int)", sort with the absent one first, as the JSON test expects.
        return Comparator.comparing(AcceptedBreak::code)
                .thenComparing(accepted -> accepted.oldElement().orElse(null), absentFirst)
                .thenComparing(accepted -> accepted.newElement().orElse(null), absentFirst);
    }

    /**
     * Breaks that differ only in justification compare as equal, so a TreeSet of them keeps the
     * one added first.
     */
    @Override
    default int compareTo(AcceptedBreak other) {
        return comparator().compare(this, other);
    }

    class Builder extends ImmutableAcceptedBreak.Builder {}
}
