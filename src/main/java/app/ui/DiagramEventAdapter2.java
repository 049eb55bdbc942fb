/*
 * Mouse handler for diagram items whose select, press, drag and release callbacks all do nothing,
 * so it ignores those events. It holds the MainController given to its constructor.
 */
package app.ui;

public class DiagramEventAdapter2 implements DiagramMouseHandler3
{
    private MainController controller;
    
    public void onSelect(ItemView view, DiagramSettings3 diagramsettings3)
    {
    }

    public void onDrag(ItemView view, DiagramSettings3 diagramsettings3)
    {
    }

    public void onRelease(ItemView view, DiagramSettings3 diagramsettings3)
    {
    }

    public void onPress(ItemView view, DiagramSettings3 diagramsettings3)
    {
    }

    public DiagramEventAdapter2(MainController controller)
    {
        this.controller = controller;
    }
}
