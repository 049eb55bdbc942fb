/*
 * Eclipse progress runnable that hands the monitor to its ProgressRunner owner, then starts a task
 * titled with the given name plus dots, sized to the given total work units.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

class ProgressTask3 implements IRunnableWithProgress {
    private final ProgressRunner owner;
    private final String taskName;
    private final int totalWork;

    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        owner.monitor = monitor;
        monitor.beginTask(taskName + "......", totalWork);
    }

    ProgressTask3(ProgressRunner owner, String taskName, int totalWork) {
        this.owner = owner;
        this.taskName = taskName;
        this.totalWork = totalWork;
    }
}
