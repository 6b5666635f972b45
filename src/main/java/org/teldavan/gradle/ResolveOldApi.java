/*
 * Resolves the previous release by its group:name:version from the project's repositories through
 * a detached configuration. The files are split into the release's own jars and its transitive
 * dependency jars, which the analyzer takes as separate inputs. The project's group is changed for
 * the length of the resolution and restored in every case.
 */
package org.teldavan.gradle;

import com.google.common.base.Throwables;

import java.io.File;
import java.util.Set;

import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.ResolveException;
import org.gradle.api.artifacts.ResolvedArtifact;
import org.gradle.api.artifacts.ResolvedDependency;
import org.immutables.value.Value;
import org.teldavan.gradle.config.GroupNameVersion;

final class ResolveOldApi {
    private ResolveOldApi() {}

    /** The jars of the previous release and, apart, the jars of its dependencies. */
    @Value.Immutable
    interface OldApi {
        Set<File> jars();

        Set<File> dependencyJars();

        class Builder extends ImmutableOldApi.Builder {}
    }

    /** Resolves the old release, with its transitive dependencies, from the project's own repositories. */
    static OldApi resolve(Project project, GroupNameVersion oldVersion) {
        Configuration configuration = project.getConfigurations()
                .detachedConfiguration(project.getDependencies().create(oldVersion.asString()));
        OldApi.Builder oldApi = new OldApi.Builder();
        // Gradle takes a dependency on the project's own group:name for the project itself: the project
        // goes under another group while its previous release resolves.
        Object group = project.getGroup();
        // Example: group org.example becomes org.example.teldavan-resolving-old-api, so
        // org.example:lib:1.0.0 no longer names this project. The detached configuration resolves
        // only at getResolvedConfiguration inside the try, after this change.
        project.setGroup(group + ".teldavan-resolving-old-api");
        try {
            // Only the first-level dependency is the release itself; its transitive modules come
            // through getAllModuleArtifacts below.
            for (ResolvedDependency release : configuration.getResolvedConfiguration().getFirstLevelModuleDependencies()) {
                Set<ResolvedArtifact> releaseArtifacts = release.getModuleArtifacts();
                for (ResolvedArtifact artifact : releaseArtifacts) {
                    oldApi.addJars(artifact.getFile());
                }
                // getAllModuleArtifacts includes the release's own artifacts too, hence the
                // contains check that keeps them out of the dependency jars.
                for (ResolvedArtifact artifact : release.getAllModuleArtifacts()) {
                    if (!releaseArtifacts.contains(artifact)) {
                        oldApi.addDependencyJars(artifact.getFile());
                    }
                }
            }
        } catch (ResolveException e) {
            // Reports only the root cause's message and drops the Gradle exception chain.
            throw new GradleException("Could not resolve the old API " + oldVersion.asString()
                    + " from the project's repositories: " + Throwables.getRootCause(e).getMessage());
        } finally {
            // Runs on success and failure alike, so the project's group is never left changed.
            project.setGroup(group);
        }
        return oldApi.build();
    }
}
