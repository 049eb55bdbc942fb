/*
 * Adapts operations to the element factory interface; create and wrap both hand their arguments to
 * ModelHelper together with the page's getOwner() result.
 */
package app.ui;

/**
 * release does not free anything. It stores the method, and getSelection returns it later.
 */
public abstract class AbstractOperation2 extends AbstractOptionsPage implements ElementFactory5 {
    /**
     * Holds the last method passed to release, and stays null until release is first called.
     */
    private CodeMethodBase selection;

    @Override
    public ModelElement5 create(Figure figure, String name, String[] parameters) {
        return ModelHelper.findOperationByParams(getOwner(), figure, name, parameters);
    }

    @Override
    public ModelElement5 wrap(CodeMethodBase method) {
        return ModelHelper.lookupOperation(getOwner(), method);
    }

    @Override
    public void release(CodeMethodBase method) {
        this.selection = method;
    }

    @Override
    public String getKind() {
        return "Operation";
    }

    @Override
    public CodeMethodBase getSelection() {
        return this.selection;
    }
}
