/*
 * Accepts, in one run, every break that the check would fail on now. It builds the justification,
 * finds the old version, analyzes the jar against it, drops the results already accepted for that
 * group and name, and merges the rest into the shared accepted-breaks file.
 */
package org.teldavan.gradle;

import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.DefaultTask;
import org.gradle.api.internal.tasks.options.Option;
import org.gradle.api.tasks.TaskAction;
import org.teldavan.gradle.config.AcceptedBreak;
import org.teldavan.gradle.config.GroupNameVersion;
import org.teldavan.gradle.config.Justification;
import org.teldavan.gradle.config.PerProjectAcceptedBreaks;

/** The task {@code teldavanAcceptAllBreaks}: accepts every break that the check reports now. */
public class AcceptAllBreaksTask extends DefaultTask {
    private String justification;

    @Option(option = "justification", description = "Why the breaks are accepted")
    public void setJustification(String justification) {
        this.justification = justification;
    }

    @TaskAction
    public void acceptAllBreaks() {
        // Built first, so a missing or blank justification fails before any analysis and leaves
        // the file untouched.
        Justification why = TeldavanTask.justification(justification);
        GroupNameVersion oldVersion = TeldavanTask.oldVersion(getProject());
        PerProjectAcceptedBreaks acceptedBreaks = TeldavanTask.readAcceptedBreaks(getProject());
        // A TreeSet orders by AcceptedBreak's comparator, so results with the same code and
        // elements become one entry, and the logged count is of these entries.
        Set<AcceptedBreak> newBreaks = new TreeSet<>();
        // Only unaccepted breaks reach the loop, so entries already in the file are not rebuilt
        // and keep their justifications.
        for (AnalysisResult result : TeldavanTask.unacceptedBreaks(TeldavanTask.analyze(getProject(), oldVersion),
                acceptedBreaks.acceptedBreaksFor(oldVersion.groupAndName()))) {
            newBreaks.add(TeldavanTask.acceptedBreak(result.code(), result.oldElement(), result.newElement(), why));
        }
        TeldavanTask.addAcceptedBreaks(getProject(), oldVersion.groupAndName(), newBreaks);
        getLogger().lifecycle("Accepted {} breaks against {}", newBreaks.size(), oldVersion.asString());
    }
}
