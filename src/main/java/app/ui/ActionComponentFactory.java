/*
 * Turns each creation request into one of three toolbar component types, handing the diagram and
 * the remaining arguments straight to that type's constructor. Nothing is kept between calls, so
 * each call yields a new component.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * The button creators build ToolBarButton, the named and icon node creators build
 * ImageIconAction, and createNode builds ToolBarToggle.
 */
public class ActionComponentFactory implements ElementFactory6 {

    public SelectableItem createElementWithIcon(DiagramCanvas6 diagram, ElementStyle3 toolBarButtonAction,
                                                String iconGroup, ImageIcon icon) {
        return new ToolBarButton(diagram, toolBarButtonAction, iconGroup, icon);
    }

    public SelectableItem createElement(DiagramCanvas6 diagram, ElementStyle3 style, String name, String toolTip) {
        return new ToolBarButton(diagram, style, name, toolTip);
    }

    public SelectableItem createNamedElement(DiagramCanvas6 diagram, ElementStyle3 style, String name, String description) {
        return new ImageIconAction(diagram, style, name, description);
    }

    /**
     * Returns null; no factory name is supplied.
     */
    public String getFactoryName() {
        return null;
    }

    public ToolBarToggle createNode(DiagramCanvas6 diagram) {
        return new ToolBarToggle(diagram);
    }

    /**
     * Differs from createNamedElement only in passing an ImageIcon instead of a description
     * string, which picks a different ImageIconAction constructor.
     */
    public SelectableItem createIconNode(DiagramCanvas6 diagram, ElementStyle3 style, String name, ImageIcon icon) {
        return new ImageIconAction(diagram, style, name, icon);
    }
}
