/*
 * Immutable pair of int start and end values; the default constructor gives 0, 0.
 */
package app.ui;

class Span2 {
	protected final int start;

	protected final int end;

	public Span2() {
		this(0, 0);
	}

	public Span2(int pStart, int pEnd) {
		super();
		this.start = pStart;
		this.end = pEnd;
	}
}
