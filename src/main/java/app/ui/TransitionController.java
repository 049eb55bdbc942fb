/*
 * Turns a petal StateTransition and its TransView and SelfTransView entries into a transition
 * figure and connectors. renderItem must run first, because it stores the transition and creates
 * the figure that createNode, layout, renderObject and render all use. renderObject handles one
 * view item at a time and builds a connector with copied vertices. layout hands the figure the
 * node of the element registered for the transition's quidu. render attaches each connector's end
 * to a destination found by supplier tag and adds loop points for self transitions.
 */
package app.ui;

import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.SelfTransView;
import cb.petal.StateTransition;
import cb.petal.TransView;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class TransitionController
    extends DiagramElement6 {

  public TransitionController() {
  }


  public ModelElement5 createNode() {
    // Null until renderItem has run.
    return transitionFigure;
  }


  public void render(ViewRegistry viewRegistry, DelegatingList2 warnings) {
    applyNodeToViews(transitionFigure);
    Connector2 transition = null;
    //get the source figure node
    DiagramElement6 sourceNode = viewRegistry.
        get( ( (QuiduObject) this.transition).getQuidu()
    );
    // Each view's connector is found by that view's own tag. Its destination is found inside the
    // element registered for the transition's quidu, using the view's supplier value as the tag.
    View[] views = getViews();
    if (views != null) {
      for (int i = 0, size = views.length; i < size; ++i) {
        if (views[i] instanceof TransView) {
          TransView transition_view = (TransView) views[i];
          transition = (Connector2) findElementByTag(transition_view.getTag());
          DiagramElement5 destinationNode =
              sourceNode.findElementByTag(
              transition_view.getSupplier().getValue());
          transition.setToEnd( (ShapeElement) destinationNode);
        }
        else if (views[i] instanceof SelfTransView) {
          SelfTransView transition_view = (SelfTransView) views[i];
          transition = (Connector2) findElementByTag(transition_view.getTag());
          DiagramElement5 destinationNode =
              sourceNode.findElementByTag(
              transition_view.getSupplier().getValue());
          transition.setToEnd( (ShapeElement) destinationNode);
          // a self transition loops above the node
          int NodeHeight = ( (ShapeElement) destinationNode).getHeight();
          int nH2 = ( (ShapeElement) destinationNode).getHeight();
          nH2 = ( (ShapeElement) destinationNode).getHeight();
          int nodeWidth = ( (ShapeElement) destinationNode).getWidth();
          // For width 100 and height 40, the points are (0,40), (10,0), (50,0) and (50,40). The
          // fixed offsets of 50 and 40 left of center give negative x values on nodes narrower
          // than 100.
          Point[] linePoints = {
              new Point(nodeWidth / 2 - 50, nH2),
              new Point(nodeWidth / 2 - 40, 0),
              new Point(nodeWidth / 2, 0),
              new Point(nodeWidth / 2, nH2),

          };

          for (int j = 0; j < linePoints.length; ++j) {
            transition.add(linePoints[j]);

          }
        }
      }
    }
    this.setLabelVisible(true);
  }


  public void renderItem(
      DataTypeRepository defaultDataTypeRepository,
      DiagramManager defaultDiagramManager, ViewRegistry viewRegistry,
      PetalObject item, DelegatingList2 warnings) {
    // Both casts require item to be a StateTransition and the repository to return a
    // ModelElementSource.
    transition = (StateTransition) item;
    transitionFigure = (ModelElementSource) defaultDataTypeRepository.
        createAndAdd("Transition", true);
    String stereotype = ( (PetalObject) transition).getPropertyAsString(
        "stereotype");
    // A missing stereotype leaves the figure's property unset rather than storing null.
    if (stereotype != null) {
      transitionFigure.setStringProperty("stereotype",
                                   stereotype);
    }
    addDocumentation(transition, transitionFigure,
                                     defaultDataTypeRepository,
                                     defaultDiagramManager);
    setBordered(true);
  }


  public void layout(ViewRegistry viewRegistry, DelegatingList2 warnings) {
    // The element registered for the transition's quidu must create a RelationshipModel,
    // or the cast throws.
    RelationshipModel sourceNode = (RelationshipModel)
        viewRegistry.
        get( ( (QuiduObject) transition).getQuidu()
    ).createNode();
    // Hands the figure the node created by the registered element.
    transitionFigure.accepts(sourceNode);
    setShadowed(true);

  }


  public void renderObject(DataTypeRepository defaultDataTypeRepository,
                           DiagramManager defaultDiagramManager,
                           ViewRegistry viewRegistry, PetalObject item,
                           DelegatingList2 warnings) {

    // Only TransView and SelfTransView items are handled; any other item only sets the expanded
    // flag.
    if (item instanceof TransView) {
      transitionView = (TransView) item;
      Connector2 connector = (Connector2) ModelRepository3.getInstance().
          createElement("Transition");
      mapView(transitionView, connector);
      //extract the line points
      Vector linePoints = new Vector();
      // Vertices are optional, and without them the connector gets no points here.
      List linePointVector = (List) ( (PetalObject)
                                                        transitionView).
          getProperty("vertices");
      if (linePointVector != null) {
        int size = linePointVector.size();
        for (int i = 0; i < size; ++i) {
          Location location = (Location) linePointVector.
              get(i);
          // Each coordinate is divided by 3.125 and truncated toward zero, so 625 becomes 200 and
          // 100 becomes 32.
          int x = (int) (location.getFirstValue() /
                              3.125);
          int y = (int) (location.getSecondValue() /
                              3.125);
          linePoints.add(new Point(x, y));
        }
      }

      int pCounter = linePoints.size();
      if (pCounter > 0) {
        Point pArray[] = new Point[pCounter];
        linePoints.toArray(pArray);
        for (int i = 0; i < pCounter; ++i) {
          connector.add(pArray[i]);
        }
      }
      TransView transition_view = (TransView) item;
      applyStyle(
          transition_view,
          transition_view.getLabel(),
          transitionFigure, connector,
          defaultDataTypeRepository,
          defaultDiagramManager);
    }
    else if (item instanceof SelfTransView) {
      // Self transitions get a connector with no vertices here; render adds their loop points
      // later.
      selfTransitionView = (SelfTransView) item;
      Connector2 connector = new Connector2(
          "Transition");
      mapView(selfTransitionView, connector);
      applyStyle(
          selfTransitionView,
          selfTransitionView.getLabel(),
          transitionFigure, connector,
          defaultDataTypeRepository,
          defaultDiagramManager);
    }
    setExpanded(true);
  }


  /**
   * Created in renderItem and shared by every later step.
   */
  private ModelElementSource transitionFigure;
  private StateTransition transition;
  /**
   * Each holds the most recent view of its kind passed to renderObject.
   */
  private TransView transitionView;
  private SelfTransView selfTransitionView;
}
