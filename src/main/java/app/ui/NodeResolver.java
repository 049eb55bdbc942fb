/*
 * Maps diagram figures to model elements, and also supplies a context figure.
 */
package app.ui;

public interface NodeResolver
{
	public Figure getContext();
    public ModelElement5 resolve(Figure diagramNode);
    public void release(Figure diagramNode);
}
