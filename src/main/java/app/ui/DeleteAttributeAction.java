/*
 * Removes a code field's attribute from its class model, under the name Delete_Attribute. It finds
 * the class for the current figure, looks up the child of type "Attribute" with the field's name,
 * detaches it by clearing its parent, then hands the field to the model registry.
 */
package app.ui;

public class DeleteAttributeAction extends ClassElement2 {
  public void apply(ChangeRecorder recorder) {
    DataTypeRepository dataTypeRepository = getRepository();
    Figure figure = getContext();
    CodeField target = (CodeField)getModelObject();
    ModelElement5 classModel = ModelHelper.lookupClass(dataTypeRepository, figure);
    ModelElement5 attributeModel = classModel.getChildByName("Attribute", target.getName());
    attributeModel.setParent(null);
    ModelRegistry2.getInstance().attachTreeListener(target);
  }
  
  public String getName() {
    return "Delete_Attribute";
  }
}
