package app.ui;

/**
 * Adds nothing to its superclass except a public no-argument constructor.
 */
public class BasicDiagramPanel extends ModelElementReader2
{
	public BasicDiagramPanel()
	{
	}

}
