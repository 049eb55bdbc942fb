/*
 * Base for processors that act on a LicenseDescriptorBase model through process.
 */
package app.ui;

abstract
public class ModelGeneratorProcessor {
  private LicenseDescriptorBase model=null;
  public ModelGeneratorProcessor() {
  }
  public LicenseDescriptorBase getModel() {
    return this.model;
  }
  public ModelGeneratorProcessor(LicenseDescriptorBase model) {
    super();
    String className=this.getClass().getName();
    int dot=className.lastIndexOf(".");
    // getClass names the subclass, so "app.ui.ModelClassProcessor" logs as "ModelClassProcessor";
    // with no dot, lastIndexOf gives -1 and the whole name stays.
    Log.logLine("[#] ModelGeneratorProcessor: "+className.substring(dot+1));
    setModel(model);
  }
  abstract public void process();
  public void setModel(LicenseDescriptorBase model) {
    this.model=model;
  }
}
