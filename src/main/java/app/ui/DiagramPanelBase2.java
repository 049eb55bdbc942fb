/*
 * Protected constructor only; all behaviour comes from AttributeTypeResolver.
 */
package app.ui;

public class DiagramPanelBase2 extends AttributeTypeResolver
        {
  protected DiagramPanelBase2()
  {

  }
}
