/*
 * A node in a tree of grouped table header columns: each group holds TableColumns and nested
 * groups, renders its title with a header renderer and sizes itself from its children. computeSize
 * and setMargin recurse down the tree, and findColumnPath walks it to find the groups enclosing a
 * column.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnGroup {
  protected TableCellRenderer headerRenderer;
  protected String title;
  protected int margin = 0;
  /**
   * Holds TableColumn or ColumnGroup objects; the recursive methods cast any child that is not a
   * TableColumn to ColumnGroup.
   */
  protected Vector children;
  
	public void addChild(Object child) {
		if(child == null) {
			return;
		}
		this.children.addElement(child);
	}

  public ColumnGroup(TableCellRenderer headerRenderer,String title) {
    if(headerRenderer == null) {
      this.headerRenderer = new HeaderCellRenderer(this);
    } else {
      this.headerRenderer = headerRenderer;
    }
    this.title = title;
    this.children = new Vector();
  }
  
  /**
   * Height is the renderer's preferred height for the title alone. Width adds each direct column's
   * width plus the margin, and each nested group's computed width. Example: columns of 50 and 70
   * with margin 1, plus a group whose width is 40, give 50+1+70+1+40 = 162.
   */
  public Dimension computeSize(JTable table) {
    TableCellRenderer renderer = this.headerRenderer;
    Component comp = renderer.getTableCellRendererComponent(table,getTitle(),false,false,-1, -1);
    int height = comp.getPreferredSize().height;
    int width = 0;
    Enumeration enumeration = this.children.elements();
    while(enumeration.hasMoreElements()) {
      Object child = enumeration.nextElement();
      if(child instanceof TableColumn) {
        TableColumn aColumn = (TableColumn)child;
        width += aColumn.getWidth() + margin;
      } else {
        Dimension aDim = ((ColumnGroup)child).computeSize(table);
        width += aDim.width;
      }
    }
    return new Dimension(width,height);
  }
  
  public TableCellRenderer getHeaderRenderer() {
    return headerRenderer;
  }
  
  public void setHeaderRenderer(TableCellRenderer headerRenderer) {
    if(headerRenderer != null) {
      this.headerRenderer = headerRenderer;
    }
  }
  
  public ColumnGroup(String title) {
    this(null,title);
  }
  
  public Object getTitle() {
    return title;
  }
  
  /**
   * Adds this group to the caller's stack, then searches nested groups depth-first, passing each
   * one a copy so a failed branch leaves no entries behind. Returns the path ending at the
   * column's direct parent, or null if the column is not found.
   */
  public Vector findColumnPath(TableColumn column,Vector stack) {
    stack.addElement(this);
    if(this.children.contains(column)) {
    	return stack;
    }
    Vector current = null; 
    Enumeration enumeration = this.children.elements();
    while(enumeration.hasMoreElements()) {
      Object child = enumeration.nextElement();
      if(child instanceof ColumnGroup) {
        current = ((ColumnGroup)child).findColumnPath(column,(Vector)stack.clone());
        if(current != null) {
        	return current;
        }
      }
    }
    return null;
  }
  
  public void setMargin(int margin) {
    this.margin = margin;
    Enumeration enumeration = this.children.elements();
    while(enumeration.hasMoreElements()) {
      Object child = enumeration.nextElement();
      if(child instanceof ColumnGroup) {
        ((ColumnGroup)child).setMargin(this.margin);
      }
    }
  }

}
