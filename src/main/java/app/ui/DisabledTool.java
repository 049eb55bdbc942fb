/*
 * Toolbar style named "Rubber" that is shown with an eraser icon.
 */
package app.ui;

public class DisabledTool extends ElementStyle3
{

    public DisabledTool()
    {
        super("Rubber");
        setIconByName("icons/VPUML/toolbar/Eraser.gif");
    }
}
