/*
 * Each instance pairs an IDE parameter (MethodInfo) with a code parameter at one index. Either
 * side may be null, and which side is null picks the branch apply takes. setNewParameter lets the
 * caller replace the code side before apply runs.
 */
package app.ui;

/**
 * One step of merging a method's parameters from the IDE into its code element: a parameter only
 * the IDE has is added at its position, one only the code element has is deleted, and a pair gets
 * the IDE's name and type.
 */
public class ParameterChange {
    private final MethodInfo oldParameter;
    private AbstractParameter newParameter;
    private final int index;

    public ParameterChange(MethodInfo oldParameter, AbstractParameter newParameter, int index) {
        this.oldParameter = oldParameter;
        this.newParameter = newParameter;
        this.index = index;
    }

    public void setNewParameter(AbstractParameter newParameter) {
        this.newParameter = newParameter;
    }

    public void apply(CodeMethodBase target) {
        // Only the code side exists: it is written with update, then deleted, and marked 'D' last.
        if (oldParameter == null) {
            newParameter.update();
            newParameter.delete();
            newParameter.setState('D');
            return;
        }
        if (newParameter == null) {
            // Only the IDE side exists: the synchronizer builds the parameter on target at this
            // index, passing 'C'.
            JdtModelSynchronizer.getInstance().syncLocalVariable(oldParameter, index, target, 'C');
            return;
        }
        newParameter.setName(oldParameter.getName());
        TypedElementSupport type = newParameter.getLinkedItem();
        // A missing linked type item is created from getInfo().getIconFactory() and attached
        // before the type is written into it.
        if (type == null) {
            type = newParameter.getInfo().getIconFactory();
            newParameter.setLinkedItem(type);
        }
        // The type string and the signature are both resolved from the IDE parameter's label
        // within its method.
        type.updateIdeString(
                JdtSignatureResolver.getInstance().resolveParameterType(oldParameter.getLabel(), oldParameter.getMethod()),
                JdtSignatureResolver.getInstance().resolveSignature(oldParameter.getLabel(), oldParameter.getMethod()));
        newParameter.setState('U');
        newParameter.update();
    }
}
