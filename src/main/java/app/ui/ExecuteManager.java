package app.ui;

import java.util.Vector;

/**
 * Central registry responsible for creating, tracking and terminating external processes or java execution tasks.
 */
public class ExecuteManager {
    /**
     * processes holds only Java launchers added through addJavaExecution; registry holds every
     * execution created here.
     */
    private Vector processes;
    private final String nativePrefix;
    private static ExecuteManager instance;
    /**
     * The counters only grow, so names are unique per prefix, such as NativeExecute-0 and
     * NativeExecute-1.
     */
    private int nativeCount;
    private int javaCount;
    private ItemCollection13 registry;
    private final String javaPrefix = "JavaExecute-";
    /**
     * Starts empty; add and remove replace the array instead of changing it in place.
     */
    private ElementChangeListener6[] listeners;
    private ProcessOutputReader4 monitor;

    /**
     * Creates a java-based execution wrapper with a specified priority.
     *
     * @param priority java thread priority to assign
     * @return newly created and registered JavaProcessLauncher
     */
    public JavaProcessLauncher createJavaExecution(int priority) {
        // The name uses the count before incrementing, so the first one is JavaExecute-0.
        JavaProcessLauncher c = new JavaProcessLauncher(this, javaPrefix + javaCount, priority);
        javaCount++;
        // onCreated fires here, before callers such as createNamedNative set the command, args or
        // working directory.
        this.register(c);
        return c;
    }

    /**
     * Creates a native execution wrapper configured with commands and options but with an explicit working directory.
     *
     * @param commands command array (override command and arguments)
     * @param options command options/arguments
     * @param workingDir working directory for execution
     * @return configured NativeExecute wrapper
     */
    public NativeExecute createNamedNativeExecution(String[] commands, String[] options, String workingDir) {
        // Build order: command array, then options, then the working directory.
        NativeExecute c = createNativeExecutionWithOptions(commands, options);
        c.setWorkingDir(workingDir);
        return c;
    }

    /**
     * Creates a java execution wrapper and sets an internal boolean flag used by the launcher.
     *
     * @param waitForCompletion flag passed to the JavaProcessLauncher
     * @param priority java thread priority
     * @return configured JavaProcessLauncher
     */
    public JavaProcessLauncher createFlaggedJavaExecution(boolean waitForCompletion, int priority) {
        JavaProcessLauncher c = createJavaExecution(priority);
        c.setWaitForCompletion(waitForCompletion);
        return c;
    }

    /**
     * Creates a native execution wrapper with no command configured.
     *
     * @return newly created NativeExecute
     */
    public NativeExecute createNativeExecution() {
        NativeExecute c = new NativeExecute(this, nativePrefix + nativeCount);
        nativeCount++;
        this.register(c);
        return c;
    }

    /**
     * Adds an AbstractModelNode to the internal registry and notifies registered listeners.
     *
     * @param proc process wrapper to register
     */
    private void register(AbstractModelNode proc) {
        registry.addItem(proc);
        this.fireStarted(proc);
    }

    /**
     * @return current number of tracked java executions
     */
    protected int count() {
        // Counts Java launchers in processes, not the registry; see getExecutionCount.
        return processes.size();
    }

    /**
     * Convenience: registers a listener to receive events about created/updated/deleted executions. The listener
     * will be added only if not already present.
     *
     * @param listener ElementChangeListener6 to add
     */
    public void addListener(ElementChangeListener6 listener) {
        // Null and already present listeners are ignored. Identity is the test.
        if (listener != null && !this.containsListener(listener)) {
            int i;

            if (listeners == null) {
                listeners = new ElementChangeListener6[0];
            }

            ElementChangeListener6[] temp = listeners;
            listeners =
                    new ElementChangeListener6[temp.length + 1];
            // The newest listener goes to index 0, and the notify loops run from the top index
            // down. Example: add A then B gives [B, A], and A is notified before B.
            listeners[0] = listener;

            for (i = temp.length - 1; i >= 0; --i) {
                listeners[i + 1] = temp[i];
            }

            temp = null;
        }
    }

    /**
     * Removes a previously registered listener.
     *
     * @param listener ElementChangeListener6 to remove
     */
    public void removeListener(ElementChangeListener6 listener) {
        if (listener != null
                && listeners != null
                && this.containsListener(listener)) {
            int i;
            ElementChangeListener6[] temp =
                    listeners;
            listeners =
                    new ElementChangeListener6[
                            temp.length - 1];
            // Fills from the back and keeps order. Duplicates cannot exist, so exactly one slot is
            // dropped. Example: [C, B, A] without B gives [C, A].
            int next = listeners.length - 1;

            for (i = temp.length - 1; i >= 0; --i) {
                if (listener != temp[i]) {
                    listeners[next--] = temp[i];
                }
            }

            temp = null;
        }
    }

    /**
     * Creates an executable defined by a name and arguments (name is used as the process/class name).
     *
     * @param name executable or class name
     * @param args arguments passed to the execution
     * @return created NativeExecute wrapper
     */
    public NativeExecute createNamedExecution(String name, String[] args) {
        NativeExecute c = createNamedNative(name);
        c.setArgs(args);
        return c;
    }

    /**
     * Returns the registered execution at given index.
     *
     * @param index index of execution
     * @return AbstractModelNode registered at index
     */
    public AbstractModelNode getExecution(int index) {
        return registry.getItemAt(index);
    }

    /**
     * Convenience to create a java execution with priority 3.
     *
     * @return JavaProcessLauncher instance
     */
    public JavaProcessLauncher createDefaultJavaExecution() {
        return this.createJavaExecution(3);
    }

    /**
     * Fires the onCreated event for listeners about a newly registered execution.
     *
     * @param proc process wrapper that was started
     */
    protected void fireStarted(AbstractModelNode proc) {
        if (listeners != null) {
            for (int i = listeners.length - 1; i >= 0; --i) {
                listeners[i].onCreated(this, proc);
            }
        }
    }

    /**
     * Detach a specific execution from the registry and notify listeners.
     *
     * @param model process wrapper to detach
     * @return the execution that was detached or null
     */
    public AbstractModelNode detachExecution(AbstractModelNode model) {
        // Listeners are called, and processes is updated, only if the registry actually held the
        // item.
        AbstractModelNode temp = registry.removeItem(model);

        if (temp != null) {
            // Removal is reported through onUpdated; onDeleted is sent separately by
            // finishExecution.
            this.notifyRemoved(temp);
            // Also drops the execution from processes; the monitor stops when the last Java
            // launcher leaves.
            this.onExecutionRemoved(model);
        }

        return temp;
    }

    /**
     * Final cleanup after execution termination; detaches and notifies deletion.
     *
     * @param model execution to finalize
     */
    protected void finishExecution(AbstractModelNode model) {
        // onDeleted is still sent when detachExecution found nothing to remove.
        this.detachExecution(model);

        if (listeners != null) {
            for (int i = listeners.length - 1; i >= 0; --i) {
                listeners[i].onDeleted(this, model);
            }
        }
    }

    /**
     * Dispose all registered executions that are still active. Executions are disposed in reverse order.
     */
    public void terminateAll() {
        AbstractModelNode[] executions = this.getExecutions();
        // Runs from the last index down, so the newest executions are disposed first; inactive
        // ones are skipped.
        for (int i = executions.length - 1; i >= 0; i--) {
            if (executions[i].isActive()) {
                executions[i].dispose();
            }
        }
    }

    /**
     * Convenience to create and configure a NativeExecute from a command argument array.
     *
     * @param commandArgs command array (override command and args)
     * @return configured NativeExecute wrapper
     */
    public NativeExecute createNativeExecutionWithArgs(String[] commandArgs) {
        NativeExecute c = createNativeExecution();
        c.setCommandArray(commandArgs);
        return c;
    }

    /**
     * @return number of registered executions
     */
    public int getExecutionCount() {
        return registry.getCount();
    }

    /**
     * @return array of all registered AbstractModelNode instances
     */
    public AbstractModelNode[] getExecutions() {
        return registry.getItems();
    }

    /**
     * Creates a java execution wrapper with priority 3 and sets a boolean flag used by the launcher.
     *
     * @param waitForCompletion flag to store in the launcher
     * @return configured JavaProcessLauncher
     */
    public JavaProcessLauncher createJavaExecutionOf(boolean waitForCompletion) {
        JavaProcessLauncher c = this.createJavaExecution(3);
        c.setWaitForCompletion(waitForCompletion);
        return c;
    }

    /**
     * Singleton accessor for ExecuteManager.
     *
     * @return singleton ExecuteManager instance
     */
    public static ExecuteManager getInstance() {
        // Created on the first call.
        if (instance == null) {
            instance = new ExecuteManager();
        }

        return instance;
    }

    /**
     * Adds an existing JavaProcessLauncher to the internal processes collection and ensures the monitor thread is
     * running.
     *
     * @param proc JavaProcessLauncher to add
     */
    protected void addJavaExecution(JavaProcessLauncher proc) {
        // Null is ignored. The monitor is created with the first launcher and dropped when
        // processes empties, so a later launcher gets a new one.
        if (proc != null) {
            processes.add(proc);
            if (monitor == null) {
                monitor = new ProcessOutputReader4(this);
            }
        }
    }

    /**
     * Convenience: create a native execution using a command array and options (arguments) separately.
     *
     * @param commands command array (override command and arguments)
     * @param options command options/arguments
     * @return configured NativeExecute
     */
    public NativeExecute createNativeExecutionWithOptions(String[] commands, String[] options) {
        NativeExecute c = createNativeExecutionWithArgs(commands);
        c.setArgs(options);
        return c;
    }

    /**
     * Checks whether a given listener is already registered.
     *
     * @param listener listener to check
     * @return true if listener is present
     */
    private boolean containsListener(ElementChangeListener6 listener) {
        if (listener != null && listeners != null) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                // Compares by identity, not equals.
                if (listeners[i] == listener) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates a named executable with arguments and working directory.
     *
     * @param name executable or class name
     * @param args arguments for the executable
     * @param workingDir working directory
     * @return configured NativeExecute
     */
    public NativeExecute createNamedExecutionWithArgs(String name, String[] args, String workingDir) {
        NativeExecute c = createNamedExecution(name, args);
        c.setWorkingDir(workingDir);
        return c;
    }

    /**
     * Convenience to create a native execution configured with a plain command string.
     *
     * @param command command string to run
     * @return configured NativeExecute
     */
    public NativeExecute createNamedNative(String command) {
        NativeExecute c = createNativeExecution();
        c.setCommand(command);
        return c;
    }

    /**
     * Handle removal of an execution (update monitor state if necessary).
     *
     * @param proc execution removed
     */
    protected void onExecutionRemoved(AbstractModelNode proc) {
        // Only a launcher found in processes can stop the monitor; removing a native execution
        // leaves it running.
        if (processes.remove(proc) && count() == 0) {
            monitor.setRunning(false);
            monitor = null;
        }
    }

    /**
     * Notify listeners that an execution was removed from the registry.
     *
     * @param temp execution model that was removed
     */
    protected void notifyRemoved(AbstractModelNode temp) {
        if (listeners != null) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].onUpdated(this, temp);
            }
        }
    }

    /**
     * Detaches execution at given index and notifies listeners.
     *
     * @param i index of execution to detach
     * @return the detached execution
     */
    public AbstractModelNode detachAt(int i) {
        return this.detachExecution(this.getExecution(i));
    }

    /** Private constructor to implement singleton pattern. Initializes internal state and shutdown hook. */
    private ExecuteManager() {
        nativePrefix = "NativeExecute-";
        // WorkerThread2 is registered as a JVM shutdown hook, so it runs when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new WorkerThread2(this));
        registry = new ObjectList4();
        processes = new Vector();
        // listeners is never null after this point.
        listeners = new ElementChangeListener6[0];
    }

    /**
     * @return array of JavaProcessLauncher instances currently managed
     */
    protected JavaProcessLauncher[] getJavaExecutions() {
        // The array is sized by count(), the size of processes.
        return (JavaProcessLauncher[])
                processes.toArray(new JavaProcessLauncher[this.count()]);
    }
}
