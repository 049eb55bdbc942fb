package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens HTTP connections to the addresses the callers pass in.
 */
class UrlConnections {

	private UrlConnections() {
	}

	static HttpURLConnection openConnection(String url) throws IOException {
		return (HttpURLConnection) new URL(url).openConnection();
	}
}
