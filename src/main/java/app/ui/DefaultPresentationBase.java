/*
 * RevisionChecker subclass that adds only a protected no-argument constructor.
 */
package app.ui;

public class DefaultPresentationBase extends RevisionChecker {

    protected DefaultPresentationBase() {
       super();
    }
}
