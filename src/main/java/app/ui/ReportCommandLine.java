/*
 * Runs report generation from the command line. The constructor creates a MainController with
 * license enforcement turned off. run fills an option table and a queue of tokens from the
 * arguments, then passes each token to executeCommand. Only "generatepdf" and "generatehtml" act:
 * each reads its target option, opens the project file if one is given, sets the target on the
 * project's "OptionReport" element and starts a ReportGenerator2. For example, "x -project p.vpp
 * -todir out generatehtml" stores both options and queues -project, -todir and generatehtml.
 */
package app.ui;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The driver for Report command line
 */
public class ReportCommandLine {
    private MainController reportApp;
    /**
     * Keyed by the token at each odd index; a repeated key keeps the last value.
     */
    private Hashtable options = new Hashtable();
    /**
     * Holds every odd-index token, option names included; executeCommand ignores any token that is
     * neither command.
     */
    private Vector pendingCommands = new Vector();
    private static final String GENERATE_PDF_COMMAND = "generatepdf";
    private static final String GENERATE_HTML_COMMAND = "generatehtml";
    private static final String TOFILE_OPTION = "-tofile";
    private static final String TODIR_OPTION = "-todir";
    private static final String PROJECT_OPTION = "-project";

    private static final String OUTPUT_OPTION = "-output";


    /**
     * Prints a console message and returns null when -project is missing or the path does not
     * exist.
     */
    private File getProjectFile() {
        String projectFilePath = (String) options.get(PROJECT_OPTION);
        if (projectFilePath != null) {

            File f = new File(projectFilePath);
            if (f != null && f.exists()) {
                return f;
            } else {
                ConsoleLog.print("File: " + projectFilePath + " does not exisit, please specify the project file path with " + PROJECT_OPTION + " paramter.");
            }
        } else {
            ConsoleLog.print("Please specify the project file path with " + PROJECT_OPTION + " parameter.");
        }
        return null;
    }


    public void start() {
    }

    public void onMessage(String msg) {

    }

    public ReportCommandLine() {
        reportApp = new MainController(1);
        reportApp.shutdownHandler.enforceLicense(false);
    }

    /**
     * args[0] is skipped. The rest is read as key/value pairs, and every key is queued as a
     * command. For example, "x -tofile out.pdf -project p generatepdf" works because the command
     * sits at an odd index. All options are stored before any command runs. The return value is
     * true once every command has run without an exception.
     */
    public boolean run(String[] args) {
        boolean result = false;
        if (args != null && args.length > 1) {
            try {
                for (int i = 1; i < args.length; i = i + 2) {
                    String key = args[i];
                    if (i + 1 < args.length) {
                        String val = args[i + 1];
                        options.put(key, val);
                        pendingCommands.add(key);
                    } else {
                        pendingCommands.add(key);
                    }

                }

                if (pendingCommands != null && pendingCommands.size() > 0) {
                    Iterator itr = pendingCommands.iterator();
                    while (itr.hasNext()) {
                        String comand = (String) itr.next();
                        executeCommand(comand);
                    }

                }
                // Commands that only print a usage message still count as success here.
                result = true;
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
        return result;
    }

    public void finish() {

    }

    public void handleOutput(String message) {
    }

    private void executeCommand(final String command) {
        if (GENERATE_PDF_COMMAND.equals(command)) {
            String filePath = (String) options.get(TOFILE_OPTION);

            if (filePath != null) {
                File projectFile = getProjectFile();
                // When no project file is found, generation still goes on against the controller's
                // current project.
                if (projectFile != null) {
                    reportApp.openProject(projectFile.getAbsolutePath(), false);
                }
                // The report settings live in the project's model element named "OptionReport".
                ReportOptions ro = ((ReportOptions) reportApp.getProject().getModelSet().findElement("OptionReport"));
                ro.getOptions().setPdfTargetLocation(filePath);
                // The PDF branch passes type 1 to generateReportOfType and the HTML branch passes
                // 0.
                new ReportGenerator2(ro).generateReportOfType(reportApp.getProject(), 1).start();
            } else {
                ConsoleLog.print("Please specify the ouput pdf file path with " + TOFILE_OPTION + " parameter.");
            }
        } else if (GENERATE_HTML_COMMAND.equals(command)) {
            String filePath = (String) options.get(TODIR_OPTION);

            if (filePath != null) {
                File projectFile = getProjectFile();
                if (projectFile != null) {
                    reportApp.openProject(projectFile.getAbsolutePath(), false);
                }
                ReportOptions ro = ((ReportOptions) reportApp.getProject().getModelSet().findElement("OptionReport"));
                ro.getOptions().setHtmlTargetLocation(filePath);
                new ReportGenerator2(ro).generateReportOfType(reportApp.getProject(), 0).start();
            } else {
                ConsoleLog.print("Please specify the out html directory with " + TODIR_OPTION + " parameter.");
            }
        }
    }
}
