package app.ui;

/**
 * This is a wrapper class for declaring realization
 * elements
 */

public class RealizationElement extends Connector2 {
    public static final String TYPE_KEY="0rl";
    
    public RealizationElement() {
        super("Realization");
    }
    
    
    /**
     * Copies into a new RealizationElement so the copy keeps this subclass type, not just the
     * Connector2 base.
     */
    public DiagramElement5 copyElement() {
        RealizationElement e = new RealizationElement();
        copyStateTo(e);
        return e;
    }    
}
