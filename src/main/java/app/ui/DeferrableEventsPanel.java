/*
 * Shows the elements of the owner's "deferrableEvents" container in a table, with Open
 * Specification, Add and Remove actions reachable from buttons and from a right-click popup menu.
 * Name edits are kept as pending text in ValueHolder5 objects in valueMap, which the table model
 * shares, and apply writes them back to the elements. The container can be missing at first, and
 * addEvent creates it on the first accepted add. Each action stops any running cell edit first so
 * that typed text is stored before the action reads or changes rows.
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
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class DeferrableEventsPanel
    extends PagePanel
            implements SelectionListener
{
	/**
	 * Null while the owner has no "deferrableEvents" object; ensureContainer fills it in and
	 * rebinds the table model.
	 */
	private ModelElement5 container;
	private TreeChildrenTableModel tableModel;
	private JButton removeButton;
	JButton specButton;
	private MouseListener mouseListener = new TableMouseHandler3(this);
	private JLabel label;
	private ActionListener addListener = new ActionHandler8(this);
	private ModelElement5 owner;
	/**
	 * Element-to-ValueHolder5 map of pending name text, shared with tableModel; apply reads it and
	 * writes changed names back to the elements.
	 */
	private final Hashtable valueMap;
	
	RowFittingTable table;
	private ActionListener removeListener = new DelegatingActionListener43(this);
	private ActionListener specListener = new ButtonActionListener18(this);
	private JButton addButton;
    /**
     * ClassSet set by selectionChanged and handed to every dialog; while it is null, Open
     * Specification stays disabled.
     */
    private ClassSet listener;



    final void openSpecification()
    {
        if (table.isEditing())
        {
        	table.getCellEditor().stopCellEditing();
        }

        int row = table.getSelectedRow();
        // Uses the first selected row; the button and menu item that lead here are enabled only
        // when exactly one row is selected.
        ModelElement5 element = tableModel.getNode(row);

        WindowFactory dialogFactory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = 
            dialogFactory.createElementModel(element, listener);
        
        if (dialog != null)
        {
            // When the element has a pending name, the dialog's name field is preloaded with it so
            // unsaved table edits show in the dialog.
            ValueHolder5 holder = (ValueHolder5)valueMap.get(element);
            if (holder != null)
            {
                PropertyTextEditor nameField = 
                    (PropertyTextEditor)dialog.getEditor().findTab(
                        "General/name");
       
                nameField.showText(holder.getValue());
            }
           
            int result = dialogFactory.runModalWithTitle(dialog, 
                SwingUtilities.getRoot(this), 
                getDescription());
        
            // A result of 0 counts as acceptance; the holder is reset to the element's current
            // name so a later apply sees no difference and does not overwrite what the dialog set.
            if (result == 0)
            {
               if (holder != null)
               {
                    holder.setValue(element.getName());
               }
                
               table.repaint();            
            }
        }
    }

    private Component createTablePane()
    {
        // container may still be null here; ensureContainer later calls setRoot on this model.
        tableModel = new TreeChildrenTableModel(
        	container, valueMap);

        table = new RowFittingTable(tableModel);
        table.addKeyListener(new DeleteKeyAdapter(this));
        table.addMouseListener(mouseListener);
        table.getSelectionModel().addListSelectionListener(
        	new SelectionUpdateListener3(this));

        JScrollPane scrollPane =
            new JScrollPane(table);
        // The viewport gets the same listener so the popup also opens over the empty area below
        // the last row.
        scrollPane.getViewport().addMouseListener(mouseListener);

        return scrollPane;
    }

    /**
     * The menu is built again on each call so its enabled states match the current selection; Add
     * is always enabled.
     */
    final void showPopupMenu(MouseEvent me)
    {
        AdjustingPopupMenu popupMenu = new AdjustingPopupMenu();
        
        JMenuItem item = new JMenuItem("Open Specification...");
        item.addActionListener(specListener);
        item.setEnabled(canOpenSpecification());
        popupMenu.add(item);
        
        int selRow = table.getSelectedRowCount();
        
        item = new JMenuItem("Add...");
        item.addActionListener(addListener);
        popupMenu.add(item);

        item = new JMenuItem("Remove");
        item.addActionListener(removeListener);
        item.setEnabled(selRow > 0);
        popupMenu.add(item);

        popupMenu.show(me.getComponent(), me.getX(), me.getY());
    }


    
    /**
     * Commits any running cell edit and always accepts the message.
     */
    public boolean canHandle(ItemList32 message)
    {
        if (table.isEditing())
        {
        	table.getCellEditor().stopCellEditing();
        }

    	return true;
    }


    private Component createRemoveButton()
    {
        removeButton = new JButton("Remove");
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeListener);
        return removeButton;
    }

   
    
    private Component createLabel()
    {
        label = new JLabel("Deferrable Events: ");
        return label;
    }

    private Component createButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(createSpecButton());
        buttonPanel.add(createAddButton());
        buttonPanel.add(createRemoveButton());

        return buttonPanel;
    }

	public void selectionChanged(ClassSet pePool)
    {
		listener = pePool;
    }

	
	
	/**
	 * Order matters: valueMap and container must exist before layoutComponents builds the table
	 * model, and refreshView needs the buttons and table that layoutComponents creates.
	 */
	public DeferrableEventsPanel(GridBagCell gridBagPanel,
		DataTypeRepository model, ModelElement5 element)
	{
		super(gridBagPanel, model, element);
		
	    valueMap = new Hashtable();
	    
        owner = element;
		container = owner.getObject("deferrableEvents");

        layoutComponents();
        
        refreshView();
	}

	
	
    private boolean canOpenSpecification()
    {
        boolean canOpen = false;

        // Opening needs a single selected row and a known listener, and is refused when the
        // listener already contains the element.
        if ((table.getSelectedRowCount() == 1)&&(listener != null))
        {
        	int row = table.getSelectedRow();
        	ModelElement5 element = tableModel.getNode(row);
        	
        	canOpen = !listener.containsClass(element);
        }

        return canOpen;
    }
    
    private void layoutComponents()
    {
        setLayout(new BorderLayout());
        
        add(BorderLayout.NORTH, createLabel());
        add(BorderLayout.CENTER, createTablePane());
        add(BorderLayout.SOUTH, createButtonPanel());
    }


   
    final void removeSelected()
    {
        if (table.isEditing())
        {
        	table.getCellEditor().stopCellEditing();
        }

        // Nothing is removed unless the user answers Yes.
        if (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), 
            "Remove selected events?", 
            "Confirm Remove",
             JOptionPane.YES_NO_OPTION) ==
            JOptionPane.YES_OPTION)
        {
        	int[] selection =
        		table.getSelectedRows();
        
        	// Rows are removed from last to first so earlier indexes stay valid: for selection {1,
        	// 3}, row 3 goes first, then row 1, whereas a forward pass would remove row 1 and then
        	// hit the old row 4 at index 3.
        	for (int i = selection.length-1; i >= 0; i--)
        	{
        		int row = selection[i];
        
                ModelElement5 element = tableModel.getNode(row);
                // The element is taken out of both the model container and the table model so the
                // two stay in step.
                container.removeChild(element);
                tableModel.removeNode(element);
        	}
               
            table.updateUI();

            table.clearSelection();
            table.requestFocus();
        }
    }

   
    
    final void updateButtons()
    {
        specButton.setEnabled(canOpenSpecification());

        int selRow = table.getSelectedRowCount();
        
        removeButton.setEnabled((selRow > 0));
    }

   public void refreshView()
    {
        updateButtons();
    }

   
   /**
    * The new "Event" element is created before its dialog opens, and it goes into the container
    * and table only if the dialog returns 0.
    */
   final void addEvent()
   {
       if (table.isEditing())
       {
    	   table.getCellEditor().stopCellEditing();
       }

       ModelElement5 element = 
    	   context.createAndAdd("Event",
    	   false);

        WindowFactory dialogFactory = WindowFactory.getInstance();
        
        ConfigurationDialogPanel dialog = dialogFactory.buildElement( 
    	   context, element, listener);
        
        if (dialog != null)
        {
            int result = dialogFactory.runModalWithTitle(dialog,
                SwingUtilities.getRoot(this),
                getDescription());
        
            if (result == 0)
            {
        	   // Has to come before addChild, since container is null until the first accepted
        	   // add.
        	   ensureContainer();
        	   container.addChild(element);
               context.addElement(element);
               
               tableModel.addNode(element);
               table.updateUI();
               
               // The row is looked up after addNode because the table model decides where the node
               // goes.
               int row = tableModel.indexOfNode(element);
               
               table.setRowSelectionInterval(row, row);
               
               // Takes the column under the table's top-left pixel and scrolls that cell of the
               // new row into view.
               int col = table.convertColumnIndexToModel(
                   table.columnAtPoint(new Point(1, 1)));
               
               Rectangle cellRect = table.getCellRect(row, col, true);
               
               table.scrollRectToVisible(cellRect);
            }
        }

       // Focus returns to the table whether the add was accepted, cancelled, or no dialog was
       // built.
       table.requestFocus();
    }

    private Component createAddButton()
    {
        addButton = new JButton("Add...");
        addButton.setMnemonic('a');
        addButton.addActionListener(addListener);
        return addButton;
    }


    
	/**
	 * Writes each pending name to its element only when it differs, comparing with null in mind: a
	 * null name with a null holder value is left alone, while the name "A" with holder value "B"
	 * leads to setName("B").
	 */
	public void apply()
	{
		Enumeration keys = valueMap.keys();
		
		while (keys.hasMoreElements())
		{
			ModelElement5 key = 
				(ModelElement5)keys.nextElement();
			ValueHolder5 holder =
				(ValueHolder5)valueMap.get(key);
			
			String curValue = key.getName();
			String newValue = holder.getValue();
			
			boolean isDifferent;
			
			if (curValue == null)
			{
				isDifferent = (newValue != null);
			}
			else
			{
				isDifferent = !curValue.equals(newValue);
			}
			
			if (isDifferent)
			{
				key.setName(newValue);
			}
		}
	}


    /**
     * Defers the focus request with invokeLater, so it runs on the event thread after the events
     * already queued.
     */
    public void reload()
    {
        SwingUtilities.invokeLater(new FocusRequester3(this));
    }

    
    private Component createSpecButton()
    {
        specButton = new JButton("Open Specification...");
        specButton.setMnemonic('p');
        specButton.addActionListener(specListener);
        return specButton;
    }

    
	/**
	 * Creates the container through the context, stores it on the owner under "deferrableEvents"
	 * and makes it the table model's root; it does nothing once a container exists.
	 */
	private void ensureContainer()
	{
		if (container == null)
		{
			container =
				context.createAndAdd("DeferrableEventContainer",true);
			owner.setObject("deferrableEvents", container);
			
			tableModel.setRoot(container);
		}
	}

}
