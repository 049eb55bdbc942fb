/*
 * Pairs an enabled flag with the colour kept by ColorHolder; the two-argument constructor sets
 * both through their setters.
 */
import java.awt.Color;

public class FlaggedOption extends ColorHolder
{
    private boolean enabled;
    public FlaggedOption(){}
    public boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean b)
    {
        this.enabled = b;
    }


    public FlaggedOption(boolean enabled ,  Color color)
    {
        setEnabled(enabled);
        setColor(color);
    }

}
