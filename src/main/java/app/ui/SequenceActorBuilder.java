/*
 * Builds an ObjectActor from an XML node; if styling fails, the error is logged, an ErrorMessage
 * of kind 4 is passed to CompositeStore, and the actor is still returned.
 */
package app.ui;

public class SequenceActorBuilder extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 errors)
	{
		ObjectActor act = new ObjectActor();
		try
	    {
		    applyStyle(node,act,errors);
	    }
	    catch (Exception e)
	    {
		    Log.logThrowableError(e);
			ErrorMessage err = new ErrorMessage();
			err.setName("Error in opening Sequence Actor");
			err.setKind(4);
			CompositeStore.getInstance().remove(err);
	    }

		return(act);
	}
}
