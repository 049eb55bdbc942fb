/*
 * Dialog panel that marks itself checked and sets its title through the language manager's
 * translation when constructed, and sizes itself with pack once it has been attached.
 */
package app.ui;

/**
 * This class implements the BaseDialogPanel.
 */
public class BaseDialogPanel extends DelegatingPanel2
{
    public static final String defaultText = null;
    private ModelPanel3 toolbox = new ModelPanel3();
    private ButtonPanel settings = new ButtonPanel();

    private void initDefaults()
    {
        setChecked(true);
        setTitle(LanguageManager.getInstance().translate(""));
    }

    public BaseDialogPanel(NamedItemRegistry registry)
    {
        super();
        // The defaults are applied only after the base constructor has finished, so they override
        // anything the base class sets.
        initDefaults();
    }

    public void onAttached()
    {
        super.onAttached();
        pack();
    }

    private void clearCache()
    {
    }

    private void releaseResources()
    {

    }
}
