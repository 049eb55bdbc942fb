/*
 * Runs as a separate startup program: main builds the dialog from command-line arguments that give
 * a Java home, classpath, working directory and marker file in positions 1 to 4. The constructor
 * waits up to 40 minutes for the marker file to become non-empty, then deletes it and builds a
 * window offering two actions. Choosing one starts a new JVM running Launcher from the working
 * directory, with an extra learningcenter argument for the second action, and then exits this
 * process. If the marker never fills, the process exits without showing the window.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class FirstLaunchDialog extends SizedWindow {
    private long startTime;

    /**
     * Path of the file whose becoming non-empty ends the wait; null or empty skips the wait, and
     * with it buildUI.
     */
    private String markerFile;

    private String classpath;

    private String workingDir;

    private JButton cancelButton;

    /**
     * Root directory under which bin/java is looked up for the new JVM.
     */
    private String javaHomeDir;

    private JLabel promptLabel = new JLabel("Please select the action:");

    private JRadioButton learningCenterRadio;

    private JRadioButton launchRadio = new JRadioButton(
            "Launch Acme Modeler 2.2");

    private JButton okButton;

    /**
     * @param args
     */
    public static void main(String[] args) {
        new FirstLaunchDialog(args);
    }

    /**
     * @return String
     */
    public String getMarkerFile() {
        return markerFile;
    }

    /**
     * @return String
     */
    public String getWorkingDir() {
        return workingDir;
    }

    private void launchLearningCenter() {
        // copyOf pads the command to six slots with a null, which the next line replaces, so the
        // command becomes the five launch arguments followed by learningcenter.
        String[] command = Arrays.copyOf(buildLaunchCommand(), 6);
        command[5] = "learningcenter";
        try {
            Runtime r = Runtime.getRuntime();
            // Any exec failure, including a null working directory making the File constructor
            // throw, is only logged; the window hides and the process exits with status 0 either
            // way.
            r.exec(command, null, new File(getWorkingDir()));
        } catch (Exception x) {
            Log.logThrowableWarning(x);
        }
        setVisible(false);
        System.exit(0);
    }

    /**
     * @param classpath
     */
    public void setClasspath(String classpath) {
        this.classpath = classpath;
    }

    /**
     * Example: Java home "/jdk" and classpath "a.jar" give /jdk/bin/java, -Xmx512m, -classpath,
     * a.jar, Launcher: one argument each, so paths with spaces need no quotes (a quoted string
     * only works on Windows).
     */
    private String[] buildLaunchCommand() {
        String jvmParam = "512m";
        return new String[] {getJavaHome() + File.separator + "bin" + File.separator + "java",
                "-Xmx" + jvmParam, "-classpath", getClasspath(), "Launcher"};
    }

    private void launchApplication() {
        // build command
        String[] command = buildLaunchCommand();
        try {
            Runtime r = Runtime.getRuntime();
            r.exec(command, null, new File(getWorkingDir()));
        } catch (Exception x) {
            Log.logThrowableWarning(x);
        }
        setVisible(false);
        System.exit(0);

    }

    /**
     * @return String
     */
    public String getClasspath() {
        return classpath;
    }

    /**
     * @param workingDir
     */
    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }

    /**
     * @param string
     */
    public void setMarkerFile(String string) {
        markerFile = string;
    }

    private void waitForFile(File marker) {
        long timeOut = 1000 * 60 * 40; // 40 minutes time out
        int threadWait = 500;
        // 40 minutes is 2,400,000 ms; at 500 ms per poll that gives 4,800 checks.
        int numIteration = (int) (timeOut / threadWait);
        boolean isUpdated = false;

        for (int i = 0; i < numIteration && !isUpdated; i++) {
            // File.length returns 0 for a missing file, so a file not yet created counts the same
            // as an empty one.
            if (marker.length() > 0)
                isUpdated = true;

            try {
                // The sleep also runs after the file is found, which adds one last half second;
                // interruptions are ignored.
                Thread.sleep(threadWait);
            } catch (Exception x) {
            }
        }

        // Success deletes the marker and builds the UI; a timeout ends the process with status 0.
        if (isUpdated) {
            marker.delete();
            buildUI();
        } else {
            System.exit(0);
        }
    }

    final void closeDialog() {
        // Only disposes of the window; unlike the launch paths, it does not exit the process.
        dispose();
    }

    /**
     * @param string
     */
    public void setJavaHome(String string) {
        javaHomeDir = string;
    }

    final void launchSelected() {
        // buildUI selects launchRadio and both radios share one ButtonGroup, so one of the two is
        // selected, and both branches end the process.
        if (launchRadio.isSelected())
            launchApplication();
        else if (learningCenterRadio.isSelected())
            launchLearningCenter();
    }

    /**
     * @param args
     */
    public FirstLaunchDialog(String[] args) {
        // All setup happens in the constructor, including the wait for the marker, so construction
        // can block for up to 40 minutes.
        super("First Launch to Acme Modeler");
        learningCenterRadio = new JRadioButton(
                "Launch Acme Modeler Learning Center");
        okButton = new JButton("OK");
        cancelButton = new JButton("Cancel");
        // Capture parameters
        if (args.length >= 5) {
            // args[0] is never read; with fewer than five arguments, every setting stays null and
            // no wait or window follows.
            setJavaHome(args[1]);
            setClasspath(args[2]);
            setWorkingDir(args[3]);
            setMarkerFile(args[4]);
        }

        // Wait for marker file
        if ((getMarkerFile() != null) && (getMarkerFile().length() > 0))
            waitForFile(new File(getMarkerFile()));
        String today = "20030201";
        String exp = "20030109";
        int res = today.compareTo(exp);
        Log.logLine("res: " + res);
    }

    private void addKeyListeners(Component component) {
        if (component instanceof Container) {
            // A container with children is walked recursively, and only leaves get the listener:
            // non-containers and empty containers. A panel that has children gets no listener
            // itself.
            if (((Container) component).getComponentCount() > 0) {
                for (int i = 0; i < ((Container) component).getComponentCount(); i++)
                    addKeyListeners((((Container) component).getComponent(i)));
            } else
                addKeyListener(component);
        } else
            addKeyListener(component);
    }

    /**
     * @return Returns the javaHomeDir.
     */
    public String getJavaHome() {
        return javaHomeDir;
    }

    private void addKeyListener(Component component) {
        try {
            // Any exception from attaching is ignored, so the walk continues with the next
            // component.
            component.addKeyListener(
                    new EscapeEnterKeyListener(this));
        } catch (Exception x) {
        }
    }

    private void buildUI() {
        FontDefaults.installFonts();

        // Closing the window ends the whole process rather than just hiding the window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        setResizable(false);

        JPanel radioPanel = new JPanel();
        radioPanel.setLayout(new GridBagLayout());

        radioPanel.setBorder(BorderFactory.createTitledBorder(
                "Please select the action: "));

        ImageIcon iconVP = ResourceLoader.getInstance().getIcon(
                "vpres://icons/VPUMLApplication32.gif");
        ImageIcon iconLaunch = ResourceLoader.getInstance().getIcon(
                "vpres://icons/VPUMLApplication32.gif");
        ImageIcon iconLearningCenter = ResourceLoader.getInstance().getIcon(
                "vpres://icons/VPUML/toolbar/LearningCenter32.gif");

        ButtonGroup bg = new ButtonGroup();
        bg.add(launchRadio);
        bg.add(learningCenterRadio);
        launchRadio.setSelected(true);

        setIconImage(iconVP.getImage());

        JPanel promptPanel = new JPanel();
        promptPanel.setLayout(new BorderLayout());
        promptPanel.add(promptLabel, BorderLayout.WEST);

        JPanel launchPanel = new JPanel();
        launchPanel.setLayout(new BorderLayout());
        launchPanel.add(new JLabel(iconLaunch), BorderLayout.WEST);
        launchPanel.add(launchRadio, BorderLayout.CENTER);

        JPanel learnPanel = new JPanel();
        learnPanel.setLayout(new BorderLayout());
        learnPanel.add(new JLabel(iconLearningCenter), BorderLayout.WEST);
        learnPanel.add(learningCenterRadio, BorderLayout.CENTER);

        // Both action rows sit in column 0, rows 0 and 1, anchored west, stretched across, with a
        // 10-pixel left inset.
        radioPanel.add(launchPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0), 0, 0));
        radioPanel.add(learnPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 10, 0, 0), 0, 0));
        contentPane.add(radioPanel, BorderLayout.CENTER);

        JPanel btnPanel = new JPanel();
        btnPanel.add(okButton);
        btnPanel.add(cancelButton);
        contentPane.add(btnPanel, BorderLayout.SOUTH);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        cancelButton.addActionListener(new ForwardingActionListener32(this));
        okButton.addActionListener(new TriggerListener2(this));
        // This call comes after every component is added, because only components present now
        // receive the key listener.
        addKeyListeners(this);

        // pack sizes the window to its contents before setZoomLevel runs and the window is shown.
        pack();
        this.setZoomLevel(4);
        setVisible(true);
        // Focus is requested once the window is visible, because a component that is not yet
        // showing cannot take it.
        okButton.requestFocus();
    }

}
