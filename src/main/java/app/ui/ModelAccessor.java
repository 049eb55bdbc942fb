/*
 * Answers name lookups by passing them to the property accessors of the wrapped element. It maps
 * named child objects to repository elements only when a project repository has been set. release
 * clears the element, which every lookup method uses directly.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

/**
 * Wraps a ModelElement5 and resolves child names to repository elements.
 */
public class ModelAccessor{
  
  private ModelElement5 model;
  private ProjectModelRepository rep;
                      
  protected ModelElement5 getModel(){
    return model;
  }

  /**
   * A repository of any other type is ignored, and any repository set earlier stays in place.
   */
  public void setRepository(ModelRepository repository){
    if(repository instanceof ProjectModelRepository)
      this.rep = (ProjectModelRepository)repository;
  }//setRepository

  public boolean containsName(java.lang.String name){
    return this.model.hasProperty(name);
  }//containsName

  public java.lang.String translate(java.lang.String name){
    return this.model.getStringValue(name);
  }

  public void release(){
    this.model = null;
  }//release

  /**
   * Returns null when the name has no object or when no project repository has been set.
   */
  public ModelElement findElement(java.lang.String name){
    ModelElement5 m = this.model.getObject(name);
    if(m != null && rep != null)
      return rep.getElement(m);
    else
      return null;
  }//findElement

  public ModelAccessor(ModelElement5 aModel) {
    super();
    this.model = aModel;
  }
  
  public int getIndex(java.lang.String name){
    return model.getIntValue(name);
  }//getIndex
                                                                                                   
}//class ModelAccessor
