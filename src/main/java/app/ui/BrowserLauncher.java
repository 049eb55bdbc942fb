/*
 * Turns a string into a URI, records it in a shared list, then asks java.awt.Desktop to browse it
 * only where a desktop with browse support exists. A null string is ignored, and IOException from
 * browse reaches the caller.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens an address (a web URL or a local file path) in the system's web browser. Where there is no
 * browser (headless, or no desktop support) the address is only recorded, so the caller carries on.
 */
public class BrowserLauncher {

	/**
	 * A raw list shared by all threads; every access locks on it, and getOpenedUrls hands out
	 * copies, never the list itself.
	 */
	private static final List opened = new ArrayList();

	public static void openUrl(String url) throws IOException {
		if (url == null) {
			return;
		}
		URI uri = toUri(url);
		// The address is recorded before the desktop check, so it is kept even when no browser is
		// opened.
		synchronized (opened) {
			opened.add(uri.toString());
		}
		if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
				&& Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(uri);
		}
	}

	/** The addresses asked for so far, oldest first. */
	public static List getOpenedUrls() {
		synchronized (opened) {
			return new ArrayList(opened);
		}
	}

	private static URI toUri(String url) throws IOException {
		try {
			URI uri = new URI(url.trim());
			// A one-letter scheme, as in C:/docs/a.html, falls through and the string is treated
			// as a file path; strings with no scheme or that fail to parse do the same.
			if (uri.getScheme() != null && uri.getScheme().length() > 1) {
				return uri;
			}
		} catch (URISyntaxException e) {
			// not a URI: a local path
		}
		// A relative path resolves against the current working directory, giving a file: URI.
		return new File(url).getAbsoluteFile().toURI();
	}
}
