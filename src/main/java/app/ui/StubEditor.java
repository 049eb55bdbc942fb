package app.ui;

// Referenced classes of package app.ui:
//            AbstractLabeledItem

public class StubEditor extends AbstractLabeledItem
{

    public StubEditor()
    {
    }

    /**
     * Empty: calling refresh on this editor has no effect.
     */
    public void refresh()
    {
    }
}
