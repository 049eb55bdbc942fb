/*
 * Lets a subclass's execute run under an Eclipse progress monitor. run stores the monitor, starts
 * the task with the current task name and total work, then calls execute. worked, subTask and done
 * pass straight to that monitor, so they can only be used once run has started. The static count
 * helpers estimate total work from a code element tree. Each child counts once, gets one more if
 * its state is 'd' or 'c', and adds its own nested count. Each node also adds the length of its
 * child array.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class ProgressRunnable implements IRunnableWithProgress {
    /**
     * Stays null until run assigns it.
     */
    private IProgressMonitor monitor = null;

    private int totalWork = 0;
    private int completedWork = 0;

    private String taskName = "";

    /**
     * The total is only a starting value; setTotalWork can replace it before run.
     */
    public ProgressRunnable(String name, int expectedWorks) {
        this.taskName = name;
        this.totalWork = expectedWorks;
    }

    public void beginTask() {
        monitor.beginTask(taskName, totalWork);
    }

    public void worked(int work) {
        monitor.worked(work);
    }

    public void subTask(String taskName) {
        monitor.subTask(taskName);
    }

    /**
     * Example: a composite with two leaf children, one in state 'd', both with null child arrays,
     * and its own child array of length 3 gives 2 + 1 + 3 = 6.
     */
    public static int countWork(CompositeNode2 composite) {
        int work = 0;
        Figure[] children = composite.getChildren3();
        work = children != null ? children.length : 0;
        int len = children != null ? children.length : 0;
        for (int i = 0; i < len; i++) {
            work += countWorkInClass(children[i]);
            if (children[i].getState() == 'd' || children[i].getState() == 'c') {
                work++;
            }
        }
        work += composite.getChildArray() != null ? composite.getChildArray().length : 0;
        return work;
    }

    /**
     * Top-level children get the base count and the 'd'/'c' extra but are not recursed into. Each
     * composite's classes are counted and recursed like countWork, and the root's child array
     * length is added last.
     */
    public static int countWorkInPackage(DefaultRootModel rootPackage) {
        int work = 0;
        work = rootPackage.getChildren3() != null ? rootPackage.getChildren3().length : 0;
        Figure[] children = rootPackage.getChildren3();
        int len = work;
        for (int i = 0; i < len; i++) {
            if (children[i].getState() == 'd' || children[i].getState() == 'c') {
                work++;
            }
        }
        CompositeNode2[] composites = rootPackage.getComposites();
        len = composites != null ? composites.length : 0;
        for (int i = 0; i < len; i++) {
            Figure[] classes = composites[i].getChildren3();
            work = classes != null ? work + classes.length : work;
            int z = classes != null ? classes.length : 0;
            for (int j = 0; j < z; j++) {
                work += countWorkInClass(classes[j]);
                if (classes[j].getState() == 'd' || classes[j].getState() == 'c') {
                    work++;
                }
            }

        }
        work += rootPackage.getChildArray() != null ? rootPackage.getChildArray().length : 0;
        return work;
    }

    public abstract void execute();

    /**
     * Only takes effect if called before run, since beginTask reads totalWork just once.
     */
    public void setTotalWork(int totalWorkn) {
        this.totalWork = totalWorkn;
    }

    /**
     * A figure with no children and a null child array counts 0; each nested level adds its own
     * children again.
     */
    public static int countWorkInClass(Figure classFigure) {
        int work = 0;
        Figure[] fields = classFigure.getChildren3();
        work = fields != null ? fields.length : 0;
        int len = fields != null ? fields.length : 0;
        for (int i = 0; i < len; i++) {
            work += countWorkInClass(fields[i]);
            if (fields[i].getState() == 'd' || fields[i].getState() == 'c') {
                work++;
            }
        }
        work += classFigure.getChildArray() != null ? classFigure.getChildArray().length : 0;
        return work;
    }

    public void done() {
        this.monitor.done();
    }

    /**
     * Methods and fields count 1. Composites, then root packages, then other figures use their own
     * counters, in that order. Any other element counts 0.
     */
    public static int countWorkOf(CodeElement element) {
        if (element instanceof CodeMethodBase || element instanceof CodeField) {
            return 1;
        } else if (element instanceof CompositeNode2) {
            return ProgressRunnable.countWork((CompositeNode2) element);
        } else if (element instanceof DefaultRootModel) {
            return ProgressRunnable.countWorkInPackage((DefaultRootModel) element);
        } else if (element instanceof Figure) {
            return ProgressRunnable.countWorkInClass((Figure) element);
        } else {
            return 0;
        }
    }

    /**
     * Like setTotalWork, this must come before run to change the name given to beginTask.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Begins the task and calls {@link ProgressRunnable#execute()}.
     *
     * @param monitor The progress monitor to report back to
     */
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        // The monitor is stored first because beginTask and all later progress calls use it.
        this.monitor = monitor;
        beginTask();
        execute();
    }

}
