/*
 * Eagerly created singleton that starts an external modeler executable for an image buffer. It
 * passes the working directory, the image and the buffer name through the buffer's parameters.
 */
package app.ui;

import java.io.File;

public class ModelerLauncher
{
    private static ModelerLauncher instance =
        new ModelerLauncher();
    private ExternalProcessLauncher modelTransformer = null;
    /**
     * Stays empty until set, and is passed to each launch as the user directory.
     */
    private String workingDirectory = "";




    public void setWorkingDirectory(String workingDirectory) {
        this.workingDirectory = workingDirectory;
    }


    public ImageBuffer getCurrentProject() {
        return null;
    }

    private ModelerLauncher()
    {
        modelTransformer = new ExternalProcessLauncher();
    }

    public static ModelerLauncher getInstance()
    {
        return instance;
    }

    /**
     * GlobalFlags works as a one-shot gate: launching clears it, so later calls do nothing until it
     * is enabled again.
     */
    public void launch(ImageBuffer buffer)
    {
        if (GlobalFlags.isEnabled())
        {
            GlobalFlags.setEnabled(false);
            
            // configuration is the same object as buffer, so its parameters are changed in place
            // and keep these values after the launch.
            ImageBuffer configuration = buffer;
            File command = new File(ProjectMessages.WINDOWS_DIR + "Modeler.exe");
            configuration.imageParams.setLabel(ProjectMessages.WINDOWS_DIR + "Modeler.exe");

            configuration.imageParams.setImage(configuration.image);
            configuration.imageParams.setUserDir(getWorkingDirectory());
            configuration.imageParams.setDescription(buffer.getName());
            modelTransformer.launch(configuration.imageParams);
        }
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }
}
