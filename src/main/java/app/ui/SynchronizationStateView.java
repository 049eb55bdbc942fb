/*
 * Maps a synchronization state into a synchronization bar with its transitions and view.
 * renderItem creates the bar model, copies the stereotype, stores the state's transitions and
 * documentation, and sets the bordered flag. renderObject creates the vertical bar shape, sets its
 * defaults and style, and maps the view. layout connects each stored transition's connector to
 * this element. createNode and render return or apply the bar, and layout uses the stored
 * transitions, so renderItem must run before them.
 */
package app.ui;

import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.StateTransition;
import cb.petal.SynchronizationState;
import cb.petal.SynchronizationView;
import cb.petal.TransView;
import cb.petal.View;

import java.awt.Color;

public class SynchronizationStateView extends DiagramElement6 {
	StateTransition[] transitions;
	SynchronizationState state;
	RelationshipModel bar;
	private ShapeElement verticalBar;


	
	/**
	 * Returns the bar model made by renderItem, or null if renderItem has not run.
	 */
	public ModelElement5 createNode() {

		return bar;
	}
	public void render(ViewRegistry wrapper, DelegatingList2 host) {
		applyNodeToViews(bar);

	setShadowed(true);
	}
    public void renderItem(DataTypeRepository mapper, DiagramManager owner,
            ViewRegistry wrapper, PetalObject childItem,
            DelegatingList2 host) {

        state = (SynchronizationState) childItem;

        // The bar is created and added by the mapper under the type name Synchronizationbar.
        bar = (RelationshipModel) mapper.createAndAdd(
        		"Synchronizationbar", true);

        String stereotype = ((PetalObject) state)
                .getPropertyAsString("stereotype");

        if (stereotype != null) {
            bar.setStringProperty("stereotype",
                    stereotype);
        }

        List transList = null;
        StateTransition[] trans = null;
        transList = (List) state
                .getProperty("transitions");

        // With no transitions property, the array stays null, renderList is skipped, and layout
        // later connects nothing.
        if (transList != null) {
            int count = transList.size();

            trans = new StateTransition[count];

            for (int i = 0; i < count; i++) {
                trans[i] = (StateTransition) transList.get(i);
            }

            renderList(transList, mapper, owner, wrapper,
                    host);
        }

        transitions = trans;
        addDocumentation(state, bar, mapper, owner);
        setBordered(true);
    }
    public void layout(ViewRegistry wrapper, DelegatingList2 host) {
        // With no stored transitions, only the shadowed flag is set.
        if (transitions != null) {
            StateTransition[] idsTransitions = transitions;
            RelationshipModel srcEL = bar;
            if (idsTransitions != null) {
                for (StateTransition idsTransition : idsTransitions) {
                    DiagramElement6 dstELMB;
                    {

                        QuidObject dstELID = idsTransition;
                        // The destination element is looked up in the registry by the transition's
                        // quid, and its node is then offered this bar through canAccept.
                        dstELMB = wrapper.get(dstELID.getQuid());
                    }
                    ModelElementSource s = (ModelElementSource) dstELMB
                            .createNode();
                    s.canAccept(srcEL);

                    View[] views = dstELMB.getViews();

                    if (views != null) {
                        for (int sl = 0, count = views.length; sl < count; sl++) {
                            TransView stView = (TransView) views[sl];
                            // The connector is found on the destination by the view's tag. The
                            // view's client value is used as a tag on this element to find the
                            // source shape, which becomes the connector's from end.
                            int lineInt = stView.getClient()
                                    .getValue();
                            DiagramElement5 trELMB = dstELMB
                                    .findElementByTag(stView.getTag());
                            Connector2 trELC = (Connector2) trELMB;
                            ShapeElement sourceNode = (ShapeElement) findElementByTag(lineInt);
                            trELC.setFromEnd(sourceNode);

                        }
                    }
                }
            }
        }
setShadowed(true);
    }
	public void renderObject(DataTypeRepository mapper, DiagramManager owner, ViewRegistry wrapper, PetalObject parent, DelegatingList2 host) {
		SynchronizationView state = (SynchronizationView) parent;
		
		// The vertical bar shape comes from the shared ModelRepository3 instance, separate from
		// the bar model made by renderItem.
		verticalBar = (ShapeElement) ModelRepository3.getInstance().createElement(
		"VerticalSynchronizationbar");

	// Default size is 5 wide by 50 high. setDepth and setSpacing both receive the RGB value of
	// Color(99, 0, 33).
	setDefaultWidth( 5 );
	setDefaultHeight( 50 );
	setDepth( new Color( 99, 0, 33 ).getRGB() );
	setSpacing( new Color( 99, 0, 33 ).getRGB() );


		// The view's label property is passed to applyStyle together with the bar, so the bar from
		// renderItem should already exist here.
		PetalObject bounds = (PetalObject) ((PetalObject) state).getProperty("label");
	applyStyle( state, bounds, bar, verticalBar, mapper, owner );	
		
		
		mapView(state, verticalBar);
setExpanded(true);
	}
}
