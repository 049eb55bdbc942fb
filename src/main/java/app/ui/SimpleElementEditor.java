/*
 * Element panel that only passes its ResizableConnector to the superclass.
 */
package app.ui;

public class SimpleElementEditor extends ElementPanel
{
  public SimpleElementEditor(ResizableConnector element)
  {
    super(element);
  }

}
