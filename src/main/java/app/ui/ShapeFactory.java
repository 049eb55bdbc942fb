/*
 * Element factory that creates tool bar entries for a diagram canvas. The two element methods
 * build buttons and the icon-node and named-element methods build image icon actions, each from
 * either an icon or a second string. createNode makes a toggle for the canvas, and getFactoryName
 * returns null.
 */
package app.ui;

import javax.swing.ImageIcon;

public class ShapeFactory implements ElementFactory6 {

    public ShapeFactory() {
    }

    public SelectableItem createElementWithIcon(DiagramCanvas6 diagramcanvas, ElementStyle3 elementstyle3, String s, ImageIcon imageicon) {
        return new ToolBarButton(diagramcanvas, elementstyle3, s, imageicon);
    }

    public SelectableItem createElement(DiagramCanvas6 diagramcanvas, ElementStyle3 elementstyle3, String s, String s1) {
        return new ToolBarButton(diagramcanvas, elementstyle3, s, s1);
    }

    public SelectableItem createIconNode(DiagramCanvas6 diagramcanvas, ElementStyle3 elementstyle3, String s, ImageIcon imageicon) {
        return new ImageIconAction(diagramcanvas, elementstyle3, s, imageicon);
    }

    public SelectableItem createNamedElement(DiagramCanvas6 diagramcanvas, ElementStyle3 elementstyle3, String s, String s1) {
        return new ImageIconAction(diagramcanvas, elementstyle3, s, s1);
    }

    public ToolBarToggle createNode(DiagramCanvas6 diagramcanvas) {
        return new ToolBarToggle(diagramcanvas);
    }

    public String getFactoryName() {
        return null;
    }
}
