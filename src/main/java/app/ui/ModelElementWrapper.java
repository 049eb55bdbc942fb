/*
 * Plugin-facing model element that answers property queries through a ModelAccessor built around
 * an internal ModelElement5. initFromElement must run before any property getter, getModelElement
 * or r_setModelRepository, since each of these dereferences the accessor. After prepareDispose
 * clears it, those calls throw NullPointerException.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElementImpl;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

public class ModelElementWrapper extends ModelElementImpl implements PropertyHolder {
  private ModelAccessor delegate;
  
  public void prepareDispose() {
    // Superclass cleanup runs before the accessor is released.
    super.prepareDispose();
    if (this.delegate != null) {
      this.delegate.release();
      this.delegate = null;
    } 
  }
  
  public ModelElement getPropertyAsModelElement(String propertyName) {
    return this.delegate.findElement(propertyName);
  }
  
  public int getPropertyAsInt(String propertyName) {
    return this.delegate.getIndex(propertyName);
  }
  
  public String getPropertyAsString(String propertyName) {
    return this.delegate.translate(propertyName);
  }
  
  public void r_setModelRepository(ModelRepository repo) {
    super.r_setModelRepository(repo);
    // Keeps the accessor's repository in step with the one the superclass holds.
    this.delegate.setRepository(repo);
  }
  
  public void initFromElement(ModelElement5 element) {
    this.delegate = new ModelAccessor(element);
    // Copies the wrapped element's type name and id into this plugin element.
    r_setType(element.getTypeName());
    r_setID(element.getId());
  }
  
  public ModelElement5 getModelElement() {
    return this.delegate.getModel();
  }
  
  public boolean getPropertyAsBoolean(String key) {
    return this.delegate.containsName(key);
  }
}
