/*
 * Abstract base that pairs a name with an ObservableNode model; both are set through the protected
 * setters during construction.
 */
package app.ui;

import java.io.File;

public abstract class NamedModelElement4 {
    private ObservableNode model;
    private String name;
    
    public NamedModelElement4(String name, ObservableNode model) {
        setName(name);
        setModel(model);
    }
    
    protected void setName(String name) {
        this.name = name;
    }
    
    protected void setModel(ObservableNode model) {
        this.model = model;
    }
    
    public ObservableNode getModel() {
        return model;
    }
    
    public String getName() {
        return name;
    }

    public File getFile() {
        // Builds a new File from the model's getName28() on each call, so a model must be set
        // first.
        return new File(getModel().getName28());
    }
}
