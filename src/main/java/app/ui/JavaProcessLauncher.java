package app.ui;

import java.io.File;
import java.util.Vector;

/**
 * This type is used to launch and stop a Java process.
 */

public class JavaProcessLauncher extends AbstractModelNode{
    private String workingDir, arguments, vmOptions, mainClass, javaHome;
    private String[] classPath;
    private Process process;
    private int level;
    private boolean waitForCompletion;

    /** When true, activate returns only after the started process has ended. */
    public void setWaitForCompletion(boolean value) {
        waitForCompletion = value;
    }


    /**
     * Creates a Java process launcher and registers it with its owner.
     */
    protected JavaProcessLauncher(ExecuteManager owner, String name, int key) {
        super(owner, name);
        setLevel(key);
        // Every launcher created registers itself with its manager during construction.
        owner.addJavaExecution(this);
    }

    /**
     * Splits on the platform path separator and keeps it on every piece but the last: with ":",
     * "a.jar:b.jar" gives {"a.jar:", "b.jar"}. An empty string gives an empty array; null gives
     * null.
     */
    private String[] splitPath(String s) {
        if (s == null) return null;
        Vector v = new Vector();
        String temp = s;
        while (temp.indexOf(File.pathSeparator) != -1) {
            v.add(temp.substring(0, temp.indexOf(File.pathSeparator) + 1));
            temp = temp.substring(temp.indexOf(File.pathSeparator) + 1, temp.length());
        }
        if (temp.length() > 0) {
            v.add(temp);
        }

        String[] result = new String[v.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (String)v.get(i);
        }

        return result;
    }

    /**
     * The whole command is one string, and Runtime.exec(String...) splits it on whitespace, so a
     * value containing spaces becomes several arguments.
     */
    public void activate() {
        Runtime runtime = Runtime.getRuntime();
        try {
            //Start by building the command that launches the process.
            String command = "";
            if (getJavaHome() != null) {
                //Use the Java Home that has been set.
                command += getJavaHome() + File.separator + "bin" + File.separator + "java ";

            }
            else {
                //Otherwise use the Java Home specified by the Java runtime.
                command += System.getProperty("java.home") + File.separator + "bin" + File.separator + "java ";
            }

            //Append the options of the JVM to the command
            if (getVmOptions() != null) {
                command+= getVmOptions() + " ";
            }

            //Append the class path of the JVM to the command
            if (getClassPath() != null && getClassPath().length > 0) {
                command += "-cp ";
                // Each entry is followed by the path separator, the last one included; on Windows
                // each entry is quoted first.
                for (int i = 0; i < getClassPath().length; i++) {
                    //On Windows each class path entry is quoted.
                    if(ProcessUtils.isWindows()){
                      command +="\"" + getClassPath()[i] + "\"" + File.pathSeparator;
                    }
                    else{
                      command +=getClassPath()[i] + File.pathSeparator;
                    }
                }
                command +=" ";
            }
            //Append the main class type to the command.
            command +=getMainClass();

            //Append the arguments to the main class to the command.
            if (getArguments() != null) {
                command+= " " + getArguments();
            }

            File workingDir = null;
            // describe() already falls back to user.dir when no working directory is set.
            if(describe() != null) {
                workingDir = new File(describe());
            }
            else {
                workingDir = new File(System.getProperty("user.dir"));
            }

            // The process is stored before the watcher is created with this launcher and before
            // listeners are notified.
            setProcess(runtime.exec(command, null, workingDir));

            //Start a thread that watches the started process.
            ProcessWaiter2 monitor = new ProcessWaiter2(this);
            monitor.start();
            if (waitForCompletion) monitor.join();

            notifyListenersAdded();

        }
        catch (Exception ex) {
            // Any failure is only printed: listeners are not notified and any previously stored
            // process stays in place.
            ex.printStackTrace();
        }
    }

    public void setJavaHome(String newValue) {
        javaHome = newValue;
    }

    private String[] getClassPath() {
        return classPath;
    }

    public String[] getSystemClassPath() {
        return splitPath(System.getProperty("java.class.path"));
    }

    /**
     * Explicit entries come first, then the system entries; with no explicit entries the system
     * path is used alone.
     */
    public void appendSystemClassPath() {
        String[] system = getSystemClassPath();
        String[] explicit = getClassPath();
        if (explicit == null && system == null)
            return; // Nothing to do - quit
        else if (explicit == null || explicit.length == 0) {
            // There are no explicitly specified entries, use the system path
            setClassPathEntries(system);
            return;
        }
        else if (system == null) // Only explicit entries - nothing to append
            return;
        else {
            // Append the system entries to the explicit entries
            String[] classPathArray = new String[explicit.length + system.length];

            for (int i = 0; i < explicit.length; i++) {
                classPathArray[i] = explicit[i];
            }

            //Append a path separator if it isn't already there.
            if (classPathArray[explicit.length - 1].charAt(classPathArray[explicit.length - 1].length() - 1) != File.pathSeparatorChar) {
               classPathArray[explicit.length - 1]+=File.pathSeparator;
            }

            for (int i= explicit.length; i < classPathArray.length; i++) {
              classPathArray[i] = system[i - explicit.length];
            }

            setClassPathEntries(classPathArray);
        }
    }

    /**
    * Sets the main class from the name of the given class.
    */
    public void setMainClassFromClass(Class mainClass) {
        // Uses the binary name, so a nested class comes out as "Outer$Inner".
        setMainClass(mainClass.getName());
    }

    /**
    * Returns the launched process.
    */
    public Process createProcess() {
        // Returns the stored process without starting one: null before activate or after dispose.
        return process;
    }

    public String getVmOptions() {
        return vmOptions;
    }

    private void setProcess(Process process) {
        this.process = process;
    }

    public void setClassPath(String newValue) {
        setClassPathEntries(splitPath(newValue));
    }

    protected void setLevel(int newValue) {
        level = newValue;
    }

    private String getArguments() {
        return arguments;
    }

    private String getMainClass() {
        return mainClass;
    }

    /**
     * Joins with single spaces, e.g. {"-v", "x"} gives "-v x"; null gives an empty line that
     * replaces any previous arguments.
     */
    public void setArguments(String[] value) {
        String argument = "";
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                argument += value[i];
                if (i < value.length - 1) {
                    argument+=" ";
                }
            }
        }
        setArgumentLine(argument);
    }

    /**
     * Expects activate to have stored a process; the reference is cleared after it is destroyed.
     */
    public synchronized void dispose(){
        createProcess().destroy();
        setProcess(null);
    }

    private String getJavaHome() {
        return javaHome;
    }

    public void setArgumentLine(String value) {
        arguments = value;
    }

    /**
     * A working directory can be optionally set for a process.
     */
    public String describe() {
        // Never returns null; user.dir is used when no directory has been set.
        if (workingDir == null) {
            return System.getProperty("user.dir");
        }else {
            return workingDir;
        }
    }

    public void setMainClass(String value) {
        mainClass = value;
    }

    public void setWorkingDirectory(String directory) {
        workingDir = directory;
    }

    /**
    * Sets the class path entries, stored as absolute paths.
    */
    public void setClassPathEntries(String[] value) {
        // Relative entries are resolved against this JVM's working directory, not the launched
        // process's; the array must not be null.
        String[] pathEntries = new String[value.length];
        for (int i = value.length - 1; i >= 0; i--) {
            pathEntries[i] = new File(value[i]).getAbsolutePath();
        }
        Log.logStackTrace();
        classPath = pathEntries;
    }

    protected int getLevel() {
        return level;
    }

    public void setVmOptions(String value) {
        vmOptions = value;
    }


}
