/*
 * A ToolBase subclass that adds nothing beyond the default constructor.
 */
package app.ui;

public class PlaceholderTool extends ToolBase
{
    public PlaceholderTool ()
    {
        super ();
    }    
}
