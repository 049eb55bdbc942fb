/*
 * Deletes a parameter from a method in the model; the caller must set parameterIndex first.
 * Because the method currently holds the reduced parameter list, apply puts the deleted
 * parameter's type name back at parameterIndex. It looks up the method by that full signature,
 * clears the parent of the matching named Parameter child, then detaches the registry's listener
 * from the deleted parameter.
 */
package app.ui;

import java.util.Vector;

public class DeleteParameterAction extends AbstractOperation2 {
    private int parameterIndex;

    public String getName() {
        return "Delete_Parameter";
    }

    /**
     * Rebuilds the parameter type names as they were before the deletion, finds the method by that
     * old signature, then detaches the deleted parameter from it by clearing its parent.
     */
    public void apply(ChangeRecorder recorder) {
        CodeMethodBase oldStruct = getSelection();
        AbstractParameter parameterToDelete = (AbstractParameter) getModelObject();
        int paramIndex = getParameterIndex();

        Vector newParams = null;
        int i, n;
        n = oldStruct.getParameterCount();
        newParams = new Vector();
        // The deleted name goes in before the current parameter at the same index. For example,
        // current types (int, String) with index 1 and a deleted double give (int, double,
        // String).
        for (i = 0; i < n; i++) {
            AbstractParameter param = oldStruct.getParameter(i);
            if (paramIndex == i) {
                newParams.add(ModelUtils.getDisplayName(parameterToDelete.getLinkedItem()));
            }
            newParams.add(ModelUtils.getDisplayName(param.getLinkedItem()));
        }
        // An index equal to the current count means the last parameter was deleted, so its name
        // goes at the end. Any index outside 0..n leaves the list unchanged.
        if (paramIndex == n) {
            newParams.add(ModelUtils.getDisplayName(parameterToDelete.getLinkedItem()));
        }

        String param[] = (String[]) newParams.toArray(new String[newParams.size()]);
        ModelElement5 oldMethod = ModelHelper.findOperationByParams(getOwner(), (Figure) oldStruct.getParent(), oldStruct.getName2(), param);
        // The child is found by the deleted parameter's name on the method found above; a null
        // lookup result here throws.
        oldMethod.getChildByName("Parameter", parameterToDelete.getName2()).setParent(null);
        
        ModelRegistry2.getInstance().detachParameterListener(parameterToDelete);
    }

    public int getParameterIndex() {
        return parameterIndex;
    }

    public void setParameterIndex(int index) {
        parameterIndex = index;
    }
}
