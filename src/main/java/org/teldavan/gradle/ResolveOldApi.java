package org.teldavan.gradle;

import java.io.File;
import java.util.Set;

import org.immutables.value.Value;

final class ResolveOldApi {
    private ResolveOldApi() {}

    /** The jars of the previous release and, apart, the jars of its dependencies. */
    @Value.Immutable
    interface OldApi {
        Set<File> jars();

        Set<File> dependencyJars();

        class Builder extends ImmutableOldApi.Builder {}
    }
}
