/*
 * Holds process-wide workspace settings in one eagerly created instance: the current and previous
 * mode, the project folder path, a limit, a FileStore and the SettingsObserver listeners. Mode
 * changes into STATE_TWO or STATE_ONE, and the fire methods, notify listeners from the oldest to
 * the newest. The folder path defaults to a project folder under the platform's default directory.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

public class WorkspaceSettings 
{
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;
	public static final int KIND_THREE = 3;
	public static final int KIND_FIVE = 5;
	public static final int KIND_SIX = 6;
	public static final int KIND_SEVEN = 7;
	public static final int KIND_EIGHT = 8;
	public static final int KIND_NINE = 9;
	public static final int KIND_TEN = 10;	
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	public static final int STATE_FOUR = 4;
	/**
	 * Same value as STATE_ONE, so both names match the same mode.
	 */
	public static final int STATE_ONE_ALT = 1;
	
	private int previousMode;
	
	private static final String PROJECT_FOLDER_NAME = "VP-UML Projects";

	private int mode = STATE_ONE;
	private String folderPath;
	private int limit = 1;
	private FileStore elementTree;
	/**
	 * Stored newest listener first. Each add or remove replaces it with a new array, and it is
	 * null until the first add.
	 */
	private SettingsObserver[] listeners;
	private final static WorkspaceSettings instance = new WorkspaceSettings();

	public final static WorkspaceSettings getInstance() {
		return instance;
	}

	/**
	 * If the default folder cannot be resolved, the error is logged and folderPath stays null.
	 */
	private WorkspaceSettings() {
		super();
		previousMode = STATE_ONE;
		mode = STATE_ONE;
		elementTree = new FileStore();
		try {
			File file = defaultFolder();
			folderPath = file.getAbsolutePath();
		} catch (Exception e) {
			Log.logThrowableWarning(e);
		}
	}

	/**
	 * Only builds the path; ensureFolderExists creates it.
	 */
	public File defaultFolder() {
		String dir = FileSystemView.getFileSystemView()
				.getDefaultDirectory().getAbsolutePath();
		String path = new StringBuffer().append(dir).append(File.separator)
				.append(PROJECT_FOLDER_NAME).toString();
		return new File(path);
	}

	/**
	 * Repeating the current mode does nothing. Other modes change mode without notifying anyone,
	 * and previousMode is left to setPreviousMode.
	 */
	public void setMode(int aMode) {
		if (mode != aMode) {
			mode = aMode;
			if (mode == STATE_TWO) {
				notifyOpened();
			}
			else if (mode == STATE_ONE) {
				notifyClosed();
			}
		}
	}

	public int getMode() {
		return mode;
	}

	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public int getLimit() {
		return limit;
	}

	protected void notifyOpened() {
		if (listeners != null) {
			// Walking from the last index reaches the oldest listener first, since addListener
			// puts new ones at index 0.
			for (int i = listeners.length - 1; i >= 0; i--) {
				listeners[i].onReset(this);
			}
		}
	}

	protected void notifyClosed() {
		if (listeners != null && listeners.length > 0) {
			for (int i = listeners.length - 1; i >= 0; i--) {
				listeners[i].onClose(this);
			}
		}
	}

	public void setPreviousMode( int aMode )
	{
		this.previousMode = aMode ;
	}
	
	public FileStore getElementTree()
	{
		return this.elementTree ;
	}	
	
	/**
	 * Creates the default folder, not folderPath. Exceptions are logged at debug level and Errors
	 * as warnings, so neither escapes.
	 */
	public void ensureFolderExists() {
		try {
			File file = defaultFolder();
			if (!file.exists())
				file.mkdirs();
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		catch (Error e) {
		    Log.logThrowableWarning(e) ;
		}
	}

	public void setLimit( int value )
	{
		this.limit = value ;
	}
	public int getPreviousMode()
	{
		return this.previousMode ;
	}

	public void fireOpened() {
		this.elementTree.dispose() ;
		if (listeners != null && listeners.length > 0) {
			for (int i = listeners.length - 1; i >= 0; i--) {
				listeners[i].onSave(this);
			}
		}
	}

	public void fireClosed() {
		if (listeners != null && listeners.length > 0) {
			for (int i = listeners.length - 1; i >= 0; i--) {
				listeners[i].onOpen(this);
			}
		}
	}

	private boolean containsListener(SettingsObserver listener) {
		if (listeners != null)
		{
			int n = listeners.length-1;
			boolean contains = false;
			for (int i = n; i >= 0; i--) {
				if (listeners[i] == listener) {
					contains = true;
					break;
				}
			}
			return contains;
		}
		return false;
	}

	/**
	 * Null listeners, or ones already present by identity, are ignored; e.g. adding B to [A] gives
	 * [B, A].
	 */
	public void addListener(SettingsObserver listener) {
		if (listener != null) {
			if (!containsListener(listener)) {
				SettingsObserver[] newArr = null;
				SettingsObserver[] oldArr = listeners;
				if (oldArr == null)
					newArr = new SettingsObserver[1];
				else {
					newArr = new SettingsObserver[oldArr.length+ 1];
					int oldLen = oldArr.length;
					for (int i = oldLen-1; i >= 0; i--) {
						newArr[i+1] = oldArr[i];
					}
				}
				newArr[0] = listener;
				listeners = newArr;
			}
		}
	}

	/**
	 * Copies all other listeners in order, filling from the end. Because addListener rejects
	 * duplicates, exactly one entry is dropped, and removing the last listener leaves an empty
	 * array, not null.
	 */
	public void removeListener(SettingsObserver listener) {
		if (listener != null) {
			if (containsListener(listener))
			{
				SettingsObserver[] oldArr = listeners;
				SettingsObserver[] newArr = new SettingsObserver[oldArr.length - 1];
				int newLen = newArr.length;
				int oldLen = oldArr.length;
				for (int i = oldLen - 1, j = newLen - 1; i >= 0; i--) {
					if (oldArr[i] != listener) {
						newArr[j--] = oldArr[i];
					}
				}
				listeners = newArr;
			}
		}
	}

	/**
	 * A directory is used as is; anything else, including a missing path, yields its parent
	 * directory, and null is ignored.
	 */
	public void setFolder(File file) {
		if (file != null) {
			if (file.isDirectory())
				folderPath = file.getAbsolutePath();
			else
				folderPath = file.getAbsoluteFile().getParentFile().getAbsolutePath();
		}
	}
}
