/*
 * Records where a shape view sits on its diagram canvas. capture stores the view's stacking
 * position and JLayeredPane layer, does the same for its label handle when that handle is a direct
 * child of the canvas, and stores its containing shape or, failing that, its containing link.
 * loadElement separately caches the selected model element together with its repository and name.
 * Values not yet captured stay -1 or null, and clear drops the object references but keeps the
 * numbers and the name.
 */
package app.ui;

import javax.swing.JLayeredPane;

public class ElementSnapshot {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private int handleLayer;
    private DiagramCanvas parent;
    private int layer;
    private ModelElement5 element;
    private DataTypeRepository elementType;
    private DiagramElement3 labelView;
    private int handlePosition;
    private AnchoredLabel handle;
    private String elementName;
    private int position = -1;
    private ShapeView component;

    public int getHandlePosition() {
        return handlePosition;
    }

    public String getElementName() {
        return elementName;
    }

    public DataTypeRepository getElementType() {
        return elementType;
    }

    public AnchoredLabel getHandle() {
        return handle;
    }

    public int getHandleLayer() {
        return handleLayer;
    }

    public int getLayer() {
        return layer;
    }

    public ElementSnapshot(ShapeView component, DiagramCanvas parent) {
        layer = -1;
        handlePosition = -1;
        handleLayer = -1;
        this.component = component;
        this.parent = parent;
        handle = component.getLabelView();
    }

    public void capture() {
        position = parent.getPosition(component);
        layer = JLayeredPane.getLayer(component);

        // The handle fields stay -1 when there is no label view or it belongs to another
        // container, so callers must check for -1 before using them.
        if ((handle != null) && (handle.getParent() == parent)) {
            handlePosition = parent.getPosition(handle);
            handleLayer = JLayeredPane.getLayer(handle);
        }

        labelView = component.getContainerShape();

        // A containing shape takes precedence; the link is consulted only when no shape contains
        // the component.
        if (labelView == null) {
            labelView = component.getContainerLink();
        }
    }

    public ModelElement5 getElement() {
        return element;
    }

    public void clear() {
        component = null;
        parent = null;
        element = null;
        elementType = null;
        handle = null;
        labelView = null;
    }

    public DiagramCanvas getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public ShapeView getComponent() {
        return component;
    }

    public void loadElement() {
        element = component.getSelectedElement();

        if (element != null) {
            elementType = element.getRepository();
            elementName = element.getElementName();
        }
    }

    public DiagramElement3 getLabelView() {
        return labelView;
    }
}
