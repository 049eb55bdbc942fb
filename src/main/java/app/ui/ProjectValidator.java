/*
 * Opens a project through ProjectTypeRegistry and builds a MessageLog that describes its problems.
 * Four settings flags can each add one fixed error. Each model element then adds its label as a
 * warning. Each library either adds its choices as info or adds an error naming it. A failure in
 * the element or library section is logged and ends only that section, and the log is returned
 * with what was gathered.
 */
package app.ui;

import java.io.File;

public class ProjectValidator {

    public static MessageLog collectProjectErrors(final File projectTemplate, final short type, final String projectFolder) {

        // These calls sit outside both try blocks, so a failure opening the project or reading its
        // settings reaches the caller and no log is returned.
        final ProjectDescriptor descriptor = ProjectTypeRegistry.getInstance().openProject(projectTemplate, type, projectFolder);
        final MessageLog output = new MessageLog();
        final SelectionState2 settings = descriptor.getSettings();

        if (settings.isModified()) {
            StringBuffer sb = new StringBuffer();
            sb.append("The project file, ");
            sb.append(descriptor.getFile().getAbsolutePath());
            sb.append(", does not exist.");
            output.logError(sb.toString());
        }

        if (settings.isEditable()) {
            StringBuffer sb = new StringBuffer();
            sb.append("The project file, ");
            sb.append(descriptor.getFile().getAbsolutePath());
            sb.append(", cannot be read.");
            output.logError(sb.toString());
        }

        if (settings.isDirty()) {
            StringBuffer sb = new StringBuffer();
            sb.append("The project file, ");
            sb.append(descriptor.getFile().getAbsolutePath());
            sb.append(", cannot be analyzed.");
            output.logError(sb.toString());
        }

        if (settings.isActive()) {
            StringBuffer sb = new StringBuffer();
            sb.append("Unexpected error occurred.");
            output.logError(sb.toString());
        }

        // Catching Throwable here lets the library section still run when reading the model fails.
        try {
            final Validatable[] items = descriptor.getModel().getElements();
            for (final Validatable item : items) {
                output.addWarning(item.getLabel());
            }
        } catch (final Throwable e) {
            Log.logThrowableError(e);
        }


        try {
            final NamedItem8[] libraries = descriptor.getStatus().getItems();

            // A null library array adds nothing.
            if (libraries != null) {
                for (final NamedItem8 item : libraries) {
                    // Libraries that report isEditable contribute each choice as an info entry;
                    // the others get one error with their display name.
                    if (item.isEditable()) {
                        final String[] str = item.getChoices();

                        for (final String s : str) {
                            output.addInfo(s);
                        }
                    } else {
                        StringBuffer sb = new StringBuffer();
                        sb.append("The library, ");
                        sb.append(item.getDisplayName());
                        sb.append(", cannot be analyzed.");
                        output.logError(sb.toString());
                    }
                }
            }
        } catch (final Throwable e) {
            Log.logThrowableError(e);
        }

        return output;
    }
}
