package app.ui;

/**
 * Creates scenario panels for document holder views.
 */
public class NodeFactory2 extends ElementFactory20 {

    /*
     * Returns a scenario panel if the view instance is a document holder,
     * otherwise null
     */
    public AbstractToolPanel create(Object viewInstance) {
        // Null and any type other than DocumentHolder2 both give null.
        if (viewInstance == null) {
            return null;
        }

        if (viewInstance instanceof DocumentHolder2) {
            return new ScenarioPanel2((DocumentHolder2) viewInstance);
        } else {
            return null;
        }
    }


}
