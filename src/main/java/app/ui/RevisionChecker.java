package app.ui;

/**
 * Locator that compares the model's parent against the stored IDE string.
 */
public class RevisionChecker extends ElementLocator {
    public boolean accept(CodeElement otherModel) {
        boolean result = false;
        ModelElement5 model = getModel();
        if (model != null) {
            ModelElement5 parent = ((ModelElementSource) model).getModel();
            boolean ideChanged;
            // Only a parent with a newer revision than the other element's priority is checked; otherwise
            // the result stays false.
            if (parent.getRevision() > otherModel.getPriority()) {

                String umlName = ElementLocator.buildQualifiedName(parent);
                // A null qualified name counts as unchanged.
                ideChanged = umlName != null ? !umlName.equals(getIdeString()) : false;
                // updateUmlString sits left of the ||, so it always runs, even when ideChanged is
                // already true.
                result = updateUmlString(parent.getNameText(), umlName) || ideChanged;
            }
        }
        return result;
    }

    public int getType() {
        // Integer.MIN_VALUE is returned when there is no model.
        int levels = Integer.MIN_VALUE;
        ModelElement5 model1 = getModel();
        if (model1 != null) {
            levels = model1.getRevision();
            ModelElement5 parentModel = ((ModelElementSource) model1).getModel();
            int level = parentModel.getRevision();
            // The parent's revision is reported only when it is newer and its qualified name differs
            // from the IDE string.
            if (level > levels) {
                String ideName = ElementLocator.buildQualifiedName(parentModel);
                if (!ideName.equals(getIdeString()))
                    levels = level;
            }
        }
        return levels;
    }

    public String getName() {
        return getUmlString();
    }

    public String getQualifiedName() {
        return getIdeString();
    }

    RevisionChecker() {
    }
}
