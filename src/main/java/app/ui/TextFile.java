/*
 * Treats getName28 as a file path and moves text between that file and strings: getKind reads the
 * whole file, applyText overwrites it, and applyValue moves the contents to another path. Once
 * applyValue has set the path field, getName28 returns it instead of the inherited name. The
 * static helpers answer file questions for any ObservableNode and give null, -1 or false for a
 * null node.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * This class represents the contents of a text file.
 *
 * @see FileTextDocument
 */
public class TextFile extends FileTextDocument {
	private String path;

	public void applyText(String text) {
		try {
			FileOutputStream fos = new FileOutputStream(new File(this.getName28()));
			try {
				// getBytes uses the platform default charset, the same one getKind decodes with,
				// so a write then read on one machine gives back the same text.
				fos.write(text.getBytes());
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
			fos.flush();
			fos.close();
			fos = null;
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

	public static final String getFileName(ObservableNode modelElement) {
		String returnValue = null;
		if (modelElement != null) {
			returnValue = new File(modelElement.getName28()).getName();
		}
		return returnValue;
	}

	public static final String getParentDirectory(ObservableNode modelElement) {
		String returnValue = null;
		if (modelElement != null) {
			returnValue = new File(modelElement.getName28()).getParentFile().getAbsolutePath();
		}
		return returnValue;
	}

	public static final String getParentPath(ObservableNode modelElement) {
		String returnValue = null;
		if (modelElement != null) {
			returnValue = new File(modelElement.getName28()).getParent();
		}
		return returnValue;
	}

	public TextFile(File file) {
		this(file.getAbsolutePath());
	}

	public String getKind() {
		String returnValue = null;
		try {
			FileInputStream fis = new FileInputStream(new File(this.getName28()));
			try {
				byte[] byteArray = new byte[fis.available()];
				fis.read(byteArray);
				returnValue = new String(byteArray);
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
			fis.close();
			fis = null;
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return returnValue;
	}

	public static final long getLastModified(ObservableNode modelElement) {
		long returnValue = -1;
		if (modelElement != null) {
			// File.lastModified gives 0 for a missing file, so -1 only ever means a null node.
			returnValue = new File(modelElement.getName28()).lastModified();
		}
		return returnValue;
	}

	public TextFile(String name) {
		super(name);
	}

	public void applyValue(String newName) {
		String text = getKind();
		// Writes the current text under newName, reads it back, and keeps the new path only when
		// the read equals the original; a null original text or a mismatch restores the old path.
		// The old file is deleted only after a verified copy to a different absolute path, so
		// moving a file onto itself keeps it.
		String oldPath = this.path;
		File oldFile = new File(this.getName28());
		setPath(newName);
		applyText(text);
		if (text == null || !text.equals(getKind())) {
			setPath(oldPath);
		} else if (!oldFile.getAbsoluteFile().equals(new File(newName).getAbsoluteFile())) {
			oldFile.delete();
		}
	}

	private void setPath(String path) {
		this.path = path;
	}

	public static final boolean exists2(ObservableNode element) {
		boolean returnValue = false;
		if (element != null) {
			returnValue = new File(element.getName28()).exists();
		}
		return returnValue;
	}

	public String getName28() {
		if (this.path != null) {
			return this.path;
		} else {
			return super.getName28();
		}
	}
}
