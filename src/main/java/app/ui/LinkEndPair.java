/*
 * Holds the two ShapeElement ends of a link; update copies the model element of the from end onto
 * the to end.
 */
package app.ui;

public class LinkEndPair extends SequenceEditor
{
 private ShapeElement fromEnd = null;
 private ShapeElement toEnd = null;
 
 public LinkEndPair()
 {
 }
 
 public ShapeElement getToEnd()
 {
  return toEnd;
 }
 
 public void setToEnd(ShapeElement toend)
 {
  toEnd = toend;
 }
 
 public void setFromEnd(ShapeElement fromend)
 {
  fromEnd = fromend;
 }
 
 public void update()
 {
 	// Both ends must be set first, or this call throws.
 	ModelElement5 modelElement = fromEnd.getModelElement();
 	toEnd.setModelElementValue(modelElement);
 }
 
 public ShapeElement getFromEnd()
 {
  return fromEnd;
 }

}
