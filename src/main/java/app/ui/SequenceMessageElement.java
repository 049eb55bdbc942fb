/*
 * A SequenceMessage link whose copyElement builds a new instance and copies this element's state
 * into it.
 */
package app.ui;

public class SequenceMessageElement extends ActivationLink
{	
	public SequenceMessageElement()
	{
		super("SequenceMessage");
	}
		
	public DiagramElement5 copyElement()
	{
		SequenceMessageElement copy = new SequenceMessageElement();
		
		this.copyStateTo(copy);		
		
		return copy;
	}	
}
