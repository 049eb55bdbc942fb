/*
 * Exposes a SequenceDiagramModel as a Swing TableModel through two independent groupings of the
 * same root. Row groups, reached through itemAt and size34, hold ModelLinkFigure rows; column
 * subgroups, reached through get and size10, hold DelegatingNodeList cells whose entries are
 * DelegatingElementList values. Flat indices become (group, position) pairs by walking group sizes
 * from the start, and the offset methods do the reverse, so flat lookups cost time linear in the
 * index. Table columns are the flattened cells, and table rows index entries inside each cell.
 */
package app.ui;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ElementTableModel5 implements TableModel
{
    /**
     * The only state; every method reads the root afresh, so replacing it through setRoot
     * redirects all later calls.
     */
    private SequenceDiagramModel topNode;

    public ElementTableModel5(SequenceDiagramModel data)
    {
        setRoot(data);
    }
    public int getColumnCount()
    {
        // The column count is the total number of cells across all column subgroups; example:
        // subgroups of 2 and 3 cells give 5.
        int count = 0;
        for (int i = 0; i < getRoot().size10(); i++) {
            NestedModelElement col = getRoot().get(i);
            count += col.size();
        }
        return count;
    }

    /**
     * Listeners are not stored, here or in removeTableModelListener, so no listener is ever
     * notified of changes.
     */
    public void addTableModelListener(TableModelListener l){}
    public int getGroupCount()
    {
        return getRoot().size10();
    }
    public ModelLinkFigure getRowAt(int rowIndex)
    {
        // The flat row index is split into its row group and its position by the walks in
        // getGroupIndex and getIndexInGroup.
        int group = getGroupIndex(rowIndex);
        int index = getIndexInGroup(rowIndex);
        return getRowElement(group, index);
    }

    public int getRowOffset(int group, int block)
    {
        // Inverse of the row-group walk: adds the sizes of all earlier row groups to the position.
        // Example: sizes [2, 3], group 1 and block 1 give 2 + 1 = 3.
        int pos = block;
        for (int i = 0; i < group; i++) {
          int rowCount = getRoot().itemAt(i).size();
          pos = pos + rowCount;
        }
        return pos;
    }

    public int getGroupIndex(int pos)
    {
        // Walks pos steps and moves to the next row group each time the counter reaches the
        // current group's size. Example: sizes [2, 3] and pos 3 move the counter to 1, then 2
        // (reset to 0, group 1), then 1, so group 1 is returned.
        int rowCount = 0;
        int group = 0;
        for (int i = 0; i < pos; i++) {
          rowCount++;
          if (rowCount >= getRoot().itemAt(group).size())
          {
            rowCount = 0;
            group++;
          }
        }
        return group;
    }

    public int getIndexInGroup(int pos)
    {
        // Same walk as getGroupIndex, but returns the counter, i.e. the position inside the group;
        // pos 3 with sizes [2, 3] gives 1, and pos 0 gives 0.
        int rowCount = 0;
        int group = 0;
        for (int i = 0; i < pos; i++) {
          rowCount++;
          if (rowCount >= getRoot().itemAt(group).size())
          {
            rowCount = 0;
            group++;
          }
        }
        return rowCount;
    }

    public int getColumnIndex(int pos)
    {
        // Same walk over the column subgroups and their cell counts; getSubgroupIndex returns the
        // matching subgroup from an identical loop.
        int rowCount = 0;
        int group = 0;
        for (int i = 0; i < pos; i++) {
          rowCount++;
          NestedModelElement row = getRoot().get(group);
          if (rowCount >= row.size())
          {
            rowCount = 0;
            group++;
          }
        }
        return rowCount;
    }

    public int getSubgroupSize(int group)
    {
        NestedModelElement row = getRoot().get(group);
        return row.size();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Every cell reports itself as editable, whatever the indices.
        return true;
    }

    public int getSubgroupIndex(int pos)
    {
        int rowCount = 0;
        int group = 0;
        for (int i = 0; i < pos; i++) {
          rowCount++;
          NestedModelElement row = getRoot().get(group);
          if (rowCount >= row.size())
          {
            rowCount = 0;
            group++;
          }
        }
        return group;
    }


    public int getRowCountAt(int index)
    {
        return getRoot().itemAt(index).size();
    }

    public int getCellOffset(int group, int pos)
    {
        // Inverse of the column walk: the cell counts of earlier subgroups plus pos. Example:
        // sizes [2, 3], group 1 and pos 0 give 2.
        int count = pos;
        for (int i = 0; i < group; i++) {
            NestedModelElement row = getRoot().get(i);
            count = count + row.size();
        }
        return count;
    }

    public int getRowCount()
    {
        // The row count sums the row groups counted by size34, while getColumnCount counts the
        // column subgroups through size10.
        int count = 0;
        for (int i = 0; i < getRoot().size34(); i++) {
          DelegatingContainer list = getRoot().itemAt(i);

          count = count + list.size();
        }
        return count;
    }

    public DelegatingContainer getGroupAt(int index)
    {
        return getRoot().removeAt(index);
    }

    public String getColumnName(int index)
    {
        // The column name comes from the cell that the flat column index maps to.
        int group = getSubgroupIndex(index);
        int blockIndex = getColumnIndex(index);
        NestedModelElement node = getRoot().get(group);
        DelegatingNodeList cell = node.get(blockIndex);
        return cell.getName();
    }

    public void removeTableModelListener(TableModelListener l){}

    public ModelLinkFigure getGroupElement(int group, int index)
    {
        return getGroup(group).removeAt(index);
    }

    public DelegatingNodeList getCell(int group, int index)
    {
        NestedModelElement row = getRoot().get(group);
        return row.get(index);
    }

    public void setRowElementAt(int row, int index, ModelLinkFigure element)
    {
        getRoot().itemAt(row).insert(index, element);
    }

    public DelegatingElementList getElementAt(int group, int index1, int index2)
    {
        NestedModelElement groupElement = getRoot().get(group);
        DelegatingNodeList cell = groupElement.get(index1);
        return cell.elementAt(index2);
    }

    public void setElementAt(int group, int column, int row, DelegatingElementList element)
    {
        NestedModelElement groupElement = getRoot().get(group);
        DelegatingNodeList cellList = groupElement.get(column);
        cellList.setElement(row, element);
    }

    public void replaceElementAt(int group, int column, int row, DelegatingElementList element)
    {
        NestedModelElement gridLevel = getRoot().get(group);
        DelegatingNodeList gridRow = gridLevel.get(column);
        gridRow.insertElement(row, element);
    }

    public ModelLinkFigure getRowElement(int group, int index1)
    {
        DelegatingContainer rowElement = getRoot().itemAt(group);
        return rowElement.get(index1);
    }

    public DelegatingContainer getGroup(int group)
    {
        return getRoot().itemAt(group);
    }

    public void setGroupAt(int index, DelegatingContainer group)
    {
        getRoot().replaceAt(index, group);
    }

    public SequenceDiagramModel getRoot(){return topNode;}
    public void setRoot(SequenceDiagramModel root){topNode = root;}

    public void addGroup(DelegatingContainer newElement)
    {
        getRoot().addItem(newElement);
    }

    public void setRowAt(int group, int index, ModelLinkFigure row)
    {
        getRoot().itemAt(group).set(index, row);
    }

    public void setSubgroupAt(int index, NestedModelElement group)
    {
        getRoot().set3(index, group);
    }

    public NestedModelElement getSubgroup(int index)
    {
        return getRoot().get(index);
    }

    public int getTopGroupCount()
    {
        return getRoot().size34();
    }

    public void addSubgroup(NestedModelElement newSubgroup)
    {
        getRoot().add9(newSubgroup);
    }

    public NestedModelElement getRootSubgroup(int index)
    {
        return getRoot().removeAt5(index);
    }

    public void setRootSubgroup(int index, NestedModelElement value)
    {
        getRoot().insert(index, value);
    }

    public DelegatingElementList getCellInGroup(int group, int index1, int index2)
    {
        DelegatingNodeList cell = getSubgroup(group).get(index1);
        return cell.elementAt(index2);

    }

    public void setCellInSubgroup(int group, int subgroup, DelegatingNodeList newCell)
    {
        NestedModelElement row = getRoot().get(group);
        row.insert(subgroup, newCell);
    }

    public DelegatingNodeList getCellInSubgroup(int group, int cell)
    {
        NestedModelElement row = getSubgroup(group);
        return row.removeAt(cell);
    }

    public void setCellInGroup(int group, int pos, DelegatingNodeList cell)
    {
        NestedModelElement row = getRoot().get(group);
        row.insert(pos, cell);
    }

    public void insertRow(int index, DelegatingContainer newRow)
    {
        getRoot().insertAt(index, newRow);
    }

    public Class getColumnClass(int columnIndex)
    {
        // Every column reports Object as its class.
        return new Object().getClass();
    }

    public DelegatingElementList getItemAt(int row, int column)
    {
        // Here the first argument is a flat cell index and the second is a position inside that
        // cell, the reverse of the roles in getValueAt.
        return getCellInGroup(getSubgroupIndex(row), getColumnIndex(row), column);
    }

    public Object getValueAt(int row, int column)
    {
        // The column picks the cell through the subgroup walk, and the row then indexes an entry
        // in that cell list. Example: subgroups of 2 and 3 cells map column 3 to subgroup 1, cell
        // 1, and row 0 gives its first entry.
        int group = getSubgroupIndex(column);
        int index = getColumnIndex(column);
        NestedModelElement parentNode = getRoot().get(group);
        DelegatingNodeList cellList = parentNode.get(index);
        return cellList.elementAt(row);
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        getSubgroupIndex(columnIndex);
        getColumnIndex(columnIndex);
    }

    /**
     * The flat-row helpers below convert the row index with the row-group walk before delegating.
     */
    public void setFlatRow(int row, ModelLinkFigure element)
    {
        setRowAt(getGroupIndex(row), getIndexInGroup(row),element);
    }

    public ModelLinkFigure getFlatRow(int row)
    {
        return getGroupElement(getGroupIndex(row), getIndexInGroup(row));
    }

    public void setFlatRowElement(int row, ModelLinkFigure element)
    {
        setRowElementAt(getGroupIndex(row), getIndexInGroup(row), element);
    }

    /**
     * The flat-cell helpers below map their first index with the column walk and pass the second
     * unchanged as the position inside the cell.
     */
    public void setFlatItem(int row, int column, DelegatingElementList value)
    {
        replaceElementAt(getSubgroupIndex(row), getColumnIndex(row), column, value);
    }

    public DelegatingElementList getCellItem(int row, int column)
    {
        return getElementAt(getSubgroupIndex(row), getColumnIndex(row), column);
    }

    public void setItem(int row, int column, DelegatingElementList value)
    {
        setElementAt(getSubgroupIndex(row), getColumnIndex(row), column, value);
    }

    public DelegatingNodeList getFlatCell(int row)
    {
        return getCell(getSubgroupIndex(row), getColumnIndex(row));
    }

    public DelegatingNodeList getCellAt(int column)
    {
        return getCellInSubgroup(getSubgroupIndex(column), getColumnIndex(column));
    }

    public void setGridCell(int index, DelegatingNodeList value)
    {
        setCellInSubgroup(getSubgroupIndex(index), getColumnIndex(index), value);
    }

    public void setCellAt(int column, DelegatingNodeList value)
    {
        setCellInGroup(getSubgroupIndex(column), getColumnIndex(column), value);
    }

    public void printStructure()
    {
        // Debug dump to standard output: each row group with its row names, then each column
        // subgroup with its cells and the names of their entries.
        System.out.println("~~~ DISPLAY ~~~");
      for (int i = 0; i < getTopGroupCount(); i++)
      {
        System.out.println("- " + ( getGroup(i)).getName());
        for (int j = 0; j < getRowCountAt(i); j++)
           System.out.print(" - " + getRowElement(i, j).getName());
        System.out.println();
      }
      System.out.println();
      for (int i = 0; i < getGroupCount(); i++) {
        System.out.println(" " + getSubgroup(i).getName());
        for (int j = 0; j < getSubgroupSize(i); j++) {
          System.out.println("  " + getCell(i, j).getName());
          for (int k = 0; k < getCell(i, j).size(); k++)
            System.out.print("   " + getCell(i, j).elementAt(k).getName());
          System.out.println();
        }
        System.out.println();
      }
      System.out.println();
    }



}
