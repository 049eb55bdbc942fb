/*
 * An operation node in the element tree. It keeps its owning ElementNode and a list of items, and
 * hands out readers, writers and formatters for itself from shared factory singletons.
 * getMetaElement reads code from the generator value, choosing the reader call by the generator's
 * runtime type.
 */
package app.ui;

import java.util.Vector;

public class ModelElementNode4 extends ElementBase {

    private ElementNode modelElement;

    /**
     * getItems returns this Vector itself, so callers change this list in place.
     */
    private final Vector items = new Vector();

    public Vector getItems() {
        return items;
    }

    public ModelElementNode4() {
    }

	public ElementNode getOwner() {
		return modelElement;
	}

	public OperationElement getLayoutComponent() {
		return CodeWriterFactory.getInstance().getOperationWriter(
				this);
	}

	public JavaOperationCodeEditor getPresentationDelegate() {
		return ModelWriterFactory.getInstance()
				.getOperationModelWriter(this);
	}

	public JavaOperationFormatter getEditPolicy() {
		return ModelReaderFactory.getInstance().obtainOperationReader(
				this);
	}

	public OperationWrapper getConnectionPolicy() {
		return ModelReaderRegistry.getInstance().getOperationReader(
				this);
	}

	public void setOwner(ElementNode modelElement) {
		this.modelElement = modelElement;
	}

    public ElementBase getBase() {
        return getOwner();
    }

    /**
     * Returns null when the generator is neither a VisitableNode13 nor an ExpressionNode, which
     * includes a null generator.
     */
    public ElementNavigator2 getMetaElement() {
        TreeNode4 generator = this.getGeneratorValue();
        ElementNavigator2 code = null;
        if (generator instanceof VisitableNode13) {
            VisitableNode13 node = (VisitableNode13) generator;
            code = CodeReaderFactory.getInstance().readCodeOf(node);
        } else if (generator instanceof ExpressionNode) {
            ExpressionNode node = (ExpressionNode) generator;
            code = CodeReaderFactory.getInstance().readCode(node);
        }
        return code;
    }
}
