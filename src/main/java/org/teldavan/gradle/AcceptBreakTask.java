/*
 * Records one break, given on the command line by its code and optional old and new elements, as
 * accepted for the checked group and name. It needs only the group and name, so it never runs the
 * analysis or git and works without a tag or a built jar.
 */
package org.teldavan.gradle;

import java.util.Set;

import org.gradle.api.DefaultTask;
import org.gradle.api.GradleException;
import org.gradle.api.internal.tasks.options.Option;
import org.gradle.api.tasks.TaskAction;
import org.teldavan.gradle.config.AcceptedBreak;
import org.teldavan.gradle.config.GroupAndName;
import org.teldavan.gradle.config.Justification;

/** The task {@code teldavanAcceptBreak}: adds one break to the accepted-breaks file. */
public class AcceptBreakTask extends DefaultTask {
    /**
     * Required; the old and new elements may stay null and are then stored as absent.
     */
    private String code;
    private String oldElement;
    private String newElement;
    private String justification;

    @Option(option = "code", description = "The code of the break, such as java.method.removed")
    public void setCode(String code) {
        this.code = code;
    }

    @Option(option = "old", description = "The old element of the break")
    public void setOldElement(String oldElement) {
        this.oldElement = oldElement;
    }

    @Option(option = "new", description = "The new element of the break")
    public void setNewElement(String newElement) {
        this.newElement = newElement;
    }

    @Option(option = "justification", description = "Why the break is accepted")
    public void setJustification(String justification) {
        this.justification = justification;
    }

    @TaskAction
    public void acceptBreak() {
        // Checked before the code, so a blank or missing justification is the first failure
        // reported, and nothing is written.
        Justification why = TeldavanTask.justification(justification);
        if (code == null) {
            throw new GradleException("teldavanAcceptBreak needs the break's --code");
        }
        AcceptedBreak acceptedBreak = TeldavanTask.acceptedBreak(code, oldElement, newElement, why);
        GroupAndName groupAndName = TeldavanTask.oldGroupAndName(getProject());
        // Merging replaces an earlier entry with the same code and elements, so running this again
        // only updates the justification.
        TeldavanTask.addAcceptedBreaks(getProject(), groupAndName, Set.of(acceptedBreak));
        getLogger().lifecycle("Accepted {} for {}", code, groupAndName.asString());
    }
}
