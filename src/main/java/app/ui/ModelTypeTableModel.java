package app.ui;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model with one column and one row per entry of MODEL_TYPES, each row holding a FlaggedName
 * that is toggled on or off.
 */
public class ModelTypeTableModel  extends AbstractTableModel implements AnalysisTypes
{
    /**
     * Sized once from MODEL_TYPES, so the row count never changes after construction.
     */
    private FlaggedName [] rows = new FlaggedName[MODEL_TYPES.length];

    public int getRowCount()
    {
        return rows.length;
    }

    public ModelTypeTableModel()
    {
        initRows();
    }

    /**
     * Method getValueAt
     *
     * @param    rowIndex            a  int
     * @param    columnIndex         a  int
     *
     * @return   an Object
     *
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Returns the FlaggedName itself for any column, so the renderer and editor must accept a
        // FlaggedName rather than a plain value.
        return rows[rowIndex];
    }

    /**
     * Method setValueAt
     *
     * @param    aValue              an Object
     * @param    rowIndex            a  int
     * @param    columnIndex         a  int
     *
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // Only a Boolean changes the row's state; any other value is ignored.
        if (aValue instanceof Boolean)
        {
            rows[rowIndex].setEnabled(((Boolean)aValue).booleanValue());
        }
    }

    private void initRows()
    {
        // Every type starts disabled.
        for (int i = 0; i < MODEL_TYPES.length; i++)
        {
            rows[i] = new FlaggedName(MODEL_TYPES[i], false);
        }
    }
    /**
     * Method getColumnClass
     *
     * @param    columnIndex         a  int
     *
     * @return   a Class
     *
     */
    public Class getColumnClass(int columnIndex)
    {
        return FlaggedName.class;
    }

    /**
     * Method isCellEditable
     *
     * @param    rowIndex            a  int
     * @param    columnIndex         a  int
     *
     * @return   a boolean
     *
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Method getColumnName
     *
     * @param    columnIndex         a  int
     *
     * @return   a String
     *
     */
    public String getColumnName(int columnIndex)
    {
        return "Model Type";
    }

    /**
     * Method getColumnCount
     *
     * @return   an int
     *
     */
    public int getColumnCount()
    {
        return 1;
    }

    /**
     * Method getSelectedTypeNames
     *
     * @return   a String[]
     *
     */
    public String[] getSelectedTypeNames()
    {
        // Names come back in table order; with nothing enabled the result is an empty array, never
        // null.
        Vector list = new Vector();
        for (int i = 0; i < rows.length; i++)
        {
            if (rows[i].isEnabled())
            {
                list.addElement(rows[i].getName());
            }
        }

        String[] ret = new String[list.size()];
        for (int i = 0; i < ret.length; i++)
        {
            ret[i] = list.elementAt(i).toString();
        }
        return ret;
    }

    /**
     * Method setSelectedTypeNames
     *
     * @param    modelTypes          a  String[]
     *
     */
    public void setSelectedTypeNames(String[] modelTypes)
    {
        // Null means select everything; an empty array leaves every row as it was, since the inner
        // loop never runs.
        if (modelTypes == null)
        {
            for (int i = 0; i < rows.length; i++)
            {
                rows[i].setEnabled(true);
            }
        }
        else
        {
            for (int i = 0; i < rows.length; i++)
            {
                for (int j = 0; j < modelTypes.length; j++)
                {
                    // Each non-matching entry disables the row and a matching entry enables it and
                    // stops, so a row ends enabled only if some entry matches.
                    if (rows[i].getName().equals(modelTypes[j]))
                    {
                        rows[i].setEnabled(true);
                        break;
                    }
                    else
                    {
                        rows[i].setEnabled(false);
                    }
                }
            }
        }
    }
}
