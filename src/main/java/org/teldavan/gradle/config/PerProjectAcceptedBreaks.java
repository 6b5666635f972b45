/*
 * Holds the whole accepted-breaks file as a sorted map from group and name to a sorted set of
 * breaks, so the written JSON comes out in a fixed order whatever order it was read in. Callers
 * read one project's set with acceptedBreaksFor and make changed copies with merge; the value
 * itself is immutable.
 */
package org.teldavan.gradle.config;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

import org.immutables.value.Value;

/** All accepted breaks, per {@code group:name} of the checked artifact. */
@Value.Immutable
@JsonDeserialize(as = ImmutablePerProjectAcceptedBreaks.class)
public abstract class PerProjectAcceptedBreaks {
    protected abstract SortedMap<GroupAndName, SortedSet<AcceptedBreak>> acceptedBreaks();

    public Set<AcceptedBreak> acceptedBreaksFor(GroupAndName groupAndName) {
        // An unknown group and name gives an empty set rather than null.
        return Collections.unmodifiableSet(acceptedBreaks().getOrDefault(groupAndName, new TreeSet<>()));
    }

    /**
     * A copy that holds {@code newBreaks} beside the breaks already accepted for {@code groupAndName}; a new
     * break takes the place of an accepted one with the same code and elements.
     */
    public PerProjectAcceptedBreaks merge(GroupAndName groupAndName, Set<AcceptedBreak> newBreaks) {
        // The new breaks go in first; addAll then skips old entries that compare equal, so those
        // drop out. Example: an old java.method.removed entry with "first reason" and a new one
        // with "m was never used" leave only the new one.
        SortedSet<AcceptedBreak> merged = new TreeSet<>(newBreaks);
        merged.addAll(acceptedBreaksFor(groupAndName));
        // from copies every project's entry, and the put sets this project's merged set, so other
        // projects' breaks survive.
        return new Builder().from(this).putAcceptedBreaks(groupAndName, merged).build();
    }

    public static final class Builder extends ImmutablePerProjectAcceptedBreaks.Builder {}
}
