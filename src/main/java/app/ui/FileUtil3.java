package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

/**
 * Static file helpers. Failed preconditions throw specific checked exceptions, while I/O errors
 * during reading or writing are logged and reported through the return value.
 */
public class FileUtil3 {
	/*********************************************************************
	 * Lists the children of this directory with all the directories listed
	 * first, followed by the files. Returns null if the children can't be
	 * listed.
	 */
	public static File[] listDirectoriesFirst(File dir) {
		// listFiles returns null when dir is not a directory or cannot be read.
		File[] r = dir.listFiles();
		if (r == null)
			return null;
		// Same length as r: every entry goes into exactly one of the two passes, so no slot stays
		// null. Order within each group follows listFiles.
		File[] rr = new File[r.length];
		int num = 0;

		for (int i = 0; i < r.length; i++) {
			if (r[i].isDirectory())
				rr[num++] = r[i];
		}
		for (int i = 0; i < r.length; i++) {
			if (!r[i].isDirectory())
				rr[num++] = r[i];
		}
		return rr;
	}

	/**
	 * Copy a file from srcPath to destPath, creating the parent directories
	 * of destPath if needed. If overwrite is true and a file already exists,
	 * then it is overwritten. Returns true if the contents were copied.
	 * 
	 * On errors: throws a FileAlreadyExistsException - if the dest file
	 * already exists, and overwrite is false throws a SaveToDirectoryException
	 * - if the dest file name is a directory throws a ReadOnlyFileException -
	 * if the destination file is read only throws a DirectoryReadException -
	 * if the source is a directory throws a FileNotReadableException - if the
	 * source file is not readable throws a MissingFileException - if the
	 * source file doesn't exist
	 */
	public static boolean copyFile(String srcPath, String destPath,
			boolean overwrite) throws FileAlreadyExistsException,
			SaveToDirectoryException, ReadOnlyFileException,
			DirectoryReadException, FileNotReadableException,
			MissingFileException {
		boolean ok = false;
		File destF = new File(destPath);
		// Parent directories are created before any check, so they can remain even if this method
		// then throws.
		File destFDir = destF.getParentFile();
		if (destFDir != null && !destFDir.exists())
			destFDir.mkdirs();

		if (destF.exists()) {
			if (!overwrite)
				throw new FileAlreadyExistsException(destPath);
			else if (destF.isDirectory())
				throw new SaveToDirectoryException(destPath);
			else if (!destF.canWrite())
				throw new ReadOnlyFileException(destPath);
		}

		File srcF = new File(srcPath);
		// A missing source is reported only after the destination checks have passed.
		if (srcF.exists()) {
			if (srcF.isDirectory()) {
				throw new DirectoryReadException(srcPath);
			} else if (!srcF.canRead()) {
				throw new FileNotReadableException(srcPath);
			}
			try {
				FileInputStream istr = new FileInputStream(srcPath);
				try {
					FileOutputStream ostr = new FileOutputStream(destPath);
					try {
						// Copies in 1 KB chunks until read returns -1 at end of stream.
						byte[] buf = new byte[1024];
						int len = istr.read(buf);
						while (len > 0) {
							ostr.write(buf, 0, len);
							len = istr.read(buf);
						}
						// ok is set only after every byte is written. A failure while opening,
						// reading or writing is logged and gives false.
						ok = true;
					} finally {
						ostr.close();
					}
				} finally {
					istr.close();
				}
			} catch (Exception e) {
				Log.logThrowableError(e);
			}
			return ok;
		} else {
			throw new MissingFileException(srcPath);
		}
	}

	/**
	 * Move a file from srcPath to destPath. If overwrite is true and a file
	 * already exists, then it is overwritten.
	 * 
	 * On errors: throws the exceptions of copyFile. After a successful copy
	 * the original file is deleted.
	 */
	public static boolean moveFile(String srcPath, String destPath,
			boolean overwrite) throws FileAlreadyExistsException,
			SaveToDirectoryException, ReadOnlyFileException,
			DirectoryReadException, FileNotReadableException,
			MissingFileException {
		File destF = new File(destPath);
		File srcF = new File(srcPath);
		// Compares pathnames only. The same path counts as success and nothing is copied or
		// deleted.
		if (srcF.equals(destF)) {
			return true;
		}

		if (copyFile(srcPath, destPath, overwrite)) {
			// The result depends on the copy alone; the outcome of deleting the source is not
			// checked.
			srcF.delete();
			return true;
		}
		return false;
	}

	/**
	 * Empties dir but keeps dir itself. Subdirectories are emptied before their own delete,
	 * because File.delete removes only empty directories. Every nested directory is checked again,
	 * so a throw partway through leaves earlier siblings already deleted.
	 */
	public static void deleteContents(File dir) throws MissingFileException,
			DirectoryNotFoundException, ReadOnlyFileException,
			FileNotReadableException {
		if (!dir.exists()) {
			throw new MissingFileException(dir.getPath());
		}
		if (!dir.isDirectory()) {
			throw new DirectoryNotFoundException(dir.getPath());
		}
		if (!dir.canWrite()) {
			throw new ReadOnlyFileException(dir.getPath());
		}
		if (!dir.canRead()) {
			throw new FileNotReadableException(dir.getPath());
		}
		File[] children = dir.listFiles();
		// A listing failure returns quietly with nothing deleted.
		if (children == null)
			return;
		int len = children.length;
		for (int i = 0; i < len; i++) {
			File child = children[i];
			if (!child.isDirectory()) {
				child.delete();
			} else {
				deleteContents(child);
				child.delete();
			}
		}
	}

	/**
	 * Delete a file or a folder with its contents.
	 * 
	 * On errors: throws a ReadOnlyFileException - if it is read only, and the
	 * exceptions of deleteContents for a folder.
	 */
	public static void deleteRecursively(File dirFile)
			throws ReadOnlyFileException, MissingFileException,
			DirectoryNotFoundException, FileNotReadableException {
		// A missing file also fails canWrite, so it throws ReadOnlyFileException rather than
		// MissingFileException.
		if (!dirFile.canWrite()) {
			throw new ReadOnlyFileException(dirFile.getPath());
		}
		if (dirFile.isDirectory())
			deleteContents(dirFile);
		dirFile.delete();
	}

	/**
	 * Writes text in the platform default charset, creating or truncating the file. Parent
	 * directories are not created; a missing parent makes the open fail, which is logged and
	 * returns false.
	 */
	public static boolean writeTextFile(String text, String filePath,
			boolean overwrite) throws ReadOnlyFileException,
			SaveToDirectoryException, FileAlreadyExistsException {
		boolean ok = false;
		File f = new File(filePath);
		if (f.exists()) {
			if (!overwrite) {
				throw new FileAlreadyExistsException(filePath);
			} else if (f.isDirectory()) {
				throw new SaveToDirectoryException(filePath);
			} else if (!f.canWrite()) {
				throw new ReadOnlyFileException(filePath);
			}
		}
		try {
			FileOutputStream ostr = new FileOutputStream(f);
			try {
				ostr.write(text.getBytes());
				ok = true;
			} finally {
				ostr.close();
			}
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
		return ok;
	}

	public static void moveDirectory(File srcDir, File destDir)
			throws DirectoryNotFoundException, MissingFileException,
			FileNotReadableException, DirectoryCreationException,
			ReadOnlyFileException, FileAlreadyExistsException,
			SaveToDirectoryException, DirectoryReadException {
		// Copies first and then deletes. A failure while copying leaves the source in place; a
		// failure while deleting leaves both copies.
		if (!srcDir.equals(destDir)) {
			copyDirectory(srcDir, destDir);
			deleteRecursively(srcDir);
		}
	}

	/**
	 * Copy contents of a folder into another one, creating it if needed.
	 * 
	 * On errors: throws a MissingFileException throws a
	 * FileNotReadableException throws a DirectoryCreationException throws a
	 * ReadOnlyFileException, and the exceptions of copyFile
	 */
	public static void copyDirectory(File srcDir, File destDir)
			throws DirectoryNotFoundException, FileNotReadableException,
			DirectoryCreationException, ReadOnlyFileException,
			MissingFileException, FileAlreadyExistsException,
			SaveToDirectoryException, DirectoryReadException {
		if (!srcDir.exists()) {
			throw new MissingFileException(srcDir.getPath());
		}
		if (!srcDir.canRead()) {
			throw new FileNotReadableException(srcDir.getPath());
		}

		if (!destDir.exists()) {
			if (!destDir.mkdirs()) {
				throw new DirectoryCreationException(destDir.getPath());
			}
		} else if (!destDir.canWrite()) {
			throw new ReadOnlyFileException(destDir.getPath());
		}
		File[] children = srcDir.listFiles();
		// A plain file as srcDir gives null here, so only destDir is created.
		if (children == null)
			return;
		int len = children.length;
		for (int i = 0; i < len; i++) {
			File child = children[i];
			String srcPath = child.getPath();
			String destPath = destDir.getPath() + File.separator
					+ child.getName();
			if (child.isDirectory()) {
				File nf = new File(destPath);
				copyDirectory(child, nf);
			} else {
				// The file keeps its name under destDir, for example destDir/a.txt.
				if (!copyFile(srcPath, destPath, true)) {
					throw new ReadOnlyFileException(destPath);
				}
			}
		}
	}

	/*********************************************************************
	 * Like listDirectoriesFirst(), except that it starts with a vector of File
	 * objects, rather than a File object for a directory. Returns a Vector of
	 * File objects.
	 */
	public static Vector sortDirectoriesFirst(Vector files) {
		// Input order is kept within each group. Every element must be a File, or the loops throw
		// ClassCastException.
		Vector sorted = new Vector();

		for (File file : (Vector<File>) files) {
			if (file.isDirectory()) {
				sorted.add(file);
			}
		}

		for (File file : (Vector<File>) files) {
			if (!file.isDirectory()) {
				sorted.add(file);
			}
		}

		return sorted;
	}

	/**************************************************************************
	 * Read a text file into memory as a String.
	 * 
	 * On errors: throws a DirectoryReadException throws a FileNotReadableException
	 */
	public static String readTextFile(String filePath)
			throws DirectoryReadException, FileNotReadableException {
		// A missing file passes these checks. Opening it then fails, the error is logged and null
		// is returned.
		String contents = null;
		File f = new File(filePath);
		if (f.exists()) {
			if (f.isDirectory()) {
				throw new DirectoryReadException(filePath);
			} else if (!f.canRead()) {
				throw new FileNotReadableException(filePath);
			}
		}
		try {
			FileInputStream istr = new FileInputStream(f);
			try {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] byteBuf = new byte[1024];
				int len;
				while ((len = istr.read(byteBuf)) > 0) {
					buf.write(byteBuf, 0, len);
				}
				byte[] data = buf.toByteArray();
				// Decodes with the platform default charset before line endings are normalized.
				contents = new String(data);
				contents = LineEndings.normalizeLineEndings(contents);
			} finally {
				istr.close();
			}
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
		return contents;
	}

	/*********************************************************************
	 * Determines whether a directory is, or recursively contains, the
	 * specified File object. Returns false if containerFile isn't a directory.
	 */
	public static boolean containsFile(File containerFile, File emfFile) {
		// A directory equal to emfFile counts as containing it. Direct children are checked before
		// any recursion, and files are compared by pathname.
		if (!containerFile.isDirectory())
			return false;
		if (containerFile.equals(emfFile))
			return true;

		File[] files = containerFile.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].equals(emfFile))
					return true;
			}

			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()
						&& FileUtil3.containsFile(files[i], emfFile)) {
					return true;
				}
			}
		}
		return false;
	}

	/**************************************************************************
	 * Replace any characters that are not usable in a file name with '_'.
	 */
	public static String sanitizeFileName(String fileName) {
		// Only these eight characters are replaced, so "a/b:c?.txt" becomes "a_b_c_.txt"; all
		// other characters are kept.
		return fileName.replace('\\', '_').replace('/', '_').replace(':', '_')
				.replace('*', '_').replace('?', '_').replace('<', '_')
				.replace('>', '_').replace('|', '_');
	}
}
