/*
 * AbstractModelListener whose model type is the fixed string "Package".
 */
package app.ui;

public class PackageModelListener extends AbstractModelListener {
    public String getModelType() {
        return "Package";
    }
}
