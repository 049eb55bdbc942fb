package app.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * A project holds its elements, settings, model, current view and current document. Every
 * constructed instance joins a static list of open projects and leaves it only through close().
 */
public class Project2 implements ProjectNodeSource {

	/**
	 * The listeners notified of changes of this project
	 */
	private ModelChangeListener16[] listeners = { };
	
	/**
	 * Gets its prefix from listBackupFiles just before sorting. rotateBackups takes the last
	 * sorted entry as the newest backup, so this order must put the highest suffix last.
	 */
	private NumericSuffixComparator fileComparator;
	
	private static EdgeListener globalObserver;
	
	/**
	 * Starting value of modificationCount. The first nextModificationCount() returns -2147483547.
	 */
	public static final int DEFAULT_VERSION = -2147483548;
	
	/**
	 * A list of a project's elements 
	 */
	private ProjectNodeSource elementStore = new ElementCollection5();	
	
	private ModelStore settings;
	
	/**
	 * The open projects
	 */
	private static Vector openProjects = new Vector();
	
	/**
	 * Caches the icons already loaded
	 * @see #getIcon(String)
	 */
	private Hashtable iconCache;
	
	/**
	 * Shared by every UserDataEntry that createFileAccess makes, and released in close().
	 */
	private FileStore lock;
	
	/**
	 * The current view of the project
	 */
	private DataTypeRepository currentView; 
	
	private DiagramManager currentDocument;
	
	/**
	 * The model for this project
	 */
	private ProjectModel modelSet;
	
	/**
	 * Written only by setModified2 and resetProject. hasUnsavedChanges does not read it.
	 */
	private boolean modified;
	
	/**
	 * The file from which the project is opened 
	 * and to which it is saved.
	 */
	private File currentFile;
	
	/**
	 * True if auto-save is enabled
	 */
	private boolean autoSaveEnabled;

	/**
	 * True while an auto-save is in progress
	 */
	private boolean saving;
	
	/**
	 * The modification count, incremented by nextModificationCount()
	 */
	private int modificationCount;
	
	/**
	 * The name of the auto-save file
	 */
	public static final String AUTO_SAVE_FILE_NAME = ".autoSaveProject";
	
	private String projectName;
	
	public static final int ICON_CACHE_SIZE = 64;
	
	public static final String PROJECT_TITLE = "VP-UML Project";
	
	/**
	 * Change tracker shared with the current view and document
	 */
	private StampedValue projectCallbacks;
	
	// ProjectNodeSource under its own names.
	public UserDataEntry[] getAllNodes() {
		return getAllData();
	}

	public UserDataEntry findNodeByName(String name) {
		return findData(name);
	}

	public boolean canRemove(UserDataEntry file) {
		return containsData(file);
	}

	public boolean hasChanges() {
		return hasData();
	}

	public void removeNode(UserDataEntry file) {
		removeData(file);
	}

	public boolean hasData() {
		return elementStore.hasChanges();
	}
	
	public void addSetting(ComponentItem setting) {
		settings.addModel(setting);
	}
	
	/**
	 * A factory method for opening a project from a stream of bytes 
	 * @param bytes can be null
	 * @return null if the stream does not 
	 * contain a valid project. A reference to a diagram
	 * from this stream otherwise.
	 */
	public AbstractDiagram openFromBytes(byte[] bytes, DefaultDiagramEditor editor) {
		AbstractDiagram activeDiagram = null;
		
		// A null array skips reading, so the result is null.
		if (bytes != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			ProjectReader loader = ProjectReader.getInstance();
			
			AbstractElementProcessor processor = loader.read(bais, this, null);
			// A stream from a newer version is dropped even when it parsed, and null is returned.
			if (loader.isNewerVersion()) {
				Log.warn("The version of the project to open is newer than the version of the running VP-UML");
				processor = null;
			}
			
			if (processor != null) {
				processor.process(editor);
				Iterator analysisDocuments = getCurrentDocument().iterateDiagramTypes();
				if (analysisDocuments != null) {
					// Stops at the first container with a non-empty diagram array. Later
					// containers are not looked at.
					while (activeDiagram == null && analysisDocuments.hasNext()) {
						DiagramContainer2 doc = (DiagramContainer2)analysisDocuments.next();
						AbstractDiagram[] diagrams = doc.getDiagrams();
						
						if (diagrams != null && diagrams.length > 0) {
							// TODO: deal with situation where stream contains multiple diagrams
							activeDiagram = diagrams[0]; 
						}
					}
				}
			}
		}
		return activeDiagram;
	}
	
	/**
	 * Notifies the listeners that the project has been reset.
	 * @see #resetProject(boolean, char)
	 */
	private void notifyBeforeClose() {
		// Callbacks go to a local reference of the array, so a listener that adds or removes
		// listeners does not change this pass. addListener puts new entries at index 0, so this
		// descending loop calls listeners in the order they were registered. An exception from one
		// listener is logged and the rest are still called.
		if (listeners != null && listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0 ; i--) {
				try {
					current[i].onDeleted(this);
				} catch (Exception e) {
					Log.logException(e);
				}
			}
		}
	}
	
	/**
	 * Backups are files that have the same name as the
	 * current file plus ~ and a number.
	 * Copies the current file to a new backup and deletes the oldest
	 * backups beyond the number set in the options.
	 */
	private void rotateBackups() {
		
		// The current file must be non-null. save checks this before calling.
		File cf = getCurrentFile();
		File parent = cf.getAbsoluteFile().getParentFile();

		File[] array = listBackupFiles();
		
		StringBuffer sb = new StringBuffer();
		sb.append(cf.getName());
		sb.append("~");
		String start = sb.toString();
		int startLen = start.length();
		
		File backupAsToBeCreated = null;
		int nextIntToUse = 1;
		int maxBakFiles = OptionsManager.getInstance().getGeneralOptions().getIndentSize();
		int n = array == null ? 0 : array.length;
		
		if (n > 0) {
			String lastFile = array[n - 1].getName();
			
			// listBackupFiles keeps only names whose suffix parses as an int, so this parse
			// succeeds. For example, "model.vpp~3" as the last entry gives "model.vpp~4".
			int lastFileInt = Integer.parseInt(lastFile.substring(startLen));
			nextIntToUse = lastFileInt + 1;
			
			// Deletes the oldest n - maxBakFiles + 1 backups, so at most maxBakFiles remain after
			// the copy. For example, with 5 backups and a limit of 3, indices 0 to 2 are deleted,
			// which leaves 2 plus the new one.
			for (int i = 0; i < (n - maxBakFiles + 1); ++i)
				array[i].delete();
			
		} else {
			backupAsToBeCreated = cf; 
		}

		sb = new StringBuffer();
		sb.append(parent.getPath());
		sb.append(File.separator);
		sb.append(start);
		sb.append(nextIntToUse);
		String targetName = sb.toString();
		// Copies the file as it is on disk. save calls this before ProjectSaver overwrites it.
		copyFile(cf.getPath(), targetName);
	}
	
	/**
	 * Increments the modification count
	 * @return the latest modification count
	 */
	public int nextModificationCount() {
		// Pre-increment, so the returned value is the new count.
		return ++modificationCount;
	}
	
	/**
	 * Returns true while an auto-save of the project is in progress.
	 * @return true if the project is being saved
	 */
	public boolean isSaving() {
		return saving;
	}
	
	public void setModelSet(ProjectModel modelSet) {
		this.modelSet = modelSet;
	}

	
	private boolean readFromStream(InputStream stream, DefaultDiagramEditor editor) {
		// Turned off while loading so an auto-save cannot write a partly loaded project.
		autoSaveEnabled = false;
		boolean result = false;
		
		ProjectReader loader = ProjectReader.getInstance();
		
		AbstractElementProcessor processor = loader.read(stream, this, null);
		
		if (loader.isNewerVersion()) {
			Log.warn("The application project version is newer than the version of the running VP-UML");
			processor = null;
		}
				
		if (processor != null) {
			// The project is reset in both branches, so a rejected or unreadable stream leaves an
			// empty project rather than the previous one.
			resetProject(true, 'u');
			processor.process(editor);
		} else {
			resetProject(true, 'u');
			Log.error("Application project problem opening");
		}
		
		result = true;
		// Fires projectLoaded, not projectOpened.
		notifyBeforeOpen();
		result = true;
		autoSaveEnabled = true;
		return result;
	}
	
	public void setCurrentDocument(DiagramManager document) {
		DiagramManager temp = currentDocument;
		
		// The outgoing document is detached from the change tracker and disposed before the swap.
		// Listeners and the global observer then receive it as the previous document.
		if (currentDocument != null) {
			currentDocument.setChangeTracker(null);
			currentDocument.clearCache();
		}
		
		currentDocument = document;
		
		if (currentDocument != null)
			currentDocument.setChangeTracker(projectCallbacks);
		notifyDocumentChanged(temp);
		
		if (globalObserver != null)
			globalObserver.onEdgeChanged(this, temp);
	}
	
	/**
	 * Removes everything from the project
	 * @see #resetProject(boolean, char)
	 */
	public void reset() {
		resetProject(true, 'u');
	}
	
	/**
	 * Closes all open projects.
	 */
	public static void closeAll() {
		if (openProjects != null && !openProjects.isEmpty()) {
			// Iterates over a copy, because close() removes each project from openProjects.
			Project2[] arr = new Project2[openProjects.size()];
			openProjects.toArray(arr);
			
			// Close projects in a LIFO order
			for (int i = arr.length - 1; i >= 0; --i)
				arr[i].close();
		}
	}	
	
	private boolean containsListener(ModelChangeListener16 listener) {
		boolean result = false;
		
		if (listener != null) {
			int i = listeners.length - 1;
			
			// Compares by identity, not equals().
			while (!result && i >= 0) {
				if (listeners[i] == listener)
					result = true;
				
				--i;
			}
		}
		
		return result;
	}
	
	public ProjectModel getModelSet() {
		return modelSet;
	}
	
	/**
	 * Creates a file access on the lock of this project and adds it
	 * to the project.
	 * @return the new file access
	 */
	public UserDataEntry createFileAccess() {
		UserDataEntry result = new UserDataEntry(this.getLock());
		// The result of canAdd is not checked. The access is returned either way.
		canAdd(result);
		return result;
	}
	
	private void notifyAfterSave() {
		if (listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onUpdated(this);
				} catch (Throwable t) {
					Log.logException(t);
				}
			}
		}
	}
	
	/**
	 * When a project is closed, it must be removed from 
	 * the list of open projects.
	 * @see #addOpenProject(Project2)
	 */
	private static void removeOpenProject(Project2 project) {
		if (project != null)
			openProjects.remove(project);
	}
	
	/**
	 * Sets the modified flag
	 * @param newValue 
	 */
	public void setModified2(boolean newValue) {
		modified = newValue;
	}
	
	/**
	 * The order matters. projectReset listeners are called last so they see the emptied state.
	 * getModelSet(), settings and iconCache must already be set, and the constructor assigns them
	 * before it calls this.
	 */
	public void resetProject(boolean needDVM, char viewKind) {
		modified = false;
		
		UserDataEntry[] data = elementStore.getAllNodes();
		
		if (data != null) {
			int dataSize = data.length;
			// Iterates the array taken before any removal, so removing entries does not disturb
			// the loop.
			for (int i = 0; i < dataSize; ++i) {
				elementStore.removeNode(data[i]); 
			}
		}

		DataTypeRepository newView = new DataTypeRepository(this);		
		if (needDVM) {
			newView.initKind(viewKind);
		}
		setCurrentView(newView);
		setCurrentDocument(new DiagramManager(this));
		currentFile = null;
		getModelSet().clearAll();
		settings.resetAll();		
		clearModifiedFlags();
		iconCache.clear();
		notifyBeforeClose();
	}
	
	/**
	 * Internal method used to track open projects
	 */
	private static void addOpenProject(Project2 p) {
		if (p != null && !openProjects.contains(p)) {
			openProjects.add(p);
		}
	}
	
	void notifyAfterOpen() {
		if (listeners != null && listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onSelected(this);
				} catch (Exception e) {
					Log.logException(e);
				}
			}
		}
	}	
	
	/**
	 * Removes a listener for this model
	 * @param listener can be null
	 */
	public void removeListener(ModelChangeListener16 listener) {
		if (listener != null) {
			if (containsListener(listener)) {
				ModelChangeListener16[] temp = listeners;
				// Assumes the listener is present exactly once, which addListener guarantees. The
				// remaining entries keep their order.
				ModelChangeListener16[] newListeners = new ModelChangeListener16[temp.length - 1];
				
				int index = newListeners.length - 1;
				for (int i = temp.length - 1; i >= 0; --i) {
					if (temp[i] != listener) {
						newListeners[index--] = temp[i];
					}
				}
				listeners = newListeners;
				temp = null;
				newListeners = null;
			}
		}
	}
	
	/**
	 * Closing the project implies removing it from 
	 * the list of open projects.
	 * @see #removeOpenProject(Project2)
	 */
	public void close() {
		// Does not reset the project's content. It only releases the lock and unregisters the
		// project.
		if (lock != null)
			lock.dispose();
		removeOpenProject(this);
	}
	
	/**
	 * Opens the auto-save file if it exists.
	 */
	public void recoverAutoSave() {
		autoSaveEnabled = false;
		
		// A relative name, resolved against the working directory.
		File file = new File(AUTO_SAVE_FILE_NAME);
		if (file.exists()) {
			if (openFile(file)) {
				// openFile made the auto-save file the current file. Clearing it keeps a later
				// save() from writing back into the auto-save file.
				currentFile = null;
				deleteAutoSaveFile();
			}
		}
		
		autoSaveEnabled = true;
	}
	
	public boolean hasUnsavedChanges() {
		// Reports true if the tracker, any model element or the settings is modified. Any
		// exception while scanning elements also counts as unsaved.
		boolean result = projectCallbacks.isValid();
		
		try {
			Iterator it = modelSet.iterator();
			while (it.hasNext() && !result) {
				Persistable p = (Persistable)it.next();
				result = result || p.isModified();
			}
		} catch (Exception ex) {
			Log.logException(ex);
			result = true;
		}

		result = result || settings.hasModifications();
		
		return result;
	}
	
	public ModelStore getSettings() {
		return settings;
	}
	
	public UserDataEntry[] getAllData() {
		return elementStore.getAllNodes();
	}
	
	/**
	 * Notifies the change tracker that the project has changed.
	 */
	public void notifyStoreChanged() {
		projectCallbacks.setValue(this);
	}
	
	public boolean containsData(UserDataEntry file) {
		return elementStore.canRemove(file);
	}
	
	public DataTypeRepository getCurrentView() {
		return currentView;
	}
	
	/**
	 * Opens a project file and returns true if successful.
	 * @param file must not be null
	 * @return false if the file did not open, true otherwise
	 */
	public boolean openFile(File file) {
		boolean result = false;
		// Set before reading, so it stays set even when the open fails.
		currentFile = file;
		
		try {
			FileInputStream stream = new FileInputStream(file.getPath());
			try {
				result = readFromStream(
					stream, 
					new DefaultDiagramEditor());
				currentFile = file;
					
				if (result) {
					LogEntry entry = new LogEntry();
					entry.setName("Project opened : " + file.getPath());
					entry.setKind(2);
					CompositeStore.getInstance().remove(entry);
				}
				
			} catch (Throwable ioe) {
				// Read failures are traced. Failures to open or close the stream are logged. Both
				// end with false.
				Log.traceException(ioe);
			} finally {
				stream.close();					
			}
		} catch (Exception ioe) {
			Log.logException(ioe);
		}
		
		return result;
	}
	
	public DiagramManager getCurrentDocument() {
		return currentDocument;
	}
	
	/** 
	 * Copies a file byte by byte
	 */
	private static void copyFile(String sourceName, String targetName) {
		FileInputStream input = null;
		try {
			input = new FileInputStream(sourceName);
		} catch (Exception x) {
			Log.traceException(x);
		}
		
		if (input != null) {
			FileOutputStream output = null;
			try {
				output = new FileOutputStream(targetName);
			} catch (Exception x) {
				Log.traceException(x);
			}
			
			if (output != null) {

				byte[] data = new byte[1024];
				int read = 0;

				try {
					read = input.read(data);
				} catch (Exception x) {
					Log.traceException(x);
				}

				// The loop ends when read returns -1 at end of stream.
				while (read > 0) {
					try {
						output.write(data, 0, read);
					} catch (Exception x) {
						Log.traceException(x);
					}
					try {
						read = input.read(data);
					} catch (Exception x) {
						Log.traceException(x);
						read = -1;
					}
				}
				
				try {
					output.close();
				} catch (Exception x) {
					Log.traceException(x);
				}

				try {
					input.close();
				} catch (Exception x) {
					Log.traceException(x);
				}
			}
		}
	}
	
	public ProjectOpenTask createLoader(File toOpen, DefaultDiagramEditor editor) {
		ProjectOpenTask result = null;
		
		// Returns null for a null or missing file.
		if (toOpen != null && toOpen.exists()) {
			result = new ProjectOpenTask(this, toOpen, editor);
		}
		
		return result;
	}
	
	void notifyAutoSave() {
		if (listeners != null && listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onMoved(this);
				} catch (Exception ex) {
					Log.logException(ex);
				}
			}
		}
	}
	
	public void removeData(UserDataEntry file) {
		elementStore.removeNode(file);
	}
	
	public UserDataEntry findData(String name) {
		return elementStore.findNodeByName(name);
	}
	
	/**
	 * As its name suggest, this method performs 
	 * an automatic save on this project.
	 * @param state the state passed to the saver
	 * @see ProjectSaver#save(Project2, File, SimpleElement)
	 */
	public void autoSave(SimpleElement state) {
		// This flag blocks auto-save during loads, saves and nested auto-saves. isSaving() reports
		// the write through the saving flag.
		if (autoSaveEnabled) {
			autoSaveEnabled = false;
			saving = true;
			try {
				File autoSaveFile = new File(AUTO_SAVE_FILE_NAME);
				new ProjectSaver().save(this, autoSaveFile, state);
			} catch (Exception e) {
				// Failures are reported and not rethrown, so both flags are restored.
				Log.reportException(e);
			}
			saving = false;
			autoSaveEnabled = true;
		}
	}
	
	public byte[] serialize(
			AbstractDiagram diagram, 
			DiagramElement5[] selection, 
			SimpleElement state) {
		return new ProjectSaver().toBytes(this, diagram, selection, state);
	}
	
	public void deleteBackups() {
		File[] array = listBackupFiles();
		
		if (array != null) { 
			for (int i = 0; i < array.length; ++i) {
				File toDelete = array[i];
				toDelete.delete();
			}
		}
	}
	
	public void removeSetting(ComponentItem setting) {
		settings.removeModel(setting);
	}
	
	public void initializeProject(boolean needDVM) {
		resetProject(needDVM, 'u');
	}
	
	public FileStore getLock() {
		return lock;
	}
	
	public UserDataEntry createNode(String nodeName) {
		return elementStore.createNode(nodeName);
	}
	
	public File getCurrentFile() {
		return currentFile;
	}

	public File getFile() {
		return getCurrentFile();
	}

	public String getName() {
		return getProjectName();
	}
	
	public boolean isModified() {
		return modified;
	}
	
	public boolean saveAs(File newFile, SimpleElement state) {
		autoSaveEnabled = false;
		
		boolean result = false;
		if (newFile != null) {
			this.currentFile = newFile;
			result = save(state);
		}
		
		autoSaveEnabled = true;
		return result;
	}

	public String getProjectName() {
		return projectName;
	}
	
	public void setProjectName(String newValue) {
		// Null-safe comparison. Listeners and the tracker are notified only on a real change. For
		// example, setting "untitled" on a new project fires nothing.
		boolean mustUpdateName = 
			newValue == null ? 
				getProjectName() != null : 
				!newValue.equals(getProjectName());
		
		if (mustUpdateName) {
			projectName = newValue;
			notifyStoreChanged();
			notifyNameChanged();
		}
	}
	
	public boolean canAdd(UserDataEntry file) {
		boolean result = elementStore.canAdd(file);
		Log.logLine("Add data: " + file.getFilePath() + ", " + result);		
		return result;
	}
	
	public int indexOf(UserDataEntry file) {
		return elementStore.indexOf(file);
	}

	
	public void setCurrentView(DataTypeRepository view) {		
		DataTypeRepository temp = currentView;
		if (currentView != null)
			currentView.setChangeTracker(null);			

		currentView = view;
		// The new view reports changes to the same tracker that the document uses.
		if (currentView != null)
			currentView.setChangeTracker(projectCallbacks);
		notifyViewChanged(temp);
		
		if (globalObserver != null)
			globalObserver.onEdgeAdded(this, temp);
	}
	
	private File[] listBackupFiles() {
		// Returns null, not an empty array, when there is no current file or no backup matches.
		File[] result = null;
		
		File cf = getCurrentFile();
		if (cf != null) {
			File parent = cf.getAbsoluteFile().getParentFile();	
			Vector files = new Vector();
			StringBuffer sb = new StringBuffer();
			sb.append(cf.getName());
			sb.append("~");
			String start = sb.toString();
			int startLen = start.length();
			
			File[] temp = parent.listFiles();
			if (temp != null) {
				for (int i = 0; i < temp.length; ++i) {
					File f = temp[i];
					String fname = f.getName();
					if (fname.startsWith(start)) {
						try {
							// The parse is used only as a filter. "model.vpp~old" is skipped, and
							// "model.vpp~-1" is accepted because parseInt allows a sign.
							Integer.parseInt(fname.substring(startLen));
							files.add(f);
						} catch (Exception e) {
							// not a significant exception
						}
					}
				}
			}
			
			int nFiles = files.size();
			if (nFiles > 0) {
				result = new File[nFiles];
				fileComparator.setSeparator(start);
				Collections.sort(files, fileComparator);
				files.toArray(result);
			}
		}
		return result;
	}
	
	/**
	 * Deletes the last auto-save file (if any)
	 */
	public void deleteAutoSaveFile() {
		autoSaveEnabled = false;
		File toDelete = new File(AUTO_SAVE_FILE_NAME);
		if (toDelete.exists())
			toDelete.delete();
		autoSaveEnabled = true;
	}
	
	/**
	 * Returns true if the auto-save file exists on the 
	 * file system
	 * @return see above
	 */
	public boolean hasAutoSaveFile() {
		return new File(AUTO_SAVE_FILE_NAME).exists();
	}
	
	/** 
	 * Creates a project with a new view and a new document.
	 */
	public Project2() {
		this(true);
	}
	
	/**
	 * Notifies the view listeners
	 * @param view the previous view
	 */
	private void notifyViewChanged(DataTypeRepository view) {
		if (listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onDetached(this, view);
				} catch (Throwable t) {
					Log.logException(t);
				}
			}
		}
	}
	
	/** 
	 * Creates a project with a new view and a new document.
	 * @param needDVM true to set the view kind of the new view
	 */
	public Project2(boolean needDVM) {
		// Every field that resetProject and setCurrentView read must be assigned above the
		// resetProject call.
		modelSet = new ProjectModel(this);
		projectName = "untitled";
		modified = false;
		settings = new ModelStore();
		iconCache = new Hashtable();
		lock = new FileStore(1);
		autoSaveEnabled = true;
		fileComparator = new NumericSuffixComparator(this);
		saving = false;
		modificationCount = DEFAULT_VERSION;
		projectCallbacks = new ValueHolder7(this);
		resetProject(needDVM, 'u');
		
		addOpenProject(this);
	}
	
	/**
	 * Returns the view kind of the current view or
	 * 'u' if there is no current view.
	 * @see #getCurrentView()
	 */
	public char getViewMode() {
		char result = 'u';
		DataTypeRepository view = getCurrentView();
		if (view != null) {
			result = view.getKind();
		}
		return result;
	}
	
	public static void setGlobalObserver(EdgeListener observer) {
		globalObserver = observer;
	}
	
	protected void notifyNameChanged() {
		if (listeners != null && listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) { 
				try {
					current[i].onRenamed(this);
				} catch (Exception e) {
					Log.logException(e);
				}
			}
		}
	}
	
	/**
	 * Fired after a project has been read from a stream.
	 */
	protected void notifyBeforeOpen() {
		if (listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onCreated(this);
				} catch (Throwable t) {
					Log.logException(t);
				}
			}
		}
	}
	
	public ImageIcon getIcon(String name) {
		ImageIcon result = null;
		if (name != null) {
			if (iconCache != null) {
				try {
					// An entry that is not an icon is logged and then reloaded and replaced.
					result = (ImageIcon)iconCache.get(name); 
				} catch (ClassCastException e) {
					Log.warn("The resource is not an icon: " + name);
				}
			}
			if (result == null) {
				result = ResourceLoader.getInstance().getIcon(name);
			}
			if (result != null)
				iconCache.put(name, result);
		}
		return result;
	}
	
	/**
	 * Notifies the document listeners
	 * @param document the previous document
	 */
	private void notifyDocumentChanged(DiagramManager document) {
		if (listeners.length > 0) {
			ModelChangeListener16[] current = listeners;
			for (int i = current.length - 1; i >= 0; --i) {
				try {
					current[i].onAttached(this, document);
				} catch (Throwable t) {
					Log.logException(t);
				}
			}
		}
	}
	
	public void setCurrentFile(File f) {
		currentFile = f;
	}
	
	/**
	 * @return the latest modification count
	 * @see #nextModificationCount()
	 */
	public int getModificationCount() {
		return modificationCount;
	}
	
	/**
	 * Adds a listener for this project.
	 * The same listener is added only once.
	 * @param listener can be null
	 */
	public void addListener(ModelChangeListener16 listener) {
		// Duplicates are detected by identity. A new listener is prepended and the existing ones
		// keep their order.
		if (listener != null) {
			// Since it is a valid listener, 
			// see if it has not already been added.
			if (!containsListener(listener)) {
				ModelChangeListener16[] temp = listeners;
				ModelChangeListener16[] newListeners = new ModelChangeListener16[temp.length + 1];
				
				newListeners[0] = listener;
				for (int i = temp.length - 1; i >= 0; --i) { 
					newListeners[i + 1] = temp[i];
				}
				
				listeners = newListeners;
				temp = null;
				newListeners = null;
			}
		}
	}
	
	/**
	 * Marks the change tracker, the model elements and the settings
	 * as unmodified.
	 */
	public void clearModifiedFlags() {
		// Does not touch the modified field. If clearing the elements fails, the error is logged
		// and the settings are still cleared.
		projectCallbacks.reset();
		
		try {
			Iterator it = modelSet.iterator();
			if (it != null) {
				while (it.hasNext()) {
					Persistable p = (Persistable)it.next();
					p.setModified(false);
				}
			}
		} catch (Exception e) {
			Log.logException(e);
		}
		
		settings.setAllModified(false);
	}
	
	/**
	 * Saves this project to the current file
	 * @return true if there is a current file to save to
	 */
	public boolean save(SimpleElement state) {
		if (state == null)
			state = new SimpleElement();
		autoSaveEnabled = false;
		boolean result = false;
		
		if (getCurrentFile() != null) {
			// Backups are rotated first, so the copy holds the previous save.
			if (getCurrentFile().exists())
				rotateBackups();
			new ProjectSaver().save(this, getCurrentFile(), state);
			clearModifiedFlags();
			deleteAutoSaveFile();
			result = true;
			
			// Listeners run after the flags are cleared, so they see an unmodified project.
			notifyAfterSave();
		}
		
		autoSaveEnabled = true;
		return result;
	}
}
