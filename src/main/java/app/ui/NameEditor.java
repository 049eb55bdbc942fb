/*
 * Guards renames of the attached model element: a new name is applied only when the element's kind
 * permits it, and notifyChanged runs whether or not it was applied.
 */
package app.ui;

public class NameEditor extends NamedElementNode {
    private ModelElement5 element;

    public void setName(String newName) {
        boolean doSet = false;
        // A null name, or an element without a repository, skips the checks. Kind 0 always
        // accepts; kind 1 rejects names the repository reports as duplicates; kind 2 rejects names
        // its parent already has under the same model name; any other kind leaves the name
        // unchanged. attachTo must run first, since element is dereferenced for any non-null name.
        if (newName != null && element.getRepository() != null) {
            switch (element.getKind()) {
                case 0:
                    doSet = true;
                    break;
                case 1:
                    doSet = !(element.getRepository().hasDuplicate(element, element.getModelName(), newName));
                    break;
                case 2:
                    ModelElement5 parent = element.getParent();
                    if (parent == null) {
                        doSet = true;
                    } else {
                        doSet = parent.getChildByName(element.getModelName(), newName) == null;
                    }
                    break;
            }
        } else {
            doSet = true;
        }
        if (doSet) {
            super.setName(newName);
            refresh();
        }
        notifyChanged();
    }

    protected void attachTo(ObjectModel e) {
        super.attachTo(e);
        element = (ModelElement5) e;
    }

    public NameEditor(boolean enforce) {
        super("name", enforce);
    }
}
