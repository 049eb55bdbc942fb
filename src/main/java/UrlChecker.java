/*
 * Tests whether a URL can be opened by calling openStream; any IOException counts as unreachable.
 */
import java.io.IOException;
import java.net.URL;

public class UrlChecker {

    public static boolean isReachable(URL url) {
        boolean reachable = false;
        try {
            url.openStream();
            reachable = true;
        } catch (IOException e) {
            reachable = false;
        }
        return reachable;
    }
}
