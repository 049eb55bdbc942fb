/*
 * Subclass of BaseCanvas that adds no members, so it inherits every behavior unchanged.
 */
package app.ui;

public class DefaultCanvas extends BaseCanvas
{   
    
    
    
}
