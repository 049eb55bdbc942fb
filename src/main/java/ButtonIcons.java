/*
 * Loads each arrow icon once, when the interface is first initialised, through the shared
 * ResourceLoader; the other names are aliases.
 */
import javax.swing.ImageIcon;

/**
 * Icons of the small arrow and tool bar buttons, loaded from the class path.
 */
public interface ButtonIcons {
    ImageIcon DEFAULT_ICON = ResourceLoader.getInstance().loadClasspathIcon("icons/default.gif");
    ImageIcon UP = ResourceLoader.getInstance().loadClasspathIcon("icons/up.gif");
    ImageIcon DOWN = ResourceLoader.getInstance().loadClasspathIcon("icons/down.gif");
    /**
     * Aliases share one instance, so UP, MOVE_UP and UP_ICON are the same object.
     */
    ImageIcon MOVE_UP = UP;
    ImageIcon MOVE_DOWN = DOWN;
    ImageIcon UP_ICON = UP;
    ImageIcon DOWN_ICON = DOWN;
    ImageIcon LEFT_ICON = ResourceLoader.getInstance().loadClasspathIcon("icons/left.gif");
    ImageIcon RIGHT_ICON = ResourceLoader.getInstance().loadClasspathIcon("icons/right.gif");
}
