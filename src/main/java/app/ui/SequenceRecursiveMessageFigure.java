package app.ui;

/**
 * View of a recursive message in a sequence diagram.
 */
public class SequenceRecursiveMessageFigure extends ActivationLink {
	public SequenceRecursiveMessageFigure() {
		super( "SequenceRecursiveMessage" );
	}
	
	/**
	 * Returns a new figure of the same type that carries this figure's copied properties.
	 */
	public DiagramElement5 copyElement() {
		SequenceRecursiveMessageFigure copy = new SequenceRecursiveMessageFigure();
		copyStateTo( copy );
		return copy;
	}
	
}
