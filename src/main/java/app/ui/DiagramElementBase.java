/*
 * Abstract composite element that holds three optional references: a container, a name holder and
 * an element reference. It derives its name from the element reference and its type from the name
 * holder, returning null whenever that reference is unset.
 */
package app.ui;

public abstract class DiagramElementBase extends CompositeElement {
	
	/**
	 * All three start null, and the setters accept null, which makes getName7 and getType return
	 * null again.
	 */
	private DecisionToSequenceDiagramKind container=null;
	private DecisionPoint nameHolder=null;
	private SequenceDiagramUIModel elementRef=null;
	
	public DecisionToSequenceDiagramKind getContainer() {
		return container;
	}

	public void setContainer(DecisionToSequenceDiagramKind container) {
		this.container = container;
	}
   
    public String getName7() {
    	if(elementRef!=null)
    		return elementRef.getName();
    	return null;
    }
    
	public SequenceDiagramUIModel getElementRef() {
		return elementRef;
	}
	
	public DecisionPoint getNameHolder() {
		return nameHolder;
	}

	public void setNameHolder(DecisionPoint nameHolder) {
		this.nameHolder = nameHolder;
	}

    public void setElementRef(SequenceDiagramUIModel modelElement) {
        this.elementRef = modelElement;
    }	
  
    public String getType() {
    	if(nameHolder!=null)
    		return nameHolder.getTypeName();
    	return null;
    }
}
