/*
 * Holds the optional build-script overrides for the release to compare with. Each getter falls
 * back to the project's own value when its field is unset.
 */
package org.teldavan.gradle;

import org.gradle.api.Project;

/**
 * The {@code teldavan} extension: which release the API is checked against. By default the project's
 * group and name, and the previous release's version from git.
 */
public class TeldavanExtension {
    private final Project project;
    private String oldGroup;
    private String oldName;
    private String oldVersion;

    public TeldavanExtension(Project project) {
        this.project = project;
    }

    public String getOldGroup() {
        // getGroup returns an Object, so it is turned into a string here.
        return oldGroup != null ? oldGroup : String.valueOf(project.getGroup());
    }

    public void setOldGroup(String oldGroup) {
        this.oldGroup = oldGroup;
    }

    public String getOldName() {
        return oldName != null ? oldName : project.getName();
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getOldVersion() {
        // With no override, each call runs git again; nothing is cached, and a failing git fails
        // the caller with a GradleException.
        return oldVersion != null ? oldVersion : GitVersionUtils.previousReleaseVersion(project.getProjectDir());
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
