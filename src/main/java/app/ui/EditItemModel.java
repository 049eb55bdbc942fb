/*
 * Holds a FilteredChildrenNode target and an array of names, beside the ParameterProcessor passed
 * to ContextHolder; the setters keep the given references as they are.
 */
package app.ui;

public class EditItemModel extends ContextHolder {
  private FilteredChildrenNode target;
  private String[] names;

  public void setNames(String[] names) {
    this.names = names;
  }

  public String[] getNames() {
    return names;
  }

  public void setTarget(FilteredChildrenNode target) {
    this.target = target;
  }

  public FilteredChildrenNode getTarget() {
    return target;
  }

  public EditItemModel(ParameterProcessor parameterProcessor) {
    super(parameterProcessor);
  }
}
