/*
 * Abstract strategy that turns a constraint string, evaluated against a parent object, into an
 * ElementList18.
 */
package app.ui;

public abstract class ValueResolver
{
    public abstract ElementList18 resolve(String constraint, Object parent);    
}
