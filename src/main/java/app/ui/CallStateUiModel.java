package app.ui;

/** UI model of a call state. */
public class CallStateUiModel extends ShapeModelBase {

	public CallStateUiModel() {
		super();
	}

	/**
	 * The type key spells "UI" in upper case, unlike the class name.
	 */
	public String getDiagramElementType() {
		return "CallStateUIModel";//$NON-NLS-1$
	}
}
