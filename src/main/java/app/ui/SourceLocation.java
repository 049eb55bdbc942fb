/*
 * Pairs a source range with an integer position for a field source editor; both are set through
 * plain setters and start as null and -1.
 */
package app.ui;

import org.eclipse.jdt.core.ISourceRange;

class SourceLocation {
	private final FieldSourceEditor owner;
	private ISourceRange sourceRange;
	private int position;

	public void setSourceRange(ISourceRange sourceRange) {
		this.sourceRange = sourceRange;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public ISourceRange getSourceRange() {
		return sourceRange;
	}

	SourceLocation(FieldSourceEditor owner) {
		this.owner = owner;
		sourceRange = null;
		position = -1;
	}
}
