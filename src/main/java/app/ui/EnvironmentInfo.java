/*
 * Holds a title and four strings describing the running Java environment. The constructor fills
 * the Java home, class path and working directory from system properties and resolves the
 * executable path, and setters can overwrite any value later.
 */
package app.ui;

import java.io.File;

public class EnvironmentInfo {

    /**
     * Stays empty unless setTitle is called, because the constructor leaves it alone.
     */
    private String title = "";

    public String getJavaHome() {
        return javaHome;
    }

    public String getWorkingDir() {
        return workingDir;
    }

    public void setJavaHome(String javaHome) {
        this.javaHome = javaHome;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExePath(String exePath) {
        this.exePath = exePath;
    }

    public String getClassPath() {
        return classPath;
    }

    public String getTitle() {
        return title;
    }

    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }

    private String exePath = "";
    private String javaHome = "";;
    private String workingDir = "";
    private String classPath = "";

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public String getExePath() {
        return exePath;
    }

    public EnvironmentInfo() {

        javaHome = System.getProperty("java.home");
        // A relative WINDOWS_DIR is resolved against the JVM's current working directory, so the
        // result depends on where the program was started.
        exePath = new File(ProjectMessages.WINDOWS_DIR + "VPUML.exe").getAbsolutePath();
        classPath = System.getProperty("java.class.path");
        workingDir = System.getProperty("user.dir");

    }
}
