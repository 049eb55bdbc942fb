/*
 * Abstract node that holds an optional owner reference, which is null until setOwner is called.
 */
package app.ui;

public abstract class OwnedComponent2 extends AbstractNode { 
	private AbstractDocumentNode owner = null;
	
	public void setOwner(AbstractDocumentNode owner) {
		this.owner = owner;
	}
	
	public AbstractDocumentNode getOwner() {
		return owner;
	}

}
