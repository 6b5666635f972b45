package org.teldavan.gradle;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

final class GitVersionUtils {
    private GitVersionUtils() {}

    /** The command, exit code, stdout and stderr of one git run. */
    @Value.Immutable
    interface GitResult {
        ImmutableList<String> command();

        int exitCode();

        String stdout();

        String stderr();

        class Builder extends ImmutableGitResult.Builder {}
    }
}
