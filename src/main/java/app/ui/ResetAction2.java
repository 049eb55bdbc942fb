package app.ui;

/**
 * Processor that applies the class ordering to the model.
 */
public class ResetAction2 extends ModelGeneratorProcessor {

    /**
     * Apply the class ordering.
     */
    public void process() {
        // A new comparator is made on each run and applied to the model's layout.
        getModel().getSettings().sort(new ClassOrderComparator());
    }

    /**
     * Constructor
     * 
     */
    public ResetAction2() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param license License
     */
    public ResetAction2(final LicenseDescriptorBase license) {
        super(license);
    }
}
