package app.ui;

/**
 * Base class for model views.
 */
public abstract class AbstractModelView extends QualifiedNameElement {
    
    // ------------------------ Methods -----------------------

    /**
     * Performs the inherited update.
     */
    public final void update() {
        // final, so subclasses cannot replace the inherited update.
        super.update();
    }
        
    // ---------------- Inheriting Constructor ----------------
	
	/**
	 * Constructor.
	 */
    protected AbstractModelView(ProviderSet providers) {
        super(providers);
    }
    
}
