/*
 * Describes the diamond shape to PluginDescriptor: its type name, the DiamondShape class name, a
 * Decision label given twice and the caller's image.
 */
package app.ui;

import java.awt.Image;

/**
 * The "diamond" (decision) shape of the business workflow diagram, painted by DiamondShape.
 * FlowDiagramPalette asks the shape registry for "diamond" for its Decision tool. Twin of
 * RectangleShape and InterfaceTool.
 */
public class DiamondShapeDescriptor extends PluginDescriptor {
    public static final String TYPE_NAME = "diamond";

    public DiamondShapeDescriptor(Image image) {
        super(TYPE_NAME, DiamondShape.class.getName(), "Decision", "Decision", image);
        // New diamonds start at 40 by 40.
        setSize(40, 40);
    }
}
