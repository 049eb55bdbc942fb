/*
 * Relationship end whose typed property getters are all answered by a ModelAccessor built from a
 * ModelElement5 in initFrom. initFrom must run before any property getter or r_setModelRepository,
 * because until then propertyStore is null. prepareDispose releases the accessor and drops it.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElementImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.RelationshipEndImpl;

public class ModelRelationshipEnd extends RelationshipEndImpl {

  private ModelAccessor propertyStore;

  public void r_setModelRepository(ModelRepository a_rRepository) {
    super.r_setModelRepository(a_rRepository
    );
    // The accessor gets the same repository as this end, so the two stay in step.
    propertyStore.setRepository(a_rRepository);
  }

  public boolean getPropertyAsBoolean(String name) {
    return propertyStore.containsName(name);
  }

  public int getPropertyAsInt(String name) {
    return propertyStore.getIndex(name);
  }

  public ModelElement getPropertyAsModelElement(String name) {
    return propertyStore.findElement(name);
  }

  public String getPropertyAsString(String name) {
    return propertyStore.translate(name);
  }

  public void prepareDispose() {
    super.prepareDispose();
    // The null check lets prepareDispose run before initFrom, or a second time, without touching a
    // missing accessor.
    if (propertyStore != null) {
      propertyStore.release();
      propertyStore = null;
    }
  }

  /**
   * Also copies the type and ID from m onto this end, so the end matches the element it wraps.
   */
  public void initFrom(ModelElement5 m) {
    propertyStore = new ModelAccessor(m);
    ((ModelElementImpl) this).r_setType(m.getType());
    ((ModelElementImpl) this).r_setID(m.getId());
  }

}
