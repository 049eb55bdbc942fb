/*
 * Turns one Petal state object and its view into diagram elements. renderItem picks the model
 * element kind from the state's type, keeps its transitions, adds documentation and loads a nested
 * state machine. renderObject creates the shape with a default size for that kind and applies
 * style; layout connects each transition's connector to shapes found by tag; render applies the
 * node to its views. renderObject and layout read fields that renderItem sets, so renderItem has
 * to run first.
 */
package app.ui;

import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.SelfTransView;
import cb.petal.State;
import cb.petal.StateMachine;
import cb.petal.StateTransition;
import cb.petal.StateView;
import cb.petal.TransView;
import cb.petal.View;

import java.awt.Color;

/**
 * One Petal StateView object.
 */

public class StateViewBuilder extends DiagramElement6 {

  State state;
  RelationshipModel stateElement;
  /**
   * Set by renderItem and left null when the state has no transitions list, in which case layout
   * connects nothing.
   */
  StateTransition[] transitions;


  public ModelElement5 createNode() {
    return stateElement;
  }

  public void render(ViewRegistry jl, DelegatingList2 sl) {
    Log.logLine("#$ process view post action");

    applyNodeToViews(stateElement); 
    setShadowed(true);
  }

  public void renderItem(DataTypeRepository mr, 
                            DiagramManager mm, 
                            ViewRegistry jl,
                            PetalObject po, DelegatingList2 list) {
    state = (State)po;


    // Types compare case-insensitively; History and HistoryAll both become HistoryState, and any
    // other type becomes a plain State.
    if ("StartState".equalsIgnoreCase(state.getType()))
      stateElement = (RelationshipModel)mr.createAndAdd("InitialState", true);
    else if ("EndState".equalsIgnoreCase(state.getType()))
      stateElement = (RelationshipModel)mr.createAndAdd("FinalState", true);
    else if ("History".equalsIgnoreCase(state.getType()))
      stateElement = (RelationshipModel)mr.createAndAdd("HistoryState", true);
    else if ("HistoryAll".equalsIgnoreCase(state.getType()))
      stateElement = (RelationshipModel)mr.createAndAdd("HistoryState", true);
    else
      stateElement = (RelationshipModel)mr.createAndAdd("State", true);

      List l = (List) state.getProperty("transitions");
      StateTransition[] trans = null;
      if (l != null) {
	int size = l.size();
	trans = new StateTransition[size];
	for (int i=0; i < size; i++) {
	  trans[i] = (StateTransition) l.get(i);
	}
	// Transition objects are rendered only when the list exists.
	renderList(l, mr, mm, jl, list);
      }
      transitions = trans;

      addDocumentation(state, stateElement, mr, mm);

      StateMachine m = (StateMachine) state.getProperty("statemachine");
      if (m != null) {
	// A nested state machine is loaded through the registry with the same repository, manager and
	// list.
	jl.loadObject(m, mr, mm, list);
      }
      
      setBordered(true);
  }

  public void layout(ViewRegistry jl, DelegatingList2 sl) {
    Log.logLine("#$ process model post action");

    if (transitions != null) {
      StateTransition[]  trans = transitions;
      RelationshipModel view = stateElement;

      if (trans != null) {
	int size = trans.length;
	for (int i=0; i < size; i++) {
	  QuidObject o = (QuidObject)trans[i];

	  // Each transition must already be registered in jl under its quid; a missing one gives null,
	  // and the next line throws NullPointerException.
	  DiagramElement6 co = jl.get(o.getQuid());
	  ModelElementSource node = (ModelElementSource)co.createNode();
	  node.canAccept(view);
	  View[] views = co.getViews();
	  if (views != null) {
	    int size0 = views.length;
	    for (int j=0; j < size0; j++) {
	      if (views[j] instanceof TransView) {
		TransView t = (TransView)views[j];		
		// The view's client value is a tag looked up in this builder, and the shape found becomes
		// the connector's from end; TransView and SelfTransView are handled the same way.
		int k = t.getClient().getValue();
		Connector2 transView = (Connector2)co.findElementByTag(t.getTag());
		transView.setFromEnd((ShapeElement)findElementByTag(k));
	      } else if (views[j] instanceof SelfTransView) {
		SelfTransView t = (SelfTransView)views[j];		
		int k = t.getClient().getValue();
		Connector2 transView = (Connector2)co.findElementByTag(t.getTag());
		transView.setFromEnd((ShapeElement)findElementByTag(k));
	      }
	    }
	  }
	}
      }
    }
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository mr, 
                        DiagramManager mm, 
                        ViewRegistry jl,
			PetalObject po, DelegatingList2 list) {
    Log.logLine("#$ process view");

    StateView stateView = (StateView)po;
    // Both take the packed RGB int of the color (99, 0, 33).
    setDepth(new Color(99,0,33).getRGB());
    setSpacing(new Color(99,0,33).getRGB());


    DiagramElement5 view = null;
    if (stateElement != null) {
      // The kind is read back from the element created in renderItem; if renderItem has not run,
      // stateElement is null and a 95 by 45 State shape is used.
      if ("InitialState".equalsIgnoreCase(stateElement.getDisplayName())) {
	// Initial and final shapes come from ModelRepository3 by name, while history and plain state
	// shapes are constructed directly.
	view = (ShapeElement) ModelRepository3.getInstance().createElement("InitialState");	
	setDefaultWidth(18);
	setDefaultHeight(18);
	view.setBackground(new Color(0,0,0));
      } else if ("FinalState".equalsIgnoreCase(stateElement.getDisplayName())) {
	view = (ShapeElement) ModelRepository3.getInstance().createElement("FinalState");
	setDefaultWidth(18);
	setDefaultHeight(18);
      } else if ("HistoryState".equalsIgnoreCase(stateElement.getDisplayName())) {
	view = new ShapeElement("HistoryState");
	setDefaultWidth(25);
	setDefaultHeight(25);
      } else {
	view = new ShapeElement("State");
	setDefaultWidth(95);
	setDefaultHeight(45);
      }
    } else {
      view = new ShapeElement("State");
      setDefaultWidth(95);
      setDefaultHeight(45);
    }

    mapView(stateView, view);

    applyStyle(stateView, stateView.getLabel(), stateElement, view, mr, mm);
    // Set again after applyStyle so initial states end black whatever it applied. This is skipped
    // when stateElement is null.
    if (stateElement != null && "InitialState".equalsIgnoreCase(stateElement.getDisplayName())) {
      view.setBackground(new Color(0,0,0));
    }
    setExpanded(true);
  }
}
