package app.ui;

import java.net.URL;

/**
 * Callback that turns a link string into a URL and, if the URL
 * passes the check, navigates the owner to it.
 */
class UrlLinkHandler implements StringConsumer {
    public void accept(String path) {
        URL url = null;

        // A malformed path is only logged. url then stays null and no navigation happens.
        try {
            url = new URL(path);
        } catch (Exception e) {
            Log.logThrowableError(e);
        }

        if (url != null && UrlChecker.isReachable(url)) {
            owner.navigate(url);
        }
    }

    UrlLinkHandler(WebBrowserPanel owner) {
        this.owner = owner;
    }

    private final WebBrowserPanel owner;
}
