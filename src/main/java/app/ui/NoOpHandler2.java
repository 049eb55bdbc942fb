/*
 * A SequenceEditor whose update does nothing; everything else is inherited.
 */
package app.ui;

public class NoOpHandler2 extends SequenceEditor
{

    public void update() {}

    public NoOpHandler2()
    {
    }
}
