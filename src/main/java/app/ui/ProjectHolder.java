package app.ui;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.node.Project;

public class ProjectHolder {
	private AbstractProjectItem project = null;

	/**
	 * Lazily created single instance. Creation is not synchronized.
	 */
	private static ProjectHolder instance = null;

	public AbstractProjectItem getProject() {
		if (this.project == null) {
			// getProject and getDefaultProject share the same lazily created ProjectContext3.
			this.project = new ProjectContext3();
		}

		return this.project;
	}

	public static ProjectHolder getInstance() {
		if (instance == null) {
			instance = new ProjectHolder();
		}
		return instance;
	}

	public ProjectContext3 getDefaultProject() {
		if (this.project == null) {
			this.project = new ProjectContext3();
		}

		// The cast holds because project is only ever assigned a ProjectContext3 here.
		return (ProjectContext3) this.project;
	}

	/**
	 * Returns true if no project is held yet or the display name of the input project differs from
	 * the held one; false for a null input.
	 */
	public boolean isProjectChanged(JBProject input) {
		if (input != null) {
			if (this.getDefaultProject().getProject() == null) {
				return true;
			}
			else {
				Log.logLine("isProjectChanged  1 "
						+ ((Project) this.getDefaultProject().getProject()).getDisplayName());
				Log.logLine("isProjectChanged 2 " + ((Project) input).getDisplayName());
				// Projects are compared by display name alone.
				return !((Project) this.getDefaultProject().getProject()).getDisplayName().equals(
						((Project) input).getDisplayName());
			}
		}
		else {
			return false;
		}
	}
}
