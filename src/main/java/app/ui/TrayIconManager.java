/*
 * Manages a single tray icon through native code. The static initializer tries to load two native
 * libraries and only logs any failure. installTrayIcon hides the given window, keeps it in the
 * static trayWindow, sets the icon's tooltip through NativeSolver and can register a
 * WindowCloseListener4 observer. The set*Visible methods resolve a component's root window and
 * switch its visibility through NativeWindowHandle. showTrayWindow shows the stored window again.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Add to tray icon to system tray icon
 */
public class TrayIconManager {

    private static TrayIconManager instance = null;

    static private String nativeLibA = "WU";

    static private String nativeLibB = "TI";

    ModelChangeListener3 listener;

    // the window that is hidden behind the tray icon
    static Window trayWindow = null;

    static {
        // UnsatisfiedLinkError is an Error, hence the second catch; failures are only logged at
        // debug level, so class loading goes on without the library.
        try {
            System.loadLibrary(nativeLibA);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        } catch (java.lang.Error e) {
            Log.logStackTraceDebug(e);
        }
        try {
            System.loadLibrary(nativeLibB);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        } catch (java.lang.Error e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * show the tray window in frame level
     * @param win
     * @throws Exception
     */
    public void showTrayWindow(Window win) throws Exception {
        // Shows the stored trayWindow whatever is passed, and throws if no icon has been installed
        // yet.
        if (trayWindow == null)
            throw new Exception("No such window find in tray icon");
        trayWindow.setVisible(true);
    }

    /**
     * show or hide Dialog from Tray Icon
     * @param dialog
     * @param bool
     */
    public void setDialogVisible(Dialog dialog, boolean bool) {
        // The root ancestor of the dialog is the window whose visibility changes.
        Window window = (Window) SwingUtilities.getRoot(dialog);
        setWindowVisible(window, bool);
    }

    /**
     * show or hide Frame from Tray Icon
     * @param window
     * @param bool
     */
    public void setWindowVisible(Window window, boolean bool) {
        // If the native call fails, for example because a library did not load, the error is
        // logged and the window's visibility stays as it was.
        try {
            NativeWindowHandle tray = new NativeWindowHandle();
            tray.st(tray.getHandle(window), bool);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        } catch (java.lang.Error e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * set the JDialog Visibled
     * @param jDialog
     * @param bool
     */
    public void setJDialogVisible(JDialog jDialog, boolean bool) {
        Window window = (Window) SwingUtilities.getRoot(jDialog);
        setWindowVisible(window, bool);
    }

    public void addTrayIcon(Window win, String icServer, String tooltip) throws Exception {
        addTrayIconFromPath(win, icServer, tooltip, true);
    }

    public void addTrayListener(ModelChangeListener3 listener) {
        NativeSolver solver = NativeSolver.getInstance();
        solver.addObserver(listener);
    }
    /**
     * add one icon in tool bar according to its file and tooltip
     * @param file
     * @param tooltip
     */
    private void installTrayIcon(Window w, File file, String tooltip, boolean removeTray) throws Exception {
        //only maximum 1 tray icon
        if (trayWindow == null) {
            // The file is checked only for the first icon; a later call logs a warning and leaves
            // its window untouched.
            if (!file.exists()) {
                throw new Exception("Icon file not exist");
            }
            trayWindow = w;
            // The window is hidden before the tooltip is set and before the observer is added.
            trayWindow.setVisible(false);
            setIconTooltip(file, tooltip);
            if (removeTray) {
                // One listener is created on first need and reused on later installs.
                if (listener == null)
                    listener = new WindowCloseListener4(this);
                addTrayListener(listener);
            }
        } else {
            Log.logStringWarning("cannot add more tray icon");
        }
    }
    
    public void removeTrayListener(ModelChangeListener3 listener) {
        NativeSolver solver = NativeSolver.getInstance();
        solver.removeObserver(listener);
    }
    
    private void addTrayIconFromPath(Window w, String icFileFullName, String tooltip, boolean removeTray) throws Exception {
        installTrayIcon(w, new File(icFileFullName), tooltip, removeTray);
    }

    public void setIconTooltip(File icItem, String tooltip) {
        File itemFile = icItem;
        // The native entry is looked up by the icon file's absolute path, and the index found is
        // passed with the tooltip to configure.
        int itemId = NativeSolver.getInstance().indexOf(itemFile.getAbsolutePath());
        NativeSolver.getInstance().configure(itemId, tooltip);
    }

    public void setFrameVisible(Frame frame, boolean bool) {
        Window window = (Window) SwingUtilities.getRoot(frame);
        setWindowVisible(window, bool);
    }

    /**
     * The instance is created on the first call and shared after that.
     */
    public static TrayIconManager getInstance() {
        if (instance == null)
            instance = new TrayIconManager();
        return instance;
    }

    public void setJFrameVisible(JFrame jFrame, boolean bool) {
        Window window = (Window) SwingUtilities.getRoot(jFrame);
        setWindowVisible(window, bool);
    }

    public void removeAllIcons() {
        // Only NativeSolver is reset; trayWindow stays set, so installTrayIcon goes on refusing a
        // new icon.
        NativeSolver.getInstance().reset();
    }
}
