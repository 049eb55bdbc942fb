/*
 * Abstract base that keeps the MainController given at construction and hands it to subclasses
 * through getContext.
 */
package app.ui;

public abstract class ModelHolder5
{
    private MainController context;
    
    public ModelHolder5(final MainController context) {
        this.context = context;
    }
    
    protected MainController getContext() {
        return this.context;
    }
}
