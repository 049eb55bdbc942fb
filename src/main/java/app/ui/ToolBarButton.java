/*
 * Toolbar button tied to one tool model. It shows its name as text when it has no icon, and as a
 * tooltip when it does. refresh makes its tool the toolbar's current tool and selects the button.
 */
package app.ui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class ToolBarButton extends DiagramRadioMenuItem implements SelectableItem {

    ElementStyle3 model;

    /**
     * Read from UIManager once for each button, when the button is created.
     */
    private Color toolBarBackground = (Color) UIManager.get("ToolBar.background");

    /**
     * Each channel is light gray's value minus 25: 192 minus 25 gives 167, 167, 167.
     */
    private Color shadowColor = new Color(Color.lightGray.getRed() - 25, Color.lightGray.getGreen() - 25, Color.lightGray.getBlue() - 25);

    DiagramCanvas6 toolBar;

    @Override
    public void setSelected(boolean selected) {

        super.setSelected(selected);
    }

    public ToolBarButton(DiagramCanvas6 toolBar, ElementStyle3 model, String name, String iconName) {
        this(toolBar, model, name, ResourceLoader.getInstance().getResourceIcon(iconName));
    }

    public ToolBarButton(DiagramCanvas6 toolBar, ElementStyle3 model, String name, ImageIcon icon) {
        super(icon);

        // The icon is null when no icon was supplied or ResourceLoader found none, so the name
        // becomes the visible label.
        if (getIcon() == null) {
            this.setText(name);
        } else {
            setToolTipText(name);
        }

        this.toolBar = toolBar;
        this.model = model;

        addActionListener(new FocusActionListener(this));
        addMouseListener(new DoubleClickFocusListener(this));
        setBackground(toolBarBackground);
    }

    public ElementStyle3 getTool() {
        return model;
    }

    public void refresh() {
        toolBar.setCurrentTool(getTool());
        setSelected(true);
    }

}
