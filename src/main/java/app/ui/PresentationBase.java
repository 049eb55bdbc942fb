/*
 * Adds nothing to RevisionChecker; the protected constructor limits direct creation to subclasses
 * and the package.
 */
package app.ui;

public class PresentationBase 
    extends RevisionChecker
{
    
    protected PresentationBase() 
    {
    }
}
