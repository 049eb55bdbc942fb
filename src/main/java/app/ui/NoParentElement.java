/*
 * A model node that can never have a parent: getParent always returns null and setParent always
 * throws UnsupportedOperationException. It also carries one ModelElementIndex target.
 */
package app.ui;

public class NoParentElement extends ModelNode3 {

    private ModelElementIndex target;

    public void setParent( ModelNode3 modelNode ) {
        throw new UnsupportedOperationException("should not have parent");
    }

    public void releaseChildren() {
        super.releaseChildren();
    }

    public ModelElementIndex getTarget() {
        return target;
    }

    public void setTarget( ModelElementIndex target  ) {
        this.target = target;
    }

    public ModelNode3 getParent() {
        return null;
    }
}
