/*
 * Lazily created singleton that holds forward and back icons, each loaded from the classpath on
 * first request and then cached. If loading throws, the exception is logged and the field stays
 * null, so null is returned and the next call tries again. getInstance is not synchronized.
 */
package app.ui;

import java.net.URL;

import javax.swing.ImageIcon;

public class NavigationIcons {
    private ImageIcon forwardIcon;
    private ImageIcon backIcon;
    private static NavigationIcons instance;

    public static NavigationIcons getInstance() {
        if (instance == null) {
            instance = new NavigationIcons();
        }
        return instance;
    }

    private NavigationIcons() {
        forwardIcon = null;
        backIcon = null;
    }

    public ImageIcon forwardIcon() {
        if (forwardIcon == null) {
            try {
                // Resolved through the class loader, so the path is relative to the classpath root
                // rather than to this package.
                URL url = getClass().getClassLoader().getResource("uiwidgetIcons/icon_forward.gif");
                forwardIcon = new ImageIcon(url);
            } catch (Exception exception) {
                Log.logThrowableError(exception);
            }
        }

        return forwardIcon;
    }

    public ImageIcon backIcon() {
        if (backIcon == null) {
            try {
                URL url = getClass().getClassLoader().getResource("uiwidgetIcons/icon_back.gif");
                backIcon = new ImageIcon(url);
            } catch (Exception exception) {
                Log.logThrowableError(exception);
            }
        }

        return backIcon;
    }
}
