/*
 * Model action whose execute ignores its parameter and does nothing.
 */
package app.ui;

public class NoOpHandler extends ModelAction
{
    public NoOpHandler() {}
    public NoOpHandler(ElementActionContext owner)
    {
        super(owner);
    }
    public void execute(Object param)
    {
        // do nothing....
    }
}
