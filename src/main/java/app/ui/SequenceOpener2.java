package app.ui;

/**
 * Class SequenceOpener2 opens sequence message elements.
 */
public class SequenceOpener2 extends LinkRestorer
{
	/**
	 * Creates a sequence diagram message element.
	 */
	public DiagramElement5 createShape(XmlElementWrapper xmlShape, ItemCollection24 symbolTable)
	{
		SequenceMessageElement shape = new SequenceMessageElement();

		try
		{
			restoreLinkEnds(shape, xmlShape, symbolTable);
		}
		catch(Exception ex)
		{
			Log.logThrowableError(ex);

			LogEntry entry = new ErrorMessage();
			entry.setName("Error in opening Sequence Message");
			entry.setKind(4);
			CompositeStore.getInstance().add(entry);
		}

		return shape;
	}
}
