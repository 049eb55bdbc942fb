/*
 * Listener subclass that reports its model type as the fixed string "Model".
 */
package app.ui;

public class ModelDescriptor extends AbstractModelListener {
    
    public String getModelType() {
        return "Model";
    }
}
