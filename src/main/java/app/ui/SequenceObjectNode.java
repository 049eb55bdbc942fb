/*
 * Sequence diagram object element. The constructor sets fixed defaults: renderer, a 60 by 120
 * minimum size, no resizing or auto-size, description, class name and a depth of 8. createView
 * builds a ContainerNode2 with a highlighted label for a DiagramCanvas and falls back to the
 * parent's view for any other canvas.
 */
package app.ui;

import java.awt.Dimension;

/**
  * Functional class of sequence diagram object node
  */
public class SequenceObjectNode extends ClassLookupElement {

    public SequenceObjectNode() {
        this("SequenceObject");
    }

    /**
     * Subclasses can pass a different element name through this constructor while keeping the same
     * defaults.
     */
    protected SequenceObjectNode(String name) {
        super(name);
        setRenderer(new FunctionNodeRenderer());
        setMinimumSize(new Dimension(60, 120));
        setResizable(false);
        setAutoSize(false);
        // The class objects are resolved on first use and cached in the static fields. A class
        // that cannot be found surfaces as a NoClassDefFoundError thrown by classForName.
        setDescription((elementClass2 == null ? (elementClass2 = classForName("v.C05884")) : elementClass2).getName());
        setShortName("Object");
        setExpanded(false);
        setClassName((objectClass == null ? (objectClass = classForName("app.ui.UmlCaption")) : objectClass).getName());
        setMaxDepth(8);
        setVisible(true);
    }

    public DiagramShape createView(DiagramCanvas6 canvas) {
        if (canvas instanceof DiagramCanvas) {
            DiagramCanvas diagram = (DiagramCanvas)canvas;
            ContainerNode2 objectView = new ContainerNode2(diagram, this);
            // The label is highlighted only when the view has a label.
            if (objectView.getLabelView() != null)
                objectView.getLabelView().setHighlighted(true);
            return objectView;
        } else {
            return super.createView(canvas);
        }
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    static Class objectClass;

    static Class elementClass2;

}
