package app.ui;

import cb.petal.Parameter;
import cb.petal.PetalObject;

/**
 * Converts a petal Parameter into a "Parameter" model element. createNode returns null until
 * renderItem has run.
 */
public class ParameterImporter extends DiagramElement6 {
  private Parameter parameter;
  private ModelBase parameterModel;
  public ModelElement5 createNode() {
    return parameterModel;
  }
  public ParameterImporter() {
    super();
  }
  
  public void render(RenderContext g,  RenderState state) {
    setLabelVisible(true);
  }
  public void renderItem(DataTypeRepository types, Editor editor, RenderContext g, PetalObject node,  RenderState state) {
    parameter =  ((Parameter) node);
    // Name, type and initial value are copied. The initial value is stored as "defaultValue".
    parameterModel =  (ModelBase) types.createElement("Parameter", true);
    parameterModel.setName(parameter.getNameParameter());
    parameterModel.setStringProperty("type", parameter.getType());
    parameterModel.setPropertyValue("defaultValue", parameter.getInitialValue());
    addDocumentation(parameter, parameterModel, types, editor);
    setBordered(true);
    
  }
  public void layout(RenderContext context, RenderState state) {
    setShadowed(true);
  }
  
  public void renderObject(DataTypeRepository types, Editor editor, RenderContext context, PetalObject obj,
      RenderState state) {
    setExpanded(true);         
  }
}
