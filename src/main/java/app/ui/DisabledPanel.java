/*
 * A BuildMenu2 built from a value source and disabled as soon as it is constructed.
 */
package app.ui;

public class DisabledPanel extends BuildMenu2
{
    public DisabledPanel(ValueSource vs)
    {
        super(vs);
        setEnabled(false);
    }
}
