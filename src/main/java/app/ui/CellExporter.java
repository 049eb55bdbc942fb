/*
 * Lets an object export itself either as text appended to a buffer or as an iText cell.
 */
package app.ui;

import com.lowagie.text.Cell;

public interface CellExporter {
   public void appendText(StringBuffer buffer);

   public void addCell(Cell cell);
}
