package app.ui;

/**
 * Produces an ordered listing of classes.
 */
public class ClassOrderGenerator extends ModelGeneratorProcessor {
    
    /**
     * Sort the classes of the model.
     */
    public void process() {
        // sort list of items
        getModel().getSettings().sort(new ClassOrderComparator2());
    }
 
    public ClassOrderGenerator() {
    }
    
    /**
     * Ordered element producer.
     *
     * @param theContext the inspected context
     */
    public ClassOrderGenerator(LicenseDescriptorBase theContext) {
        // The context goes to the base processor. process orders the class list with
        // ClassOrderComparator2.
        super(theContext);
    }
}
