/*
 * Processor whose process step empties the model's settings collection, doing nothing when
 * getModel returns null.
 */
package app.ui;

public class ExecuteAction extends ModelGeneratorProcessor
{
    public void process()
    {
        LicenseDescriptorBase modeldescbase = getModel();
        if(modeldescbase != null) {
            ItemCollection31 holder = modeldescbase.getSettings();
            holder.clear();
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
