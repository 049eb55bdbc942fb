/*
 * Turns a petal activity state into an "ActionState" classifier, then builds its diagram node and
 * transition links in separate passes. renderItem creates the classifier and copies the state's
 * transitions into the transitions field; it also renders those transitions, attaches
 * documentation and loads any nested state machine. layout uses that array to hand this state to
 * each transition's model node and to set the from-end of its connectors. renderObject picks the
 * shape and default size from the classifier's type, and render applies the classifier to the
 * mapped views. layout and renderObject read fields that renderItem fills.
 */
package app.ui;

import cb.petal.ActivityState;
import cb.petal.ActivityStateView;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.SelfTransView;
import cb.petal.StateMachine;
import cb.petal.StateTransition;
import cb.petal.TransView;
import cb.petal.View;

/**
 * Maps a petal ActivityState to an 'ActionState' classifier, together with its
 * transitions, state machine, documentation and view.
 */
public class ActionStateHandler extends DiagramElement6 {
	/** The activity state read from the petal model. */
	ActivityState activityState;
	/** The classifier created for the action state. */
	RelationshipModel actionState;
	/** Transitions of the activity state. */
	StateTransition[] transitions;

	/** Returns node representation. */
	public ModelElement5 createNode() {
		return this.actionState;
	}

	/** Post-processing after the view has been read. */
	public void render(ViewRegistry context, DelegatingList2 info) {
		Log.logLine("#$ process view post action");
		applyNodeToViews(this.actionState);
		setShadowed(true);
	}

	/** Reads the activity state, its transitions and its state machine. */
	public void renderItem(DataTypeRepository reader, DiagramManager editor, ViewRegistry context, PetalObject object, DelegatingList2 info) {
		this.activityState = (ActivityState) object;
		// The classifier is created here and kept in actionState, which createNode, layout,
		// renderObject and render all read.
		this.actionState = (RelationshipModel) reader.createAndAdd("ActionState", true);
		StateTransition[] stateTransitions = null;
		// Without a "transitions" property the array stays null, and layout then links nothing.
		List list = (List) this.activityState.getProperty("transitions");
		if (list != null) {
			int size = list.size();
			stateTransitions = new StateTransition[size];
			for (int i = 0; i < size; ++i) {
				// Each entry is cast, so a list element that is not a StateTransition throws
				// ClassCastException.
				stateTransitions[i] = (StateTransition) list.get(i);
			}
			renderList(list, reader, editor, context, info);
		}
		this.transitions = stateTransitions;
		this.addDocumentation(this.activityState, this.actionState, reader, editor);
		StateMachine stateMachine = (StateMachine) this.activityState.getProperty("statemachine");
		if (stateMachine != null) {
			// A nested state machine is loaded through the same context, reader and editor as this
			// state.
			context.loadObject(stateMachine, reader, editor, info);
		}
		setBordered(true);
	}

	/**
	 * Links the transitions to this state and their views to this node.
	 */
	public void layout(ViewRegistry context, DelegatingList2 info) {
		Log.logLine("#$ process model post action");
		StateTransition[] trs = this.transitions;
		RelationshipModel myState = this.actionState;
		if (trs != null) {
			StateTransition[] transitionArray = trs;
			int n = transitionArray.length;
			for (int i = 0; i < n; ++i) {
				int toId;
				QuidObject transition = transitionArray[i];
				// The handler for each transition is looked up in the context by its quid, and its
				// node receives this state through canAccept.
				DiagramElement6 vb = context.get(transition.getQuid());
				ModelElementSource node = (ModelElementSource) vb.createNode();
				node.canAccept(myState);
				View[] tviews = vb.getViews();
				// A transition handler with no views still gets the state link above, but no
				// connector ends are set.
				if (tviews == null) {
					continue;
				}
				int viewCount = tviews.length;
				for (int j = 0; j < viewCount; ++j) {
					// For plain and self transitions alike, the view's client id is resolved by
					// tag among this handler's elements. That element becomes the from-end of the
					// connector the transition handler holds under the view's own tag.
					if (tviews[j] instanceof TransView) {
						TransView tv = (TransView) tviews[j];
						toId = tv.getClient().getValue();
						Connector2 cn = (Connector2) vb.findElementByTag(tv.getTag());
						cn.setFromEnd((ShapeElement) this.findElementByTag(toId));
						continue;
					}
					if (!(tviews[j] instanceof SelfTransView)) {
						continue;
					}
					SelfTransView stv = (SelfTransView) tviews[j];
					toId = stv.getClient().getValue();
					Connector2 selfConstraint = (Connector2) vb.findElementByTag(stv.getTag());
					selfConstraint.setFromEnd((ShapeElement) this.findElementByTag(toId));
				}
			}
		}
		setShadowed(true);
	}

	/** Creates the node for the activity state view. */
	public void renderObject(DataTypeRepository reader, DiagramManager editor, ViewRegistry context, PetalObject object, DelegatingList2 info) {
		Log.logLine("#$ process view");
		ActivityStateView asv = (ActivityStateView) object;
		ShapeElement node;
		if (this.actionState != null) {
			String cType = this.actionState.getTypeName();
			// The type name is compared ignoring case. Initial and final states get an 18 by 18
			// shape from the repository; any other type, or a missing classifier, gets a new 95 by
			// 45 "ActionState" shape.
			if ("InitialState".equalsIgnoreCase(cType)) {
				node = (ShapeElement) ModelRepository3.getInstance().createElement("InitialState");
				setDefaultWidth(18);
				setDefaultHeight(18);
			} else if ("FinalState".equalsIgnoreCase(cType)) {
				node = (ShapeElement) ModelRepository3.getInstance().createElement("FinalState");
				setDefaultWidth(18);
				setDefaultHeight(18);
			} else {
				node = new ShapeElement("ActionState");
				setDefaultWidth(95);
				setDefaultHeight(45);
			}
		} else {
			node = new ShapeElement("ActionState");
			setDefaultWidth(95);
			setDefaultHeight(45);
		}
		this.mapView(asv, node);
		// The view's "label" property is passed on together with the classifier so applyStyle can
		// style the node.
		PetalObject label = (PetalObject) asv.getProperty("label");
		applyStyle(asv, label, this.actionState, node, reader,
				editor);
		setExpanded(true);
	}
}
