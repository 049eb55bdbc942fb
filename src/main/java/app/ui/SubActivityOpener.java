/*
 * Builds a SubActivity and applies the inherited style from the XML element. On failure it logs
 * the error and adds a kind-4 ErrorMessage to CompositeStore, yet still returns the shape.
 */
package app.ui;

public class SubActivityOpener extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper root, ItemCollection24 context)
	{
		
		SubActivity result = new SubActivity();

		try {	
			applyStyle(root, result, context);
		} catch (Exception e) {
			Log.logThrowableError(e);
			ErrorMessage error = new ErrorMessage();
			error.setName("Error in opening Sub-Activity");
			error.setKind(4);
			
			CompositeStore.getInstance().addMessage(error);

		}
		return result;

	}
}
