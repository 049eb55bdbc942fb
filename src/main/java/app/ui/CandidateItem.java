package app.ui;

/**
 * Subclass of ShapeElement that carries a priority.
 */
public class CandidateItem extends ShapeElement{
	
    private int priority;
	
	public CandidateItem() {
		super("CandidateItem");
	}
    
	public  int getPriority(){
		return priority;
	}
	
	/**
	 * Notifies listeners on every set, even when the value is unchanged.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
		fireShapeChanged();
    }
}
