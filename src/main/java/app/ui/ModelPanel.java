/*
 * A NamedElementList whose name is fixed as "Model" by its constructor.
 */
package app.ui;

public class ModelPanel extends NamedElementList {
    public ModelPanel() {
        super("Model");
    }
}
