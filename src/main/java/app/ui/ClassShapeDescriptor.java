/*
 * Describes the class shape for a palette: PluginDescriptor gets the type name "class", the
 * RectangleFigure class name, the text "Class" twice, the given image, and a default size of 80 by
 * 40.
 */
package app.ui;

import java.awt.Image;

/**
 * The "class" shape of the business workflow diagram's shape registry (FlowDiagramPalette), a
 * box drawn by RectangleFigure. Twin of RectangleShape and InterfaceTool.
 */
public class ClassShapeDescriptor extends PluginDescriptor {
    public static final String TYPE_NAME = "class";

    public ClassShapeDescriptor(Image image) {
        super(TYPE_NAME, RectangleFigure.class.getName(), "Class", "Class", image);
        setSize(80, 40);
    }
}
