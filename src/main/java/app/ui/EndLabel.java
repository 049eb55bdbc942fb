/*
 * Holds a text, a label and four editor positions used to swap one string for another in a
 * SourceEditor. detach replaces the range from startPoint to targetEnd with the label, and attach
 * replaces the range from sourceEnd to endPoint with the text. Both methods then select just the
 * inserted string and switch the editor to read-only mode.
 */
package app.ui;

public class EndLabel implements Linkable {
	private String text, label;
	private IntPoint sourceEnd, targetEnd, startPoint, endPoint;

	public String getText() {
		return text;
	}

	public IntPoint getStartPoint() {
		return startPoint;
	}

	public String getLabel() {
		return label;
	}

	public IntPoint getTargetEnd() {
		return targetEnd;
	}

	public IntPoint getEndPoint() {
		return endPoint;
	}

	public void setText(String v) {
		text = v;
	}

	public void setStartPoint(IntPoint v) {
		startPoint = v;
	}

	public void setLabel(String v) {
		label = v;
	}

	public void setTargetEnd(IntPoint v) {
		targetEnd = v;
	}

	public void setEndPoint(IntPoint v) {
		endPoint = v;
	}

	public IntPoint getSourceEnd() {
		return sourceEnd;
	}

	public void setSourceEnd(IntPoint v) {
		sourceEnd = v;
	}

    public void detach(SourceEditor textEditor) {
        int startPos = PositionUtil.computeOffset(textEditor, getStartPoint());
        int endPos = PositionUtil.computeOffset(textEditor, getTargetEnd());
        textEditor.select(startPos, endPos);
        textEditor.setSelectedText(getLabel());
        // The range is selected again because the replacement changes the length; with startPos 10
        // and label "abc", the selection becomes 10 to 13.
        textEditor.select(startPos, startPos+getLabel().length());
        // make read only
        textEditor.setReadOnlyMode(true);
    }

 	public void attach(SourceEditor component) {
 		int startPos = PositionUtil.computeOffset(component, getSourceEnd());
 		int endPos = PositionUtil.computeOffset(component, getEndPoint());
 		component.select(startPos, endPos);
 		component.setSelectedText(getText());
 		// Same pattern as detach: with startPos 4 and text "name", the selection becomes 4 to 8.
 		component.select(startPos, startPos + getText().length());
 		// make read only
 		component.setReadOnlyMode(true);
 	}
 	
	/**
	 * Always false, and link ignores its argument, so an EndLabel never reports being linked.
	 */
	public boolean isLinked() {
		return false;
	}

	public void link(Linkable label) {
		//never linked
	}
}
