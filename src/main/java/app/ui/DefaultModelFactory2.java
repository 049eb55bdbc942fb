/*
 * A ViewFactory3 whose create method returns a new TextualAnalysisSettings on every call.
 */
package app.ui;

public class DefaultModelFactory2 extends ViewFactory3 {

    public AbstractDiagram create() {
        return new TextualAnalysisSettings();
    }
}
