/*
 * Paints a state's action compartment (entry, do and exit lines) and its internal transition
 * compartment, scaled by the zoom factor, and measures the size each needs. setModel binds the
 * component to a StateElement view and its model element, attaching listener objects to the view,
 * the element, its internalTransitions collection and each transition, and detaching them from the
 * previous binding first. onPropertyChange repaints when an action changes and moves the
 * transition listeners when the collection is replaced. paint draws the top line, then each
 * visible compartment, then a separator between them. paintActivities writes the measured action
 * height to the view, and getHeaderHeight reads it back to bound the action lines and to place the
 * transitions.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * This component paints the action and internal transition compartments of a state.
 *
 */
public class StateComponent
    extends PopupComponent
{
  protected PropertyChangeListener modelListener;
  PropertyChangeListener transitionListener;
  /**
   * Model element of the bound view, read for its entry, doActivity, exit and internalTransitions
   * entries; null while unbound.
   */
  protected ModelElement5 state;
  /**
   * When true, paintSeparator draws in blue instead of the foreground colour.
   */
  private boolean highlighted=false;
  /**
   * resizeHeight accepts a new header height only when it is at least minHeight and leaves more
   * than bottomMargin below it.
   */
  private double bottomMargin = 30;
  private double minHeight = 30;
  protected static final double DEFAULT_HEIGHT = 10;
  /**
   * The bound StateElement; while it is null, paint draws nothing beyond the superclass and
   * getHeaderHeight returns 0.
   */
  private StateElement view;
  PropertyChangeListener compartmentListener;
  private ElementListener5 internalTransitionListener;
  protected ModelChangeListener19 sizeListener;

	/** Repaints when the visibility of a compartment changes.
	 * @param compartment the name of the changed property
	 */
	protected void repaintOnCompartmentChange(String compartment) {
		// Other property names are ignored; only the two visibility flags cause a repaint.
		if (("actionCompartmentVisible".equals(compartment)||
			 "internalTransitionCompartmentVisible".equals(compartment))) {
			repaint();
		}
	}

  private void paintBottomLine(Graphics2D g)
  {
    g.setPaint(getForeground());
    // Drawn along y 0 in graphics already scaled by zoom, so the width is divided by zoom to span
    // the component. For example, width 200 at zoom 2 draws from 0 to 99.
    g.draw(new Line2D.Double(0, 0,
			     getSize().getWidth()/getZoom()-1,
			     0));
  }

  private boolean paintActivities(Graphics2D g)
  {
    boolean result=false;
    if (state!=null) {
      // Measures the compartment and stores its height in the view before painting, so the
      // getHeaderHeight read below reflects the current actions.
      int h=getCompartmentSize().height;
      setHeight(h);
      // A zero height means the compartment is hidden or has no actions, so false is returned and
      // paint then skips the separator.
      if (h>0) {
	result=true;
	g.setPaint(getForeground());
	int startX=4;
	int paintY=4;
	FontMetrics metrics=getFontMetrics(getFont());
	int textHeight=metrics.getHeight();
	int ascent=metrics.getAscent();
	// Measured in zoomed pixels and divided by zoom when truncating, because the graphics are
	// already scaled; width 200 at zoom 2 allows 98.
	double maxWidth=getSize().getWidth()-startX;
	double headerHeight=getHeaderHeight();
	//paint entry action
	if (paintY+ascent<headerHeight) {
	  ModelElement5 entry=state.findObject("entry");
	  if (entry!=null) {
	    StringBuffer labelBuffer=new StringBuffer();
	    labelBuffer.append("entry");
	    String name=entry.getName();
	    // The separator and name are added only for a non-blank name, so an unnamed action paints
	    // just its keyword.
	    if (name!=null&&name.trim().length()>0) {
	      labelBuffer.append(" / ");
	      labelBuffer.append(name);
	    }
	    String truncated=TextUtils.truncateToWidth(metrics,
						       labelBuffer.toString(),
						       maxWidth/getZoom());
	    // A null from truncateToWidth paints nothing, but the line's height is still used up.
	    if (truncated!=null) {
	      g.drawString(truncated,startX,paintY+ascent);
	    }
	    paintY+=textHeight;
	  }
	}
	//paint do action
	if (paintY+ascent<headerHeight) {
	  ModelElement5 doAction=state.findObject("doActivity");
	  if (doAction!=null) {
	    StringBuffer labelBuffer=new StringBuffer();
	    labelBuffer.append("do");
	    String name=doAction.getName();
	    if (name!=null&&name.trim().length()>0) {
	      labelBuffer.append(" / ");
	      labelBuffer.append(name);
	    }
	    String truncated=TextUtils.truncateToWidth(metrics,
						       labelBuffer.toString(),
						       maxWidth/getZoom());
	    if (truncated!=null) {
	      g.drawString(truncated,startX,paintY+ascent);
	    }
	    paintY+=textHeight;
	  }
	}
	//paint exit action
	if (paintY+ascent<headerHeight) {
	  ModelElement5 exit=state.findObject("exit");
	  if (exit!=null) {
	    StringBuffer labelBuffer=new StringBuffer();
	    labelBuffer.append("exit");
	    String name=exit.getName();
	    if (name!=null&&name.trim().length()>0) {
	      labelBuffer.append(" / ");
	      labelBuffer.append(name);
	    }
	    String truncated=TextUtils.truncateToWidth(metrics,
						       labelBuffer.toString(),
						       maxWidth/getZoom());
	    if (truncated!=null) {
	      g.drawString(truncated,startX,paintY+ascent);
	    }
	    paintY+=textHeight;
	  }
	}
      }
    }
    return result;
  }

  /**
   * Builds "name (params) [guard] / expression", leaving out the guard or expression part when it
   * is blank. For example, name event2, parameters p1 and p2 with types resolving to String and
   * Boolean, guard 123, newline, 222 and expression expr give "event2 (p1 : String, p2 : Boolean)
   * [123¶222] / expr". A null transition gives null.
   */
  private static String transitionLabel(ModelElement5 transition)
  {
    String result=null;
    if (transition!=null) {
      StringBuffer labelBuffer=new StringBuffer();
      String name=transition.getName();
      if (name!=null) {
	labelBuffer.append(name);
      }
      labelBuffer.append(" (");
      Iterator itParams=transition.childIterator("Parameter");
      if (itParams!=null) {
	// The first parameter is added without blank checks. Each later one adds ", name" only for a
	// non-blank name and " : type" only for a non-blank type.
	if (itParams.hasNext()) {
	  ModelElement5 param=(ModelElement5)itParams.next();
	  String parName=param.getName();
	  if (parName!=null) labelBuffer.append(parName);
	  String parType=TextUtils.resolveText(param,
					       "type",
					       null);
	  if (parType!=null) {
	    labelBuffer.append(" : ");
	    labelBuffer.append(parType);
	  }
	  while (itParams.hasNext()) {
	    param=(ModelElement5)itParams.next();
	    parName=param.getName();
	    if (parName!=null && parName.trim().length()>0) {
	      labelBuffer.append(", ");
	      labelBuffer.append(parName);
	    }
	    parType=TextUtils.resolveText(param,
					  "type",
					  null);
	    if (parType!=null && parType.trim().length()>0) {
	      labelBuffer.append(" : ");
	      labelBuffer.append(parType);
	    }
	  }
	}
      }
      labelBuffer.append(")");
      //guardCondition
      String guardCondition=transition.getStringOf("guardCondition");
      if (guardCondition!=null&&guardCondition.trim().length()>0) {
	labelBuffer.append(" [");
	// Newlines become pilcrow signs so the label stays on one line.
	labelBuffer.append(guardCondition.replace('\n','\u00b6'));
	labelBuffer.append("]");
      }
      //expression
      String expression=transition.getStringOf("expression");
      if (expression!=null&&expression.trim().length()>0) {
	labelBuffer.append(" / ");
	labelBuffer.append(expression.replace('\n','\u00b6'));
      }
      result=labelBuffer.toString();
    }
    return result;
  }

  /**
   * Returns null without a state. Otherwise the width is 4 plus the widest label, and the height
   * is 4 plus one text line per transition; three transitions at text height 15 give 49. A hidden
   * compartment, a missing collection or an empty one gives height 0.
   */
  protected Dimension computeInternalTransitionsSize() {
    Dimension result=null;
    if (state!=null) {
      int width=0;
      int height=0;
      if (view.isInternalTransitionVisible()) {
	ModelElement5[] transitions=null;
	MetaModelCollection intTransitions=state.findCollection("internalTransitions");
	if (intTransitions!=null) {
	  transitions=intTransitions.toArray();
	  if (transitions!=null) {
	    int startX=4;
	    height+=4;
	    FontMetrics metrics=getFontMetrics(getFont());
	    int textHeight=metrics.getHeight();
	    for (ModelElement5 t:transitions) {
	      width=Math.max(width,
			     startX+SwingUtilities.computeStringWidth(metrics,transitionLabel(t)));
	      height+=textHeight;
	    }
	  }
	}
	if (height<=4) {
	  height=0;
	}
      }
      result=new Dimension(width,height);
    }
    return result;
  }

  /**
   * One instance of each listener is made per component, and the same instances are used both to
   * attach and to remove.
   */
  public StateComponent(MouseHandler mouseHandler) {
    super(mouseHandler);
    modelListener=new ModelChangeListener20(this);
    internalTransitionListener=new ClassifierListener(this);
    transitionListener=new EditorPropertyListener(this);
    compartmentListener=new RepaintOnChangeListener(this);
    sizeListener=new DiagramObserver(this);
  }

  void onPropertyChange(PropertyChangeEvent evt)
  {
    String propertyName=evt.getPropertyName();
    if ("exit".equals(propertyName)
	||"doActivity".equals(propertyName)
	||"entry".equals(propertyName)) {
      repaint();
    }
    else if ("internalTransitions".equals(propertyName)) {
      // Listeners are removed from the old collection and attached to the new one; either may
      // be null.
      MetaModelCollection old=(MetaModelCollection)evt.getOldValue();
      if (old!=null) {
	removeInternalTransitionListeners(old);
      }
      MetaModelCollection newTransitions=(MetaModelCollection)evt.getNewValue();
      if (newTransitions!=null) {
	addInternalTransitionListeners(newTransitions);
      }
    }
  }

  private void removeViewListener()
  {
    view.removeListener(sizeListener);
  }

  /**
   * Returns null without a state. Otherwise the height is a 4 pixel inset plus one text line for
   * each present entry, do and exit action, and the width is 4 plus the widest label. Entry and
   * exit alone at text height 15 give 34.
   */
  public Dimension getCompartmentSize()
  {
    Dimension result=null;
    if (state!=null) {
      int width=0;
      int height=0;
      if (view.isActionCompartmentVisible()) {
	int startX=4;
	int startY=4;
	FontMetrics metrics=getFontMetrics(getFont());
	int textHeight=metrics.getHeight();
	height+=startY;
	ModelElement5 entry=state.findObject("entry");
	if (entry!=null) {
	  height+=+textHeight;
	  StringBuffer labelBuffer=new StringBuffer();
	  labelBuffer.append("entry");
	  String name=entry.getName();
	  if (name!=null&&name.trim().length()>0) {
	    labelBuffer.append(" / ");
	    labelBuffer.append(name);
	  }
	  width=Math.max(width,
			 startX+SwingUtilities.computeStringWidth(metrics,
								  labelBuffer.toString()));
	}
	ModelElement5 doAction=state.findObject("doActivity");
	if (doAction!=null) {
	  StringBuffer labelBuffer=new StringBuffer();
	  labelBuffer.append("do");
	  String name=doAction.getName();
	  if (name!=null&&name.trim().length()>0) {
	    labelBuffer.append(" / ");
	    labelBuffer.append(name);
	  }
	  width=Math.max(width,
			 startX+SwingUtilities.computeStringWidth(metrics,
								  labelBuffer.toString()));
	  height+=textHeight;
	}
	ModelElement5 exit=state.findObject("exit");
	if (exit!=null) {
	  StringBuffer labelBuffer=new StringBuffer();
	  labelBuffer.append("exit");
	  String name=exit.getName();
	  if (name!=null&&name.trim().length()>0) {
	    labelBuffer.append(" / ");
	    labelBuffer.append(name);
	  }
	  width=Math.max(width,
			 startX+SwingUtilities.computeStringWidth(metrics,
								  labelBuffer.toString()));
	  height+=textHeight;
	}
	// A height equal to the inset means no action exists, so the compartment collapses to 0 rather
	// than 4.
	if (height<=startY) {
	  height=0;
	}
      }
      result=new Dimension(width,height);
    }
    return result;
  }

  /**
   * Moves modelListener from the previous element to the new one, either of which may be null.
   * Unlike setModel, it leaves the transition listeners alone.
   */
  protected void setState(ModelElement5 state)
  {
    if (this.state!=null) this.state.removePropertyChangeListener(modelListener);
    this.state=state;
    if (this.state!=null) this.state.addPropertyChangeListener(modelListener);
  }

  /**
   * The collection gets internalTransitionListener, and only the transitions present at this call
   * get transitionListener.
   */
  private void addInternalTransitionListeners(MetaModelCollection elements)
  {
    elements.addListener(internalTransitionListener);
    ModelElement5[] children=elements.toArray();
    if (children!=null) {
      for (ModelElement5 c:children) {
	c.addPropertyChangeListener(transitionListener);
      }
    }
  }

  /**
   * Zero when there is no view or the action compartment is hidden, so the transitions then start
   * at the top.
   */
  private double getHeaderHeight()
  {
    double result=0;
    if (view!=null&&view.isActionCompartmentVisible()) {
      result=view.getActionCompartmentHeight();
    }
    return result;
  }

  private boolean paintInternalTransitions(Graphics2D g)
  {
    boolean result=false;
    if (state!=null) {
      MetaModelCollection intTransitions=state.findCollection("internalTransitions");
      if (intTransitions!=null) {
	ModelElement5[] transitions=intTransitions.toArray();
	if (transitions!=null) {
	  double headerHeight=getHeaderHeight();
	  int startX=4;
	  FontMetrics metrics=getFontMetrics(getFont());
	  int ascent=metrics.getAscent();
	  Dimension size=getSize();
	  double paintHeight=size.getHeight()-headerHeight * getZoom();
	  double maxWidth=size.getWidth()-startX;
	  int textHeight=metrics.getHeight();
	  int ntransitions=transitions.length;
	  int count=0;
	  // Transitions start 4 pixels below the header; a header of 34 puts the first line top at 38.
	  int paintY=(int)(headerHeight+4.0);
	  
	  // Draws while the baseline fits inside the unzoomed height and transitions remain. With
	  // height 140, zoom 2, ascent 12 and text height 15, starting at 38, baselines 50 and 65 fit
	  // under 70, and the third at 80 stops the loop.
	  while (paintY+ascent<size.getHeight() / getZoom() && count<ntransitions) {
	    String truncated=TextUtils.truncateToWidth(metrics,
						       transitionLabel(transitions[count]),
						       maxWidth / getZoom());
	    if (truncated!=null) {
	      g.drawString(truncated,startX,paintY+ascent);
	    }
	    paintY+=textHeight;
	    count++;
	  }
	}
      }
    }
    return result;
  }

  /**
   * Returning false for every point means Swing hit testing never finds this component.
   */
  public boolean contains(int x, int y)
  {
    return false;
  }

  /**
   * Scales by zoom so the helpers work in unzoomed units, and the closing inverse scale must stay
   * paired with it so later painting with the same graphics is not distorted.
   */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (view!=null) {
      boolean actionCVisible=view.isActionCompartmentVisible();
      boolean intCVisible=view.isInternalTransitionVisible();
      double zoom=getZoom();
      Graphics2D g2=(Graphics2D)g;
      g2.scale(zoom, zoom);
      paintBottomLine(g2);
      boolean actionsActive=false;
      if (actionCVisible){
	actionsActive=paintActivities(g2);
      }
      if (intCVisible) {
	paintInternalTransitions(g2);
      }
      // The separator needs both compartments shown and a nonzero action height from
      // paintActivities.
      if (actionsActive && actionCVisible && intCVisible) paintSeparator(g2);
      g2.scale(1/zoom, 1/zoom);
    }
  }

  /**
   * Drawn at the header height in scaled graphics; only the x ends are divided by zoom.
   */
  private void paintSeparator(Graphics2D g)
  {
    g.setPaint(highlighted?Color.blue:getForeground());
    double startX=0;
    double paintY=getHeaderHeight();
    double paintX=getSize().getWidth()-1;
    double stopY=paintY;
    
    double zoom=getZoom();
    g.draw(new Line2D.Double(startX/zoom, paintY,
			     paintX/zoom, stopY));
  }

  /**
   * Passes the height, truncated to int, to the view's setActionCompartmentHeight; does nothing
   * without a view.
   */
  public void setHeight(double h)
  {
    if (view!=null) view.setActionCompartmentHeight((int)h);
  }

  /**
   * Reverses addInternalTransitionListeners for the transitions held by the collection at this
   * call.
   */
  private void removeInternalTransitionListeners(MetaModelCollection elements)
  {
    ModelElement5[] children=elements.toArray();
    if (children!=null) {
      for (ModelElement5 c:children) {
	c.removePropertyChangeListener(transitionListener);
      }
    }
    elements.removeListener(internalTransitionListener);
  }

  /**
   * Demonstration window that builds a sample concurrent state with named actions and two internal
   * transitions, the second with two typed parameters, and shows it in a 180 by 300 splitter at
   * zoom 1.4.
   */
  public static void main(String[] args) {
    JFrame frame=new JFrame();
    frame.setSize(400,400);
    frame.getContentPane().setLayout(null);
    RegionSplitter view=new RegionSplitter(null);
    view.setZoom(1.4);
    view.setBounds(40,40,180,300);
    view.setBorder(BorderFactory.createLineBorder(Color.black));
    view.setHitEnabled(true);
    ConcurrentState element=
      (ConcurrentState)ModelRepository3.getInstance().createElement("ConcurrentState");
    ModelElement5 state1=ModelRepository3.getInstance().getElementByType("State");
    ModelElement5 action1=ModelRepository3.getInstance().getElementByType("Action");
    action1.setName("Hello world");
    action1=ModelRepository3.getInstance().getElementByType("Action");
    action1.setName("Yeah yeah");
    action1=ModelRepository3.getInstance().getElementByType("Action");
    action1.setName("This is an entry");
    ModelElement5 internal1=ModelRepository3.getInstance().getElementByType("InternalTransition");
    internal1.setName("event");
    internal1.setStringProperty("expression","expr");
    internal1.setStringProperty("guardCondition","123\n222");
    ModelElement5 internal2=ModelRepository3.getInstance().getElementByType("InternalTransition");
    internal2.setName("event2");
    internal2.setStringProperty("expression","expr");
    internal2.setStringProperty("guardCondition","123\n222");
    ModelElement5 param=internal2.createChild("Parameter");
    param.setStringProperty("type","String");
    param.setName("p1");
    param=internal2.createChild("Parameter");
    param.setStringProperty("type","Boolean");
    param.setName("p2");

    element.setModelElementValue(state1);
    view.setModel(element);
    frame.getContentPane().add(view);
    frame.setVisible(true);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
  }

  public void setShape(ShapeElement shape)
  {
    setModel(shape);
  }

  /**
   * Null unbinds everything. A StateElement other than the current view rebinds. Any other shape,
   * or the same view again, is ignored, so listeners are never attached twice.
   */
  public void setModel(ShapeElement model)
  {
    if (model==null) {
      if (view!=null) removeViewListener();
      view=null;
      if (state!=null) detachFromState();
      state=null;
    } else if (model instanceof StateElement
	       && !model.equals(view)){
      // Old listeners are removed before the fields change, because removeViewListener and
      // detachFromState act on the current view and state.
      if (view!=null) removeViewListener();
      view=(StateElement)model;
      view.addListener(sizeListener);
      if (state!=null) detachFromState();
      state=view.getModelElement();
      if (state!=null) {
	state.addPropertyChangeListener(modelListener);
	MetaModelCollection internalTransitions=state.findCollection("internalTransitions");
	if (internalTransitions!=null) {
	  addInternalTransitionListeners(internalTransitions);
	}
      }
    }
  }

  /**
   * Must run while state still refers to the old element, as setModel ensures before reassigning
   * it.
   */
  private void detachFromState()
  {
    MetaModelCollection internalTransitions=
      state.findCollection("internalTransitions");
    if (internalTransitions!=null) {
      removeInternalTransitionListeners(internalTransitions);
    }
    state.removePropertyChangeListener(modelListener);
  }

  /**
   * Applies a height only if it differs from the current header, is at least minHeight and leaves
   * more than bottomMargin below. With height 150, 100 passes (150 minus 100 minus 30 is 20),
   * while 125 and 20 are rejected.
   */
  private void resizeHeight(double newHeight)
  {
    if (newHeight!=getHeaderHeight()) {
      double oldHeight=getSize().getHeight();
      if (newHeight>=minHeight &&
	  (oldHeight-newHeight-bottomMargin)>0) {
	setHeight(newHeight);
	repaint();
      }
    }
  }

}
