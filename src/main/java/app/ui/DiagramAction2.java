/*
 * Processor step that clears the settings of its current model when a model is set, and does
 * nothing otherwise.
 */
package app.ui;

public class DiagramAction2 extends ModelGeneratorProcessor
{

    public void process()
    {
        LicenseDescriptorBase model = getModel();
        if(model != null)
            model.getSettings().clear();
    }

    public DiagramAction2()
    {
    }

    public DiagramAction2(LicenseDescriptorBase model)
    {
        super(model);
    }
}
