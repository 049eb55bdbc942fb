/*
 * A ModelGeneratorProcessor whose process step does nothing; both constructors defer to the
 * superclass.
 */
package app.ui;

public class DefaultToolItem extends ModelGeneratorProcessor {

    public DefaultToolItem() {
    }

    public DefaultToolItem(LicenseDescriptorBase taskSpec) {
        super(taskSpec);
    }

    public void process() {
    }

}
