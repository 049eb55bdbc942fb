/*
 * Holds a name, a description and a model element source, next to the context that the superclass
 * builds from the parameter processor. The setters only store values and do no checks.
 */
package app.ui;

public class NamedTarget extends ContextHolder{
  private String
    name,
    description;
  private ModelElementSource
    target;


  public ModelElementSource getTarget() {
    return target;
  }//getTarget

  public NamedTarget(ParameterProcessor processor) {
    super(processor);
  }//NamedTarget


  public void setDescription(String value)
  {
    description = value;
  }

  public String getDescription()
  {
    return description;
  }//getDescription

  public String getName() {
    return name;
  }//getName

  public void setName(String name) {
    this.name = name;
  }//setName

  public void setTarget(ModelElementSource target) {
    this.target = target;
  }//setTarget

}//class NamedTarget
