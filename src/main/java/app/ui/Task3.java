package app.ui;

/**
 * Single-method unit of work. Input and output go through the implementing object's state.
 */
public interface Task3 {

    /** Processes the Task. */
    public void process();
}
