/*
 * Abstract holder that links a primary element, a secondary collaboration object element and an
 * owning converter. All three start null and change only through the setters.
 */
package app.ui;

public abstract class ElementBinding extends OwnedComponent3 {
   private DestructibleElement primaryElement;
   private CollaborationSequenceConverter owner;
   private CollaborationObjectElement secondaryElement;

   public CollaborationObjectElement getSecondaryElement() {
      return this.secondaryElement;
   }

   public ElementBinding() {
      this.owner = null;
      this.secondaryElement = null;
      this.primaryElement = null;
   }

   /**
    * Returns the primary element's name, or null while no primary element is set.
    */
   public String getName7() {
      return null != this.primaryElement ? this.primaryElement.getName() : null;
   }

   public DestructibleElement getPrimaryElement() {
      return this.primaryElement;
   }

   public void setPrimaryElement(DestructibleElement element) {
      this.primaryElement = element;
   }

   public void setOwner(CollaborationSequenceConverter ref) {
      this.owner = ref;
   }

   public void setSecondaryElement(CollaborationObjectElement element) {
      this.secondaryElement = element;
   }

   public CollaborationSequenceConverter getOwner5() {
      return this.owner;
   }

   /**
    * The type is the secondary element's name, or null while none is set.
    */
   public String getType() {
      return null != this.secondaryElement ? this.secondaryElement.getName() : null;
   }
}
