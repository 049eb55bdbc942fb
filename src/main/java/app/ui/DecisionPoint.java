package app.ui;

public class DecisionPoint  
	extends ShapeElement
{	
	/**
	 * Constructor for the DecisionPoint object
	 */
	public DecisionPoint()
	{
		super("DecisionPoint");
		// Every decision point, copies included, is built with connection type 2.
		setConnectionType(CONNECTION_POINT_MULTIPLE);
	}
	
	
	/**
	 * returns node copy
	 *
	 * @return
	 */
    public DiagramElement5 copyElement()
    {
        DecisionPoint copy= new DecisionPoint();
        // copyTo moves the state into a fresh instance, so the copy shares no identity with this
        // one.
        copyTo(copy);
        return copy;
    }
}
