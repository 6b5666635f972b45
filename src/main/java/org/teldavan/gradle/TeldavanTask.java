/*
 * Runs the API check and holds the static helpers the accepting tasks share. Control goes: the old
 * version from the extension, its resolution, analysis against the built jar, every result written
 * to build/teldavan/results.json, then failure on results that are breaking and not accepted. The
 * accepted-breaks file is one JSON document for the whole build, under the root project. Reading
 * and rewriting it happen under one lock on this class, so projects running in parallel do not
 * lose each other's entries.
 */
package org.teldavan.gradle;

import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import org.gradle.api.DefaultTask;
import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.gradle.api.plugins.JavaPlugin;
import org.gradle.api.tasks.TaskAction;
import org.gradle.api.tasks.bundling.AbstractArchiveTask;
import org.teldavan.ApiAnalyzer;
import org.teldavan.Difference;
import org.teldavan.DifferenceSeverity;
import org.teldavan.gradle.config.AcceptedBreak;
import org.teldavan.gradle.config.GroupAndName;
import org.teldavan.gradle.config.GroupNameVersion;
import org.teldavan.gradle.config.Justification;
import org.teldavan.gradle.config.PerProjectAcceptedBreaks;
import org.teldavan.gradle.config.Version;

/** The task {@code teldavan}: fails when the API breaks against the previous release. */
public class TeldavanTask extends DefaultTask {
    @TaskAction
    public void checkApi() throws IOException {
        GroupNameVersion oldVersion = oldVersion(getProject());
        List<AnalysisResult> results = analyze(getProject(), oldVersion);
        // Every result, breaking or not, is written before the check, so the file exists even when
        // the task fails.
        File resultsFile = new File(getProject().getBuildDir(), "teldavan/results.json");
        resultsFile.getParentFile().mkdirs();
        ObjectMappers.json().writeValue(resultsFile, results);

        // Only the entries under the old version's group and name count, so other projects'
        // entries in the same file never excuse a break here.
        Set<AcceptedBreak> accepted = readAcceptedBreaks(getProject()).acceptedBreaksFor(oldVersion.groupAndName());
        List<AnalysisResult> breaks = unacceptedBreaks(results, accepted);
        if (!breaks.isEmpty()) {
            // Example: "The API breaks against org.example:lib:1.0.0:" followed by each break's
            // code, old and new elements and description; a null element prints as "null".
            StringBuilder message = new StringBuilder("The API breaks against ")
                    .append(oldVersion.asString()).append(":");
            for (AnalysisResult result : breaks) {
                message.append("\n  ").append(result.code())
                        .append("\n    old: ").append(result.oldElement())
                        .append("\n    new: ").append(result.newElement())
                        .append("\n    ").append(result.description());
            }
            throw new GradleException(message.toString());
        }
        getLogger().lifecycle("The API is compatible with the old version {}", oldVersion.asString());
    }

    /**
     * Uses only group and name, so unlike oldVersion it never runs git.
     */
    static GroupAndName oldGroupAndName(Project project) {
        TeldavanExtension extension = project.getExtensions().getByType(TeldavanExtension.class);
        return new GroupAndName.Builder().group(extension.getOldGroup()).name(extension.getOldName()).build();
    }

    static GroupNameVersion oldVersion(Project project) {
        TeldavanExtension extension = project.getExtensions().getByType(TeldavanExtension.class);
        // getOldVersion may run git here and throws a GradleException when no tag is found.
        return new GroupNameVersion.Builder()
                .groupAndName(oldGroupAndName(project))
                .version(new Version.Builder().asString(extension.getOldVersion()).build())
                .build();
    }

    /** The accepted breaks of every project, from {@code .teldavan/accepted-breaks.json} in the root project. */
    static synchronized PerProjectAcceptedBreaks readAcceptedBreaks(Project project) {
        // A missing file means nothing is accepted yet and yields an empty value; no file is
        // created.
        File file = acceptedBreaksFile(project);
        if (!file.exists()) {
            return new PerProjectAcceptedBreaks.Builder().build();
        }
        try {
            return ObjectMappers.json().readValue(file, PerProjectAcceptedBreaks.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + file, e);
        }
    }

    /**
     * Adds {@code newBreaks} to the file, for {@code groupAndName}. Projects that run in parallel share the
     * file: each reads, merges and writes it in turn.
     */
    static synchronized void addAcceptedBreaks(Project project, GroupAndName groupAndName, Set<AcceptedBreak> newBreaks) {
        // The read, the merge and the write all run under one lock, which readAcceptedBreaks
        // re-enters, so no other caller can write between this read and the write below.
        PerProjectAcceptedBreaks acceptedBreaks = readAcceptedBreaks(project).merge(groupAndName, newBreaks);
        File file = acceptedBreaksFile(project);
        // Creates the .teldavan folder on the first write.
        file.getParentFile().mkdirs();
        try {
            ObjectMappers.json().writeValue(file, acceptedBreaks);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write " + file, e);
        }
    }

    private static File acceptedBreaksFile(Project project) {
        // Always the root project's directory, so every subproject shares one file.
        return new File(project.getRootDir(), ".teldavan/accepted-breaks.json");
    }

    /** Every difference between the old release's API and the project's jar. */
    static List<AnalysisResult> analyze(Project project, GroupNameVersion oldVersion) {
        // Resolution changes the project's group for a moment and restores it.
        ResolveOldApi.OldApi oldApi = ResolveOldApi.resolve(project, oldVersion);
        // The jar task's output path; both callers' tasks depend on jar, so the file exists when
        // this runs.
        File newJar = ((AbstractArchiveTask) project.getTasks().getByName(JavaPlugin.JAR_TASK_NAME)).getArchivePath();
        // The new jar's runtime classpath serves as its dependency classpath, as the old release's
        // transitive jars do for the old side.
        Set<File> runtimeClasspath = project.getConfigurations()
                .getByName(JavaPlugin.RUNTIME_CLASSPATH_CONFIGURATION_NAME).getFiles();
        List<Difference> differences;
        try {
            // A checked IOException from the analyzer is rethrown unchecked, which Gradle reports
            // as a task failure.
            differences = ApiAnalyzer.analyze(oldApi.jars(), oldApi.dependencyJars(), Set.of(newJar), runtimeClasspath);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<AnalysisResult> results = new ArrayList<>();
        // Copies each Difference field by field into a value that the results file and the break
        // filter use.
        for (Difference difference : differences) {
            results.add(new AnalysisResult.Builder()
                    .code(difference.code())
                    .oldElement(difference.oldElement())
                    .newElement(difference.newElement())
                    .description(difference.description())
                    .oldArchiveName(difference.oldArchiveName())
                    .newArchiveName(difference.newArchiveName())
                    .putAllClassification(difference.classification())
                    .build());
        }
        return results;
    }

    /** The results that are breaking for some compatibility type and that are not accepted. */
    static List<AnalysisResult> unacceptedBreaks(List<AnalysisResult> results, Set<AcceptedBreak> accepted) {
        List<AnalysisResult> breaks = new ArrayList<>();
        for (AnalysisResult result : results) {
            // Example: a removed method classified BREAKING for BINARY is kept unless an accepted
            // break has the same code and the same old and new elements; a result with no BREAKING
            // value, such as an added method, is never kept.
            if (result.classification().containsValue(DifferenceSeverity.BREAKING)
                    && accepted.stream().noneMatch(acceptedBreak -> matches(acceptedBreak, result))) {
                breaks.add(result);
            }
        }
        return breaks;
    }

    private static boolean matches(AcceptedBreak acceptedBreak, AnalysisResult result) {
        // A result's null elements become empty Optionals, so an accepted break without --old
        // matches only a result whose old element is also null; the justification plays no part.
        return acceptedBreak.code().equals(result.code())
                && acceptedBreak.oldElement().equals(Optional.ofNullable(result.oldElement()))
                && acceptedBreak.newElement().equals(Optional.ofNullable(result.newElement()));
    }

    static AcceptedBreak acceptedBreak(String code, @Nullable String oldElement, @Nullable String newElement, Justification why) {
        return new AcceptedBreak.Builder()
                .code(code)
                .oldElement(Optional.ofNullable(oldElement))
                .newElement(Optional.ofNullable(newElement))
                .justification(why)
                .build();
    }

    static Justification justification(@Nullable String justification) {
        // A null option becomes "", which Justification's check refuses when the value is built,
        // so a missing --justification fails just like a blank one.
        return new Justification.Builder().asString(Strings.nullToEmpty(justification)).build();
    }
}
