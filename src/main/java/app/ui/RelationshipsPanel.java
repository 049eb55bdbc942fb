/*
 * Edit panel that lists a relationship element's entries in a table. Its Open Specification and
 * Remove actions are offered both as buttons and in a right-click popup. The constructor builds
 * the table, its model and the buttons. Selection, mouse and button events go to helper listener
 * objects created with this panel. Open is enabled only for a single selected row whose data the
 * inherited listener does not already contain, and Remove only while rows are selected.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class RelationshipsPanel extends AbstractNamedElement3
{
	JButton openButton;
    private RelationshipModel owner;
	private ActionListener openListener = new RefreshActionListener25(this);
	private ElementTableModel4 model;
	private MouseListener mouseListener;
	private ActionListener removeListener = new ActionForwarder7(this);
	private JButton removeButton;
	RowFittingTable table;

    public void refreshView() {}

	/**
	 * Stops any cell edit in progress so its value is committed, then always accepts.
	 */
	public boolean canHandle(ItemList32 list)
	{
          if (table.isEditing())
    	   table.getCellEditor().stopCellEditing();
          
          return true;	
	}
	
	public void apply()
	{
	   model.clearRows();
	}

	final void showPopupMenu(MouseEvent event)
	{
		AdjustingPopupMenu popupMenu = new AdjustingPopupMenu();
		JMenuItem item = new JMenuItem("Open Specification...");		
		item.addActionListener(openListener);
	    item.setEnabled(isOpenEnabled());
	    
		JMenuItem item2 = new JMenuItem("Remove Selected Relationships");		
	    int len = table.getSelectedRowCount();

		// With no selection, the remove item is disabled and gets no listener, so it cannot reach
		// the removal.
		if (len > 0)
			item2.addActionListener(removeListener);
		else
			item2.setEnabled(false);

		popupMenu.add(item);
		popupMenu.add(item2);
		popupMenu.show(event.getComponent(), event.getX(), event.getY());
	}
	
	private void buildLayout()
	{
      setLayout(new BorderLayout());
      add("Center", createTablePane());
      add("South", createButtonPanel());      
	}

	public RelationshipsPanel(DialogState state, DataTypeRepository comp, ModelElement5 elem, ElementList19 list, String[] str, boolean b1, boolean b2)
	{
		super(state, comp, elem, list, str, b1, b2);
		// The mouse listener and owner must exist before buildLayout, because createTablePane
		// registers the listener and passes owner to the table model. updateButtons then needs the
		// buttons and table that buildLayout creates.
		mouseListener = new TableMouseAdapter2(this);
		owner = (RelationshipModel)elem;
		buildLayout();
		updateButtons();
	}

	public void reload()
	{		
      // Defers the FocusRequester12 to the event dispatch thread.
      SwingUtilities.invokeLater(new FocusRequester12(this));
	}
	
	final void updateButtons()
	{
		openButton.setEnabled(isOpenEnabled());
		int len = table.getSelectedRowCount();
		removeButton.setEnabled(len > 0);
	}

	private Component createButtonPanel()
	{
		Container panel = new JPanel();
        FlowLayout fl = new FlowLayout(FlowLayout.RIGHT);
        
        panel.setLayout(fl);
  
		openButton = new JButton("Open Specification...");		
		openButton.setMnemonic('p');
		
		openButton.addActionListener(openListener);
		panel.add(openButton);

		removeButton = new JButton("Remove");
		removeButton.setMnemonic('m');
		removeButton.addActionListener(removeListener);
		panel.add(removeButton);

		return panel;
	}

	final void confirmRemove()
	{
		Component comp = SwingUtilities.getRoot(this);
		int n = JOptionPane.showConfirmDialog(comp, "Remove selected relationships?", "Confirm Remove Relationships", JOptionPane.YES_NO_OPTION);

		// Choosing No or closing the dialog leaves the rows
		// untouched.
		if (n == JOptionPane.YES_OPTION)
		{
			// The selected indices go to the model's selectRows; the table is then refreshed and
			// its selection cleared.
			int[] result = table.getSelectedRows();

			if (result != null)
			{
				model.selectRows(result);
				table.updateUI();
				table.clearSelection();
			}
		}
	}

	private Component createTablePane()
	{
       model = new ElementTableModel4(kind, owner);              
	   table = new RowFittingTable(model);		   
	   
	   table.addMouseListener(mouseListener);
	   table.getSelectionModel().addListSelectionListener(new SelectionListener2(this));
	   ModelNameCellRenderer renderer = new ModelNameCellRenderer();
	   table.setDefaultRenderer(app.ui.ModelElementAdapter2.class, renderer);
	   table.setDefaultRenderer(app.ui.ClassifierRef.class, renderer);
	   table.setDefaultRenderer(app.ui.NamedElementNode.class, new ModelCellRenderer());
       
	   JScrollPane scroller = new JScrollPane(table);
	   
	   // The mouse listener is also placed on the viewport, so clicks in the empty area below the
	   // last row are caught too.
	   scroller.getViewport().addMouseListener(mouseListener);
	   return scroller;
	}

	final void openSpecification()
	{
		if (table.isEditing())
			table.getCellEditor().stopCellEditing();

		// Uses the first selected row; the open controls are enabled through isOpenEnabled, which
		// requires exactly one.
		int result = table.getSelectedRow();
		RelationshipEndpoints data = model.rowAt(result);	    
	    WindowFactory factory = WindowFactory.getInstance();	    
        ConfigurationDialogPanel panel = factory.createElementModel(data, listener);       

        // A null panel opens nothing, and only a runModal result of 0 repaints the table.
        if (panel != null)
         {
           Component comp = SwingUtilities.getRoot(this);
           int mode = factory.runModal(panel, comp);
           if (mode == 0) table.repaint();
         }			
	}
	
	/**
	 * Example: one selected row whose data the listener already contains gives false; two selected
	 * rows, or a null listener, also give false.
	 */
	private boolean isOpenEnabled()
	{
		boolean enable = false;
		int count = table.getSelectedRowCount();
		
		if (count == 1)
	    {			
         if (listener != null)           
         {
           int n = table.getSelectedRow();
           RelationshipEndpoints data = model.rowAt(n);	    
		   enable = !listener.containsClass(data);
         }
	    }

		return enable;
	}
	
}
