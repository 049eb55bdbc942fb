package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UrlChecker {
    /**
     * Check if the URL is reachable or not.
     * @param url the URL to check
     * @return true if reachable otherwise false.
     */
    public static boolean isReachable(URL url) {
      // Reachable means a stream could be opened; only IOException is caught, other exceptions
      // propagate.
      boolean reachable = false;
      try {
        // Open the URL
        InputStream in = url.openStream();
        // If no exception was thrown, everything went ok
        reachable = true;
        // If close fails, true is still returned because the flag is already set.
        in.close();
      }
      // Do nothing here, since reachable is set to false per
      // default.
      catch(IOException ioe) {}
      return reachable;
    }
}
