/*
 * Single callback whose execute takes no arguments and returns nothing; callers decide when to run
 * it.
 */
package app.ui;

public abstract interface Callback3
{

    public abstract void execute();
}
