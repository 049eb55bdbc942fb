/*
 * A background thread that installs a Swing look and feel and builds the main frame and its
 * controller, which callers then read through getFrame and getController; both stay null until run
 * has assigned them. Legacy mode uses a fixed set of JIDE look and feels, adjusts some fonts, and
 * builds a MainFrame around a new MainController. Otherwise a DiagramFrame supplies its own
 * controller. Both paths size the frame from the stored UI options, and failures while setting the
 * look and feel are logged while the frame is still built.
 */
package app.ui;

import java.awt.Font;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import elbedor.MainFrame;

/**
 * Sets the look and feel and creates the main frame in a separate thread.
 */

class LookAndFeelLoader extends Thread {
    /**
     * Assigned at the end of run; null until then, or if building the frame throws first.
     */
    private JFrame frame;
    private MainController controller;

    public JFrame getFrame() {
        return frame;
    }

    public void run() {
        try {
            // Short pause before setup; an interrupt lands in the catch below and skips all setup.
            Thread.sleep(10);
            if (ModeChecks.isLegacyMode()) {
                initLookAndFeel();
            } else {
                initDefaultLookAndFeel();
            }
        } catch (Exception t) {
            Log.logStackTraceDebug(t);
        }
    }

    private void initLookAndFeel() {
        String laf = null;
        try {
            PreferenceSettings pref = OptionsManager
                    .getInstance().getGeneralOptions();
            laf = pref.getLookAndFeel();
            // An unrecognised stored name is replaced by the first entry of the allowed list.
            laf = chooseLookAndFeel(laf);
            // An enabled ElementKind in mode 'e' forces the Eclipse metal look and feel, whatever
            // the preference says.
            if (ElementKind.getInstance().isEnabled()
                    && ElementKind.getInstance()
                            .getMode() == 'e') {
                laf = "com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel";
            }
            ClassLoader loader = getClass().getClassLoader();
            Class clazz = loader.loadClass(laf);
            LookAndFeel lookAndFeel = (LookAndFeel) clazz
                    .newInstance();
            UIManager.setLookAndFeel(lookAndFeel);
            // Each of three JIDE fonts, when defined, is replaced with a plain 11-point font of
            // the same family.
            Font font = UIManager
                    .getFont("JideTabbedPane.font");
            if (font != null) {
                UIManager
                        .put("JideTabbedPane.font", new Font(font
                                .getName(), Font.PLAIN, 11));
            }
            font = UIManager
                    .getFont("DockableFrameTitlePane.font");
            if (font != null) {
                UIManager.put("DockableFrameTitlePane.font",
                        new Font(font.getName(), Font.PLAIN, 11));
            }
            font = UIManager.getFont("SidePane.font");
            if (font != null) {
                UIManager.put("SidePane.font", new Font(font
                        .getName(), Font.PLAIN, 11));
            }
            // Only the Vsnet Windows look and feel gets a ShapeFactory installed on EditorPanel3.
            if ("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"
                    .equals(laf)) {
                EditorPanel3.setShapeFactory(new ShapeFactory());
            }
        } catch (ClassNotFoundException e) {
            // A missing look-and-feel class is logged only at debug level and other failures as
            // warnings; in both cases the frame is still built below.
            Log.logStackTraceDebug(e);
        } catch (Throwable t) {
            Log.logThrowableWarning(t);
        }
        MainController c = new MainController(1);
        Log.startTimer();
        MainFrame f = new MainFrame(
                new MenuActionFactory(c));
        try {
            UiOptions options = OptionsManager.getInstance()
                    .getUIOptions();
            f.setBounds(options.getBounds());
            // Only the fully maximized state is restored; any other stored state keeps just the
            // bounds.
            if (options.getDepth() == Frame.MAXIMIZED_BOTH) {
                f.setExtendedState(options.getDepth());
            }
        } catch (Exception t) {
            Log.logStackTraceDebug(t);
        }
        f.initializeLayout();
        // The close button does not close the window by itself.
        f.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        c.getFrameManager().setFrame(f);
        c.setViewMode(3);
        controller = c;
        frame = f;
    }

    public MainController getController() {
        return controller;
    }

    /**
     * Returns laf when it is one of the four allowed names; otherwise, including when laf is null,
     * returns the first entry, VsnetMetalLookAndFeel.
     */
    private String chooseLookAndFeel(String laf) {
        final String[] mets = {
                "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel",
                "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel",
                "com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel",
                "com.jidesoft.plaf.eclipse.EclipseWindowsLookAndFeel" };
        for (int i = mets.length - 1; i >= 0; i--) {
            if (mets[i].equals(laf)) {
                return laf;
            }
        }
        return mets[0];
    }

    private void initDefaultLookAndFeel() {
        try {
            // The stored look and feel is applied only in standard mode; otherwise the current one
            // stays.
            if (ModeChecks.isStandardMode()) {
                PreferenceSettings pref = OptionsManager
                        .getInstance().getGeneralOptions();
                String laf = pref.getLookAndFeel();
                ClassLoader loader = getClass().getClassLoader();
                Class clazz = loader.loadClass(laf);
                UIManager.setLookAndFeel((LookAndFeel) clazz
                        .newInstance());
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        DiagramFrame f = new DiagramFrame();
        try {
            UiOptions options = OptionsManager.getInstance()
                    .getUIOptions();
            f.setBounds(options.getBounds());
            if (options.getDepth() == Frame.MAXIMIZED_BOTH) {
                f.setExtendedState(options.getDepth());
            }
        } catch (Exception t) {
            Log.logStackTraceDebug(t);
        }
        // On this path the controller comes from the frame instead of being created first.
        MainController c = f.getController();
        controller = c;
        c.getFrameManager().setFrame(f);
        frame = f;
    }
}
