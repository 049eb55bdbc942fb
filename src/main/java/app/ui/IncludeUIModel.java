/*
 * Connector persistence variant whose diagram element type string is "IncludeUIModel".
 */
package app.ui;

/**
 * IncludeUIModel
 *
 */
public class IncludeUIModel extends ConnectorPersistence {

	
	public IncludeUIModel() {
	}

	/**
	 *	@return "IncludeUIModel"
	 */
	public String getDiagramElementType()
	{
		return "IncludeUIModel";
	}
}
