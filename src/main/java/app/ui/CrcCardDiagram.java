/*
 * A diagram with the kind name CRCCardDiagram and an empty string array.
 */
package app.ui;

public class CrcCardDiagram 
  extends AbstractDiagram
{
  public CrcCardDiagram()
  {
    super("CRCCardDiagram", new String[0]);
  }
}
