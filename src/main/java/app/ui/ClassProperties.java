/*
 * Holds the display settings of a class shape: how attributes and operations are shown, their sort
 * orders, the visibility style, and whether initial values and operation signatures appear. Each
 * setter stores its value, then calls notifyPropertyChanged with the matching key, then
 * notifyChanged. The two boolean setters do this only when the value really changes, and they
 * report whether it did. getPropertyIndex exposes three of the int settings by key, and
 * copyElement builds a duplicate through the same setters. Attribute display, operation display
 * and visibility style take their defaults from the shared diagram options when an instance is
 * built.
 */
package app.ui;

/**
 * Extended properties for Classes.
 */

public class ClassProperties extends ShapeElement {
	public static final String KEY_I = "3rnCd";
	public static final String VISIBILITY_LABELS[];

	public static final int WIDTH_L = 12;
	public static final int DEFAULT_MODE = 0;
	public static final int NO_MODE = 0;
	public static final int OPTION_ONE = 1;
	public static final String KEY_P = "2gnCd";
	public static final int OPTION_TWO = 2;
	public static final String KEY_R = "aSyRl";
	public static final int WIDTH_S = 12;
	public static final int OFFSET_T = 10;
	public static final String KEY_U = "gSyCt";

	public static final int OFFSET_Y = 10;
	private int operationType;
	public static final String KEY_Z = "fSyScFmIde";
	public static final String KEY_BA = "dGo2ScInIde";
	public static final String KEY_BB = "4rlAlIntfs";

	public static final String KEY_BD = "cAdSlCls2Ide";
	public static final String KEY_BE = "8syAsso";
	public static final String KEY_BF = "6ud2IdeItg";
	public static final String KEY_BG = "0crAtt";
	public static final String KEY_BH = "9syGn";
	public static final String KEY_BK = "bSyAlRhs";

	public static final int WIDTH_BL = 11;

	public static final int WIDTH_BM = 11;

	public static final int COUNT_BP = 2;

	public static final int COUNT_BS = 1;
	public static final String KEY_BT = "1crOp";
	public static final String KEY_BU = "eSyScToIde";
	public static final String KEY_BV = "7slInIdeItg";
	public static final int COUNT_BW = 3;
	public static final String KEY_BZ = "5cdGnStxCk";

	public static final String ATTRIBUTE_TYPE_KEY = "showAttributeType";
	public static final String OPERATION_TYPE_KEY = "showOperationType";
	public static final String VISIBILITY_STYLE_KEY = "visibilityStyle";
	public static final String ATTRIBUTE_SORT_TYPE_KEY = "attributeSortType";
	public static final String OPERATION_SORT_TYPE_KEY = "operationSortType";
	public static final String SHOW_INITIAL_VALUE_KEY = "showInitialAttributeValue";
	public static final String SHOW_OPERATION_SIGNATURE_KEY = "showOperationSignature";

	/**
	 * Names of the display styles for attributes and operations.
	 */

	public static final String DISPLAY_STYLES[] = { "Icon", "UML", "Off" };
	public static final String VISIBILITY_OPTIONS[] = { "Hide all", "Show all", "Show public only" };
	public static final String SORT_OPTIONS[] = { "No Sorting", "Name", "Visibility", "Stereotype" };

	static {
		// Gets the same three entries as VISIBILITY_OPTIONS. It is assigned in this static block
		// because the final field has no initializer.
		VISIBILITY_LABELS = new String[] { "Hide all", "Show all", "Show public only" };
	}

	private boolean showOperationSignature;
	private boolean showInitialAttributeValue;
	private int attributeSortType;
	private int operationSortType;
	/**
	 * These initializers run after the ShapeElement constructor and before the constructor body,
	 * so each new instance reads the diagram options current at that moment.
	 */
	private int showAttributeType = OptionsManager.getInstance().getDiagramOptions().getDefaultShowAttribute();

	private int visibilityStyle = OptionsManager.getInstance().getDiagramOptions().getClassVisibilityStyle();

	public boolean isShowOperationSignature() {
		return showOperationSignature;
	}

	public boolean isShowInitialAttributeValue() {
		return showInitialAttributeValue;
	}

	public int getAttributeSortType() {
		return attributeSortType;
	}

	public void setOperationSortType(int operationSortType) {
		// Unlike the boolean setters, this setter and the other int setters notify even when the
		// value is unchanged.
		this.operationSortType = operationSortType;
		notifyPropertyChanged(ClassProperties.OPERATION_SORT_TYPE_KEY);
		notifyChanged();
	}

	/**
	 * Sets whether initial attribute values are shown.
	 * 
	 * @return boolean has changed
	 */
	public boolean setShowInitialAttributeValue(boolean showInitialAttributeValue) {
		// Returns true only when the value differed. An equal value fires no notification.
		boolean changed = false;
		if (isShowInitialAttributeValue() != showInitialAttributeValue) {
			this.showInitialAttributeValue = showInitialAttributeValue;
			notifyPropertyChanged(SHOW_INITIAL_VALUE_KEY);
			notifyChanged();
			changed = true;
		}
		return changed;
	}

	public ClassProperties() {
		super("Class");
		// operationType is read from the same options here. Both sort types start at 0, and both
		// flags start at true.
		operationType = OptionsManager.getInstance().getDiagramOptions().getDefaultShowOperation();
		attributeSortType = 0;
		operationSortType = 0;
		showInitialAttributeValue = true;
		showOperationSignature = true;
	}

	/**
	 * copyTo runs first. Then the three display settings are set on the copy through its setters,
	 * which overrides the option defaults its constructor read and makes the copy fire its own
	 * notifications.
	 */
	public DiagramElement5 copyElement() {
		ClassProperties copy = new ClassProperties();
		copyTo(copy);
		copy.setShowAttributeType(getShowAttributeType());
		copy.setOperationType(getOperationType());
		copy.setVisibilityStyle(getVisibilityStyle());
		return copy;
	}

	public int getPropertyIndex(String name) {
		// A null name yields -1. The visibility, operation and attribute keys return the stored
		// int, and any other name is passed to ShapeElement.
		int index = -1;
		if (name != null) {
			if (VISIBILITY_STYLE_KEY.equals(name)) {
				index = getVisibilityStyle();
			} else if (OPERATION_TYPE_KEY.equals(name)) {
				index = getOperationType();
			} else if (ATTRIBUTE_TYPE_KEY.equals(name)) {
				index = getShowAttributeType();
			} else {
				index = super.getPropertyIndex(name);
			}
		}
		return index;
	}

	public int getOperationType() {
		return operationType;
	}

	public void setShowAttributeType(int showAttributeType) {
		this.showAttributeType = showAttributeType;
		notifyPropertyChanged(ATTRIBUTE_TYPE_KEY);
		notifyChanged();
	}

	public int getOperationSortType() {
		return operationSortType;
	}

	/**
	 * Fires only the property notification for KEY_BK, without the notifyChanged call that the
	 * setters add.
	 */
	public void notifyRhsChanged() {
		notifyPropertyChanged(KEY_BK);
	}

	public int getVisibilityStyle() {
		return visibilityStyle;
	}

	public void setAttributeSortType(int attributeSortType) {
		this.attributeSortType = attributeSortType;
		notifyPropertyChanged(ATTRIBUTE_SORT_TYPE_KEY);
		notifyChanged();
	}

	/**
	 * Returns true only on an actual change, and fires both notifications only then.
	 */
	public boolean setShowOperationSignature(boolean showOperationSignature) {
		boolean changed = false;
		if (isShowOperationSignature() != showOperationSignature) {
			this.showOperationSignature = showOperationSignature;
			notifyPropertyChanged(SHOW_OPERATION_SIGNATURE_KEY);
			notifyChanged();
			changed = true;
		}
		return changed;
	}

	public int getShowAttributeType() {
		return showAttributeType;
	}

	public void setVisibilityStyle(int visibilityStyle) {
		this.visibilityStyle = visibilityStyle;
		notifyPropertyChanged(VISIBILITY_STYLE_KEY);
		notifyChanged();
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
		notifyPropertyChanged(OPERATION_TYPE_KEY);
		notifyChanged();
	}

}
