/*
 * Element that refers to a subject ElementNode and a container ElementNode2, and passes itself to
 * four singleton factories and registries to obtain its renderer, presenter, layout and style
 * objects.
 */
package app.ui;

public class ElementProxy extends ElementBase {
    private ElementNode2 container;
    private ElementNode subject;

    /**
     * The create methods store nothing in this object; each call goes back to its singleton with
     * this element as argument.
     */
    public DiagramStubElement createRenderer() {
        return ModelWriterFactory.getInstance().getAssociationEndModelWriter(this);
    }

    public ElementNode getSubject() {
        return subject;
    }

    public ElementPropertyAdapter createPresenter() {
        return CodeWriterFactory.getInstance().getAssociationEndWriter(this);
    }

    /**
     * The container is held here only; no create method reads it.
     */
    public void setContainer(ElementNode2 container) {
        this.container = container;
    }

    public void setSubject(ElementNode subject) {
        this.subject = subject;
    }

    /**
     * @return Returns the subject.
     */
    public ElementBase getBase() {
        // Same object as getSubject().
        return getSubject();
    }

    /**
     * @return Returns the container.
     */
    public ElementNode2 getContainer() {
        return container;
    }

    public DeclarationWriter createLayout() {
        return ModelReaderFactory.getInstance().obtainAssociationEndReader(
                this);
    }

    public UmlAssociationEnd createStyle() {
        return ModelReaderRegistry.getInstance().getAssociationEndReader(this);
    }
}
