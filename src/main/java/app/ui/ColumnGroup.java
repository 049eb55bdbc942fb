/*
 * Models one node in a tree of grouped table-header columns. Each group has a label, a renderer
 * and ordered children that are either TableColumn objects or nested groups. computePreferredSize
 * recurses through the tree: it sums the widths of direct columns, adding the gap once per column,
 * and the widths of nested groups. findPath searches depth-first for the chain of groups that
 * leads from this group down to the group that holds a given column. setGap pushes the same gap
 * down to every nested group.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnGroup {
    protected Vector children;
    protected int gap = 0;
    protected String label;
    protected TableCellRenderer renderer;
    
    public ColumnGroup(String label)
    {
        // A null renderer makes the other constructor create a HeaderCellRenderer for this group.
        this(null, label);
    }
    
    public void setGap(int gap)
    {
        this.gap = gap;
        for(Enumeration enumeration = children.elements(); enumeration.hasMoreElements(); )
        {
            Object next = enumeration.nextElement();
            if(next instanceof ColumnGroup)
                ((ColumnGroup)next).setGap(gap);
        }
    }
    
    public ColumnGroup(TableCellRenderer renderer, String label)
    {
        if(renderer == null)
            this.renderer = new HeaderCellRenderer(this);
        else
            this.renderer = renderer;
        this.label = label;
        children = new Vector();
    }
    
    public Dimension computePreferredSize(JTable table)
    {
        // Row and column -1 render the group label as a header with no table cell, and the height
        // comes only from this label.
        Component component = renderer.getTableCellRendererComponent(table, getValue(), false, false, -1, -1);
        int height = component.getPreferredSize().height;
        int span = 0;
        for(Enumeration enumeration = children.elements(); enumeration.hasMoreElements();)
        {
            Object next = enumeration.nextElement();
            if(next instanceof TableColumn)
            {
                TableColumn column = (TableColumn)next;
                // Each direct column adds its width plus the gap. For example, widths 50 and 70
                // with gap 2 give a span of 124.
                span += column.getWidth() + gap;
            } else
            {
                // Any child that is not a TableColumn is cast to ColumnGroup, so any other child
                // type throws ClassCastException here.
                span += ((ColumnGroup)next).computePreferredSize(table).width;
            }
        }
    
        return new Dimension(span, height);
    }
    
    public Object getValue()
    {
        return label;
    }
    
    public void addChild(Object object)
    {
        // Null children are ignored, so every stored child is a column or a group.
        if(object == null)
            return;
        else
            children.addElement(object);
            return;
    }
    
    public TableCellRenderer getRenderer()
    {
        return renderer;
    }
    
    public void setRenderer(TableCellRenderer renderer)
    {
        // A null argument keeps the current renderer.
        if(renderer != null)
            this.renderer = renderer;
    }
    
    public Vector findPath(TableColumn column, Vector vector)
    {
        // The vector passed in is changed, with this group appended, and the path runs from the
        // outer group inward.
        vector.addElement(this);
        if(children.contains(column))
            return vector;
        for(Enumeration enumeration = children.elements(); enumeration.hasMoreElements(); )
        {
            Object next = enumeration.nextElement();
            if(next instanceof ColumnGroup)
            {
                // each branch is searched with its own copy of the path so far
                Vector path = ((ColumnGroup)next).findPath(column, (Vector)vector.clone());
                if(path != null)
                    return path;
            }
        }
        // Returns null when no descendant holds the column.
        return null;
    }
    
}
