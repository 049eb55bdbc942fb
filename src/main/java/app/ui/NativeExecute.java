/*
 * Holds a native command, either as one string or as an array, with optional arguments and working
 * directory. activate picks a ProcessUtils launcher according to which of these are set, stores
 * the resulting Process, starts a ProcessWaiter2 on this object and notifies listeners. The
 * working directory is passed only when arguments are also set.
 */
package app.ui;

import java.io.File;

public class NativeExecute extends AbstractModelNode {

    private String args[];
    private String command;
    private String commandArray[];
    private String workingDir;
    private Process process;

    protected NativeExecute(ExecuteManager project, String name) {
	super(project, name);
    }

    /**
     * Returns the stored process; it does not start one.
     */
    public Process createProcess() {
	return process;
    }

    /**
     * Returns the working directory string, which is null until setWorkingDir is called.
     */
    public String describe() {
	return workingDir;
    }

    public void setArgs(String args[]) {
	this.args = args;
    }

    /**
     * A non-null command clears the array form so that activate uses the string launchers; passing
     * null leaves the array untouched.
     */
    public void setCommand(String command) {
	this.command = command;
	if (this.command != null) {
	    this.commandArray = null;
	}
    }

    public void setCommandArray(String commandArray[]) {
	this.commandArray = commandArray;
	if (this.commandArray != null) {
	    this.command = null;
	}
    }

    public void setProcess(Process process) {
	this.process = process;
    }

    public void setWorkingDir(String dir) {
	this.workingDir = dir;
    }

    public void activate() {
	try {
	    Process p;
	    if (command != null) {
		if (args != null) {
		    if (workingDir != null) {
			p = ProcessUtils.execShell(command, args, new File(
				workingDir));
		    } else {
			p = ProcessUtils.exec2(command, args);
		    }
		} else {
		    p = ProcessUtils.exec3(command);
		}
	    } else {
		if (commandArray != null) {
		    if (args != null) {
			if (workingDir != null) {
			    p = ProcessUtils.execWithShell(commandArray, args,
				    new File(workingDir));
			} else {
			    p = ProcessUtils.execWithEnv(commandArray, args);
			}
		    } else {
			p = ProcessUtils.execArgs(commandArray);
		    }
		} else {
		    // With neither command form set, p is null, yet it is still stored, the waiter still
		    // starts and listeners are still notified.
		    p = null;
		    System.out
			    .println("ERROR - NativeExecute.execute() - NULL command");
		}
	    }
	    this.setProcess(p);
	    new ProcessWaiter2(this).start();
	    notifyListenersAdded();
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Requires a stored process, since destroy is called on it directly; afterwards the field is
     * cleared.
     */
    public synchronized void dispose() {
	this.createProcess().destroy();
	setProcess(null);
    }
}
