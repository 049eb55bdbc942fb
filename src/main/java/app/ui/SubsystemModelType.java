package app.ui;

/**
 * Subsystem model type.
 */
public class SubsystemModelType extends AbstractModelListener {
    /**
     * Get the Subsystem model type.
     * 
     * @return String
     */
    public String getModelType() {
        // Every instance returns this same fixed string.
        return "Subsystem";
    } // end of getModelType()

} // end of class SubsystemModelType
