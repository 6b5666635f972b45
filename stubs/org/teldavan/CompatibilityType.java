/*
 * Stand-in for the API analysis library that the plugin drives, which no package registry serves:
 * only the constants that the analysis uses.
 */
package org.teldavan;

/** The kind of compatibility that a difference is classified for. */
public enum CompatibilityType {
    BINARY,
    SOURCE
}
