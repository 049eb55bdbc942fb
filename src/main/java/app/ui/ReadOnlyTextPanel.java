package app.ui;

/**
 * 
 * Overrides {@link PropertyTextEditor} to make the text field read-only.
 * 
 */
public class ReadOnlyTextPanel extends PropertyTextEditor {

  /**
   * Creates a new ReadOnlyTextPanel object.
   * 
   * @param handle The handle for the panel.
   * @param registry The type registry to use in the panel.
   * @param element The model element for the panel.
   */
  public ReadOnlyTextPanel(GridBagCell handle, DataTypeRepository registry,
      ModelElement5 element) {
    super(handle, registry, element);
    // textField is created by the superclass constructor, so this must run after super.
    textField.setEditable(false);
  }

  /**
   * @{inheritDoc}
   * 
   *              Overridden here to always return false.
   */
  public boolean canClose() {
    // Always false, so this panel never reports that it can close.
    return false;
  }
}
