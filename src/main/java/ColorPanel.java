/*
 * A panel whose BorderLayout is filled by one ColorCellRenderer. Background and foreground colors
 * are forwarded to that renderer, and bindItem shows the item's value, which must be a Color.
 */
import java.awt.BorderLayout;
import java.awt.Color;

public class ColorPanel extends PanelBase {
    private ColorCellRenderer panel = new ColorCellRenderer();

    @Override
    public void setBackground(Color c) {
        panel.setBackground(c);
    }

    @Override
    public void setForeground(Color c) {
        panel.setForeground(c);
    }

    public ColorPanel() {
        setLayout(new BorderLayout());
        add(panel);
    }

    public void bindItem(ItemDescriptor option) {
        panel.setColor((Color) option.getValue());
    }
}
