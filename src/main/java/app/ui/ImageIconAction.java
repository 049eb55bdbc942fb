package app.ui;

import javax.swing.ImageIcon;

/** A button with an icon.
 *
 */
public class ImageIconAction extends ToolbarToggleButton implements SelectableItem
{

    /**
     * Construct an icon button.
     *
     * @param parent       the parent frame that is in charge of the actual manipulation.
     * @param menuItem     the menu item on which the action is based.
     * @param keyGroup     the mutually exclusive selection group.
     * @param resourceName the resource name of the icon.
     */
    public ImageIconAction(DiagramCanvas6 parent, ElementStyle3 menuItem, String keyGroup, String resourceName)
    {
        // Looks up the icon by resource name, then defers to the icon constructor.
        this(parent, menuItem, keyGroup, ResourceLoader.getInstance().getResourceIcon(resourceName));
    }

    public ImageIconAction(DiagramCanvas6 parent, ElementStyle3 menuItem, String keyGroup, ImageIcon icon)
    {
        super(icon);
        // The ToolButton keeps the menu item and key group. getTool reads the item back through
        // its getAction.
        this.toolButton = new ToolButton(this,parent, menuItem, keyGroup, icon);
    }
    
    public ElementStyle3 getTool()
    {
    	return this.toolButton.getAction();
    }

    private final ToolButton toolButton;
}
