/*
 * ModelGeneratorProcessor subclass whose process does nothing. Both constructors only pass through
 * to the superclass.
 */
package app.ui;

public class DefaultUIModel extends ModelGeneratorProcessor {
  /**
   * Default constructor for this class.
   */
  public DefaultUIModel() {
    super();
  }

  public void process() {

  }

  public DefaultUIModel(LicenseDescriptorBase owner) {
    super(owner);
  }
}
