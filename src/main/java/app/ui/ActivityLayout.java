/*
 * Lays out an activity diagram as a vertical chain of states. reset reads the diagram and its
 * initial state from the parent's settings. arrange then walks the states from the initial state
 * and stacks them downward, to the right of the existing content, and layoutTransitions reroutes
 * each transition between the placed shapes. Subactivities are laid out recursively, offset to the
 * right, and sized to wrap their inner states. reset must run before arrange or layout, because
 * both dereference the diagram field, which starts out null.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class ActivityLayout extends DiagramLayoutManager{
	
	/**
	 * Set only by reset; arrange and layout need it to be non-null.
	 */
	private ActivityDiagramType diagram = null;
	
	/**
	 * Starting point of the walk in arrange; while it is null, layoutStates places nothing and
	 * returns null.
	 */
	private InitialStateNode initialState = null;

	public ActivityLayout() {

	}

	public ActivityLayout(LicenseDescriptorBase parent) {
		super(parent);
	}

	/**
	 * Places start and the states reached from it, and returns the union of their bounds, or null
	 * when start is null.
	 */
	private Rectangle layoutStates(ShapeElement start, int x, int y) {

		Rectangle bounds = null;

		if (start != null) {

			int xPos = x;
			int yPos = y;
			// Visited list: the walk stops when it reaches an element it has already placed, so a
			// cycle of transitions ends the loop instead of repeating forever.
			Vector<DiagramElement5> queue = new Vector<DiagramElement5>();
			DiagramElement5 element = start;

			while (element != null && !queue.contains(element)) {

				queue.add(element);

				String type = element.getNameValue();

				if ("SubActivity".equals(type)) {

					SubActivity child = (SubActivity) element;
					
					// layout subactivity
					InitialStateNode subInitial = findInitialState(child);
					Rectangle subBounds = null;
					if (subInitial != null){
						// Inner states start SUB_OFFSET (200) to the right and 80 above the
						// current position, and the subactivity box is then set to their union.
						// yPos is not advanced for a subactivity. Without an inner initial state,
						// the subactivity keeps its old box.
						subBounds = layoutStates(subInitial, xPos+SUB_OFFSET, yPos-80);
						child.setX((int)subBounds.getX());
						child.setY((int)subBounds.getY());
						child.setWidth((int)subBounds.getWidth());
						child.setHeight((int)subBounds.getHeight());
					}
					
					if (bounds != null){
						bounds.add(new Rectangle(child.getX(),child.getY(), child.getWidth(), child.getHeight()));
					}else{
						bounds = new Rectangle(child.getX(),child.getY(), child.getWidth(), child.getHeight());
					}
				}else if ("ActionState".equals(type)) {
					
					ActionStateElement2 as = (ActionStateElement2)element;	
					// Each state is put at the current position, grown to its minimum size and
					// added to the running bounds, and yPos then advances by its height plus
					// DEFAULT_GAP. For example, starting at y 100, an 18-high initial state moves
					// yPos to 178, and an 80x40 action placed there moves it to 278.
					as.setX(xPos);
					as.setY(yPos);
					
					if (as.getWidth() < ACTION_MIN_WIDTH){
						as.setWidth(ACTION_MIN_WIDTH);
					}
					
					if (as.getHeight() < ACTION_MIN_HEIGHT){
						as.setHeight(ACTION_MIN_HEIGHT);
					}
					
					if (bounds != null){
						bounds.add(new Rectangle(as.getX(),as.getY(), as.getWidth(), as.getHeight()));
					}else{
						bounds = new Rectangle(as.getX(),as.getY(), as.getWidth(), as.getHeight());
					}
					
					yPos = yPos + as.getHeight() + DEFAULT_GAP ;
					
				}else if ("DecisionPoint".equals(type)) {
					
					DecisionPoint dp = (DecisionPoint)element;	
					dp.setX(xPos);
					dp.setY(yPos);
					
					if (dp.getWidth() < DECISION_MIN_WIDTH){
						dp.setWidth(DECISION_MIN_WIDTH);
					}
					
					if (dp.getHeight() < DECISION_MIN_HEIGHT){
						dp.setHeight(DECISION_MIN_HEIGHT);
					}
					
					if (bounds != null){
						bounds.add(new Rectangle(dp.getX(),dp.getY(), dp.getWidth(), dp.getHeight()));
					}else{
						bounds = new Rectangle(dp.getX(),dp.getY(), dp.getWidth(), dp.getHeight());
					}
					
					yPos = yPos + dp.getHeight() + DEFAULT_GAP;					
					
				}else if ("InitialState".equals(type)) {
					
					InitialStateNode is = (InitialStateNode)element;	
					is.setX(xPos);
					is.setY(yPos);
					
					if (is.getWidth() < INITIAL_MIN_WIDTH){
						is.setWidth(INITIAL_MIN_WIDTH);
					}
					
					if (is.getHeight() < INITIAL_MIN_HEIGHT){
						is.setHeight(INITIAL_MIN_HEIGHT);
					}
					
					if (bounds != null){
						bounds.add(new Rectangle(is.getX(),is.getY(), is.getWidth(), is.getHeight()));
					}else{
						bounds = new Rectangle(is.getX(),is.getY(), is.getWidth(), is.getHeight());
					}
				
					yPos = yPos + is.getHeight() + DEFAULT_GAP;
					
				}else if ("FinalState".equals(type)) {
					
					FinalStateNode fs = (FinalStateNode)element;	
					fs.setX(xPos);
					fs.setY(yPos);
					
					if (fs.getWidth() < FINAL_MIN_WIDTH){
						fs.setWidth(FINAL_MIN_WIDTH);
					}
					
					if (fs.getHeight() < FINAL_MIN_HEIGHT){
						fs.setHeight(FINAL_MIN_HEIGHT);
					}
					
					if (bounds != null){
						bounds.add(new Rectangle(fs.getX(),fs.getY(), fs.getWidth(), fs.getHeight()));
					}else{
						bounds = new Rectangle(fs.getX(),fs.getY(), fs.getWidth(), fs.getHeight());
					}
					
					yPos = yPos + fs.getHeight()+ DEFAULT_GAP;
				}

				// Types not matched above are not moved, but their outgoing connectors are still
				// followed.
				Connector2[] connectors = element.getOutputPorts();

				if (connectors != null) {

					int len = connectors.length;

					if (len > 0) {

						Connector2 firstConnector = connectors[0];

						if (firstConnector != null) {
							// Only the first outgoing connector is followed. If it is null,
							// element stays the same and the loop ends on the visited check.
							element = firstConnector.getToEnd();
						}

						//next one is subactivity
						if (len == 2 && "DecisionPoint".equals(type)) {
							
							Connector2 secondConnector = connectors[1];
							
							if (secondConnector != null) {
								
								DiagramElement5 te2 = secondConnector.getToEnd();
								String nextType = te2.getNameValue();
								
								if ("SubActivity".equals(nextType)) {
									element = te2;
								}
							}
						}

					} else {
						// An element with no outgoing connectors ends the walk.
						element = null;
					}
				} else {
					element = null;
				}
			} // while
		}

		return bounds;
	}
	
	/**
	 * Returns the first direct child named InitialState, or null when sub is null, has no children
	 * array, or has no such child.
	 */
	private InitialStateNode findInitialState(SubActivity sub){
		
		if (sub == null) return null;
		
		ShapeElement[] children = sub.getChildren();
		
		if (children != null){
			int len = children.length;
			
			for (int i = 0; i < len; i++){
				
				DiagramElement5 e = children[i];
				
				if (e!= null && "InitialState".equals(e.getNameValue())){
					
					return (InitialStateNode)e;
				}
			}
		}
		
		return null;
	}

	/**
	 * Moves shape and, recursively, all its descendants right by off, or left when off is
	 * negative.
	 */
	private void shiftHorizontally(ShapeElement shape, int off){
		
		if (shape != null){
			
			shape.setX(shape.getX()+off);
			
			ShapeElement[] children = shape.getChildren();
			
			for (int i = children.length-1; i >= 0; i--){
				shiftHorizontally(children[i], off);
			}
		}		
	}
	
	/**
	 * Only repaints the diagram; positions are placed by arrange.
	 */
	public void layout(){
		diagram.getOwner().repaintDiagram(diagram, true);
	}
	
	/**
	 * Rebuilds the points of every Transition link from the current shape positions, then repaints
	 * once. Each route starts at the source center and ends at the target center; after
	 * invalidatePoints and clear, the points are handed to remove in that order. Links of other
	 * types are left alone.
	 */
	public void layoutTransitions(AbstractDiagram diagram){

		// vertical span used to place the bend points next to subactivities
		int span = 100;

		if (diagram != null){

			Connector2[] links = diagram.getLinks();

			if (links != null) {

				int len = links.length;

				for (int i = len - 1; i >= 0; i--) {

					Connector2 t = links[i];

					if (t != null) {

						String type = t.getTypeName();

						if ("Transition".equals(type)){

							ShapeElement source = t.getFromEnd();
							DiagramElement5 target = t.getToEnd();
							
							t.invalidatePoints();
							t.clear();

							// compute source point
							int sx = source.getX()+source.getWidth()/2;  
							int sy = source.getY()+source.getHeight()/2;
							
							int tx = target.getX()+target.getWidth()/2;
							int ty = target.getY()+target.getHeight()/2;

							String sType = source.getNameValue(); 
							String tType = target.getNameValue();
							
							// Decision point to subactivity: an elbow through the target's x at
							// the source's center height.
							if ("DecisionPoint".equals(sType) && "SubActivity".equals(tType)){
								
								t.remove(new Point(sx, sy));
								t.remove(new Point(tx, (source.getY()+source.getHeight()/2)));
								t.remove(new Point(tx, ty));
								
								continue;
							}

							// Initial or action state to subactivity: the route drops vertically
							// from the source to 70 below its top (0.75 of span is 75, minus 5),
							// then goes to the target center. A source at y 100 bends at y 170.
							if (("InitialState".equals(sType) ||"ActionState".equals(sType)) && "SubActivity".equals(tType) ){
								
								t.remove(new Point(sx, sy));
								t.remove(new Point(sx, ((source.getY()+(int)(span*0.75)-5))));
								t.remove(new Point(tx, ty));
								
								continue;
							}
							
							if ("SubActivity".equals(sType)&& ("ActionState".equals(tType) || "FinalState".equals(tType))){
								
								// The bend 20 above the target's top (0.25 of span is 25, minus 5)
								// is added only when the subactivity also has an incoming
								// transition from a non-decision source. With a target at y 300,
								// it sits at 280. Otherwise the route is straight.
								if (hasNonDecisionTransition(source)){
								
									t.remove(new Point(sx, sy));
									t.remove(new Point(tx, ((target.getY()-(int)(span*0.25)+5))));
									t.remove(new Point(tx, ty));
									
								}else{
									
									t.remove(new Point(sx, sy));
									t.remove(new Point(tx, ty));
								}
								
								continue;
							}

							
							// All other pairs get a straight center-to-center route.
							t.remove(new Point(sx, sy));
							t.remove(new Point(tx, ty));
						}
					}
				}
			}

			diagram.getOwner().repaintDiagram(diagram, true);

		}
	}
	
	/**
	 * True as soon as one incoming Transition comes from something other than a DecisionPoint.
	 * False when there are none or when all come from decision points. Connectors that are not
	 * Transitions are ignored.
	 */
	private boolean hasNonDecisionTransition(ShapeElement state){
		
		Connector2[] connectors = state.getInputPorts();
		
		if (connectors != null){
			
			for (int i = connectors.length-1; i >= 0; i--){
				
				Connector2 connector = connectors[i];
				
				if (connector != null && "Transition".equals(connector.getTypeName())){
					
					String s = connector.getFromEnd().getNameValue();
					
					if ("DecisionPoint".equals(s)){
						continue;
					}else{
					
						return true;
					}
				}
			}
		}
		
		return false;
	}

	/**
	 * Scans the parent's settings rows and takes the diagram and model from every
	 * ActivityDiagramBuilder2 or StateDiagramInitializer row, so the last such row wins. If there
	 * is no such row, both fields keep their earlier values.
	 */
	public void reset() {
		
		// Get children 
        ItemCollection31 list = getParent().getSettings();

        for(int i=0,len=list.size(); i < len; i++) {
        	
            AbstractNode node = list.getRowAt(i);
            
            if (node instanceof ActivityDiagramBuilder2) {

                ElementContextBase ctx = (ElementContextBase) node;
                diagram = ctx.getElement();
                initialState = ctx.getModel();
            
            } else if (node instanceof StateDiagramInitializer){
            	
            	ElementContextBase ctx = (ElementContextBase) node;
            	diagram = ctx.getElement();
                initialState = ctx.getModel();
            }
        }
	}
	
	
	private static final int INITIAL_MIN_WIDTH = 18;
	private static final int INITIAL_MIN_HEIGHT = 18;
	private static final int FINAL_MIN_WIDTH = 18;
	private static final int FINAL_MIN_HEIGHT = 18;	
	private static final int DECISION_MIN_HEIGHT = 21;
	private static final int DECISION_MIN_WIDTH = 41;
	private static final int ACTION_MIN_WIDTH = 80;
	private static final int ACTION_MIN_HEIGHT = 40;
	private static final int DEFAULT_WIDTH = 80;
	private static final int DEFAULT_HEIGHT = 40;
	/**
	 * Vertical space left below each placed state before the next one.
	 */
	private static final int DEFAULT_GAP = 60;
	private static final int ACTION_STATE_GAP = DEFAULT_GAP;
	private static final int STATE_GAP = DEFAULT_GAP;
	private static final int BASE_OFFSET = 100;
	/**
	 * Horizontal indent of a subactivity's inner states relative to the chain it sits in.
	 */
	private static final int SUB_OFFSET = 200;
	private static final int SUB_MIN_WIDTH = 80;
	private static final int SUB_GAP = 60;
	private static final int LAYOUT_ORIGIN = 100;


	/**
	 * Starts the new chain LAYOUT_ORIGIN (100) to the right of the right edge of everything
	 * already in the diagram, at y 100. If the children span x 20 to 520, the initial state goes
	 * to (620, 100). Transitions are not rerouted here; layoutTransitions does that separately.
	 */
	public void arrange() {

		Rectangle diagramBounds = ArrayUtils.unionBounds(diagram.getChildren());
		int x = (int)(diagramBounds.getX()+diagramBounds.getWidth());
		int y = 0;

		diagram.invalidateView();
		layoutStates(initialState, x+LAYOUT_ORIGIN, y+LAYOUT_ORIGIN);
	}
	
	
	
	
}
