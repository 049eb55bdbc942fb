/*
 * Tree node that exposes the model element behind its linked diagram as both its classifier and
 * its value, and refreshes itself whenever that element changes. Until setDiagram receives a
 * non-null model, the classifier, its name and the value are null.
 */
package app.ui;

public class ClassifierTreeNode2 extends BaseNode2 {
    private ModelElementLink diagram;

    public ModelBase getClassifier() {
        RelationshipModel element = null;
        if (diagram != null) {
            element = diagram.getElement();
        }
        return element;
    }

    public String getClassifierName() {
        String name = null;
        ModelElement5 classifier = getClassifier();
        if (classifier != null) {
            name = classifier.getElementName();
        }
        return name;
    }

    public ClassifierTreeNode2(String name, boolean optional) {
        super(name, optional);
    }

    protected void setDiagram(ObjectModel model) {
        super.setDiagram(model);
        if (model != null) {
            // A null model leaves the earlier link in place, and any non-null model passed here
            // must be a ModelElementLink for the cast.
            diagram = (ModelElementLink) model;
        }
    }

    public Object getValue() {
        return getClassifier();
    }

    public void onChildChanged(BaseNode2 node) {
    }

    public void onElementChanged(ModelElement5 element) {
        refresh();
    }
}
