/*
 * Shows the attribute links of a model in a two-column table and writes the edited initial values
 * back into the "attributeLinks" collection. The constructor builds the layout, so buildContent
 * runs once and creates the table model that refresh fills through loadAttributes. Mouse presses
 * on the table and on its viewport go to a MousePressForwarder built with this panel. handleMouse
 * clears the selection when the press did not come from the table. apply commits any open edit,
 * then merges each row's value into an existing link or adds the row's own link.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JScrollPane;

/**
 *	Panel that lets the user edit the
 *	initial values of attributes.
 */
public class AttributeLinksPanel2 extends PagePanel implements
		SelectionListener
{
	private ClassSet listener;
	private RowFittingTable table;
	/**
	 * Set up when the fields are initialised, before the constructor runs initLayout, so it
	 * already exists when buildContent registers it on the table and the viewport.
	 */
	private MouseListener mouseListener = new MousePressForwarder(this);
	private AttributeTableModel2 tableModel;

	public boolean canHandle(ItemList32 model)
	{
		return true;
	}

	private Component buildContent()
	{
		// factory is inherited from PagePanel, and this cast requires it to be a ModelBase.
		tableModel = new AttributeTableModel2((ModelBase)factory);
		table = new RowFittingTable(tableModel);
		FieldCellRenderer renderer = new FieldCellRenderer();
		table.getColumnModel().getColumn(0).setCellRenderer(renderer);
		table.getColumnModel().getColumn(1).setCellRenderer(renderer);
		table.addMouseListener(mouseListener);

		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.getViewport().addMouseListener(mouseListener);

		return scrollPane;
	}

	public void refresh(ModelBase model)
	{
		tableModel.loadAttributes(model);
		// updateUI reinstalls the table's UI delegate, so the reloaded rows are shown.
		table.updateUI();
	}

	final void handleMouse(MouseEvent e)
	{
		// A press on the empty viewport below the rows has the viewport as its source, so it
		// clears the selection.
		if (table.equals(e.getSource()) == false)
		{
			table.clearSelection();
		}
	}

	public void apply()
	{
		// Stopping the editor first pushes a half-typed value into the table model before the rows
		// are read.
		if (table.isEditing())
		{
			table.getCellEditor().stopCellEditing();
		}

		int rowCount = tableModel.getRowCount();

		if (rowCount > 0)
		{
			MetaModelCollection linkCollection = factory.findCollection("attributeLinks");
			// The array is taken once, before any insert, so a link added for one row is not
			// matched by later rows in the same pass.
			ModelElement5[] oldLinks = linkCollection.toArray();
			int oldLinkCount = oldLinks == null ? 0 : oldLinks.length;

			for (int idx = 0; idx < rowCount; idx++)
			{
				ModelBase updateLink = tableModel.getLink(idx);
				String value = updateLink.getStringOf("initialValue");

				// A row with no initial value is skipped, so any existing link for that attribute
				// stays as it was.
				if (value != null)
				{
					boolean found = false;
					ModelBase updateAttr = (ModelBase)updateLink.getObject("attribute");

					// Look for an existing link to the same attribute
					for (int i = 0; found == false && i < oldLinkCount; i++)
					{
						ObjectModel oldLink = oldLinks[i];
						if (updateAttr.equals(oldLink.getObject("attribute")))
						{
							oldLink.setDescription("initialValue", value);
							found = true;
						}
					}

					if (found == false)
					{
						// No existing link refers to this attribute, so the row's own link object
						// is added to the collection.
						linkCollection.insertAt(updateLink, -1);
					}
				}
			}
		}
	}

	public void refreshView()
	{
	}

	public void reload()
	{
	}

	private void initLayout()
	{
		setLayout(new BorderLayout());
		add(BorderLayout.CENTER, buildContent());
	}

	public void selectionChanged(ClassSet linkedFlavors)
	{
		this.listener = linkedFlavors;
	}

	public AttributeLinksPanel2(GridBagCell controller, DataTypeRepository type,
			ModelElement5 target)
	{
		super(controller, type, target);
		initLayout();
	}
}
