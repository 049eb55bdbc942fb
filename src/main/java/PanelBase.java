/*
 * Abstract Swing component; subclasses implement bindItem to take an ItemDescriptor.
 */
import javax.swing.JComponent;

public abstract class PanelBase extends JComponent {
    public abstract void bindItem(ItemDescriptor item);
}
