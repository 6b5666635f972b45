/*
 * Stand-in for the API analysis library that the plugin drives, which no package registry serves:
 * only the constants that the analysis uses.
 */
package org.teldavan;

/** How severe a difference is for one compatibility type. */
public enum DifferenceSeverity {
    NON_BREAKING,
    BREAKING
}
