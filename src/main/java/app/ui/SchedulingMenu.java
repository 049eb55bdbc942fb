package app.ui;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 *Shows a menu with a use case specific item: Use Case Scheduling
 */
public class SchedulingMenu extends DiagramPopupMenu2 {
    protected void buildMenu() {
        super.buildMenu();
        AbstractButton schedulingItem = new JMenuItem("Use Case Scheduling...", UseCaseIcons.SCHEDULING_ICON);
        schedulingItem.addActionListener(
            new ToolbarActionListener2(this));

        // Inserted after the first item from buildMenu. super.buildMenu must leave at least one
        // component, or index 1 is out of range.
        add(new JSeparator(), 1);
        add(schedulingItem, 2);
    }

    public SchedulingMenu(AbstractDiagram diagram) {
        super(diagram);
    }
}
