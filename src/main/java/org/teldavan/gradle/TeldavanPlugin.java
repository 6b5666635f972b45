/*
 * Registers the teldavan extension at once and, only when the java plugin is applied, the check
 * task and the two accepting tasks. The check and accept-all tasks depend on jar because they
 * analyze the built archive; accepting one break does not.
 */
package org.teldavan.gradle;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.plugins.JavaBasePlugin;
import org.gradle.api.plugins.JavaPlugin;

/** The plugin {@code org.teldavan.gradle}: checks the API of a Java project against its previous release. */
public class TeldavanPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        project.getExtensions().create("teldavan", TeldavanExtension.class, project);
        // withPlugin runs the action now if java is already applied or later when it is, so the
        // order in which the plugins are applied does not matter.
        project.getPluginManager().withPlugin("java", javaPlugin -> {
            TeldavanTask check = project.getTasks().create("teldavan", TeldavanTask.class, task -> {
                task.setGroup(JavaBasePlugin.VERIFICATION_GROUP);
                task.setDescription("Checks the public API against the previous release and fails on breaks that nobody accepted.");
                task.dependsOn(JavaPlugin.JAR_TASK_NAME);
            });
            // Makes the standard check task run the API check as well.
            project.getTasks().getByName(JavaBasePlugin.CHECK_TASK_NAME).dependsOn(check);
            project.getTasks().create("teldavanAcceptBreak", AcceptBreakTask.class, task ->
                    task.setDescription("Accepts one API break: --code, --old, --new and --justification."));
            project.getTasks().create("teldavanAcceptAllBreaks", AcceptAllBreaksTask.class, task -> {
                task.setDescription("Accepts every API break that teldavan reports now, with --justification.");
                task.dependsOn(JavaPlugin.JAR_TASK_NAME);
            });
        });
    }
}
