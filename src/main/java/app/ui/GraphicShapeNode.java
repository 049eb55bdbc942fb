package app.ui;

import java.awt.Dimension;

import javax.swing.ImageIcon;

/**
 * GraphicShape node.
 */
public class GraphicShapeNode extends ClassLookupElement {
    private ElementDescriptor descriptor;
    /**
     * Cached after the first lookup so later nodes skip Class.forName.
     */
    static Class simpleEditorPanelClass;

    /**
     * Get simple name.
     * @return simple name.
     */
    public String getName5() {
        return descriptor.getId();
    }

    public GraphicShapeNode(ElementDescriptor descriptor, String subsetName) {
        super("GraphicShape");
        this.descriptor = descriptor;
        // Stores the cached class's name. A class that cannot be found surfaces as
        // NoClassDefFoundError.
        // The controller (created with the exact view class, ShapeElement2, that createView makes).
        setDescription((simpleEditorPanelClass == null ?
                (simpleEditorPanelClass = classForName(
                        "app.ui.SimpleEditorPanel")) :
                simpleEditorPanelClass).getName());
        // This 20 by 20 minimum size is replaced by the descriptor's preferred size at the end of
        // the constructor.
        setMinimumSize(new Dimension(20, 20));
        setName(this.descriptor.getId());
        if (descriptor.getIcon() != null) {
            setIcon(new ImageIcon(descriptor.getIcon()));
        }
        // A non-null subsetName takes precedence over the descriptor's label.
        if (subsetName == null) {
            setLabel(descriptor.getLabel());
        } else {
            setLabel(subsetName);
        }
        setZOrder(descriptor.getKind());
        setMinimumSize(descriptor.getPreferredSize());
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public ImageIcon getIcon() {
        return super.getIcon();
    }

    public DiagramShape createView(DiagramCanvas6 canvas) {
        // Only a DiagramCanvas gets a ShapeElement2; other canvases get the superclass view.
        if (canvas instanceof DiagramCanvas) {
            ShapeElement2 shape = new ShapeElement2(
                    (DiagramCanvas)canvas, this);
            if (descriptor != null) {
                shape.setDecorator(descriptor.getProperties());
                shape.setShapeName2(descriptor.getId());
            }
            return shape;
        }
        return super.createView(canvas);
    }
}
