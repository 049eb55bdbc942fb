/*
 * Downloads a URL's body as a string on its own thread and hides the given dialog when finished,
 * whether or not the download succeeded. Callers read the result through getContent, which is null
 * until the body has been fully read and remains null if any step fails.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.swing.JDialog;

class UrlFetchThread extends Thread {

	private String content = null;
	private String url = null;
	private JDialog dialog = null;
	private boolean ready;

	public UrlFetchThread(String url, JDialog dialog) {
		this.url = url;
		this.dialog = dialog;
	}

	private void setContent(String content) {
		this.content = content;
	}

	public void run() {
		try {
			synchronized (this) {
				HttpURLConnection connection = UrlConnections
						.openConnection(url);
				InputStream inputStream = connection.getInputStream();

				// Polls available() every 100 ms, up to 100 times, before reading; the read below
				// proceeds whatever the last result was.
				int size = inputStream.available();
				for (int i = 0; i < 100; i++) // 10 sec max
				{
					if (size != 0)
						break;
					Thread.sleep(100);
					size = inputStream.available(); // check again.
				}
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] bytes = new byte[4096];
				int n;
				while ((n = inputStream.read(bytes)) != -1) {
					buffer.write(bytes, 0, n);
				}
				// The bytes are decoded with the platform default charset.
				content = new String(buffer.toByteArray());
				connection.disconnect();
			}
		} catch (final Exception e) {
			Log.logStackTraceDebug(e);
		}
		// Runs after either a successful download or a logged failure, so the dialog is hidden in
		// both cases.
		if (this.dialog != null) {
			this.dialog.setVisible(false);
		}
	}

	public String getContent() {
		return this.content;
	}
}
