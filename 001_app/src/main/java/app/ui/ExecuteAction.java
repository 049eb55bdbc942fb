package app.ui;

public class ExecuteAction extends ModelGeneratorProcessor
{
    /**
     * Runs the model's settings registry. Without a model it does nothing.
     */
    public void process()
    {
        LicenseDescriptorBase modeldescbase = getModel();
        if(modeldescbase != null) {
            ModelRegistry holder = modeldescbase.getSettings();
            holder.execute();
        }
    }

    public ExecuteAction(LicenseDescriptorBase modeldescbase)
    {
        super(modeldescbase);
    }

    public ExecuteAction()
    {
    }
}
