/*
 * Validation rule that runs the inherited checks first, then checkAbstractLeaf on the same result
 * and target.
 */
package app.ui;

public class ShapeUpdater
  extends DefaultValidationRule
{
  public ShapeUpdater() {}
  
  public void validate(DelegatingElementCollection result, ModelElement5 target)
  {
    super.validate(result, target);
    
    checkAbstractLeaf(result, target);
  }
}
