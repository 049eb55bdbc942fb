/*
 * A tool type whose refresh does nothing; all other behaviour comes from its parent.
 */
package app.ui;

public class DefaultTool extends ModelElement2{
    
    public void refresh(){}
}
