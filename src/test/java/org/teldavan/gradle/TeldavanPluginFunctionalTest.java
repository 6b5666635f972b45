/*
 * Drives the plugin end to end by running Gradle and git as child processes on a generated library
 * whose class p.A changes between versions. Release 1.0.0 is built once and placed in a folder
 * laid out as a Maven repository. Each test then makes a git history with a 1.0.0 tag and a 1.1.0
 * commit, runs the tasks, and checks exit codes, output and the accepted-breaks file. The builds
 * reach the plugin through a buildscript classpath taken from system properties.
 */
package org.teldavan.gradle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs Debian's gradle, offline, on a small library whose release 1.0.0 lies in a repository folder. */
class TeldavanPluginFunctionalTest {
    /**
     * Body of p.A in release 1.0.0; tests remove, keep or add methods around it to make breaks or
     * compatible changes.
     */
    private static final String RELEASED = "public void m(int x) {}\n    public void keep() {}";

    /**
     * Static so that the repository made once in release100 serves every test.
     */
    @TempDir
    static Path repository;

    /**
     * A new project folder for each test.
     */
    @TempDir
    Path project;

    @BeforeAll
    static void release100(@TempDir Path release) throws Exception {
        // Built in its own temporary folder; only the jar and a pom are copied into the
        // repository.
        writeLibrary(release, "1.0.0", RELEASED);
        assertEquals(0, gradle(release, "jar").exitCode, "building release 1.0.0");
        // The path follows the Maven layout for group org.example, name lib and version 1.0.0,
        // which a maven repository in Gradle expects.
        Path folder = Files.createDirectories(repository.resolve("org/example/lib/1.0.0"));
        Files.copy(release.resolve("build/libs/lib-1.0.0.jar"), folder.resolve("lib-1.0.0.jar"));
        // A minimal pom with no dependencies, so the old release resolves with nothing transitive.
        Files.writeString(folder.resolve("lib-1.0.0.pom"), "<project><modelVersion>4.0.0</modelVersion>"
                + "<groupId>org.example</groupId><artifactId>lib</artifactId><version>1.0.0</version></project>");
    }

    @Test
    void teldavan_fails_on_a_removed_method_and_passes_on_an_added_one() throws Exception {
        // Version 1.1.0 drops m(int), which must fail the check.
        nextVersion("public void keep() {}");

        Result removed = gradle(project, "teldavan");

        assertNotEquals(0, removed.exitCode, removed.output);
        assertTrue(removed.output.contains("java.method.removed"), removed.output);
        assertTrue(removed.output.contains("method void p.A::m(int)"), removed.output);

        // Rewriting the sources without a commit is enough, since git still finds 1.0.0 from
        // HEAD^.
        writeLibrary(project, "1.1.0", RELEASED + "\n    public void added() {}");
        Result added = gradle(project, "teldavan");

        assertEquals(0, added.exitCode, added.output);
        assertTrue(added.output.contains("The API is compatible with the old version org.example:lib:1.0.0"), added.output);
        // Non-breaking results, such as the added method, are written to results.json too.
        assertTrue(Files.readString(project.resolve("build/teldavan/results.json")).contains("java.method.added"));
    }

    @Test
    void teldavan_without_a_tag_says_how_to_set_the_old_version() throws Exception {
        nextVersion(RELEASED);
        // Without the tag no name is reachable from HEAD^, so git describe fails.
        git(project, "tag", "-d", "1.0.0");

        Result result = gradle(project, "teldavan");

        assertNotEquals(0, result.exitCode, result.output);
        // The output must show git's command with its exit code, git's stderr, and the setting to
        // use instead.
        assertTrue(result.output.contains("git describe --tags --abbrev=0 HEAD^` (exit code 128)"), result.output);
        assertTrue(result.output.contains("No names found"), result.output);
        assertTrue(result.output.contains("teldavan { oldVersion = '<previous version>' }"), result.output);
    }

    @Test
    void teldavan_names_an_old_version_that_no_repository_holds() throws Exception {
        nextVersion(RELEASED);
        // Appended after the plugin line, this overrides the version from git, and 0.9.0 is not in
        // the repository.
        Files.writeString(project.resolve("build.gradle"), "teldavan { oldVersion = '0.9.0' }\n",
                StandardCharsets.UTF_8, StandardOpenOption.APPEND);

        Result result = gradle(project, "teldavan");

        assertNotEquals(0, result.exitCode, result.output);
        assertTrue(result.output.contains("Could not resolve the old API org.example:lib:0.9.0"), result.output);
    }

    @Test
    void accepting_the_break_makes_teldavan_pass_replaces_its_justification_and_keeps_other_projects_breaks() throws Exception {
        nextVersion("public void keep() {}");
        assertNotEquals(0, gradle(project, "teldavan").exitCode);
        Path file = Files.createDirectories(project.resolve(".teldavan")).resolve("accepted-breaks.json");
        // One entry for another project and one for this break with an older justification;
        // accepting the same break again must replace the justification and keep the other
        // project's entry.
        Files.writeString(file, "{\"org.other:app\": [{\"code\": \"java.class.removed\", \"old\": \"class q.B\", \"justification\": \"gone\"}],"
                + " \"org.example:lib\": [{\"code\": \"java.method.removed\", \"old\": \"method void p.A::m(int)\", \"justification\": \"first reason\"}]}");

        Result accept = gradle(project, "teldavanAcceptBreak", "--code", "java.method.removed",
                "--old", "method void p.A::m(int)", "--justification", "m was never used");
        Result check = gradle(project, "teldavan");

        assertEquals(0, accept.exitCode, accept.output);
        assertEquals(0, check.exitCode, check.output);
        // Keys sorted, org.example before org.other, and lib's one break now carries the new
        // justification.
        assertEquals(String.join(System.lineSeparator(),
                "{",
                "  \"org.example:lib\" : [ {",
                "    \"code\" : \"java.method.removed\",",
                "    \"old\" : \"method void p.A::m(int)\",",
                "    \"justification\" : \"m was never used\"",
                "  } ],",
                "  \"org.other:app\" : [ {",
                "    \"code\" : \"java.class.removed\",",
                "    \"old\" : \"class q.B\",",
                "    \"justification\" : \"gone\"",
                "  } ]",
                "}"), Files.readString(file));
    }

    @Test
    void projects_that_accept_breaks_in_parallel_keep_each_others_breaks() throws Exception {
        // No git repository here: teldavanAcceptBreak needs only group and name, so no tag is
        // needed.
        writeLibrary(project, "1.1.0", RELEASED);
        // Root project lib plus four subprojects, each with the plugin, so five projects write the
        // one file at once.
        Files.writeString(project.resolve("settings.gradle"), "rootProject.name = 'lib'\ninclude 'a', 'b', 'c', 'd'\n");
        Files.writeString(project.resolve("build.gradle"), "subprojects { apply plugin: 'java'; apply plugin: 'org.teldavan.gradle'; group = 'org.example' }\n",
                StandardCharsets.UTF_8, StandardOpenOption.APPEND);

        // Runs the task in all five projects in parallel; each writes the key of its own group and
        // name.
        Result accept = gradle(project, "--parallel", "teldavanAcceptBreak", "--code", "java.class.removed", "--justification", "gone");

        assertEquals(0, accept.exitCode, accept.output);
        String file = Files.readString(project.resolve(".teldavan/accepted-breaks.json"));
        // A write that overwrote another project's entry would drop one of these keys.
        for (String name : List.of("lib", "a", "b", "c", "d")) {
            assertTrue(file.contains("\"org.example:" + name + "\""), file);
        }
    }

    @Test
    void accepting_all_breaks_makes_teldavan_pass() throws Exception {
        // Version 1.1.0 drops keep(), the break that accept-all must record.
        nextVersion("public void m(int x) {}");

        Result accept = gradle(project, "teldavanAcceptAllBreaks", "--justification", "keep was a mistake");
        Result check = gradle(project, "teldavan");

        assertEquals(0, accept.exitCode, accept.output);
        assertEquals(0, check.exitCode, check.output);
        String file = Files.readString(project.resolve(".teldavan/accepted-breaks.json"));
        assertTrue(file.contains("\"org.example:lib\""), file);
        assertTrue(file.contains("\"old\" : \"method void p.A::keep()\""), file);
        assertTrue(file.contains("\"justification\" : \"keep was a mistake\""), file);
    }

    @Test
    void a_blank_or_missing_justification_fails_and_leaves_the_file_unchanged() throws Exception {
        nextVersion("public void keep() {}");
        Path file = Files.createDirectories(project.resolve(".teldavan")).resolve("accepted-breaks.json");
        // An existing file with an empty list for lib, to show that failing runs write nothing.
        String before = "{\"org.example:lib\": []}";
        Files.writeString(file, before);

        // Whitespace alone counts as blank.
        Result empty = gradle(project, "teldavanAcceptBreak", "--code", "java.method.removed", "--justification", " ");
        // No --justification at all; this fails before the analysis runs.
        Result missing = gradle(project, "teldavanAcceptAllBreaks");

        for (Result result : List.of(empty, missing)) {
            assertNotEquals(0, result.exitCode, result.output);
            assertTrue(result.output.contains("A justification is needed"), result.output);
        }
        // The exact same text, so neither run rewrote the file.
        assertEquals(before, Files.readString(file));
    }

    /** Commits release 1.0.0 of the library, tags it, then commits version 1.1.0 with the given body of p.A. */
    private void nextVersion(String body) throws Exception {
        // Starts from the first release's sources and the plugin's build file.
        writeLibrary(project, "1.0.0", RELEASED);
        // A fresh repository in the project's own folder.
        git(project, "init", "-q");
        git(project, "add", "-A");
        git(project, "commit", "-q", "-m", "1.0.0");
        // The tag that previousReleaseVersion finds from HEAD^.
        git(project, "tag", "1.0.0");
        writeLibrary(project, "1.1.0", body);
        // -a commits the changed tracked files, which here are all the changes.
        git(project, "commit", "-q", "-a", "-m", "1.1.0");
    }

    private static void writeLibrary(Path dir, String version, String body) throws IOException {
        // plugin.dependencies holds the path of a file whose text is a path-separated list of the
        // plugin's dependencies; plugin.classes holds its own classes.
        String dependencies = Files.readString(Path.of(System.getProperty("plugin.dependencies"))).trim();
        // Each entry becomes a quoted Groovy string with forward slashes, since a backslash inside
        // Groovy quotes starts an escape.
        String classpath = Stream.of((System.getProperty("plugin.classes") + File.pathSeparator + dependencies).split(File.pathSeparator))
                .map(entry -> "'" + entry.replace("\\", "/") + "'")
                .collect(Collectors.joining(", "));
        // Overwrites the settings, so a test that needs subprojects writes its own after this.
        Files.writeString(dir.resolve("settings.gradle"), "rootProject.name = 'lib'\n");
        // repository.toUri gives a file URI that Gradle accepts as a maven url, keeping resolution
        // local.
        Files.writeString(dir.resolve("build.gradle"), String.join("\n",
                "buildscript { dependencies { classpath files(" + classpath + ") } }",
                "apply plugin: 'java'",
                "apply plugin: 'org.teldavan.gradle'",
                "group = 'org.example'",
                "version = '" + version + "'",
                "repositories { maven { url '" + repository.toUri() + "' } }",
                ""));
        Path source = Files.createDirectories(dir.resolve("src/main/java/p")).resolve("A.java");
        Files.writeString(source, "package p;\npublic class A {\n    " + body + "\n}\n");
    }

    static void git(Path dir, String... args) throws Exception {
        // Passing the identity with -c lets commits work without any global git configuration.
        List<String> command = new ArrayList<>(List.of("git", "-c", "user.name=test", "-c", "user.email=test@localhost"));
        command.addAll(List.of(args));
        Result result = run(dir, command);
        assertEquals(0, result.exitCode, command + ": " + result.output);
    }

    static Result gradle(Path dir, String... args) throws Exception {
        // --offline keeps resolution to the local folder; --no-daemon makes each run a fresh JVM.
        List<String> command = new ArrayList<>(List.of("gradle", "--offline", "--no-daemon"));
        command.addAll(List.of(args));
        return run(dir, command);
    }

    private static Result run(Path dir, List<String> command) throws Exception {
        // stderr is merged into stdout, so one read collects everything and the assertions see
        // both.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // Closing stdin keeps the child from waiting for input.
        process.getOutputStream().close();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // waitFor returns false on timeout, which fails the test; exitValue below is read only
        // once the process has ended.
        assertTrue(process.waitFor(5, TimeUnit.MINUTES), command + " timed out");
        return new Result(process.exitValue(), output);
    }

    record Result(int exitCode, String output) {}
}
