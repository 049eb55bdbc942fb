package app.ui;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.RectangularShape;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Renders a {@link ModelElement5} as a list cell, optionally followed by its owner path.
 *
 */
public class ItemCellRenderer3 extends MultiLineLabel implements ListCellRenderer, UIColorKeys {
   private boolean qualifyNames = true;
   private static final String PATH_SEPARATOR = "::";

   /** In case name lengths exceed cell width, leading path parts are replaced by this character. */
   private static final char ELLIPSIS = '~';
   // spaces are there to allow tighter wrapping of names and paths
   private static final String SEPARATOR = " - ";
   private Border border = new EmptyBorder(1,1,1,1);
   public ItemCellRenderer3() {
      // Read once, so later option changes do not affect a renderer that already exists.
      qualifyNames = OptionsManager.getInstance().getDiagramOptions().isShowPackageStructOnModelAssist();
      setOpaque(true);
      setBorder(border);
   }

   /**
    * Builds the fully-qualified name of the given {@code element}
    * using the element's owner names, if any, and separating the names using
    * normal UML notation "::" notation.
    * @return String containing the full path
    */
   private String buildPath(ModelElement5 element) {
      // Joins owner names only, outermost first; the element's own name is left out. An element in
      // B inside A gives "A::B", and an element without a parent gives "".
      StringBuffer label = new StringBuffer();

      ModelElement5 parent = element.getParentElement();

      if( parent != null ) {
         label.append(parent.getName());
         parent = parent.getParentElement();
      }

      while( parent != null ) {
         label.insert(0, PATH_SEPARATOR);
         label.insert(0, parent.getName());
         parent = parent.getParentElement();
      }
      return label.toString();
   }
   /**
    * Composes the full qualified name prepending ELLIPSIS characters as
    * required for the given width.
    *
    * @param node the element to be rendered.
    * @param fm the font metrics used for measuring.
    * @param g the graphics.
    * @param width the desired width for this rendered display of the field.
    * @return String the abbreviated name, or simply the complete name if
    *                there is enough room.
    */
   private String abbreviate(ModelElement5 node, FontMetrics fm,
   Graphics g, int width) {
      // Text is "name - path". While it is too wide, leading path segments are replaced one at a
      // time by '~': "A::B::C" becomes "~B::C", then "~C". The last segment is always kept, even
      // if still too wide.
      String u = buildPath(node);
      String v = node.getName();
      int start;
      RectangularShape t;
      if( (int)fm.getStringBounds(new StringBuffer().append(v).append(SEPARATOR).append(u).toString(), g)
      .getWidth() > width ) {
         start = u.indexOf(PATH_SEPARATOR);
         if( start != -1 ) {
            u = new StringBuffer().append(ELLIPSIS).append(
               u.substring(start + PATH_SEPARATOR.length())).toString();
            t = fm.getStringBounds(
            new StringBuffer().append(v).append(SEPARATOR).append(u).toString(), g);
            while( t.getWidth() > width ) {
               start = u.indexOf(PATH_SEPARATOR);
               if( start == -1 )
                  break;
               u = new StringBuffer().append(ELLIPSIS).append(u.substring(start
               + PATH_SEPARATOR.length())).toString();
               t = fm
               .getStringBounds(new StringBuffer().append(v).append(SEPARATOR).append(
                  u).toString(), g);
            }
         }
      }
      // The separator is added only for a non-empty path, so top-level elements show just their
      // name.
      return new StringBuffer().append(v).append(u.length() > 0 ? new StringBuffer().append(
         SEPARATOR).append(u).toString() : "").toString();
   }
   /**
    * One component is reused for every cell, so text, colors and border are reset on each call.
    */
   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                 boolean cellHasFocus) {
      // Set the text.
      ModelElement5 element = (ModelElement5)value;
      if( qualifyNames ) {
         // Abbreviation uses the list's current width, so text shortens when the list narrows.
         setText(abbreviate(element, list.getFontMetrics(list.getFont()), null, list.getWidth()));
      }
      else {
         setText(element.getName());
      }
      // Set the color and other properties based on selection.
      if( isSelected ) {
         setBackground(UIManager.getColor("List.selectionBackground"));
         setForeground(UIManager.getColor("List.selectionForeground"));
      }
      else {
         setBackground(UIManager.getColor("List.background"));
         setForeground(UIManager.getColor("List.foreground"));
      }
      // Set the border and return this component
      if( cellHasFocus ) {
         setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
      }
      else {
         // Restores the 1-pixel empty border after a focus border was used.
         setBorder(border);
      }
      return this;
   }
}
