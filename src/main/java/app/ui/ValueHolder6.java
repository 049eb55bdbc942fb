/*
 * Holds a single diagram canvas that is set at construction and exposed read-only.
 */
package app.ui;

public class ValueHolder6
{
	private DiagramCanvas value;
	
	public DiagramCanvas getValue()
	{
		return value;
	}
	
	public ValueHolder6( DiagramCanvas value )
	{
		this.value = value;
	}
}
