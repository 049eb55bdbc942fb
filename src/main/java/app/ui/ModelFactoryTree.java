/*
 * Serializer whose createModel returns a new ActivityScenarioConverter on every call.
 */
package app.ui;

public class ModelFactoryTree extends ModelSerializer {

    public ModelNode4 createModel() {
        return new ActivityScenarioConverter();
    }

}
