/**
 * Options of the form diagram: which related classes and connectors it shows, and how
 * attributes and operations are written. Setters notify observers while notifying is on.
 */
public class FormDiagramOptions extends ObservableConfig {
    /**
     * Holds the form diagram settings as plain fields behind getters and setters. Every setter
     * stores the value first and then, only while the inherited notifying flag is set, calls
     * fireChanged once, so observers read the new value. With notifying off, a batch of setters
     * changes state silently and nothing here fires afterwards, so whoever turns notifying back on
     * must fire if observers need the update. Setters fire even when the value is unchanged.
     */
    private boolean showSubClasses;
    private boolean showClients;
    private boolean showContainers;
    private boolean showContainmentsConnectors;
    private boolean showNavigableClasses;
    private boolean showNonNavigableClasses;
    private boolean showSuperClasses;
    private boolean showResidents;
    private boolean showSuppliers;
    /**
     * Like all fields here it starts at the Java default, 0 or false, until a setter runs; any int
     * is accepted without a range check.
     */
    private int showAttributesType;
    private boolean showInitValues;
    /**
     * Like showAttributesType, an int kept exactly as given.
     */
    private int showOperationType;
    private boolean showParametersSignatures;

    public String getTitle() {
        return "Form Diagram";
    }

    /**
     * Must equal the key OptionsManager files this section under.
     */
    public String getDescription() {
        return "FormDiagram";
    }

    public boolean isShowSubClasses() {
        return showSubClasses;
    }

    public void setShowSubClasses(boolean value) {
        // Assigning before firing matters: observers that call isShowSubClasses in their callback
        // get the new value.
        showSubClasses = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowClients() {
        return showClients;
    }

    public void setShowClients(boolean value) {
        showClients = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowContainers() {
        return showContainers;
    }

    public void setShowContainers(boolean value) {
        showContainers = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowContainmentsConnectors() {
        return showContainmentsConnectors;
    }

    public void setShowContainmentsConnectors(boolean value) {
        showContainmentsConnectors = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowNavigableClasses() {
        return showNavigableClasses;
    }

    public void setShowNavigableClasses(boolean value) {
        showNavigableClasses = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowNonNavigableClasses() {
        return showNonNavigableClasses;
    }

    public void setShowNonNavigableClasses(boolean value) {
        showNonNavigableClasses = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowSuperClasses() {
        return showSuperClasses;
    }

    public void setShowSuperClasses(boolean value) {
        showSuperClasses = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowResidents() {
        return showResidents;
    }

    public void setShowResidents(boolean value) {
        showResidents = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowSuppliers() {
        return showSuppliers;
    }

    public void setShowSuppliers(boolean value) {
        showSuppliers = value;
        if (notifying)
            fireChanged();
    }

    public int getShowAttributesType() {
        return showAttributesType;
    }

    public void setShowAttributesType(int value) {
        showAttributesType = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowInitValues() {
        return showInitValues;
    }

    public void setShowInitValues(boolean value) {
        showInitValues = value;
        if (notifying)
            fireChanged();
    }

    public int getShowOperationType() {
        return showOperationType;
    }

    /**
     * As with every setter here, no range check is made before observers are told.
     */
    public void setShowOperationType(int value) {
        showOperationType = value;
        if (notifying)
            fireChanged();
    }

    public boolean isShowParametersSignatures() {
        return showParametersSignatures;
    }

    public void setShowParametersSignatures(boolean value) {
        showParametersSignatures = value;
        if (notifying)
            fireChanged();
    }

}
