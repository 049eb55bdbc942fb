/*
 * Five-row option table model for reverse-engineering settings held in a ProjectInfo2: a boolean
 * option, a choice option and three installation-path properties. applyOption builds one
 * EditableValue per row from the project info, getValueAt and setValueAt map row constants to
 * those values, load copies the project info into them, and isValid writes them back. Row numbers
 * do not follow field order: rows 0 and 1 and 4 are paths, 2 the remove option and 3 the
 * association choice. The values must exist before any other call, which the constructor ensures
 * by calling applyOption.
 */
package app.ui;

public class ReverseEngineeringTableModel extends OptionTableModel {

    /**
     * Must equal the number of row constants, 0 through 4; rows outside that range map to no
     * value.
     */
    private static final int ROW_COUNT = 5;

    private EditableValue reverseAssociationOption;

    public static final int ROW_VP_IDE_PATH = 4;
    private EditableValue jBuilderInstallPath;

    public static final int ROW_JBUILDER_PATH = 0;
    private EditableValue removeModelAccCodeOption;

    private EditableValue jDeveloperInstallPath;

    /**
     * Lazily loaded class handed to the installation path properties.
     */
    static Class cachedClass;

    private EditableValue vpIdeInstallPath;
    public static final int ROW_JDEVELOPER_PATH = 1;
    public static final int ROW_REVERSE_ASSOCIATION = 3;
    public static final int ROW_REMOVE_MODEL_CODE = 2;

    /**
     * Only a ProjectInfo2 argument rebuilds the five values; any other ObservableModel is ignored
     * and the values stay as they were.
     */
    public void applyOption(ObservableModel option) {

        if( option instanceof ProjectInfo2){
            ProjectInfo2 projectInfo = (ProjectInfo2) option;

            this.removeModelAccCodeOption =
                    new BooleanOption(
                        "RemoveModelAccCode",
                        "Remove model according to code",
                        new Boolean( projectInfo.isEnabled4() ));

            this.reverseAssociationOption =
                    new ReverseChoiceProperty(
                        "ReverseAssociation",
                        "Reverse assocication",
                        new Integer( projectInfo.getLevel()));

            // The class argument is resolved by name once and kept in the static field, so all
            // three path properties and later instances share one Class object; a missing class
            // surfaces as NoClassDefFoundError.
            this.vpIdeInstallPath =
                    new ModelValueProperty(
                        "VPIDEInstallPath",
                        "VP IDE Installation Path",
                        projectInfo.getTitle6(),
                        (cachedClass != null) ? cachedClass :
                        (cachedClass = classForName("app.ui.PlaceholderMarker")));

            this.jBuilderInstallPath =
                    new ModelValueProperty(
                        "JBuilderInstallPath",
                        "JBuilder Installation Path",
                        projectInfo.getSubtitle(),
                        (cachedClass != null) ? cachedClass :
                        (cachedClass = classForName("app.ui.PlaceholderMarker")));

            this.jDeveloperInstallPath =
                    new ModelValueProperty(
                        "JDeveloperInstallPath",
                        "JDeveloper Installation Path",
                        projectInfo.getDescription(),
                        (cachedClass != null) ? cachedClass :
                        (cachedClass = classForName("app.ui.PlaceholderMarker")));
        }
    }

    /**
     * columnIndex is ignored, so every column of a row returns the same EditableValue; an unknown
     * row gives null.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;
        switch (rowIndex) {
            case ReverseEngineeringTableModel.ROW_JBUILDER_PATH:
                result = this.jBuilderInstallPath;
                break;
            case ReverseEngineeringTableModel.ROW_JDEVELOPER_PATH:
                result = this.jDeveloperInstallPath;
                break;
            case ReverseEngineeringTableModel.ROW_REMOVE_MODEL_CODE:
                result = this.removeModelAccCodeOption;
                break;
            case ReverseEngineeringTableModel.ROW_REVERSE_ASSOCIATION:
                result = this.reverseAssociationOption;
                break;
            case ReverseEngineeringTableModel.ROW_VP_IDE_PATH:
                result = this.vpIdeInstallPath;
                break;
        }
        return result;
    }

    /**
     * Always returns true; its work is copying the five edited values into the ProjectInfo2 held
     * by the superclass.
     */
    public boolean isValid() {
        boolean result = true;

        boolean oldEnabled = super.option.isEnabled();
        // The option is disabled while the setters run and its earlier enabled state is restored
        // afterwards, whatever it was.
        super.option.setEnabled(false);
        ProjectInfo2 projectInfo = (ProjectInfo2) super.option;

        projectInfo.setEnabled4((Boolean) this.removeModelAccCodeOption.getValue());
        // The level is narrowed to short; e.g. an Integer of 70000 becomes 4464.
        projectInfo.setLevel( ((Integer) this.reverseAssociationOption.getValue()).shortValue());
        projectInfo.setTitle( (String) this.vpIdeInstallPath.getValue());
        projectInfo.setSubtitle( (String) this.jBuilderInstallPath.getValue());
        projectInfo.setDescription( (String) this.jDeveloperInstallPath.getValue());

        // Clearing applied marks the edits as written; setValueAt sets it back to true on the next
        // edit.
        super.applied = false;

        super.option.setEnabled(oldEnabled);

        return result;
    }

    /**
     * Counterpart of isValid: reloads each value from the project info, replacing any unsaved
     * edits.
     */
    public void load() {
        ProjectInfo2 projectInfo = (ProjectInfo2) super.option;

        this.removeModelAccCodeOption.setValue( new Boolean( projectInfo.isEnabled4()));
        this.reverseAssociationOption.setValue( new Integer( projectInfo.getLevel()));
        this.jBuilderInstallPath.setValue(projectInfo.getSubtitle());
        this.jDeveloperInstallPath.setValue(projectInfo.getDescription());
        this.vpIdeInstallPath.setValue(projectInfo.getTitle6());
    }

    public int getRowCount() {
        return ReverseEngineeringTableModel.ROW_COUNT;
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the lookup can sit inside an expression without a try block.
     */
    static Class classForName(String s)
    {
        try{
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception){
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public ReverseEngineeringTableModel(ProjectInfo2 projectInfo,
            OptionHandler option) {
        super(projectInfo, option);
        applyOption( projectInfo);
    }

    /**
     * A null value returns early with no event and no change to applied; otherwise applied is set,
     * the value's string form goes to the row's EditableValue, and one cell-updated event fires,
     * even for an unknown row.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (aValue == null) return;
        super.applied = true;
        switch (rowIndex) {
            case ReverseEngineeringTableModel.ROW_JBUILDER_PATH:
                this.jBuilderInstallPath.setValueText(aValue.toString());
                break;
            case ReverseEngineeringTableModel.ROW_JDEVELOPER_PATH:
                this.jDeveloperInstallPath.setValueText(aValue.toString());
                break;
            case ReverseEngineeringTableModel.ROW_REMOVE_MODEL_CODE:
                this.removeModelAccCodeOption.setValueText(aValue.toString());
                break;
            case ReverseEngineeringTableModel.ROW_REVERSE_ASSOCIATION:
                this.reverseAssociationOption.setValueText(aValue.toString());
                break;
            case ReverseEngineeringTableModel.ROW_VP_IDE_PATH:
                this.vpIdeInstallPath.setValueText(aValue.toString());
                break;
        }
        this.fireTableCellUpdated(rowIndex, columnIndex);
    }
}
