package app.ui;

/**
 * An abstract base class for name filter.
 */
public abstract class AbstractNameFilter extends ElementLocator {
    /**
     * Starts from the model's priority. It is raised to the reference item's priority only when
     * that is higher and the item's qualified name differs from the IDE string.
     */
    public int getType() {
        ModelElement5 model = getModel();
        int refPriority = model.getRevision();
        String ideString = getIdeString();
        ModelElement5 item = getReferenceItem();
        if (item != null) {
            int type = item.getRevision();
            if (type > refPriority) {
                String qname = buildQualifiedName(item);
                boolean modified = !qname.equals(ideString);
                if (modified) {
                    refPriority = type;
                }
            }
        }
        return refPriority;
    }

    protected abstract String getDefaultName();

    /**
     * With a reference item, reports a change if updateUmlString did or if the qualified name
     * differs from the IDE string. Without one, the default name is used only when the model
     * outranks codeElement. Otherwise it returns false.
     */
    public boolean accept(CodeElement codeElement) {
        boolean b = false;
        ModelElement5 item = getModel();
        String ideString;
        ModelElement5 refItem = getReferenceItem();
        if (refItem != null) {
            ideString = buildQualifiedName(refItem);
            String qname = ideString;
            boolean bb = qname != null;
            boolean modified = bb && !qname.equals(getIdeString());
            b = updateUmlString(refItem.getNameText(), ideString)
                    || modified;
        } else if (item.getRevision() > codeElement.getPriority()) {
            ideString = getDefaultName();
            b = updateUmlString(ideString, ideString);
        }
        return b;
    }

    protected abstract ModelElement5 getReferenceItem();

    AbstractNameFilter() {
    }
}
