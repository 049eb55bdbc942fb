/*
 * A property page listing a model element's template parameters in a table, with buttons and a
 * popup menu to add, remove and open parameters. Names typed into the table are held in
 * parameterValues and written to the elements only by apply, while add and remove change the
 * parameter collection at once. The enabled state of buttons and menu items is recomputed from the
 * table selection. The constructor creates the listeners before building the layout, because each
 * button registers its listener as it is created.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TemplateParametersPanel extends PagePanel
{

    private ActionListener removeListener;
    private ActionListener addListener;
    private ActionListener openSpecListener;
    private ModelBase modelBase;
    private MetaModelCollection templateParameters;
    RowFittingTable parameterTable;
    private ParameterTableModel tableModel;
    /**
     * Maps each parameter element to the TextHolder3 with its pending name. The table model shares
     * this map, and apply and openSpecification read it.
     */
    private final Hashtable parameterValues=new Hashtable();
    private JButton removeButton;
    private JButton addButton;
    JButton openSpecButton;

    /**
     * Stops any edit in progress so the typed text reaches parameterValues before apply runs; it
     * always returns true.
     */
    public boolean canHandle(ItemList32 items)
    {
        if(parameterTable.isEditing())
            parameterTable.getCellEditor().stopCellEditing();
        return true;
    }

    public void apply()
    {
        for(Enumeration e=parameterValues.keys();e.hasMoreElements();)
        {
            ModelElement5 edit=(ModelElement5)e.nextElement();
            TextHolder3 newValue=(TextHolder3)parameterValues.get(edit);
            String oldValue=edit.getName();
            String newText=newValue.getText();
            boolean modified;
            // A null old name counts as modified unless the new text is also null. "T" kept as "T"
            // is skipped, and "T" changed to "U" calls setName.
            if(oldValue == null)
                modified = newText != null;
            else
                modified = !oldValue.equals(newText);
            if(modified)
                edit.setName(newText);
        }

    }

    public void refreshView()
    {
        updateButtonStates();
    }


    private boolean hasSingleSelection()
    {
        boolean yesno = false;
        if(parameterTable.getSelectedRowCount() == 1)
            yesno = true;
        return yesno;
    }

    private void initLayout()
    {
        setLayout(new BorderLayout());
        add("Center", createTablePanel());
        add("South", createButtonPanel());
    }

    private Component createButtonPanel()
    {
        JPanel buttons = new JPanel();
        // The buttons line up at the right edge.
        buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(createOpenSpecButton());
        buttons.add(createAddButton());
        buttons.add(createRemoveButton());
        return buttons;
    }

    private Component createAddButton()
    {
        addButton = new JButton("Add...");
        addButton.setMnemonic('a');
        addButton.addActionListener(addListener);
        return addButton;
    }

    private Component createRemoveButton()
    {
        removeButton = new JButton("Remove");
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeListener);
        return removeButton;
    }

    private Component createOpenSpecButton()
    {
        openSpecButton = new JButton("Open Specification...");
        openSpecButton.setMnemonic('p');
        openSpecButton.addActionListener(openSpecListener);
        return openSpecButton;
    }

    private Component createTablePanel()
    {
        tableModel=new ParameterTableModel(templateParameters,parameterValues);
        parameterTable=new RowFittingTable(tableModel);
        TableColumnModel colModel=parameterTable.getColumnModel();
        // Column 1 gets the custom renderer. The same mouse handler goes on the table and on the
        // viewport, so clicks in the empty area below the rows also reach it.
        TableColumn col=colModel.getColumn(1);
        col.setCellRenderer(new FieldCellRenderer());
        parameterTable.addKeyListener(new DeleteKeyListener(this));
        parameterTable.addMouseListener(mouseHandler);
        parameterTable.getSelectionModel().addListSelectionListener(new SelectionChangeListener7(this));
        JScrollPane scroll=new JScrollPane(parameterTable);
        scroll.getViewport().addMouseListener(mouseHandler);
        return scroll;
    }

    public void reload()
    {
        // Deferred with invokeLater so the request runs after the pending UI events.
        SwingUtilities.invokeLater(new FocusRequester14(this));
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor's initLayout reaches createTablePanel.
     */
    private MouseListener mouseHandler = new TableMouseAdapter4(this);

    final void updateButtonStates()
    {
        // Open Specification needs exactly one selected row; Remove needs at least one.
        openSpecButton.setEnabled(hasSingleSelection());
        int selRows = parameterTable.getSelectedRowCount();
        removeButton.setEnabled(selRows > 0);
    }

    final void showPopupMenu(MouseEvent event)
    {
        // A new menu is built on every call, so it always reflects the current selection, using
        // the same rules as the buttons.
        AdjustingPopupMenu menu = new AdjustingPopupMenu();
        JMenuItem openSpecItem = new JMenuItem("Open Specification...");
        openSpecItem.addActionListener(openSpecListener);
        openSpecItem.setEnabled(hasSingleSelection());
        menu.add(openSpecItem);
        int selRows = parameterTable.getSelectedRowCount();
        JMenuItem addItem = new JMenuItem("Add...");
        addItem.addActionListener(addListener);
        menu.add(addItem);
        JMenuItem removeItem = new JMenuItem("Remove");
        removeItem.addActionListener(removeListener);
        removeItem.setEnabled(selRows > 0);
        menu.add(removeItem);
        menu.show(event.getComponent(), event.getX(), event.getY());
    }

    final void addParameter()
    {
        if(parameterTable.isEditing())
            parameterTable.getCellEditor().stopCellEditing();
        Component parentFrame = SwingUtilities.getRoot(this);
        // The parameter is added to the collection and the table only when the creation dialog
        // returns index 0. Afterwards it is selected and its cell scrolled into view. Focus goes
        // back to the table even on cancel. When no dialog can be built, nothing happens.
        ModelElement5 parameter=DiagramLoader3.createElement("TemplateParameter",true);
        WindowFactory wFact = WindowFactory.getInstance();
        ConfigurationDialogPanel creationDialog = wFact.createElementModel(parameter, null);
        if(creationDialog != null)
        {
            int dlgIndex = wFact.runModalWithTitle(creationDialog, parentFrame, getDescription());
            if(dlgIndex == 0)
            {
                templateParameters.add(parameter);
                tableModel.addElement(parameter);
                parameterTable.updateUI();
                int index=tableModel.indexOf(parameter);
                parameterTable.setRowSelectionInterval(index,index);
                // Uses the column at the left edge of the table, converted to a model index, to
                // find the cell to scroll to.
                int colIndex=parameterTable.columnAtPoint(new Point(1,1));
                colIndex=parameterTable.convertColumnIndexToModel(colIndex);
                Rectangle cellRect=parameterTable.getCellRect(index,colIndex,true);
                parameterTable.scrollRectToVisible(cellRect);
            }
            parameterTable.requestFocus();
        }
    }

    final void removeSelected()
    {
        if(parameterTable.isEditing())
            parameterTable.getCellEditor().stopCellEditing();
        int choice = JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), "Remove selected template parameters?", "Confirm Remove", JOptionPane.YES_NO_OPTION);
        if(choice != JOptionPane.YES_OPTION)
            return;
        int indices[] = parameterTable.getSelectedRows();
        // Rows are removed from the highest index down, because getElement is called after earlier
        // removals. With rows 1 and 3 selected, row 3 goes first, so index 1 still names the right
        // element.
        for(int i = indices.length - 1; i >= 0; i--)
        {
            int index = indices[i];
            ModelElement5 element = tableModel.getElement(index);
            templateParameters.remove2(element);
            tableModel.removeElement(element);
        }
        parameterTable.updateUI();
        parameterTable.clearSelection();
        parameterTable.requestFocus();
    }

    final void openSpecification()
    {
        if(parameterTable.isEditing())
            parameterTable.getCellEditor().stopCellEditing();
        // Opens the dialog for the selected row.
        int selIndex = parameterTable.getSelectedRow();
        ModelElement5 element = tableModel.getElement(selIndex);
        WindowFactory wFact = WindowFactory.getInstance();
        ConfigurationDialogPanel creationDlg = wFact.createElementModel(element, null);
        if(creationDlg != null)
        {
            TextHolder3 holder = (TextHolder3)parameterValues.get(element);
            // The pending, unapplied name from the table is shown in the dialog's name editor, so
            // the dialog opens with what the user typed. On OK, the pending text is reset to the
            // element's saved name.
            if(holder != null)
            {
                PropertyTextEditor nameEditor = (PropertyTextEditor)creationDlg.getEditor().findTab("General/name");
                nameEditor.showText(holder.getText());
            }
            int dlgIndex = wFact.runModalWithTitle(creationDlg, SwingUtilities.getRoot(this), getDescription());
            if(dlgIndex == 0)
            {
                if(holder != null)
                    holder.setText(element.getName());
                parameterTable.repaint();
            }
        }
    }

    public TemplateParametersPanel(GridBagCell cell, DataTypeRepository repo, ModelElement5 object)
    {
        super(cell, repo, object);
        addListener = new NotifyActionListener(this);
        removeListener = new ButtonActionHandler(this);
        openSpecListener = new DelegatingActionListener15(this);
        modelBase = (ModelBase)object;
        // The collection must be found before initLayout, because the table model is built from
        // it. refreshView sets the first button states.
        templateParameters = modelBase.findCollection("templateParameters");
        initLayout();
        refreshView();
    }


}
