package app.ui;

/**
 * Provides the name and title of the owning element.
 * 
 */
public class DisplayNameProvider extends OwnedElement2 implements Describable {

  /**
   * Returns the name of the owning element.
   * 
   * @return The name of the owning element.
   */
  public String getName() {
    // Looked up on every call, so the result follows changes to the owner.
    return ElementLookup2.getName(getOwner());
  }

  /**
   * Returns the title of the owning element.
   * 
   * @return The title of the owning element.
   */
  public String getDescription() {
    return ElementLookup2.getTitle(getOwner());
  }
}
