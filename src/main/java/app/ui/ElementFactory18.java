/*
 * Returns a UseCaseDescription view for a ContainerElement2 argument and null for anything else,
 * including null.
 */
package app.ui;

public class ElementFactory18 extends ElementFactory20 {
    public AbstractToolPanel create(Object arg) {
        AbstractToolPanel newView = null;

        if ((arg != null) && (arg instanceof ContainerElement2)) {
            newView = new UseCaseDescription((ContainerElement2) arg);
        }

        return newView;
    }
}
