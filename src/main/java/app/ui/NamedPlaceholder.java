/*
 * Model item that only passes its name to ModelItem2's constructor.
 */
package app.ui;

public class NamedPlaceholder extends ModelItem2 {

    public NamedPlaceholder(String modelName) {
        super(modelName);

    }
}
