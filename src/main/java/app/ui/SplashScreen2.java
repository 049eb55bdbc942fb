/*
 * Shows a splash window with a logo and a progress bar while the main frame is built, then opens
 * the frame and applies the command-line arguments. The constructor lays out the window and starts
 * run() on a new thread before showing it. run() waits for LookAndFeelLoader to deliver a frame,
 * then for ThreadStarter's low and high modes to start, advancing the bar during each wait. It
 * then shows the frame, handles the capture, open, learningcenter and report arguments, disposes
 * the splash and offers the welcome dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.UIManager;

import elbedor.MainFrame;

public class SplashScreen2 implements Runnable {
    private JProgressBar progressBar;
    private AboutPanel splashPanel;
    private MainController project;
    private String statusText;
    private String[] arguments;
    private Window window;

    public SplashScreen2(String[] args, Frame frame) {
        arguments = args;
        JPanel contentPanel = new JPanel(new BorderLayout());
        splashPanel = new AboutPanel();
        // The bar runs from 1 to 120. run() climbs to at most 80 while waiting for the frame, sets
        // 81, and then creeps toward 120 during the thread-start waits.
        progressBar = new JProgressBar(1, 120);
        progressBar.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        progressBar.setString("Loading....");
        progressBar.setStringPainted(true);
        progressBar.setPreferredSize(new Dimension(40, 20));

        contentPanel.add(splashPanel, BorderLayout.CENTER);
        contentPanel.add(progressBar, BorderLayout.SOUTH);
        Container contentPane = null;
        Window splashWindow = null;
        // With no owner frame a plain JWindow is used; with one, an undecorated modal JDialog is
        // used, so show() blocks the constructor until run() disposes the window.
        if (frame == null) {
            JWindow win = new JWindow();
            contentPane = win.getContentPane();
            splashWindow = win;
        } else {
            JDialog dlg = new JDialog(frame, true);
            dlg.setUndecorated(true);
            contentPane = dlg.getContentPane();
            splashWindow = dlg;
        }
        contentPane.setLayout(new BorderLayout());
        contentPane.add(contentPanel, BorderLayout.CENTER);

        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();

        // The height is the logo height plus 20 pixels for the progress bar, matching its
        // preferred height. The window is centred, so a 400-pixel-wide window on a 1920-pixel
        // screen gets its left edge at (1920 - 400) / 2 = 760.
        splashWindow.setSize(splashPanel.getLogoWidth(), splashPanel.getLogoHeight() + 20);
        splashWindow.setLocation((scrSize.width - splashWindow.getWidth()) / 2, (scrSize.height - splashWindow.getHeight()) / 2);

        window = splashWindow;

        // The worker starts before show(), because with the modal dialog show() does not return
        // until the window is disposed, and only run() disposes it.
        new Thread(this).start();

        splashWindow.show();
    }

    /**
     * Returns null until run() has finished the argument handling and stored the controller.
     */
    public MainController getProject() {
        return project;
    }

    public void run() {

        try {

            Thread.sleep(10);
            progressBar.setValue(progressBar.getValue() + 1);

            LookAndFeelLoader jpm = new LookAndFeelLoader();
            int numSteps = 80;
            jpm.start();

            JFrame frame = jpm.getFrame();
            // Polls every 100 ms until the loader has a frame, adding one step per poll but never
            // going above numSteps; an exception during a poll is logged and polling goes on.
            while (frame == null) {
                try {
                    Thread.sleep(100);
                    if (progressBar.getValue() < numSteps) {
                        progressBar.setValue(progressBar.getValue() + 1);
                    }
                    frame = jpm.getFrame();
                } catch (Exception ex) {
                    Log.logStackTraceDebug(ex);
                }
            }

            // This local controller shadows the field, which is assigned only after the arguments
            // have been handled.
            MainController project = jpm.getController();
            progressBar.setValue(numSteps);
            progressBar.setValue(progressBar.getValue() + 1);

            // The low mode is started and awaited before the high mode is requested, and each wait
            // adds one step per 100 ms up to the bar's maximum.
            ThreadStarter.start3(ThreadStarter.MODE_LOW);
            while (!ThreadStarter.isLowStarted()) {
                try {
                    Thread.sleep(100);
                    if (progressBar.getValue() < progressBar.getMaximum()) {
                        progressBar.setValue(progressBar.getValue() + 1);
                    }
                } catch (Exception ex) {
                    Log.logStackTraceDebug(ex);
                }
            }

            ThreadStarter.start3(ThreadStarter.MODE_HIGH);
            while (!ThreadStarter.isHighStarted()) {
                try {
                    Thread.sleep(100);
                    if (progressBar.getValue() < progressBar.getMaximum()) {
                        progressBar.setValue(progressBar.getValue() + 1);
                    }
                } catch (Exception ex) {
                    Log.logStackTraceDebug(ex);
                }
            }

            progressBar.setValue(progressBar.getMaximum());

            Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
            boolean openStartPage = false;

            boolean inCaptureState = false;

            // With capture as the first argument, the frame is sized to 900 by 675 and centred,
            // full screen is set, and toolbar and menu are shown with the status bar hidden.
            // Outside legacy mode the cross-platform look and feel is also selected.
            if (arguments != null && arguments.length >= 1  &&  "capture".equals(arguments[0])) {
                inCaptureState = true;
                int w = 900;
                int h = 675;
                DiagramProperties so = OptionsManager.getInstance().getDiagramOptions();
                so.setFullScreen(true);
                so.setToolbarVisible(true);
                so.setStatusBarVisible(false);
                so.setMenuVisible(true);

                if (!ModeChecks.isLegacyMode()) {
                    PreferenceSettings go = OptionsManager.getInstance().getGeneralOptions();
                    String crossPlatformLAF = UIManager.getCrossPlatformLookAndFeelClassName();
                    go.setLookAndFeel(crossPlatformLAF);
                }
                
                frame.setSize(w, h);
                frame.setLocation((scrSize.width - w) / 2,(scrSize.height - h) / 2);
            }

            if (frame instanceof MainFrame) {
                ((MainFrame) frame).showMainFrame();
            } else {
                frame.setVisible(true);
            }

            // Once the frame is visible, capture mode hides the grid through the frame manager, or
            // in legacy mode applies the default layout to a MainFrame.
            if (inCaptureState) {
                if (!ModeChecks.isLegacyMode()) {
                    MainWindowController fm = project.getFrameManager();
                    fm.hideGrid();
                } else {
                    if (frame instanceof MainFrame) {
                        MainFrame mainWindow = (MainFrame) frame;
                        mainWindow.applyDefaultLayout();
                    }
                }
            }

            // open needs a second argument that holds the file path. learningcenter shows the
            // start page and suppresses the welcome dialog below, and report sets
            // ReportGenerator2.suppressOpen.
            if (arguments != null && arguments.length >= 2 && "open".equals(arguments[0])) {
                project.openProjectFile(arguments[1]);
            }
            if (arguments != null && arguments.length >= 1 && "learningcenter".equals(arguments[0])) {
                project.showStartPage();
                openStartPage = true;
            }
            if (arguments != null && arguments.length >= 1 && "report".equals(arguments[0])) {
                ReportGenerator2.suppressOpen = true;
            }

            this.project = project;

            // Hiding and disposing the splash also lets the constructor return when the splash is
            // a modal dialog.
            window.setVisible(false);
            window.dispose();

            project.shutdown();

            // The welcome dialog is skipped when the start page is already open; a return value of
            // 0 opens the start page.
            if (!openStartPage) {
                if (WelcomeDialog.showWelcome(frame) == 0) {
                    project.showStartPage();
                }
            }

            CompositeStore.getInstance().clear();

            // The last project file is reopened only when the frame manager's mode is 1,
            // ElementKind is not enabled and compact mode is on. Exceptions and Errors here are
            // logged so that the remaining startup steps still run.
            try {
                MainWindowController fm = project.getFrameManager();
                int startupmode = fm.getMode();
                if (startupmode == 1 &&
                    !ElementKind.getInstance().isEnabled() &&
                        OptionsManager.getInstance().getGeneralOptions().isCompactMode()) {
                    ApplicationPersistOptions app = OptionsManager.getInstance().getApplicationPersistOptions();
                    String path = app.getFileName();
                    if (path != null) {
                        project.openProjectFile(path);
                    }
                }
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            } catch (Error er) {
                Log.logStackTraceDebug(er);
            }

            WorkspaceSettings.getInstance().fireClosed();
            frame.repaint();

        } catch (Exception ex) {
            // Any other exception stops startup at that point and is logged as a warning.
            Log.logThrowableWarning(ex);
        }

    }
}
