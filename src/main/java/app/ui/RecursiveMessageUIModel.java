package app.ui;

/**
 * UI for a sequence recursive message.
 * 
 */
public class RecursiveMessageUIModel extends ActivityLinkDecorator {
	/**
	 * Constructor for RecursiveMessageUIModel.
	 */
	public RecursiveMessageUIModel() {
		super();
	}

	public String getDiagramElementType() {
		// This type name identifies the element. Changing it changes the stored type.
		return "SequenceRecursiveMessageUIModel";
	}

}
