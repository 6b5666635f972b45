/*
 * Holds one difference from the analyzer in a form that Jackson writes to and reads back from the
 * results file. Every field but the code and the classification may be null.
 */
package org.teldavan.gradle;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nullable;

import org.immutables.value.Value;
import org.teldavan.CompatibilityType;
import org.teldavan.DifferenceSeverity;

/** One difference of the public API that the analysis found between the old and the new version. */
@Value.Immutable
@JsonDeserialize(as = ImmutableAnalysisResult.class)
public abstract class AnalysisResult {
    public abstract String code();

    @Nullable
    public abstract String oldElement();

    @Nullable
    public abstract String newElement();

    @Nullable
    public abstract String description();

    @Nullable
    public abstract String oldArchiveName();

    @Nullable
    public abstract String newArchiveName();

    /**
     * Severity per compatibility type; a result counts as a break when any value is BREAKING. It
     * may be empty, as for an added class.
     */
    public abstract Map<CompatibilityType, DifferenceSeverity> classification();

    /**
     * Lets callers write new AnalysisResult.Builder() instead of the generated name.
     */
    public static final class Builder extends ImmutableAnalysisResult.Builder {}
}
