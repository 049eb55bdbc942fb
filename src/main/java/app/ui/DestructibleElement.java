package app.ui;

/**
 * <p>Title: Destructible Element class</p>
 * <p>Description: Represents a sequence object.</p>
 */
public class DestructibleElement
    extends ActivationCollection {
  private boolean destructed = false;
  /**
   * This name is read by getBooleanProperty and passed to notifyPropertyChanged by setDestructed.
   */
  public static final String PROPERTY_DESTRUCTION = "propertyDestruction";

  /**
   * Copies this element.
   * @return DiagramElement5.
   */
  public DiagramElement5 copyElement() {
    // create element
    DestructibleElement copyElement = new DestructibleElement();
    // A new DestructibleElement is filled through copyInto, so the copy keeps this runtime type.
    copyInto(copyElement);

    // return element
    return copyElement;
  }

  /**
   * Builds the sequence element.
   */
  public DestructibleElement() {
    super("SequenceObject");
  }

  /**
   * Checks if the element is destructed.
   * @return boolean.
   */
  public boolean isDestructed() {
    return destructed;
  }

  /**
   * Returns the boolean property value for the given name. The destruction
   * property is handled here; any other property is looked up through the
   * super method.
   *
   * @param propertyName Name of the property.
   * @return Value of the boolean type property.
   */
  public boolean hasProperty(String propertyName) {
    // A null property name returns false without asking the superclass. Only PROPERTY_DESTRUCTION
    // is answered here; every other name goes to the superclass.
    boolean result = false;

    // check property value
    if (propertyName != null) {
      // if property: destruction
      if (PROPERTY_DESTRUCTION.equals(propertyName)) {
        // get result
        result = isDestructed();
      }

      // if property is not known
      else {
        // get value through super method
        result = super.hasProperty(propertyName);
      }
    }

    // return result
    return result;
  }

  /**
   * Sets the destructed status to the given value.
   * @param destructed boolean.
   */
  public void setDestructed(boolean destructed) {
    // set status of destruction
    this.destructed = destructed;

    // notify property change
    fireBackgroundChanged(PROPERTY_DESTRUCTION);

    // refresh
    notifyContextChanged();
  }
}
