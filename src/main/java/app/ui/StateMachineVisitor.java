/*
 * Handles a petal StateMachine node. renderItem passes its states, partitions, objects and
 * statediagrams lists, each only when present, to the inherited renderList in that order, then
 * marks the element bordered. createNode yields no model element, and render, layout and
 * renderObject only set the shadowed or expanded flag.
 */
package app.ui;

import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.StateMachine;

/**
 * Processes the states, partitions, objects and state diagrams of a {@link StateMachine}.
 */
public class StateMachineVisitor extends DiagramElement6 {

	public ModelElement5 createNode() {
		return null;
	}

	public void render(ViewRegistry registry, DelegatingList2 list) {
		setShadowed(true);
    }

	public void renderItem(DataTypeRepository repo, DiagramManager dm, ViewRegistry m, PetalObject node, DelegatingList2 list) {
		// node must be a StateMachine, otherwise this cast throws ClassCastException.
		StateMachine item = (StateMachine) node;
		List states = item.getStates();
		if (states != null) {
			renderList(states, repo, dm, m, list);
		}
		List regions = (List) item.getProperty("partitions");
		if (regions != null) {
			renderList(regions, repo, dm, m, list);
		}
		List objects = (List) item.getProperty("objects");
		if (objects != null) {
			renderList(objects, repo, dm, m, list);
		}
		List diagrams = (List) item.getProperty("statediagrams");
		if (diagrams != null) {
			renderList(diagrams, repo, dm, m, list);
		}
		setBordered(true);
    }

	public void layout(ViewRegistry arrangement, DelegatingList2 list) {
		setShadowed(true);
	}
	
	public void renderObject(DataTypeRepository repo, DiagramManager dm, ViewRegistry arrangement, PetalObject node, DelegatingList2 list) {
		setExpanded(true);
    }		
	
}
