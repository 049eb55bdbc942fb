/*
 * Only passes its int argument on to the NamedElement2 constructor.
 */
package app.ui;

public class FixedSizeNode extends NamedElement2 
{

  public FixedSizeNode(int i)
  {
    super(i);
  }
}
