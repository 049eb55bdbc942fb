/*
 * A mutable pair of a JDT source range and an index for a SourceCodeSync owner. It starts with no
 * range and an index of -1.
 */
package app.ui;

import org.eclipse.jdt.core.ISourceRange;

class SourceRangeHolder {
	private final SourceCodeSync owner;
	private ISourceRange sourceRange;
	private int index;




	public void setSourceRange(ISourceRange range) { sourceRange = range; }



	public int getIndex() { return index; }



	SourceRangeHolder(SourceCodeSync owner) {
		this.owner = owner;
		sourceRange = null;
		index = -1;
	}



	public void setIndex(int i) { index = i; }



	public ISourceRange getSourceRange() { return sourceRange; }
}
