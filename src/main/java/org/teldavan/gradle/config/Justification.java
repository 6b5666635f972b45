/*
 * Wraps the reason text for an accepted break; its check runs whenever a value is built, so an
 * empty or blank reason such as "" or "  " is refused with an IllegalArgumentException.
 */
package org.teldavan.gradle.config;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

/** Why an API break is accepted. */
@Value.Immutable
@JsonDeserialize(as = ImmutableJustification.class)
public interface Justification {
    String asString();

    @Value.Check
    default void check() {
        // isBlank treats whitespace-only text as blank as well as the empty string.
        if (asString().isBlank()) {
            throw new IllegalArgumentException(
                    "A justification is needed: say why this API break is accepted");
        }
    }

    class Builder extends ImmutableJustification.Builder {}
}
