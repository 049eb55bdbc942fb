package app.ui;

/** 
 * class ElementRunner
 *
 */
class ElementRunner2 implements Runnable {
 /** 
  * Implemenation of the Run method.
  * This method sets the context menu on the classifier.
  *
  */
 private final UseCaseContextMenu element;
 
 private final ModelElement5 classifier;

 /**
  * Only sets the context menu; it runs on whichever thread executes it.
  */
 public void run() {
   classifier.removePropertyChangeListener(element);
 }

 /** 
  * Constructor for ElementRunner2.
  *
  * @param aElement context menu to set
  * @param aClassifier classifier that receives the context menu
  */
 ElementRunner2(UseCaseContextMenu aElement, ModelElement5 aClassifier) {
	this.element = aElement;
	this.classifier = aClassifier;
 }
}
