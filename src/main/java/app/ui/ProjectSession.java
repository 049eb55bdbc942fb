package app.ui;

import java.io.File;

public class ProjectSession extends AbstractProjectItem {
	private NoOpAction3 project;
	
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ProjectSession instance;

    public void reload() {

    }

	/**
	 * Always null; reload does nothing.
	 */
	public File[] getFiles() {
		return null;
	}

    /**
     * Creates an empty <code>ProjectSession</code>.
     */
    private ProjectSession() {

    }

    /**
     * Returns the singleton instance of the receiver.
     *
     * @return Singleton instance.
     */
    public static ProjectSession getInstance() {
        if (ProjectSession.instance == null) {
            ProjectSession.instance = new ProjectSession();
        }

        return ProjectSession.instance;
    }

    /**
     * Obtains the parent node of this project, if any.
     *
     * @return A container project item, if any.
     */
    public DefaultRootModel getParentNode() {
        // Null until setProject has been called.
        return this.project;
    }

    /**
     * Obtains the context of this project.
     *
     * @return The shared context.
     */
    public ProviderSet getOwner() {
        // The owner is the shared ModelFactory3 instance, independent of the project set here.
        return ModelFactory3.getInstance();
    }

    public void setProject(NoOpAction3 project) {
        this.project = project;
    }
}
