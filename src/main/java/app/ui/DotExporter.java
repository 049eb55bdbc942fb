package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Invokes the graphviz dot to process dot graphs
 */
public class DotExporter {

    public static final String DOT_COMMAND = "dot";

    /**
     * Prefix placed directly before "dot", so it must be empty or end with a separator. It is
     * public and static, so changing it affects every export. The program's windows folder on
     * Windows; elsewhere dot is run from the PATH, as the other launchers do (EclipseLauncher).
     */
    public static String directory = ProcessUtils.isWindows() ? ProjectMessages.WINDOWS_DIR : "";

    /**
     * Invokes graphviz to process a dot files
     *
     * @param dot DotGraph
     * @param mode int
     * @return boolean true if the export was successful
     *  false if not.
     *
     */
    public static boolean exportGraph(DotGraph dot, int mode) {
        // A null graph returns false without touching the file system.
        if (dot != null) {
            File tempFile = null;
            File outputFile = null;
            FileOutputStream out = null;
            Process process = null;
            InputStream fErr = null;
            InputStream input = null;
            ByteArrayOutputStream bos = null;
            try {
                tempFile = File.createTempFile("VPUML", ".dot");
                outputFile = File.createTempFile("VPUML", ".dot");
                // The graph is written out completely and the file closed before dot runs, so dot
                // reads a finished file.
                out = new FileOutputStream(tempFile);
                dot.writeTo(out);
                out.close();
                // Only mode 1 runs dot. Any other mode leaves process null and the method returns
                // false.
                switch (mode) {
                    case 1:
                       String[] command = { DotExporter.directory + DOT_COMMAND, "-o",
                                outputFile.getAbsolutePath(), tempFile.getAbsolutePath() };
                        process = Runtime.getRuntime().exec(command);
                        break;
                }

                if (process != null) {
                    // Check if the error stream has something to read
                    int i = 0;
                    boolean isTimeout = false;
                    int timeoutcount = 100;

                    ProcessWaiter pw = new ProcessWaiter(process);
                    Thread.sleep(1);
                    fErr = process.getErrorStream();
                    int readthis = 512;
                    byte buf[] = new byte[readthis];
                    // Drains only what stderr already holds at this moment; later error output is
                    // not read.
                    while (fErr.available() > 0) {
                        Thread.sleep(1);
                        fErr.read(buf);
                    }
                    fErr.close();
                    pw.start();

                    // Polls up to 100 times at 100 ms intervals, so dot gets roughly 10 seconds.
                    while ((i < timeoutcount) && (pw.isRunning())) {
                        Thread.sleep(100);
                        i++;
                    }
                    // A timeout counts only when all 100 polls passed and dot is still running.
                    if (i == timeoutcount && pw.isRunning()) {
                        isTimeout = true;
                    }
                    pw.terminate();
                    if (!isTimeout) {
                        input = new FileInputStream(outputFile);
                        bos = new ByteArrayOutputStream();
                        // dot's output file is parsed into the buffer against the same graph.
                        ShiftReduceParser parser = new ShiftReduceParser(input, bos, dot);
                        parser.parse();
                        input.close();
                        tempFile.delete();
                        outputFile.delete();
                        return true;
                    }
                }
            } catch (Exception ex) {
                // Cleanup is best effort. Each step has its own try, so a null or already closed
                // resource does not stop the rest.
                Log.logThrowableError(ex);
                try {
                    tempFile.delete();
                } catch (Exception exx) {
                }
                try {
                    outputFile.delete();
                } catch (Exception exx) {
                }
                try {
                    out.close();
                } catch (Exception exx) {
                }
                try {
                    process.destroy();
                } catch (Exception exx) {
                }
                try {
                    fErr.close();
                } catch (Exception exx) {
                }
                try {
                    input.close();
                } catch (Exception exx) {
                }
                try {
                    bos.close();
                } catch (Exception exx) {
                }

            }
        }
        // Reached for a null graph, an unsupported mode, a timeout or any failure.
        return false;
    }

}
