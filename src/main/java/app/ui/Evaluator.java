package app.ui;

/**
 * Base interface for script evaluation.
 */
public interface Evaluator {
    /**
     * Reset Evaluator.
     */
    public void reset();
    
    /** 
     * Evaluate script and return result.
     * @param itm context object
     * @param txt script
     * @return result
     * @throws Throwable
     */
    public String evaluate(GenerateItem itm, String txt) throws Throwable;
}
