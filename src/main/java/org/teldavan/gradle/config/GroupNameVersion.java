/*
 * Pairs a group and name with a version; asString gives the dependency notation, such as
 * org.example:lib:1.0.0, used to resolve the old release and in messages.
 */
package org.teldavan.gradle.config;

import org.immutables.value.Value;

/** A module version, written as {@code group:name:version}. */
@Value.Immutable
public interface GroupNameVersion {
    GroupAndName groupAndName();

    Version version();

    default String asString() {
        return groupAndName().asString() + ":" + version().asString();
    }

    class Builder extends ImmutableGroupNameVersion.Builder {}
}
