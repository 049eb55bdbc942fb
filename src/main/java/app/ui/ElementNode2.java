/*
 * An element node that keeps a parent link and passes itself to singleton factories and registries
 * to obtain attribute readers and writers. getBase returns the same parent as getParent. getLayout
 * hands the generator value to the code-reader factory.
 */
package app.ui;

public class ElementNode2 extends ElementBase {

    private ElementNode parent;

    public JavaAttributeGenerator getStyle() {
        return ModelReaderFactory.getInstance().obtainAttributeReader(this);
    }

    public ElementBase getBase() {
        return getParent();
    }

    public ElementNode getParent() {
        return parent;
    }


    public ModelElementAdapter getFont() {
        ModelReaderRegistry registry = ModelReaderRegistry.getInstance();
        return registry.getAttributeReader(this);
    }

    public JavaAttributeProperties getPaint() {
        ModelWriterFactory factory =
                ModelWriterFactory.getInstance();
        return factory.getAttributeModelWriter(this);
    }

    public void setParent(ElementNode parent) {
        this.parent = parent;
    }

    public AccessModifierAdapter getBorder() {
        return CodeWriterFactory.getInstance().getAttributeWriter(this);
    }

    public ElementNavigator getLayout() {
        TreeNode4 node = getGeneratorValue();
        CodeReaderFactory factory = CodeReaderFactory.getInstance();
        ElementNavigator retVal = null;
        // The cast throws ClassCastException when the generator value is not a VisitableNode; a
        // null value passes through.
        retVal = factory.getAttributeReader((VisitableNode) node);
        return retVal;
    }
}
