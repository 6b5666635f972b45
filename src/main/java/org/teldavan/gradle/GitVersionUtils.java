/*
 * Runs git in the project directory to find the version of the previous release. Each run is
 * captured whole, with its command, exit code and both output streams, so a failure can be
 * reported with the exact command and git's own message.
 */
package org.teldavan.gradle;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.gradle.api.GradleException;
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

    /**
     * The previous release's version: the newest tag reachable from the parent of HEAD, so that a
     * just-tagged release is compared with the one before it.
     */
    static String previousReleaseVersion(File projectDir) {
        // HEAD^ fails when HEAD has no parent or no tag is reachable from it; with tag 1.0.0 on
        // the parent commit, stdout is "1.0.0\n" and "1.0.0" is returned.
        GitResult result = runGit(projectDir, "describe", "--tags", "--abbrev=0", "HEAD^");
        if (result.exitCode() != 0) {
            // The message repeats the command and stderr and names the extension setting that
            // avoids git altogether.
            throw new GradleException("Could not find the previous release's version with `"
                    + String.join(" ", result.command()) + "` (exit code " + result.exitCode() + "):\n"
                    + result.stderr().trim() + "\n"
                    + "Set it instead with: teldavan { oldVersion = '<previous version>' }");
        }
        return result.stdout().trim();
    }

    static GitResult runGit(File workingDir, String... args) {
        List<String> command = ImmutableList.<String>builder().add("git").add(args).build();
        try {
            Process process = new ProcessBuilder(command).directory(workingDir).start();
            // Closing stdin means git never waits for input.
            process.getOutputStream().close();
            String stdout = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String stderr = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            // The exit code is taken only after both streams are read to their end, so it belongs
            // to a finished process.
            return new GitResult.Builder()
                    .command(command)
                    .exitCode(process.waitFor())
                    .stdout(stdout)
                    .stderr(stderr)
                    .build();
        } catch (IOException e) {
            throw new UncheckedIOException("Could not run " + command, e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the exception into a Gradle failure.
            Thread.currentThread().interrupt();
            throw new GradleException("Interrupted while running " + command, e);
        }
    }
}
