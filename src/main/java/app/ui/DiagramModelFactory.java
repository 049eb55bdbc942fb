/*
 * Factory whose create call returns a new DeploymentPalette as the diagram.
 */
package app.ui;

public class DiagramModelFactory extends ViewFactory3
{

    public AbstractDiagram create()
    {
        return new DeploymentPalette();
    }
}
