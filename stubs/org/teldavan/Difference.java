/*
 * Stand-in for the API analysis library that the plugin drives, which no package registry serves:
 * one difference that ApiAnalyzer reports.
 */
package org.teldavan;

import java.util.Map;

/** One difference of the public API; an element or archive name is null where the side lacks it. */
public record Difference(
        String code,
        String oldElement,
        String newElement,
        String description,
        String oldArchiveName,
        String newArchiveName,
        Map<CompatibilityType, DifferenceSeverity> classification) {}
