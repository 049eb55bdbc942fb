/**
 * ShowOptionsConstants - Interface containing constants for show options configuration.
 * This interface defines the option keys and default values used for
 * showing/hiding various elements in diagrams.
 */
public interface ShowOptionsConstants
{
	/** Option key for whether to show container relationships */
	String showContainers = "ShowContainers";

	/** Option key for whether to show super classes */
	String showSuperClasses = "ShowSuperClasses";

	/** Option key for whether to show parameter signatures */
	String showParametersSignatures = "ShowParametersSignatures";
	/** Option key for whether to show navigable classes */
	String showNavigableClasses = "ShowNavigableClasses";
	/** Option key for whether to show operation types */
	String showOperationType = "ShowOperationType";
	/** Option key for whether to show initial values */
	String showInitValues = "ShowInitValues";
	/** Option key for whether to show non-navigable classes */
	String showNonNavigableClasses = "ShowNonNavigableClasses";

	/** Option key for whether to show sub-classes */
	String showSubClasses = "ShowSubClasses";
	/** Option key for whether to show containment connectors */
	String showContainmentsConnectors = "ShowContainmentsConnectors";
	/** Option key for whether to show suppliers */
	String showSuppliers = "ShowSuppliers";
	/** Option key for whether to show clients */
	String showClients = "ShowClients";
	/** Option key for whether to show residents */
	String showResidents = "showResidents";
	/** Option key for whether to show attribute types */
	String showAttributesType = "ShowAttributesType";
	/** Option key for the diagram form setting */
	String formDiagram = "FormDiagram";

	/**
	 * Interface fields are implicitly public static final. These constants are inlined into
	 * callers, so changing them requires recompiling every user.
	 */
	int showIndex = 0;

	int showCount = 0;

	/**
	 * These are default values, not option keys. Only E, K, N and Z default to true.
	 */
	boolean showFlagE = true;
	boolean showFlagG = false;
	boolean showFlagI = false;
	boolean showFlagJ = false;
	boolean showFlagK = true;
	boolean showFlagN = true;
	boolean showFlagR = false;
	boolean showFlagS = false;
	boolean showFlagV = false;
	boolean showFlagX = false;
	boolean showFlagZ = true;
}
