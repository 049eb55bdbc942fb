/*
 * Element proxy whose four view getters each pass this proxy to a different singleton factory or
 * registry and return the parameter reader or writer it gives back.
 */
package app.ui;

/**
 * Element proxy whose views are obtained from the registered factories.
 */

public class ElementProxy2 extends ElementBase {
    private ModelElementNode4 owner;

    public void setOwner(ModelElementNode4 owner) {
        this.owner = owner;
    }

    /**
     * The base element is the owner set through setOwner, and it stays null until that call.
     */
    public ElementBase getBase() {
        return getOwner();
    }

    public ConsoleMessageOutput getNodeView() {
        return CodeWriterFactory.getInstance().getParameterWriter(this);
    }

    public TypedNode getEdgeView() {
        return ModelReaderRegistry.getInstance().getParameterReader(this);
    }

    public FieldDeclarationWriter getPortView() {
        return ModelReaderFactory.getInstance().obtainParameterReader(this);
    }

    public ParameterCodeSetter getLinkView() {
        return ModelWriterFactory.getInstance().getParameterModelWriter(this);
    }

    public ModelElementNode4 getOwner() {
        return owner;
    }
}
