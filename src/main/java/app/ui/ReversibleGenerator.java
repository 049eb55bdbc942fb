package app.ui;

/**
 * Generator that can also reverse engineer models.
 */
public interface ReversibleGenerator extends LimitedFileSaver
{
	/**
	 * Interface constants are implicitly public static final, so every implementer shares this
	 * single value.
	 */
	public static final int DEFAULT_LIMIT = 100;

	/**
	 * Generates from the given shape elements.
	 * @return <code>AbstractMemberContainer</code> result.
	 */
	AbstractMemberContainer generate( DiagramElement5[] shapeElements, Activatable callback, CodeGenerationSettings settings, PanelFactory factory, boolean hard );

	/**
	 * Generates with the given settings.
	 * @return <code>AbstractMemberContainer</code> result.
	 */
	AbstractMemberContainer generate( Activatable callback, CodeGenerationSettings settings, PanelFactory factory, boolean hard );

	/**
	 * Generates from the given shape element.
	 * @return <code>AbstractMemberContainer</code> result.
	 */
	AbstractMemberContainer generate( DiagramElement5 element, Activatable callback, CodeGenerationSettings settings, PanelFactory factory, boolean check );

	/**
	 * Reverse engineers the given model elements.
	 * @return <code>ReverseLimitedNodeList</code> result.
	 */
	ReverseLimitedNodeList reverse( ModelElement5[] reverseSettings, Activatable callback, ReverseAssociationSettings association );

	/**
	 * Reverse engineers the given shape element.
	 * @return <code>ReverseLimitedNodeList</code> result.
	 */
	ReverseLimitedNodeList reverse( DiagramElement5 dgramE, Activatable callback, ReverseAssociationSettings association );

	/**
	 * Reverse engineers with the given settings.
	 * @return <code>ReverseLimitedNodeList</code> result.
	 */
	ReverseLimitedNodeList reverse( Activatable callback, ReverseAssociationSettings associatiseSettings );

	/**
	 * This method return a boolean value that specifies whether this generator can have a preview model.
	 * @return boolean value
	 */
	boolean hasPreview();

	/**
	 * This method creates a node container which can be used as model for object tree in preview.
	 * @param elements to show in preview.
	 * @return node container model.
	 */
	NodeContainer2 createPreviewModel( ModelElement5[] elements );

	/**
	 * Reverse engineers the selected diagram items.
	 */
	ReverseLimitedNodeList reverse( DiagramElement5[] selectedItems, Activatable callback, ReverseAssociationSettings reverseSettings );

	/**
	 * Reverse engineers the files with the given names.
	 */
	ReverseLimitedNodeList reverse( String[] fileNames, Activatable callback, ReverseAssociationSettings reverseSettings );
}
