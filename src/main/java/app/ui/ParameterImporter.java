/*
 * Imports a petal Parameter into the model. renderItem creates a "Parameter" element through the
 * type repository, copies the name, the type and the initial value as defaultValue, adds
 * documentation and sets the border flag. createNode returns that element, so it is null until
 * renderItem has run. The other render hooks only switch display flags.
 */
package app.ui;

import cb.petal.Parameter;
import cb.petal.PetalObject;

public class ParameterImporter extends DiagramElement6 {
  private Parameter parameter;
  private ModelBase parameterModel;
  public ModelElement5 createNode() {
    return parameterModel;
  }
  public ParameterImporter() {
    super();
  }
  
  public void render(ViewRegistry g,  DelegatingList2 state) {
    setLabelVisible(true);
  }
  public void renderItem(DataTypeRepository types, DiagramManager editor, ViewRegistry g, PetalObject node,  DelegatingList2 state) {
    parameter =  ((Parameter) node);
    parameterModel =  (ModelBase) types.createAndAdd("Parameter", true);
    parameterModel.setName(parameter.getNameParameter());
    parameterModel.setStringProperty("type", parameter.getType());
    parameterModel.setPropertyValue("defaultValue", parameter.getInitialValue());
    addDocumentation(parameter, parameterModel, types, editor);
    setBordered(true);
    
  }
  public void layout(ViewRegistry context, DelegatingList2 state) {
    setShadowed(true);
  }
  
  public void renderObject(DataTypeRepository types, DiagramManager editor, ViewRegistry context, PetalObject petalObject,
      DelegatingList2 state) {
    setExpanded(true);         
  }
}
