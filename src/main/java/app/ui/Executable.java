/*
 * Operation contract with two calls, one that runs the operation and one that cancels it.
 */
package app.ui;

public interface Executable {

    void execute();

    void cancel();
}
