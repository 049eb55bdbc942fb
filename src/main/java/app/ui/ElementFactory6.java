package app.ui;

import javax.swing.ImageIcon;

/**
 * Factory for diagram elements.
 */
public interface ElementFactory6 {

    /**
     * @param canvas   DiagramCanvas6
     * @param marker   ElementStyle3
     * @param name     String
     * @param metadata String
     */
    SelectableItem createElement(DiagramCanvas6 canvas, ElementStyle3 marker, String name, String metadata);

    /**
     * @param canvas DiagramCanvas6
     */
    ToolBarToggle createNode(DiagramCanvas6 canvas);


    /**
     * @param canvas   DiagramCanvas6
     * @param marker   ElementStyle3
     * @param name     String
     * @param metadata ImageIcon
     */
    SelectableItem createElementWithIcon(DiagramCanvas6 canvas, ElementStyle3 marker, String name, ImageIcon metadata);


    /**
     * @param canvas   DiagramCanvas6
     * @param marker   ElementStyle3
     * @param name     String
     * @param metadata ImageIcon
     */
    SelectableItem createIconNode(DiagramCanvas6 canvas, ElementStyle3 marker, String name, ImageIcon metadata);


    /**
     * @param canvas   DiagramCanvas6
     * @param marker   ElementStyle3
     * @param name     String
     * @param metadata String
     */
    SelectableItem createNamedElement(DiagramCanvas6 canvas, ElementStyle3 marker, String name, String metadata);

    /**
     * Specifies the name for the element factory
     */
    String getFactoryName();
}
