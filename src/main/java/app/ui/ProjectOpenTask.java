package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * A task that is run in the background when opening a Project file.
 */
public class ProjectOpenTask extends AbstractTask {
	private DomDocument model;
	private AbstractElementProcessor document;
	private LegacyProjectConverter loader;
	private boolean newerVersion = false;
	private Project2 project;
	private DomDocument altModel;
	private File file;
	private DefaultDiagramEditor callback;

	/**
	 * Sum the sizes of the child nodes of a node
	 * @return int the total size
	 * @param node XmlElementWrapper
	 */
	private int countItems(XmlElementWrapper node) {
		// Counts only the direct children's sizes. The total is the progress maximum when a legacy
		// file is converted.
		int sum = 0;
		Iterator i = node.iterateNodes();

		while (i.hasNext()) {
			XmlElementWrapper child = (XmlElementWrapper) i.next();

			sum += child.size13();
		}

		return sum;
	}

	public void cancel() {
	}

	/**
	 * Create a new task to open a file
	 * @param project Project
	 * @param file File that was selected for opening
	 * @param callback The ElementVisitor that will be notified of special
	 * processing events.
	 */
	public ProjectOpenTask(Project2 project, File file,
			DefaultDiagramEditor callback) {
		this.callback = callback;
		this.project = project;
		this.file = file;
		setCancelable(false);
		setCurrentStep(0);

		try {
			InputStream is = new FileInputStream(file);

			try {
				ProjectReader detector = ProjectReader.getInstance();

				document = detector.read(is, project, this);

				// If this is a newer version, then cancel the loading
				if (detector.isNewerVersion()) {
					newerVersion = true;
					document = null;
				}

				if (document != null) {
					setTotalSteps(document.priority());
				} else {
					altModel = new XmlDocumentLoader().parseFile2(file);

					setTotalSteps(countItems(altModel.getRootElement()));

					StringBuffer sb = new StringBuffer();
					sb.append(file.getParent());
					sb.append(File.separator);

					String filename = file.getName();

					// Attempt to find the name of the .txa file associated
					// with a given .vpp file.
					sb.append(filename.substring(0, filename.lastIndexOf(".vpp")));
					sb.append(".txa");

					File file2 = new File(sb.toString());

					model = new XmlDocumentLoader().parseFile2(file2);

					loader = new LegacyProjectConverter(this);
				}
			} finally {
				is.close();
			}
		} catch (Exception e) {
			Log.logThrowableWarning(e);
		}
	}

	public void start() {
		try {
			if (newerVersion) {
				JOptionPane.showMessageDialog(getComponent(),
					"Cannot open this project because its version is newer than the version of the VP-UML that you are using.",
					"Error", JOptionPane.ERROR_MESSAGE);
			} else if ((document == null) && ((loader == null) || (altModel == null))) {
				JOptionPane.showMessageDialog(getComponent(),
					"Cannot open this project because the file could not be read.",
					"Error", JOptionPane.ERROR_MESSAGE);
			} else {
				project.resetProject(false, 'u');

				project.setCurrentFile(file);

				if (document != null) {
					document.process(callback);
				} else if ((loader != null) && (altModel != null)) {
					loader.convert(project, model, altModel);
				}

				project.setCurrentFile(file);
				setMessage("Finished");
				setCurrentStep(getTotalSteps());

				// Clear the dirty flags
				project.clearModifiedFlags();

				project.notifyBeforeOpen();
			}
		} finally {
			// Progress is ended even if loading throws. markRunning tells the listener the task has
			// stopped (the progress dialog hides, TaskRunner2 lets its caller go on), so the caller
			// goes on after the load, not as it starts.
			setFinished(true);
			markRunning();
		}
	}
}
