/*
 * A single shared frame that shows a URL in an embedded HtmlViewer on supported platforms and
 * otherwise passes it to the system browser. The viewer is added to the content pane only on the
 * first supported call. If navigation or showing the frame throws, the URL goes to the system
 * browser instead.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public class UrlBrowserFrame extends JFrame {

	// platform codes on which the embedded viewer is used
	private boolean isSupportedPlatform() {
		int osType = ProcessUtils.getOsType();
		if (osType != 9 && osType != 1
				&& osType != 2
				&& osType != 3
				&& osType != 4
				&& osType != 0) {
			return false;
		}
		return true;
	}

	/**
	 * Opens the url in the system browser.
	 */
	private void openInSystemBrowser(String url) {
		try {
			// A launch failure is only logged, so callers get no error.
			BrowserLauncher.openUrl(url);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void dispose() {
		super.dispose();
	}

	/**
	 * Created when the class loads, so getInstance always returns this one frame.
	 */
	private static UrlBrowserFrame instance = new UrlBrowserFrame();

	private UrlBrowserFrame() {
	}

	private HtmlViewer contentPanel;

	/**
	 * This flag is static and is read and set only in showUrl, so the viewer is attached to the
	 * content pane once.
	 */
	static boolean initialized = false;

	public void showUrl(String url) {
		if (url != null && url.length() > 0) {
			if (!isSupportedPlatform()) {
				openInSystemBrowser(url);
			} else {
				if (!initialized) {
					initialized = true;
					contentPanel = HtmlViewer.getInstance();

					getContentPane().setLayout(new BorderLayout());
					getContentPane().add(contentPanel, BorderLayout.CENTER);
				}
				try {
					contentPanel.navigateTo(url);
					show();
				} catch (Exception e) {
					openInSystemBrowser(url);
				}
			}
		} else {
			// A null or empty URL is only logged, and nothing is opened.
			Log.logStringWarning("unable to go to URL, URL is null or zero length!");
		}

	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
	}

	public static UrlBrowserFrame getInstance() {
		return instance;
	}

}
