/*
 * Holds a grid of HtmlTableCell rows plus optional header cells, and renders it either as an HTML
 * table string or as an iText Table. buildHtml wraps the rows between getTitle and getText.
 * createTable is the shared builder behind writeTo, addCell, writeChapter and writeParagraph.
 * Column count, percentage widths, padding and break flags live in fields that both paths read,
 * and the read-only TableModel methods expose the same rows vector. With the no-arg constructor,
 * columnCount stays 0 until setColumnCount is called, so rows render with no cells.
 */
package app.ui;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;
import com.lowagie.text.Table;

import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class CellTable extends TextElementWriter implements
		CellExporter, TableModel, ChapterWriter, DocumentExportSink {
    private boolean cellsFitPage;
    private boolean breakAfter;
    private int columnCount;
    /**
     * Cache for getColumnClass; filled on the first call and reused after that.
     */
    static Class cellClass;
    private Vector rows;
    private float[] columnWidths;
    private Vector headers; //of html cells
    /**
     * Table width as a percentage, 100 by default. It goes into the HTML width attribute and into
     * Table.setWidth.
     */
    private float width;
    private float spaceInsideCell;

   /**
    * Builds a fresh iText table and adds it to the document. Any failure is only logged, so the
    * document then simply lacks the table.
    */
   public void writeTo(Document document) {
      try {
         Table t = createTable();
         document.add(t);
      } catch (Exception e) {
          Log.logStackTraceDebug(e);
      }
   }
    public void addTableModelListener(final TableModelListener l) {}

    /**
     * Returns null while there are no rows. Otherwise the row is read directly, so an index past
     * the end throws from Vector.get instead of returning null.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;

        if (rows != null && rows.size() != 0) {
            Vector row = (Vector) rows.get(rowIndex);

            if (row != null) {
                result = row.get(columnIndex);
            }
        }
        return result;
    }

    public float getWidth() {
        return width;
    }

    public float getSpaceInsideCell() {
        return spaceInsideCell;
    }

    public void removeTableModelListener(final TableModelListener l) {}

    /**
     * Nests a newly built table inside the given cell. A null from createTable leaves the cell
     * untouched, and errors from adding are logged.
     */
    public void addCell(Cell cell) {
        Table table = createTable();

        if (table != null) {
            try {
                cell.add(table);
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }

    /**
     * Closing fragment for buildHtml. When breakAfter is false a line break follows the table,
     * matching the leading break that getTitle adds.
     */
    public java.lang.String getText() {
        String result = "</table>\n";

        if (!getBreakAfter()) {
            result += "<br>\n";
        }
        return result;
    }

    public void writeChapter(Chapter chapter) {
        try {
            ((Section) chapter).add(createTable());
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Same output as writeText and appendText: the whole table HTML, appended only when the buffer
     * is non-null.
     */
    public void writeText2(StringBuffer buffer) {
        if (buffer != null) {
            buffer.append(buildHtml());
        }
    }

    public boolean getBreakAfter() {
        return breakAfter;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public void writeText(StringBuffer buffer) {
        if (buffer != null) {
            buffer.append(buildHtml());
        }
    }

    public java.lang.String getColumnName(int column) {
        return null;
    }

    /**
     * Sets equal integer percentages for all columns. 100 / n is integer division, so n = 3 gives
     * 33.0 per column, and n = 0 throws ArithmeticException. Any widths set earlier through
     * setColumnWidths are replaced.
     */
    public void setColumnCount(int n) {
        columnCount = n;

        float width = 100 / n;

        columnWidths = new float[n];
        for (int i = 0; i < n; i++) {
            columnWidths[i] = width;
        }
    }

    /**
     * Each row emits at most columnCount cells, and a cell with colspan k lowers the count still
     * to read by k - 1. With 4 columns and a colspan-2 first cell, only cells 0 to 2 of that row
     * are read. A null cell becomes emptyHtml(), and an exception for one cell, such as from a
     * short row, skips only that cell.
     */
    public StringBuffer buildHtml() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getTitle());

        int numRows = rows.size();

        //Generate table rows;
        for (int rowID = 0; rowID < numRows; rowID++) {
            int numColumns = columnCount;

            buffer.append("<tr>");
            for (int i = 0; i < numColumns; i++) {
            	try {
                HtmlTableCell c = (HtmlTableCell) ((Vector) rows.get(rowID)).get(i);

                if (c != null) {
                    if (c.getColspan() > 1) {
                        numColumns -= c.getColspan() - 1;
                    }
                    // Fixed widths are used when present. If columnWidths is shorter than the row,
                    // columnWidths[i] throws inside the try and that cell falls back to automatic
                    // width.
                    if (getColumnWidths() != null) {
                        try {
                            buffer.append(c.toHtml((int) columnWidths[i]));
                        } catch (Exception e) {
                            Log.logStackTraceDebug(e);
                            buffer.append(c.toHtmlAuto());
                        }
                    } else {
                        buffer.append(c.toHtmlAuto());
                    }
                } else {
                    buffer.append(HtmlTableCell.emptyHtml());
                }
            	}catch(Exception ex){}
            }
            buffer.append("</tr>");
        }
        buffer.append(getText());
        return buffer;
    }

    /**
     * Opening fragment. With the default width the attribute reads width="100.0%", and a leading
     * <br> is added unless breakAfter is set.
     */
    public String getTitle() {
        String result = "";
        if (!getBreakAfter()) {
            result += "<br>";
        }
        result += "<table width=\"" + getWidth() + "%\" cellpadding=0 " +
               "cellspacing=0 border=1> ";
        return result;
    }

    /**
     * Loads the named class once and caches it in cellClass; every column reports that same class.
     */
    public java.lang.Class getColumnClass(int columnIndex) {
        return (cellClass == null) ? (cellClass = loadClass(
                "v.C04347")) : cellClass;
    }

    public CellTable(int columnCount) {
        headers = new Vector();
        rows = new Vector();
        width = 100.00f;
        spaceInsideCell = 2;
        cellsFitPage = false;
        breakAfter = false;
        setColumnCount(columnCount);
    }

    public void setValueAt(java.lang.Object o, int rowIndex, int columnIndex) {
        if (rows != null) {
            try {
                ((Vector) rows.get(rowIndex)).setElementAt(o, columnIndex);
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }

    public void setWidth(float percentage) {
        width = percentage;
    }

    public void appendHtmlHeader(StringBuffer buffer) {}

    public void appendText(StringBuffer buffer) {
        if (buffer != null) {
            buffer.append(buildHtml());
        }
    }

    public void setColumnWidths(float[] widths) {
        columnWidths = widths;
    }

    public void setSpaceInsideCell(float spaceInsideCell) {
        this.spaceInsideCell = spaceInsideCell;
    }

    /**
     * If this writer has content or style, both are copied onto the first header cell, or, when
     * there are no headers, onto the first cell of the first row, before the table is built.
     */
    public Table createTable() {
        //see if the style or content is present
        int numHeaders = headers.size();
        int numRows = rows.size();
        Table table = null;
        if(getContent() !=null || getStyle() != null){
          //we will use the 0th cell in the table

        	TextElementWriter cell = null;
        	if(numHeaders > 0){
        		//get first header
        		cell= (HtmlTableCell)headers.get(0);
          	}
        	else if(numRows > 0){
        		//get first row 1st cell.
              Vector v = (Vector) rows.get(0);
              if(v.size()> 0)
            	  cell = (HtmlTableCell)v.get(0);
          	}
        	if(cell != null){
        		//apply content and style
        		cell.setContent(getContent());
        		cell.setStyle(getStyle());
        	}
        }

        // Any exception while configuring or filling stops the rest of the build. It is logged,
        // and the table built so far is returned, or null if the Table constructor itself failed.
        // iText's setWidths rejects an array whose length differs from the column count, so
        // mismatched widths end here.
        try {
            table = new Table(columnCount);
            table.setCellsFitPage(false);
            table.setWidth(width);
            table.setAlignment(index);
            table.setWidths(columnWidths);
            table.setSpaceInsideCell(spaceInsideCell);
            // This call overrides the false set a few lines above.
            table.setCellsFitPage(cellsFitPage);

            // Headers are added in order, before the body rows; a null header becomes an empty
            // cell.
            for (int headerCount = 0; headerCount < numHeaders; headerCount++) {
                HtmlTableCell c = (HtmlTableCell) headers.get(headerCount);

                if (c != null) {
                    table.addCell(c.toCell());
                } else {
                    table.addCell("");
                }
            }
            // Same colspan rule as buildHtml: a cell spanning k columns removes k - 1 from the
            // cells read for its row.
            for (int rowCount = 0; rowCount < numRows; rowCount++) {
                int numColumns = columnCount;

                for (int i = 0; i < numColumns; i++) {
                    HtmlTableCell c = (HtmlTableCell) ((Vector) rows.get(rowCount)).get(i);

                    if (c != null) {
                        if (c.getColspan() > 1) {
                            numColumns -= c.getColspan() - 1;
                        }
                        table.addCell(c.toCell());
                    } else {
                        table.addCell("");

                    }
                }
            }
        } catch (Exception e) {
            Log.logLine("error in setting col width");
        }
        return table;
    }

    public boolean getCellsFitPage() {
        return cellsFitPage;
    }

    /**
     * Stores both vectors as given, with no null check. buildHtml, createTable and getRowCount
     * read them directly afterwards.
     */
    public void setData(Vector rows, Vector headers) {
        this.rows = rows;
        this.headers = headers;
    }

    public void writeParagraph(Paragraph paragraph) {
        if (paragraph != null) {
            paragraph.add(createTable());
        }
    }

    /**
     * Null or empty rows are ignored, so every row added here has at least one cell.
     */
    public void addRow(Vector vector) {
        if (vector != null && !vector.isEmpty()) {
            rows.add(vector);
        }
    }

    public CellTable() {
        headers = new Vector();
        rows = new Vector();
        width = 100.00f;
        spaceInsideCell = 2;
        cellsFitPage = false;
        breakAfter = false;
    }

    /**
     * Reports the header count, not columnCount, so as a TableModel a table without headers has
     * zero columns.
     */
    public int getColumnCount() {
        return headers.size();
    }

    /**
     * True as soon as there is at least one header or at least one row.
     */
    public boolean isNumbered() {
        if ((headers == null || headers.size() == 0) && (rows == null || rows.size() == 0)) {
            return false;
        }
        return true;
    }

    public float[] getColumnWidths() {
        return columnWidths;
    }

    public void setBreakAfter(boolean b) {
        breakAfter = b;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so getColumnClass needs
     * no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public int getRowCount() {
        return rows.size();
    }

    public void setCellsFitPage(boolean cellsFitPage) {
        this.cellsFitPage = cellsFitPage;
    }


}
