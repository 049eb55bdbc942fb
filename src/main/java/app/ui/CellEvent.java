/*
 * Carries one of three payloads from a DiagramElement3 source: a cell position, a cell position
 * with a ClassFigure item, or an index. Every constructor goes through the one-argument form,
 * which fixes the event id.
 */
package app.ui;

import java.awt.event.ComponentEvent;

public class CellEvent extends ComponentEvent {
   public static final int CELL_EVENT_ID = 2049;
   private ClassFigure item;
   private int column;
   private int row;
   /**
    * Stays -1 unless the index constructor is used, so -1 means no index was given. Column and row
    * stay 0 in that case.
    */
   private int index = -1;

   public int getIndex() {
      return index;
   }

   public CellEvent(DiagramElement3 source, ClassFigure item, int col, int row) {
      this(source);
      column = col;
      this.row = row;
      this.item = item;
   }

   public CellEvent(DiagramElement3 source, int idx) {
      this(source);
      index = idx;
   }

   public CellEvent(DiagramElement3 source) {
      // Passes the literal 2049, the same value as CELL_EVENT_ID.
      super(source, 2049);
   }

   public int getRow() {
      return row;
   }

   public CellEvent(DiagramElement3 source, int col, int row) {
      this(source);
      column = col;
      this.row = row;
   }

   public ClassFigure getItem() {
      return item;
   }

   public DiagramElement3 getSourceCanvas() {
      // Returns null instead of failing when the source is not a DiagramElement3.
      return getSource() == null || !(getSource() instanceof DiagramElement3) ? null : (DiagramElement3)getSource();
   }

   public int getColumn() {
      return column;
   }
}
