/*
 * Parses text as a URL and sends it to the browser panel when UrlChecker reports it reachable.
 */
import java.net.URL;

/*package*/ class UrlStringHandler implements StringConsumer {
    private final BrowserPanel urlSink;

    UrlStringHandler(BrowserPanel br) {
        this.urlSink = br;
    }

    public void accept(String urlText) {
        URL url = null;
        try {
            url = new URL(urlText);
        } catch (Exception npe) {
            Log.logThrowableError(npe);
        }
        // A failed parse, logged above, leaves url null, so nothing navigates.
        if ((url != null) && UrlChecker.isReachable(url)) {
            urlSink.navigateTo(url);
        }
    }
}
