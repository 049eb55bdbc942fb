/*
 * Builds the model node and shape for a decision point read from a petal file, then links its
 * transitions to it. renderItem must run first: it creates the RelationshipModel that createNode
 * returns and render uses, copies the decision's transitions into an array, passes the list to
 * renderList, adds documentation and loads any attached state machine. layout then uses that array
 * and the registry to attach each transition connector's from end to a shape of this controller.
 * renderObject makes the shape for decision views that are not inside a state diagram.
 */
package app.ui;

import cb.petal.Decision;
import cb.petal.DecisionView;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.StateDiagram;
import cb.petal.StateMachine;
import cb.petal.StateTransition;
import cb.petal.TransView;
import cb.petal.View;

public class DecisionPointController extends DiagramElement6 {
	/**
	 * Transitions copied from the decision's transitions property; null when the property is
	 * absent, which makes layout skip linking.
	 */
	StateTransition[] transitions;
	Decision decision;
	/**
	 * Created in renderItem and null before it, so createNode and render need that call first.
	 */
	RelationshipModel point;

	public ModelElement5 createNode() {
		return this.point;
	}

	public void render(ViewRegistry registry, DelegatingList2 elements) {
		applyNodeToViews(this.point);
		setShadowed(true);
	}

	public void renderItem(DataTypeRepository repo, DiagramManager mgr,
			ViewRegistry registry, PetalObject item, DelegatingList2 elements) {

		this.decision = (Decision)item;
		
		this.point = (RelationshipModel) repo.createAndAdd("DecisionPoint", true);
		String propName = "transitions";
		StateTransition[] transitions = null;
		List trans = (List) decision.getProperty(propName);
		if (trans != null) {
			int n = trans.size();
			transitions = new StateTransition[n];
			for (int i = 0; i < n; i++)
				transitions[i] = (StateTransition) trans.get(i);
			renderList(trans, repo, mgr, registry, elements);
		}
		this.transitions = transitions;

		addDocumentation(decision, point, repo, mgr);

		StateMachine machine = (StateMachine) decision.getProperty("statemachine");
		if (machine != null) {
			registry.loadObject(machine, repo, mgr, elements);
		}
		setBordered(true);
	}

	public void layout(ViewRegistry registry, DelegatingList2 elements) {
		if (transitions != null) {
			StateTransition[] transitions = this.transitions;
			RelationshipModel point = this.point;

			if(transitions != null) {
				int length = transitions.length;
	
				for(int j = 0; j < length; j++) {
					StateTransition transition = transitions[j];
					// Every transition quid must already map to an element in the registry,
					// because the result is used without a check.
					DiagramElement6 element = registry.get(
					    transition.getQuid());
					ModelElementSource node = (ModelElementSource) element.createNode();
					node.canAccept(point);
					View[] views = element.getViews();
					
					if(views != null) {
						int k = 0;
	
						for(int l = views.length; k < l; k++) {
							TransView view = (TransView) views[k];
							// The view's client tag picks a shape in this controller and the
							// view's own tag picks the connector in the transition element.
							int tag = view.getClient().getValue();
							Connector2 connect = (Connector2)element.findElementByTag(view.getTag());
							connect.setFromEnd((ShapeElement) findElementByTag(tag));
						}
					}
				}
			}
		}

		setShadowed(true);
	}

	public void renderObject(DataTypeRepository repo, DiagramManager mgr,
			ViewRegistry registry, PetalObject object, DelegatingList2 elements) {

		DecisionView view = (DecisionView) object;

		if (view.getParent() instanceof StateDiagram) {
			return;
		}

		ShapeElement node = (ShapeElement) ModelRepository3.getInstance().createElement("DecisionPoint");
		setDefaultWidth(95);
		setDefaultHeight(45);

		mapView(view, node);

		PetalObject label = (PetalObject) view.getProperty("label");

		applyStyle(view, label, point, node, repo, mgr);
		setExpanded(true);
	}

}
