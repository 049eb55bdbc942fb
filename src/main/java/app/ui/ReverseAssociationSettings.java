/*
 * Holds the reverse-association options, an association type code and a flag for removing model
 * elements according to code. It also keeps a selected index, an options model, an active flag and
 * a modified flag that every setter except setModified sets to true. Values come either from the
 * global code reverse-engineering options or from an XML node, and saveSettings writes the two
 * options back under the same attribute names that loadSettings reads. Only setModified can clear
 * the modified flag.
 */
package app.ui;

public class ReverseAssociationSettings
{
    /**
     * the value for type zero
     */
    public static final int TYPE_ZERO = 0;

    /**
     * the value for type one
     */
    public static final int TYPE_ONE = 1;

    /**
     * These are short codes for reverseAssociationType; TYPE_NONE is the starting value.
     */
    public static final short TYPE_NONE = 0;

    public static final short TYPE_ONE_SHORT = 1;

    public static final short TYPE_TWO = 2;

    static final String PROP_CODE_REVERSE =
            "CodeReverseProp";

    /** whether the settings have been changed */
    private boolean modified;

    /** the current reverse association type */
    private short reverseAssociationType = TYPE_NONE;

    private boolean removeModelAccordingToCode = true;

    /**
     * store the current selected index
     */
    private int selectedIndex = 0;

    /**
     * Starts true, and nothing here changes it.
     */
    private boolean active = true;

    private AbstractOptionsModel model;

    /**
     * Only the type and the remove flag are saved; the selected index and the model are not.
     */
    void saveSettings (XmlElementWrapper _dnode)
    {
        _dnode.setShortAttribute("reverseAssociationType",
                getReverseAssociationType());
        _dnode
                .setBooleanAttribute("removeModelAccordingToCode",
                        isRemoveModelAccordingToCode());
    }

    /**
     * take the values from the code reverse engineering options
     */
    void loadDefaults ()
    {
        // Both setters below mark the object modified, so loading defaults leaves it modified.
        ProjectInfo2 cfg =
                OptionsManager.getInstance().getCodeReverseEngineeringOptions();

        setReverseAssociationType(cfg.getLevel());
        setRemoveModelAccordingToCode(cfg.isEnabled4());
    }

    void loadSettings (XmlElementWrapper _dnode)
    {

        // Going through the setters also leaves the object modified after loading.
        setReverseAssociationType(_dnode
                .getShortValue("reverseAssociationType"));

        // The second argument, true, matches the field's starting value.
        setRemoveModelAccordingToCode(_dnode
                .getBooleanAttribute("removeModelAccordingToCode",
                        true));

    }

    /**
     * Creates a new ReverseAssociationSettings object.
     */
    public ReverseAssociationSettings ()
    {
        // A new object starts unmodified with TYPE_NONE, removal on, index 0 and no model.
        super();
    }

    public boolean isActive ()
    {
        return active;
    }

    public AbstractOptionsModel getModel ()
    {
        return model;
    }

    public void setSelectedIndex (int _selectedIndex)
    {
        this.selectedIndex = _selectedIndex;
        this.modified = true;
    }

    public short getReverseAssociationType ()
    {
        return this.reverseAssociationType;
    }

    boolean isModified ()
    {
        return modified;
    }

    public boolean isRemoveModelAccordingToCode ()
    {
        return removeModelAccordingToCode;
    }

    void setModel (AbstractOptionsModel _model)
    {
        this.model = _model;
        this.modified = true;
    }

    public void setRemoveModelAccordingToCode (boolean _remove)
    {
        this.removeModelAccordingToCode = _remove;
        this.modified = true;
    }

    /**
     * This is the only way to set the flag to false.
     */
    void setModified (boolean state)
    {
        this.modified = state;
    }

    public void setReverseAssociationType (short _type)
    {
        this.reverseAssociationType = _type;
        this.modified = true;
    }

    public int getSelectedIndex ()
    {
        return this.selectedIndex;
    }
}
