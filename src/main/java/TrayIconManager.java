/*
 * Manages a single system-tray window through a native bridge, as a lazily created singleton. The
 * static block loads two native libraries and only logs a failure, so the class still loads.
 * addTrayIcon hides the given window, stores it in the static trayWindow, registers the icon and
 * tooltip with the bridge and attaches a default listener; only the first such call takes effect.
 * The skip-taskbar helpers each resolve a component's root window and pass its native handle to
 * NativeWindowHelper.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class TrayIconManager
{
  private static String firstLibrary = "WU";
  private static String secondLibrary = "TI";
  private static TrayIconManager instance = null;
  DiagramEventListener trayListener;
  static Window trayWindow = null;
  
  static
  {
    try
    {
      // Catching Error as well covers UnsatisfiedLinkError, so a missing library is logged instead
      // of stopping class initialization.
      System.loadLibrary(firstLibrary);
    }
    catch (Exception exception)
    {
      Log.logThrowable(exception);
    }
    catch (Error error)
    {
      Log.logThrowable(error);
    }
    try
    {
      System.loadLibrary(secondLibrary);
    }
    catch (Exception exception)
    {
      Log.logThrowable(exception);
    }
    catch (Error error)
    {
      Log.logThrowable(error);
    }
  }
  
  public void showTrayWindow(Window window)
    throws Exception
  {
    // Shows the window stored by addTrayIconFile, and throws while none has been stored.
    if (trayWindow == null) {
      throw new Exception("No such window find in tray icon");
    }
    trayWindow.setVisible(true);
  }
  
  public void setDialogSkipTaskbar(Dialog dialog, boolean skip)
  {
    setWindowSkipTaskbar((Window)SwingUtilities.getRoot(dialog), skip);
  }
  
  public void setWindowSkipTaskbar(Window window, boolean skip)
  {
    try
    {
      // Any exception or error from the native call is logged and not rethrown, so callers never
      // see a failure.
      NativeWindowHelper helper = new NativeWindowHelper();
      helper.st(helper.getHandle(window), skip);
    }
    catch (Exception exception)
    {
      Log.logThrowable(exception);
    }
    catch (Error error)
    {
      Log.logThrowable(error);
    }
  }
  
  public void setJDialogSkipTaskbar(JDialog dialog, boolean skip)
  {
    setWindowSkipTaskbar((Window)SwingUtilities.getRoot(dialog), skip);
  }
  
  public void addTrayIcon(Window window, String iconPath, String tooltip)
    throws Exception
  {
    addTrayIconPath(window, iconPath, tooltip, true);
  }
  
  public void addListener(DiagramEventListener listener)
  {
    NativeBridge2.getInstance().addListener(listener);
  }
  
  private void addTrayIconFile(Window window, File iconFile, String tooltip, boolean withListener)
    throws Exception
  {
    // Only the first registration is kept, and any later window only produces a logged warning.
    if (trayWindow == null)
    {
      // The file is checked before any state changes, so a missing icon leaves trayWindow null and
      // a later call can try again.
      if (!iconFile.exists()) {
        throw new Exception("Icon file not exist");
      }
      trayWindow = window;
      trayWindow.setVisible(false);
      registerTrayIcon(iconFile, tooltip);
      if (withListener)
      {
        // The default listener is created once and reused.
        if (this.trayListener == null) {
          this.trayListener = new DefaultTrayListener(this);
        }
        addListener(this.trayListener);
      }
    }
    else
    {
      Log.logStringWarning("cannot add more tray icon");
    }
  }
  
  public void removeListener(DiagramEventListener listener)
  {
    NativeBridge2.getInstance().removeListener(listener);
  }
  
  private void addTrayIconPath(Window window, String iconPath, String tooltip, boolean withListener)
    throws Exception
  {
    addTrayIconFile(window, new File(iconPath), tooltip, withListener);
  }
  
  public void registerTrayIcon(File iconFile, String tooltip)
  {
    // The icon's absolute path is passed to lookup, and the int it returns is passed to configure
    // along with the tooltip.
    int iconId = NativeBridge2.getInstance().lookup(iconFile.getAbsolutePath());
    NativeBridge2.getInstance().configure(iconId, tooltip);
  }
  
  public void setFrameSkipTaskbar(Frame frame, boolean skip)
  {
    setWindowSkipTaskbar((Window)SwingUtilities.getRoot(frame), skip);
  }
  
  public static TrayIconManager getInstance()
  {
    if (instance == null) {
      instance = new TrayIconManager();
    }
    return instance;
  }
  
  public void setJFrameSkipTaskbar(JFrame frame, boolean skip)
  {
    setWindowSkipTaskbar((Window)SwingUtilities.getRoot(frame), skip);
  }
  
  public void removeTrayIcon()
  {
    // Only calls the bridge's init, and trayWindow keeps its stored window.
    NativeBridge2.getInstance().init();
  }
}
