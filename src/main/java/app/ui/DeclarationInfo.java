/*
 * A plain mutable holder for a declaration's name, ModelHolder2 type, ObservableNode default value
 * and ModelElement5 classifier. All four start null and are set independently through the setters,
 * with no validation or coupling between them.
 */
package app.ui;

/**
 * An ad-hoc declaration container.
 *
 */
public class DeclarationInfo {
    private String name;
    private ModelHolder2 type;
    private ObservableNode defaultValue;
    private ModelElement5 classifier;

    public DeclarationInfo() {
    }

    public String getName() {
        return name;
    }

    public ModelHolder2 getType() {
        return type;
    }

    public ObservableNode getDefaultValue() {
        return defaultValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassifier(ModelElement5 classifier) {
        this.classifier = classifier;
    }

    public void setType(ModelHolder2 type) {
        this.type = type;
    }

    public void setDefaultValue(ObservableNode defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ModelElement5 getClassifier() {
        return classifier;
    }
}
