/*
 * Swing container that shows ChangeItem children, draws a rubber-band selection rectangle and a
 * dashed drop marker over them, and keeps item highlighting in step with the CollapsableToolBarTab
 * model. updateSelection and selectIntersecting compare each child's bounds with a rectangle and
 * use model.containsComponent to decide its highlight and whether it sits in the shared selected
 * vector. findInsertIndex turns a drag point into a child index, showDropMarker places markerPoint
 * from that index, and paint draws the marker after the children. Mouse input goes to a
 * SelectionMouseListener and a SelectionDragListener built with this panel.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/**
 * This class is to display ChangeItem objects on the tool-bar
 */

public class SelectablePanel extends JComponent
{

   boolean dirty;

    /**
     * Dashed line, 3 px drawn and 1 px skipped, used only for the drop marker.
     */
    private static final Stroke dashedStroke = new BasicStroke(1,               // line width
                                      BasicStroke.CAP_BUTT,
                                      BasicStroke.JOIN_MITER,
                                      1.0f,                     // miter limit
                                      new float[] {3, 1},       // dash pattern
                                      0.0f);                    // dash phase

  private static final int SPACING = 5 ;
  boolean dragging;

   private MouseListener mouseHandler;
  /**
   * Set by showDropMarker and cleared by hideDropMarker; paint draws the marker only while it is
   * true.
   */
  private boolean markerVisible ;
  private static final int MARKER_LENGTH_VERTICAL = 40;

  /**
   * selecting, selectionRect and dragging are package-private and only read in this class: paint
   * draws selectionRect while selecting is true, and isDragging reports dragging.
   */
  Rectangle selectionRect = new Rectangle();
  /**
   * Length in pixels of the horizontal marker used with ListViewLayout; MARKER_LENGTH_VERTICAL is
   * the length for other layouts.
   */
  private static final int MARKER_LENGTH = 60;
  boolean selecting ;

    Point origin ;

   boolean pending;

   protected static final Color HIGHLIGHT_COLOR = new Color(142 ,186 ,251);
  /**
   * Start of the marker line in this panel's coordinates, overwritten by each showDropMarker call.
   */
  private Point markerPoint = new Point();


  private Color selectionColor = Color.BLACK;

    CollapsableToolBarTab model;

  private static final int PADDING = 2 ;

  /**
   * Items the model already holds that updateSelection found inside the rectangle; both selection
   * methods remove entries as items leave it or are handed to the model.
   */
  Vector selected ;
  private MouseMotionListener motionHandler;

   /**
    * Returns only the intersecting ChangeItems the model does not yet hold, highlighting them.
    * Items the model does hold are shown inverted: unhighlighted and recorded in selected while
    * inside r, highlighted again and dropped from selected once outside. Children that are not
    * ChangeItems are ignored.
    */
   final ChangeItem[] updateSelection(Rectangle r)
   {

    Component [] co = getComponents() ;
     Vector v = new Vector();
     for(int i = 0 ; i < co.length ; i++ )
     {
       if(r.intersects(co[i].getBounds()))
       {

        if(co[i] instanceof ChangeItem)
         {
           if(model.containsComponent((ChangeItem) co[i]))
           {
            ((ChangeItem)co[i]).setSelected(false);
            // Keeps a child from being added twice when the method runs again with an overlapping
            // rectangle.
            if(!selected.contains(co[i]))
            {
              selected.addElement(co[i]);
            }
            //all old composites are within selection
           }
           else
           {
             //all the new selected objects

              v.addElement(co[i]);

               ((ChangeItem)co[i]).setSelected(true);
            }
          }
         }
       else
       {

          //not contained by the bounding rectangle.
        if(co[i] instanceof ChangeItem)
        {
         if(model.containsComponent((ChangeItem) co[i]))
         {
          ((ChangeItem)co[i]).setSelected(true);

          selected.remove(co[i]);

         }
         else
         {
          ((ChangeItem)co[i]).setSelected(false);
          //non intersecting elements.

          }

      }
     }

   }
    ChangeItem [] sl = new ChangeItem[v.size()];
    v.toArray(sl);
    return sl ;
   }

        /**
         * Returns every intersecting ChangeItem, highlighted. Each child the model already holds,
         * inside r or not, is passed to model.fireComponentsChanged one at a time and removed from
         * selected; outside r only items unknown to the model are unhighlighted, so model items
         * keep their current highlight.
         */
        final ChangeItem[] selectIntersecting(Rectangle r)
    {
        Component [] co = getComponents() ;

         Vector v = new Vector();
         for(int i = 0 ; i < co.length ; i++ )
         {
          if(r.intersects(co[i].getBounds()))
          {

           if(co[i] instanceof ChangeItem)
            {
            ChangeItem c = (ChangeItem) co[i];
              if(model.containsComponent(c))
              {
               model.fireComponentsChanged(new ChangeItem[]{(ChangeItem)co[i]});

                selected.remove(co[i]);

              }
               v.addElement(co[i]);

               ((ChangeItem)co[i]).setSelected(true);
             }
            }
            else
            {
             //not contained by the bounding rectangle.
              if(co[i] instanceof ChangeItem)
              {
                ChangeItem c = (ChangeItem) co[i];
                  if(model.containsComponent(c))
                  {
                    model.fireComponentsChanged(new ChangeItem[]{(ChangeItem)co[i]});
                    selected.remove(co[i]);
                  }
                  else
                  {
                    c.setSelected(false);
                  }
              }

           }

        }
    ChangeItem [] sl = new ChangeItem[v.size()];
    v.toArray(sl);
    return sl ;
    }

    /**
     * Positions the marker relative to the child at findInsertIndex and repaints. With
     * ListViewLayout it is a horizontal line centred on the child, just above it or, for an index
     * past the end, just below the last child; with other layouts it is a vertical line beside the
     * child.
     */
    protected void showDropMarker(Point dragLocation)
    {
      markerVisible = true ;
      int componentIndex = findInsertIndex(dragLocation);
      int componentCount = getComponentCount();
      Component c ;
      LayoutManager layout = getLayout();
      if(componentIndex == componentCount && componentCount != 0 )
      {
        c = getComponent(componentCount - 1);
        if(layout instanceof ListViewLayout)
        {

          markerPoint.x = c.getX()+(c.getWidth()/2)-MARKER_LENGTH/2;
          //just below the last component
          markerPoint.y = c.getY()+c.getHeight()+2;

        }
        else
    {

      // After the last child the vertical marker starts 5 px past its right edge; the y offset
      // puts the 40 px line's midpoint 10 px above the child's, e.g. a child at y = 10 with height
      // 40 gives y = 0 and a line from 0 to 40.
      markerPoint.x = c.getX() +c.getWidth()+5;
         markerPoint.y = c.getY()+(c.getHeight() - 20)/2 - 20;

    }
      }
    else
    {
      //empty panel: marker at the top-left inset
      if(componentCount == 0)
      {
          // With no children the marker starts at the inner corner of the border, (10, 10) while
          // the constructor's EmptyBorder is in place.
          Insets in = getInsets();
          markerPoint.x = in.left;
          markerPoint.y = in.top;
      }
      else
      {
        c = getComponent(componentIndex);
        if(layout instanceof ListViewLayout)
        {
           markerPoint.x = c.getX()+(c.getWidth()/2) - MARKER_LENGTH/2;
           //just above the component
           markerPoint.y = c.getY()-2;
        }
        else
        {
          // Before an existing child the vertical marker sits 5 px left of its left edge.
          markerPoint.x = c.getX() - 5;
          markerPoint.y = c.getY() + (c.getHeight() - 20)/2 - 20;
        }


      }

    }
     repaint();
    }

   protected boolean isDragging()
   {
     return dragging;
   }

  /**
   * Returns the first child in child order whose bounds, in this panel's coordinates, contain p,
   * or null if none does.
   */
  final Component componentAt(Point p)
  {
    Component component = null;
    Component [] co = getComponents() ;
     for(int i = 0 ; i < co.length ; i++)
     {
      if(co[i].getBounds().contains(p))
      {
        component = co[i];
        break;
      }

     }
   return component;
   }

   /**
    * Collects ChangeItems whose text exactly equals one of names, in child order; an empty names
    * array gives an empty result.
    */
   protected ChangeItem [] findByNames(String[] names)
  {
    Vector v = new Vector();
    Component [] components = getComponents();
     for(int i = 0 ; i < components.length ; i++)
     {
       if(components[i] instanceof ChangeItem)
       {
        if(containsString(((ChangeItem)components[i]).getText(),names))
        {
        v.addElement(components[i]);
        }
       }

     }
    ChangeItem [] sl = new ChangeItem[ v.size()] ;
    v.toArray(sl);
    return sl ;
  }


    /**
     * Shows the hovered ChangeItem's value read through TableCellComponent, so a ChangeItem here
     * must also be one; over empty space or another child it returns null and Swing shows no
     * tooltip.
     */
    public String getToolTipText(MouseEvent event)
    {
      String tt = null ;
      Component component = componentAt(event.getPoint());
       if(component instanceof ChangeItem)
       {
         tt = (((TableCellComponent)component).getValue());
       }
       return tt ;
    }

    /**
     * Case-sensitive linear search; f must not be null, while null entries in names never match.
     */
    protected boolean containsString(String f , String[] names)
    {
        for(int i = 0 ; i <names.length  ; i++)
        {
          if(f.equals(names[i]))
          {
            return true;
          }

        }
        return false;
    }


   /**
    * Walks neighbouring pairs in child order and returns 0 up to the child count. A point inside a
    * child, above it, or level with and left of it gives that child's index; inside the next child
    * gives the next index; level with and between the two gives i + 1. Past the last child the
    * count is returned, meaning append.
    */
   public int findInsertIndex(Point dragLocation)
    {
      Component [] component = getComponents();
      Vector v = new Vector();
      for(int i = 0 ; i < component.length ; i++)
      {
        v.addElement(component[i]);
      }
      int length = component.length ;

       if(length == 0)
      {
        return 0 ;
       }
      else
       {
       for(int i = 0 ; i < length ; i++)
         {


         Component c1 = component [i];
        Component c2 = null;
         if(i+1 < length)
         {
          c2 = component[i + 1];
         Rectangle cs = c1.getBounds();
         Rectangle c3 = c2.getBounds();
           if(i == 0 &&
            dragLocation.x < cs.x  && dragLocation.y < cs.y+cs.height)
             {
               return 0 ;
             }
         if(cs.contains(dragLocation))
         {
             return i ;
         }
         if(c3.contains(dragLocation))
         {
            return i + 1;
         }
         //above the component or to its left on the same row

         if(dragLocation.y < cs.y )
         {
           return i ;
         }
         if(dragLocation.y < cs.y+cs.height && dragLocation.x < cs.x)
         {
          return i ;
         }
         // Example: children at x 0–50 and 60–110, both spanning y 0–30. Point (55, 10) is not
         // below them and 0 < 55 < 60, so 1 is returned; point (200, 10) fails the x test, moves
         // on, and the last child returns 2.
         if((dragLocation.y >= cs.y+cs.height && dragLocation.y >= c3.y+c3.height)
            || !(cs.x < dragLocation.x  && dragLocation.x < c3.x))
         {
           continue ;
         }
            //between this component and the next one
            return i + 1;

         }
         else
         {
           Rectangle cs =  c1.getBounds();
             if(cs.contains(dragLocation))
            {
            return i ;
            }

          if(dragLocation.y < cs.y )
          {
           return i ;
          }
         if(dragLocation.y < cs.y+cs.height && dragLocation.x < cs.x)
          {
          return i ;
         }

         return getComponentCount();
          }


        }
        return getComponentCount();
      }
    }

    /**
     * A plain JComponent does not fill its own background, so HIGHLIGHT_COLOR is painted here
     * first; the selection rectangle and marker are drawn after super.paint so they lie over the
     * children and the border.
     */
    public void paint(Graphics g)
    {
      g.setColor(getBackground());
      g.fillRect(0,0,getWidth(),getHeight());
      super.paint(g);

      if(selecting)
      {
       g.setColor(selectionColor);
       g.drawRect(selectionRect.x ,selectionRect.y,selectionRect.width ,selectionRect.height);

      }
      if(markerVisible)
      {


      Graphics2D g2 = (Graphics2D)g;
      g2.setStroke (dashedStroke);

      //paint the drop location of the item ...
      if(getLayout() instanceof ListViewLayout)
     {

      g2.drawLine(markerPoint.x,
                  markerPoint.y,
                  markerPoint.x+MARKER_LENGTH ,
                  markerPoint.y);


      }
      else
      {
       g2.drawLine(markerPoint.x,
                   markerPoint.y,
                   markerPoint.x,
                   markerPoint.y + MARKER_LENGTH_VERTICAL);
        }
       }

    }


         /**
          * setToolTipText with non-null text registers the panel with Swing's ToolTipManager,
          * which makes it call getToolTipText(MouseEvent); the overriding method's result is what
          * appears, never this fixed text.
          */
         protected SelectablePanel(CollapsableToolBarTab model)
        {
         selected = new Vector();
         mouseHandler = new SelectionMouseListener(this);
         motionHandler = new SelectionDragListener(this);
         setBackground(HIGHLIGHT_COLOR);
         this.model = model ;
          setLayout(new DefaultMode());
          setBorder(new EmptyBorder(10 ,10 ,10 , 10));
          addMouseListener(mouseHandler);
           addMouseMotionListener(motionHandler);
          setToolTipText("whitehole");

        }


    /**
     * Only the flag is cleared; markerPoint keeps its last value until showDropMarker overwrites
     * it.
     */
    protected void hideDropMarker()
    {
      markerVisible = false;
      repaint();
    }

}
