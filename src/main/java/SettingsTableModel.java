/**
 * Option-table model with five fixed rows, each a descriptor for one ReverseEngineeringSettings
 * field. The constructor calls load, which builds the descriptors; a settings object of another
 * type leaves them null. getValueAt returns the row's descriptor whatever the column, or null for
 * any other row. setValueAt ignores null values, marks the model modified, and hands the value's
 * text to the row. writeValues copies the rows into the settings with notification switched off,
 * restores the previous notifying flag, narrows the level to a short, and clears the modified
 * flag. apply copies the settings back into the rows.
 */
public class SettingsTableModel extends OptionTableModel {

    public void setValueAt(Object value, int row, int col) {
        if (value == null) {
            return;
        }
        modified = true;
        switch (row) {
        case JDEVELOPER_ROW:
            jDeveloperRow.setValueText(value.toString());
            break;
        case REVERSE_ASSOC_ROW:
            reverseAssocRow.setValueText(value.toString());
            break;
        case REMOVE_MODEL_ROW:
            removeModelRow.setValueText(value.toString());
            break;
        case JBUILDER_ROW:
            jBuilderRow.setValueText(value.toString());
            break;
        case VP_IDE_ROW:
            vpIdeRow.setValueText(value.toString());
            break;
        default:
            break;
        }
        fireTableCellUpdated(row, col);
    }

    public Object getValueAt(int row, int col) {
        ItemDescriptor option = null;
        switch (row) {
        case JBUILDER_ROW:
            option = jBuilderRow;
            break;
        case JDEVELOPER_ROW:
            option = jDeveloperRow;
            break;
        case REVERSE_ASSOC_ROW:
            option = reverseAssocRow;
           break;
        case REMOVE_MODEL_ROW:
            option = removeModelRow;
            break;

        case VP_IDE_ROW:
            option = vpIdeRow;
            break;
        default:
            break;
        }
        return (option);
    }

    public int getRowCount() {
        return (ROW_COUNT);
    }

    public void load(ObservableConfig config) {
        if (config instanceof ReverseEngineeringSettings) {
            ReverseEngineeringSettings reOptions = (ReverseEngineeringSettings)config;
            removeModelRow =
                new BooleanConfigField("RemoveModelAccCode", "Remove model according to code",
                                       new Boolean(reOptions.isEnabled()));
			reverseAssocRow =
                new IntegerProperty("ReverseAssociation", "Reverse assocication",
                                       new Integer(reOptions.getLevel()));
            vpIdeRow =
                new Property("VPIDEInstallPath", "VP IDE Installation Path",
                             reOptions.getTitle2(),
                             classCache == null ? (classCache = classForName("C001")) : classCache);
            jBuilderRow =
                new Property("JBuilderInstallPath", "JBuilder Installation Path",
                             reOptions.getSourcePath(),
                             classCache == null ? (classCache = classForName("C001")) : classCache);
            jDeveloperRow =
                new Property("JDeveloperInstallPath", "JDeveloper Installation Path",
                             reOptions.getNamespace(),
                             classCache == null ? (classCache = classForName("C001")) : classCache);
        }
    }

    public boolean writeValues() {
        boolean success = true;

        boolean notifyReportVal = super.option.isNotifying();
        super.option.setNotifying(false);

        // update configuration in OptionItem
        ReverseEngineeringSettings o = (ReverseEngineeringSettings)super.option;
       // setting super.option fields with options panel data
        o.setEnabled((Boolean)removeModelRow.getValue());
        o.setLevel((short)((Integer)reverseAssocRow.getValue()).intValue());
        o.setTitle((String)vpIdeRow.getValue());
        o.setSourcePath((String)jBuilderRow.getValue());
        o.setNamespace((String)jDeveloperRow.getValue());
        super.modified = false; 
        super.option.setNotifying(notifyReportVal);

        return (success);
    }


    /**
     * Copies the current settings into the rows, the opposite direction to writeValues.
     */
    public void apply() {
        ReverseEngineeringSettings o = (ReverseEngineeringSettings)super.option;
        removeModelRow.setValue(new Boolean(o.isEnabled()));
        reverseAssocRow.setValue(new Integer(o.getLevel()));
        jBuilderRow.setValue(o.getSourcePath());
        jDeveloperRow.setValue(o.getNamespace());
        vpIdeRow.setValue(o.getTitle2());
    }

    private ItemDescriptor removeModelRow;

    private ItemDescriptor reverseAssocRow;

    private ItemDescriptor jBuilderRow;

    private ItemDescriptor jDeveloperRow;

    private ItemDescriptor vpIdeRow;

    private static final int ROW_COUNT = 5;

    public static final int JBUILDER_ROW = 0;

    public static final int JDEVELOPER_ROW = 1;

    public static final int REMOVE_MODEL_ROW=2;

    public static final int REVERSE_ASSOC_ROW = 3;

    public static final int VP_IDE_ROW = 4;

	static Class classCache;

	static Class classForName(String className) {
        try {
        	return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public SettingsTableModel(ReverseEngineeringSettings option, CodeReverseEngineeringConfigurator validator) {
        super(option, validator);
        load(option);
    }
}
