/*
 * Base for an options profile that keeps a name, read-only, valid and modified flags and a
 * reference to an engine options object, and owns two settings objects that the constructor
 * creates and hands a reference back to this profile. Every setter marks the profile dirty.
 * isChanged is true when this profile or either owned settings object reports a change, and apply
 * pushes one flag into all three. Subclasses supply the kind string, XML reading and writing, and
 * initialize, which the base constructor calls last.
 */
package app.ui;

public abstract class AbstractOptionsModel
{
    public static final int KIND_DEFAULT = 0;
    static final String LANGUAGE_OPTION = "LanguageOption";
    /**
     * Set to true by every setter here and to the given value by apply; isChanged reads it
     * together with the two owned settings' modified flags.
     */
    protected boolean dirty;
    private String name;
    private boolean readOnly = false;
    private boolean modified;
    private boolean valid;
    private CodeEngineOptions model;
    private final CodeGenerationSettings options;
    private final ReverseAssociationSettings view;
	public static final int VARIANT_ONE = 1;
	public static final int VARIANT_TWO = 2;

    public boolean isModified()
    {
        return modified;
    }

    public String getName()
    {
        return name;
    }

    abstract String getKind();

    public void setValid(boolean valid)
    {
        this.valid = valid;
        dirty = true;
    }

    /**
     * Sets the same flag on this profile and both owned settings objects, so apply(false) makes
     * isChanged false until any setter runs again.
     */
    void apply(boolean changed)
    {
        dirty = changed;
        getOptions().setModified(changed);
        getView().setModified(changed);
    }

    /**
     * initialize() runs inside the base constructor, before the subclass's own field initializers
     * and constructor body; an override may rely on options and view, which are set just before
     * it.
     */
    protected AbstractOptionsModel()
    {
        valid = false;
        modified = false;
        options = new CodeGenerationSettings();
        options.setProfile(this);
        view = new ReverseAssociationSettings();
        view.setModel(this);
        initialize();
    }

    abstract void readFrom(XmlElementWrapper xmlelementwrapper);

    public CodeGenerationSettings getOptions()
    {
        return options;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
        dirty = true;
    }

    abstract void writeTo(XmlElementWrapper xmlelementwrapper);

    public void setModel(CodeEngineOptions codeengineoptions)
    {
        model = codeengineoptions;
        dirty = true;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
        dirty = true;
    }

    public CodeEngineOptions getModel()
    {
        return model;
    }

    public boolean isValid()
    {
        return valid;
    }

    boolean isChanged()
    {
        // Short-circuits in order, so the settings objects are only asked when this profile is not
        // dirty itself.
        return dirty || getOptions().isModified() || getView().isModified();
    }

    public ReverseAssociationSettings getView()
    {
        return view;
    }

    abstract void initialize();

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void setName(String s)
    {
        name = s;
        dirty = true;
    }
}
