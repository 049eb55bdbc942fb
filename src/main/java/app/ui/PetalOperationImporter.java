/*
 * Imports one Petal operation into the model repository. renderItem creates an Operation element
 * and copies in the name, return type, stereotype, visibility, parameters as child nodes, the
 * abstract property and documentation. createNode then hands that element out, while render,
 * layout and renderObject only set display flags.
 */
package app.ui;

import cb.petal.AccessObject;
import cb.petal.List;
import cb.petal.Operation;
import cb.petal.PetalObject;
import cb.petal.StereoTyped;

/**
 * Converts Petal operations into model operations.
 */
public class PetalOperationImporter extends DiagramElement6 {

  public PetalOperationImporter() {
    super();
  }
  
  @Override
  public void render(ViewRegistry viewRegistry, DelegatingList2 context) {
    //set label
    setLabelVisible(true);
  }

  /**
   * Null until renderItem has run; each renderItem call replaces it.
   */
  public ModelElement5 createNode() {
    return this.operation;
  }

  
  @Override
  public void renderItem(DataTypeRepository repository,
                         DiagramManager diagramManager, ViewRegistry viewRegistry,
                         PetalObject sourceObject, DelegatingList2 context) {
    // sourceObject must be an Operation that also implements AccessObject, StereoTyped and
    // PetalObject, or a cast throws ClassCastException.
    this.petalOperation=(Operation)sourceObject;
    this.operation=(ModelBase)repository.createAndAdd("Operation",true);

    //set some parameters
    this.operation.setName(((AccessObject)this.petalOperation).getNameParameter());
    this.operation.setStringProperty("returnType",this.petalOperation.getResult());

    String stereotypeString=((StereoTyped)this.petalOperation).getStereotype();
    // A null stereotype leaves the property unset rather than storing null.
    if (stereotypeString != null ) {
      this.operation.setStringProperty("stereotype",stereotypeString);
    } 
 
    // Private is tested before protected, and anything that is neither gets public.
    if(((AccessObject)this.petalOperation).isPrivate()) {
      this.operation.setDisplayName("visibility","private");
    } else if (((AccessObject)this.petalOperation).isProtected()) {
      this.operation.setDisplayName("visibility","protected");
    } else {
      this.operation.setDisplayName("visibility","public");
    }
    
    // handle parameters
    List params=this.petalOperation.getParameters();
    // A null parameter list adds no child nodes.
    if(params != null ) {
      addChildNodesFromList(this.operation,params, repository, diagramManager, viewRegistry, context);
    }
    
    // handle qualifiers
    boolean isQuery=((PetalObject)this.petalOperation).getPropertyAsBoolean("abstract");
    this.operation.setBooleanProperty("abstract",isQuery);
    
		// add documentation
		addDocumentation(this.petalOperation,this.operation,repository, diagramManager);
		
		setBordered(true);
  }
 
  @Override
  public void layout(ViewRegistry viewRegistry, DelegatingList2 context) {
    setShadowed(true);
  }
	
  @Override
  public void renderObject(DataTypeRepository repository, DiagramManager diagramManager,
			     ViewRegistry viewRegistry, PetalObject sourceObject,
			     DelegatingList2 objectMap) {
    
  	setExpanded(true);
  }
  
  private Operation petalOperation;
  private ModelBase operation;
}
