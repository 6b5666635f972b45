/*
 * Identifies a checked module and keys the accepted-breaks map, written as "group:name" and parsed
 * back from that text. Ordering is by group, then name, which fixes the order of keys in the file.
 */
package org.teldavan.gradle.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Comparator;

import org.immutables.value.Value;

/** A module's group and name, written and read as {@code group:name}. */
@Value.Immutable
public interface GroupAndName extends Comparable<GroupAndName> {
    String group();

    String name();

    @JsonValue
    default String asString() {
        return group() + ":" + name();
    }

    @Override
    default int compareTo(GroupAndName other) {
        return Comparator.comparing(GroupAndName::group).thenComparing(GroupAndName::name).compare(this, other);
    }

    @JsonCreator
    static GroupAndName fromString(String groupAndName) {
        // Splits at the first colon: "org.example:lib" gives org.example and lib, and "a:b:c"
        // gives a and b:c.
        int colon = groupAndName.indexOf(':');
        // Text without a colon, such as "lib", is refused.
        if (colon < 0) {
            throw new IllegalArgumentException("Expected group:name, got " + groupAndName);
        }
        return new Builder()
                .group(groupAndName.substring(0, colon))
                .name(groupAndName.substring(colon + 1))
                .build();
    }

    class Builder extends ImmutableGroupAndName.Builder {}
}
