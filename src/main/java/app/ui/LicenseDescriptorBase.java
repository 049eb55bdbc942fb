/*
 * Holds a descriptor node, a context manager, a settings collection and a result for subclasses,
 * and turns a subclass's actions into that result. finish() asks createActions() for processors,
 * runs each non-null one in array order, then returns whatever was last stored through setResult,
 * which stays null if no action set it.
 */
package app.ui;

public abstract class LicenseDescriptorBase {

  private EntryManager context = null;

  private ModelNode4 descriptor = null;

  /**
   * Settings start as a new ItemList14 rather than null, so getSettings returns an object until
   * setSettings replaces it.
   */
  private ItemCollection31 settings = new ItemList14();

  private TableSettings result = null;

  public TableSettings getResult() {
    return this.result;
  }

  public LicenseDescriptorBase() {
    String className = getClass().getName();
    // The computed index is discarded, so this constructor leaves every field at its initial
    // value.
    className.lastIndexOf(".");
  }

  public abstract String getTitle();

  public ModelNode4 getDescriptor() {
    return this.descriptor;
  }

  /**
   * Returns the descriptor's label, while getDescriptorLabel returns its stereotype; both give
   * null when no descriptor is set.
   */
  public String getDescriptorName() {
    if (this.descriptor != null)
      return this.descriptor.getLabel();

    return null;
  }

  public ItemCollection31 getSettings() {
    return this.settings;
  }

  public abstract ModelGeneratorProcessor[] createActions();

  public void setSettings(ItemCollection31 settings) {
    this.settings = settings;
  }

  public void setContext(EntryManager manager) {
    this.context = manager;
  }

  public void setDescriptor(ModelNode4 object) {
    this.descriptor = object;
  }

  public LicenseDescriptorBase(ModelNode4 object) {
    // Chaining to the no-argument constructor keeps the default settings before the descriptor is
    // assigned.
    this();
    setDescriptor(object);
  }

  public abstract ModelNode4 createDescriptor();

  public void setResult(TableSettings result) {
    this.result = result;
  }

  public TableSettings finish() {
    ModelGeneratorProcessor[] actions = createActions();
    // A null array from createActions means nothing runs and the stored result is returned
    // unchanged.
    if (actions != null) {
      for (ModelGeneratorProcessor action : actions) {
        if (action == null)
          continue;
        try {
          action.process();
        }
        catch (Exception ex) {
          Log.logStackTraceDebug(ex);
        }
      }
    }
    return this.result;
  }

  public EntryManager getContext() {
    return this.context;
  }

  public String getDescriptorLabel() {
    if (this.descriptor != null) {
      return this.descriptor.getStereotype();
    }

    return null;
  }
}
