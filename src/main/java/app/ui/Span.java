/*
 * Pairs an owning diagram element with a start value and a length.
 */
package app.ui;

class Span
{
	private final DiagramElement owner;
	int start;
	int length;
	Span(DiagramElement owner, int start, int length)
	{
		this.owner = owner;
		this.start = start;
		this.length = length;
	}

}
