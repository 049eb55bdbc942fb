package app.ui;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.ImageIcon;

/**
 * load icons and streams from class path resources or the file system
 */
public class ResourceLoader {
	/**
	 * Lazily created. getInstance and getSharedInstance return the same object.
	 */
	private static ResourceLoader instance;
	public final static String RESOURCE_PREFIX = "vpres://";
/**
 * returns the shared instance
 */
public static ResourceLoader getInstance() {
	if (instance == null) {
		instance = new ResourceLoader();
	}
	return instance;
}
/**
 * reads a class path resource into a byte array, or null on failure
 */
private byte[] readBytes(String path) {
	byte[] ret = null;
	InputStream in = null;
	try {
		in = getClass().getClassLoader().getResourceAsStream(path);
		// If the resource is missing, in is null. The resulting exception is caught, and null is
		// returned.
		ret = new byte[in.available()];
		in.read(ret);
		in.close();
	}
	catch (Exception e) {
		Log.logLine("cannot load: " + path);
	}
	catch (Error e) {
		Log.logLine("cannot load: " + path);
	}
	return ret;
}
/**
 * load an icon from either a resource or the file system
 */
public ImageIcon getIcon(String path) {
	//if using a standard resource, must start with the resource specific prefix
	//otherwise, the path is used to instantiate a filesystem-based icon
	if (path != null && path.startsWith(RESOURCE_PREFIX)) {
		return getResourceIcon(path.substring(RESOURCE_PREFIX.length()));
	}
	else {
		// Any path without the prefix is treated as a file system path.
		return new ImageIcon(path);
	}
}
/**
 * read stream for either resource or filesystem piped data
 */
public InputStream openStream(String path) {
	//if using a standard resource, must start with the resource specific prefix
	//otherwise, the path is used to instantiate a filesystem-based stream
	if (path != null && path.startsWith(RESOURCE_PREFIX)) {
		return getResourceStream(path.substring(RESOURCE_PREFIX.length()));
	}
	else {
		try {
			return new FileInputStream(path);
		}
		catch (Exception e) {
			// Returns null when the file cannot be opened.
			Log.logLine("cannot load input stream resource from path: " + path);
		}
		return null;
	}
}
/**
 * open a class path resource as a stream
 */
public InputStream getResourceStream(String path) {
	InputStream ret = null;
	try {
		ClassLoader loader = getClass().getClassLoader();
		// getResourceAsStream returns null for a missing resource instead of throwing.
		ret = loader.getResourceAsStream(path);
	}
	catch (Exception e) {
		Log.logLine("cannot load: " + path);
	}
	catch (Error e) {
		Log.logLine("cannot load: " + path);
	}
	return ret;
}
/**
 * load an icon from a class path resource
 */
public ImageIcon getResourceIcon(String path) {
	ImageIcon ret = null;
	try {
		ClassLoader loader = getClass().getClassLoader();
		// On any Exception or Error during loading, the failure is logged and null is returned.
		ret = new ImageIcon(loader.getResource(path));
	}
	catch (Exception e) {
		Log.logLine("cannot load: " + path);
	}
	catch (Error e) {
		Log.logLine("cannot load: " + path);
	}
	return ret;
}
/**
 * returns the shared instance
 */
public static ResourceLoader getSharedInstance() {
    if (instance == null) {
        instance = new ResourceLoader();
    }
    return instance;
}
}
