/*
 * Context holder built around a ParameterProcessor that also carries a name and a model element,
 * both plain settable fields that start as null.
 */
package app.ui;

public class NamedItem5 extends ContextHolder
/////////////////////////////////////////////
{ private String name;
  private ModelElement5 element;

  public NamedItem5(final ParameterProcessor processor)
  { super(processor); }

  public void setName(final String name)
  { this.name = name; }

  public ModelElement5 getElement()
  { return element; }

  public String getName()
  { return name; }

  public void setElement(final ModelElement5 element)
  { this.element = element; }
}
