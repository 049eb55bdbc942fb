/*
 * Adds reset and commit calls to the DiagramAction3 contract.
 */
package app.ui;

public interface Configurable extends DiagramAction3
{
    public void reset();
    public void commit();
}
