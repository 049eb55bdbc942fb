/*
 * Wraps a source element as a relationship. Initialize copies its type and ID and creates the
 * accessor that every property getter and the repository update then delegate to.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.SimpleRelationshipImpl;

public class ModelRelationship extends SimpleRelationshipImpl implements PropertyHolder {
   private ModelAccessor store;

   /**
    * Releases the accessor at most once: it is cleared afterwards, so a repeated dispose skips the
    * release.
    */
   public void prepareDispose() {
      super.prepareDispose();
      if (this.store != null) {
         this.store.release();
         this.store = null;
      }

   }

   public ModelElement getPropertyAsModelElement(String name) {
      return this.store.findElement(name);
   }

   public int getPropertyAsInt(String name) {
      return this.store.getIndex(name);
   }

   public String getPropertyAsString(String name) {
      return this.store.translate(name);
   }

   public void r_setModelRepository(ModelRepository repository) {
      super.r_setModelRepository(repository);
      this.store.setRepository(repository);
   }

   /**
    * Must run before any getter or r_setModelRepository, because those use the accessor without a
    * null check.
    */
   public void initialize(ModelElement5 source) {
      this.store = new ModelAccessor(source);
      this.r_setType(source.getModelType());
      this.r_setID(source.getId());
   }

   public ModelElement5 getModelElement() {
      return this.store.getModel();
   }

   /**
    * The result reports whether the accessor contains the name, not a stored boolean value.
    */
   public boolean getPropertyAsBoolean(String name) {
      return this.store.containsName(name);
   }
}
