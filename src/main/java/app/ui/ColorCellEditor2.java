/*
 * Edits a StrokeStyle table cell as a painted swatch, the color's text and a "..." button.
 * getTableCellEditorComponent stores the value and fills the labels, and the swatch is painted
 * from that stored item. For DiagramLink values, openFormatDialog opens the line format dialog
 * over the link and its sibling nodes, then stops editing. Listeners live in a Vector that is
 * created on the first add and set back to null when the last one is removed; both fire methods
 * notify a snapshot of it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor showing a color swatch, its text and a "..." button. The edited value is a
 * StrokeStyle, but the editor reports only its Color.
 */
public class ColorCellEditor2 extends JPanel implements TableCellEditor {

   /**
    * Left-hand color area; its click listener is the same instance used for textLabel.
    */
   private JLabel swatch;
   /**
    * Set by getTableCellEditorComponent and read by paintSwatch, getCellEditorValue and
    * openFormatDialog, so those calls need a cell to have been edited first.
    */
   private StrokeStyle item;
   private JLabel textLabel;
   
   /**
    * Null until the first listener is added and again after the last is removed; both fire methods
    * skip notification while it is null.
    */
   private Vector listeners;


   public void removeCellEditorListener( CellEditorListener listener) {
      this.listeners.remove(listener);
      // Dropping the empty Vector returns the editor to its no-listener state;
      // addCellEditorListener creates a new one when needed.
      if(this.listeners.isEmpty()) {
         this.listeners = null;
      }

   }

   public ColorCellEditor2() {
      this.setLayout(new BorderLayout());
      this.swatch = new DelegatingLabel(this);
      // One listener instance serves both the swatch and the text label, so a click on either is
      // handled the same way.
      SwatchMouseListener mouseListener = new SwatchMouseListener(this);
      this.swatch.addMouseListener(mouseListener);
      this.textLabel = new JLabel((String)null, SwingConstants.LEFT);
      this.textLabel.addMouseListener(mouseListener);
      JButton editButton = new JButton("...");
      editButton.addActionListener(new ToolbarActionHandler(this));
      editButton.setPreferredSize(new Dimension(20, 20));
      this.swatch.setPreferredSize(new Dimension(25, 20));
      this.add("West", this.swatch);
      this.add("Center", this.textLabel);
      this.add("East", editButton);
   }

   /**
    * Draws a box 17 pixels wide, inset 2 pixels, filled with the item's color and outlined in
    * black; a swatch 20 pixels high gives a 17 by 16 box at (2,2).
    */
   final void paintSwatch(Graphics graphics) {
      int height = this.swatch.getHeight();
      Rectangle bounds = new Rectangle(2, 2, 17, height - 4);
      Color color = this.item.getColor();
      Graphics2D g2 = (Graphics2D)graphics;
      g2.setPaint(color);
      g2.fill(bounds);
      g2.setPaint(Color.black);
      g2.draw(bounds);
   }

   public Object getCellEditorValue() {
      return this.item.getColor();
   }

   public boolean stopCellEditing() {
      this.fireEditingStopped();
      return true;
   }

   public void cancelCellEditing() {
      this.fireEditingCanceled();
   }

   private void fireEditingCanceled() {
      if(this.listeners != null) {
         // Listeners are copied to an array before dispatch so one that removes itself during
         // editingCanceled does not disturb the loop; all of them receive the same ChangeEvent.
         int count = this.listeners.size();
         CellEditorListener[] snapshot = new CellEditorListener[count];
         ChangeEvent event = new ChangeEvent(this);
         this.listeners.toArray(snapshot);

         for(int i = 0; i < count; ++i) {
            snapshot[i].editingCanceled(event);
         }
      }

   }

   final void openFormatDialog() {
      // Any StrokeStyle that is not a DiagramLink makes this method do nothing, and editing is not
      // stopped.
      if(this.item instanceof DiagramLink) {
         // Sibling elements are reached through the link's diagram and its parent; a null array
         // leaves formats null for the dialog.
         DiagramElement5[] elements = ((DiagramLink)this.item).getDiagram().getParent().toArray3();
         Vector lineFormats = new Vector();
         StrokeStyle[] formats = null;
         if(elements != null) {
            // collect the line formats of all nodes so the dialog can apply changes to them
            for(DiagramElement5 element : elements) {
               if(element instanceof ShapeElement) {
                  lineFormats.add(((ShapeElement)element).getConnectionHelper());
               }
            }

            formats = new StrokeStyle[lineFormats.size()];
            lineFormats.toArray(formats);
         }

         // The editor's window root becomes the dialog parent, the edited item the source and the
         // collected helpers the targets.
         EditorDialog dialog = FormatDialogFactory.createDialog(SwingUtilities.getRoot(this), "Format Line", true, this.item, formats);
         dialog.showAndGetResult();
         // Stops editing after showAndGetResult returns, so listeners read the item's color
         // through getCellEditorValue.
         this.stopCellEditing();
      }
   }

   public boolean shouldSelectCell(EventObject event) {
      return true;
   }

   public Component getTableCellEditorComponent( JTable table,  Object value, boolean isSelected, int row, int column) {
      this.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
      // The cell value must be a StrokeStyle. It is kept so the swatch and the dialog can read it.
      this.item = (StrokeStyle)value;
      Color color = this.item.getColor();
      this.textLabel.setText(ColorCellRenderer3.colorText(color));
      this.setToolTipText(ColorCellRenderer3.describeColor(color));
      // Background and text colors come from UIManager table keys chosen by the selection state,
      // not from the table itself.
      this.setBackground(isSelected?UIManager.getColor("Table.selectionBackground"):UIManager.getColor("Table.background"));
      Color foreground = isSelected?UIManager.getColor("Table.selectionForeground"):UIManager.getColor("Table.foreground");
      this.textLabel.setForeground(foreground);
      return this;
   }

   public boolean isCellEditable(EventObject event) {
      return true;
   }

   public void addCellEditorListener( CellEditorListener listener) {
      if(this.listeners == null) {
         this.listeners = new Vector();
      }

      this.listeners.add(listener);
   }

   private void fireEditingStopped() {
      if(this.listeners != null) {
         // Uses the same snapshot approach as fireEditingCanceled but delivers editingStopped.
         int count = this.listeners.size();
         CellEditorListener[] snapshot = new CellEditorListener[count];
         ChangeEvent event = new ChangeEvent(this);
         this.listeners.toArray(snapshot);

         for(int i = 0; i < count; ++i) {
            snapshot[i].editingStopped(event);
         }
      }

   }
}
