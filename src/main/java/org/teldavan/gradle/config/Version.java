/*
 * Wraps the old release's version text, such as 1.0.0, from git or the extension.
 */
package org.teldavan.gradle.config;

import org.immutables.value.Value;

@Value.Immutable
public interface Version {
    String asString();

    class Builder extends ImmutableVersion.Builder {}
}
