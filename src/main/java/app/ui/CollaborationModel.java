/*
 * Supplies "Collaboration" as the model type string for AbstractModelListener.
 */
package app.ui;

public class CollaborationModel extends AbstractModelListener {

    @Override
    public String getModelType(){
        return "Collaboration";
    }
}
