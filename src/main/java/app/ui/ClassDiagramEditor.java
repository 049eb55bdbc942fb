package app.ui;

/**
 * Class diagram settings, including the code pane and real time code generation properties.
 */
public class ClassDiagramEditor extends AbstractDiagram {
	/**
	 * Element kinds handed to the superclass together with the diagram name "ClassDiagram".
	 */
	private static final String[] ELEMENT_NAMES = new String[]{
		"NOTE",
		"Anchor",
		"Constraint",
		"Package",
		"Subsystem",
		"Model",
		"Class",
		"Generalization",
		"Usage",
		"Realization",
		"Association",
		"NARY",
		"AssociationClass",
		"Dependency",
		"BindingDependency",
		"Abstraction",
		"Permission",
		"Collaboration",
		"Containment",
		"GenericConnector",
		"GraphicShape",
	};

	public static final String LAYOUT_KEY = "0lyt";

	/**
	 * A boolean property to determine if the code pane is visible.
	 */
	public static final String SHOW_CODE_PANE = "showCodePane";

	/**
	 * A boolean property to determine if the real time code generation is set.
	 */
	public static final String REAL_TIME_GEN_CODE = "realTimeGenCode";

    public static final String CODE_PANE_DIVIDER_LOCATION =
                     "codePaneDividerLocation";

	/**
	 * Indicates if the code pane is visible.  The default value is <code>false</code>.
	 */
	private boolean codePaneVisible = false;

	/**
	 * The location of the code pane divider.
	 */
	private int codePaneDividerLocation = 500;

	/**
	 * Indicates if the real time code gen is set.
	 */
	private boolean realTimeGenCode = false;

	public ClassDiagramEditor() {
		super("ClassDiagram", ELEMENT_NAMES);
	}

	/**
	 * Set if the code pane is visible.
	 */
	public void setCodePaneVisible(boolean codePaneVisible)
	{
		// Listeners receive both the old and new value.
		boolean oldValue = this.codePaneVisible;
		this.codePaneVisible = codePaneVisible;
		fireBooleanChanged(SHOW_CODE_PANE, oldValue, this.codePaneVisible);
	}

	/**
	 * Return if the code pane should be visible.
	 */
	public boolean isCodePaneVisible()
	{
		return this.codePaneVisible;
	}

	/**
	 * Returns if the real time code gen is set.
	 */
	public boolean isRealTimeGenCode()
	{
		return this.realTimeGenCode;
	}

	/**
	 * Set if the real time code gen is enabled.
	 */
	public void setRealTimeGenCode(boolean realTimeGenCode)
	{
		boolean oldValue = this.realTimeGenCode;
		this.realTimeGenCode = realTimeGenCode;
		fireBooleanChanged(REAL_TIME_GEN_CODE, oldValue, this.realTimeGenCode);
	}

    /**
     * Return the code pane divider location.
     */
    public int getCodePaneDividerLocation() {
        return this.codePaneDividerLocation;
    }

    /**
     * Set the code pane divider location.
     */
    public void setCodePaneDividerLocation( int codePaneDividerLocation) {
        int oldValue = this.codePaneDividerLocation;
        this.codePaneDividerLocation = codePaneDividerLocation;
        fireIntChanged(CODE_PANE_DIVIDER_LOCATION, oldValue, this.codePaneDividerLocation);
    }

	/**
	 * The superclass returning -1 counts as no stored value. Only for the divider key does it fall
	 * back to the field, e.g. -1 with the field at 500 gives 500.
	 */
	public int getIntProperty(String key) {
		int value = super.getIntProperty(key);

		if (value == -1 && CODE_PANE_DIVIDER_LOCATION.equals(key))
		{
			value = this.getCodePaneDividerLocation();
		}

		return value;
	}

	/**
	 * A false from the superclass cannot be told apart from unset. For the two code pane keys the
	 * field is then used, so a field set to true overrides a stored false. A true from the
	 * superclass always wins.
	 */
	public boolean getBooleanProperty(String key) {
		boolean value = super.getBooleanProperty(key);

		if (value == false)
		{
			if (SHOW_CODE_PANE.equals(key))
			{
				value = this.isCodePaneVisible();
			}
			else if (REAL_TIME_GEN_CODE.equals(key))
			{
				value = this.isRealTimeGenCode();
			}
		}

		return value;
	}
}
