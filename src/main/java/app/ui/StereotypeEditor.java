/*
 * An editor row for choosing or typing the stereotype bound to an element. The editable combo
 * lists a leading null entry, then the project's stereotypes for the factory's base type, then
 * plain names from the factory's repository. The browse button opens the configuration dialog for
 * a chosen stereotype. refreshView copies the binding into the combo, and apply writes the combo
 * back as either a text literal or an element target.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class StereotypeEditor extends LabeledPanel implements SelectionListener
{
	private ClassSet listener;
	JComboBox combo;
	/**
	 * Holds either a literal text or a target element; refreshView checks the literal first.
	 */
	private final ValueBinding stereotype ;
	/**
	 * Kept after buildItems so that findItem can map a bound element back to its combo entry.
	 */
	private Object[] items ;
	private ListCellRendererPanel renderer ;
	private JButton browseButton ;

	@Override public boolean canHandle(ItemList32 task)
	{
		return true ;
	}

	private Object[] buildItems()
	{
		Vector items = new Vector() ;
		String baseType = factory.getTypeName();
		DataTypeRepository repo = ModelRepository3.getInstance().getProjectSettings() ;
		Vector ids = new Vector() ;
		// Each stereotype id is added once; for example, two entries with id "x" and a matching
		// base type give one item, built from the first.
		int count = repo.countByName("Stereotype") ;
		for(int index = 0; index < count; index++)
		{
			ModelElement5 e = repo.getElementAt("Stereotype", index) ;
			if(baseType.equals(e.getStringOf("baseType")))
			{
				String name = e.getTypeName() ;
				String id = e.getName() ;
				if(!ids.contains(id))
				{
					ids.add(id) ;
					// A same-named element found by DiagramLoader3 replaces the repository entry,
					// and the item wraps that element instead.
					ModelElement5 item = DiagramLoader3.findByNameInFolder(name, id) ;
					if(item != null)
					{
						e = item ;
					}
					NamedItem7 w = new NamedItem7(e) ;
					items.add(w) ;
				}
			}
		}
		DataTypeRepository fallback = factory.getRepository() ;
		if(fallback != null)
		{
			// These names are added as plain strings, which apply stores as literals rather than
			// targets.
			String[] array = fallback.getListeners().get(baseType) ;
			if(array != null)
			{
				int capacity = array.length ;
				for(int i = 0; i < capacity; i++)
				{
					items.add(array[i]) ;
				}
			}
		}
		// The leading null lets the combo show that no stereotype is chosen.
		items.insertElementAt(null, 0) ;
		this.items = new Object[items.size()] ;
		items.toArray(this.items) ;
		return this.items ;
	}
	
	/**
	 * The binding is written only when the value differs from what it holds. A null selection
	 * clears it like blank text.
	 */
	@Override public void apply()
	{
		Object item = combo.getSelectedItem() ;
		if(item == null && (stereotype.hasLiteral() || stereotype.hasTarget()))
		{
			// The leading null entry means no stereotype, handled like blank text.
			item = "" ;
		}
		if(item != null)
		{
			boolean change ;
			if(item instanceof String)
			{
				// Text is trimmed, so "  abc " is stored as "abc", and blank text becomes null.
				String value = ((String)item).trim();
				if(value.length() == 0)
				{
					value = null ;
				}
				change = true ;
				if(stereotype.hasLiteral())
				{
					// equals(null) is false, so clearing an existing literal always writes.
					change = !stereotype.getLiteralText().equals(value) ;
				}
				if(change)
				{
					stereotype.setLiteral(value);
				}
			}
			else if(item instanceof NamedItem7)
			{
				ModelElement5 element = ((NamedItem7)item).getItem();
				// Writes only when the chosen element differs from the current target.
				change = !element.equals(stereotype.getTarget());
				if(change)
				{
					stereotype.setTarget(element) ;
				}
			}
		}
	}
	
	private void buildLayout()
	{
		this.setLayout(new BorderLayout()) ;
		this.add("West", nameLabel) ;
		this.add("Center", LookAndFeelHelper.wrapWithPadding(createCombo(), 0, 0, 0, 4)) ;
		this.add("East", createBrowseButton()) ;
	}
		
	final void refreshSelection()
	{
		// This assumes the selection is a NamedItem7, which updateButtonState ensures by enabling
		// the browse button only in that case. A dialog result of 0 counts as accepted and
		// repaints the combo.
		ModelElement5 stereotypeDefinition = ((NamedItem7)combo.getSelectedItem()).getItem();
		WindowFactory factory = WindowFactory.getInstance() ;
		ConfigurationDialogPanel panel = factory.createElementModel(stereotypeDefinition, listener) ;
		if(panel != null)
		{
			boolean accepted = factory.runModal(panel, SwingUtilities.getRoot(this)) == 0;
			if(accepted)
			{
				combo.repaint() ;
			}
		}
	}
	
	@Override public void refreshView()
	{
		boolean success = false ;
		if(stereotype.hasLiteral())
		{
			String text = stereotype.getLiteralText() ;
			// A literal is set as text, which the editable combo shows even when it is not in the
			// list.
			combo.setSelectedItem(text);
			success = true ;
		}
		else if(stereotype.hasTarget())
		{
			// A target that is not in items gives null here, so the combo shows the empty entry.
			NamedItem7 w = findItem(stereotype.getTarget()) ;
			combo.setSelectedItem(w) ;
			success = true ;
		}
		if(!success)
		{
			combo.setSelectedItem(null);
		}
	}
	
	@Override public void reload()
	{
		SwingUtilities.invokeLater(new FocusRequestTask2(this));
	}
	
	public StereotypeEditor(GridBagCell cell, DataTypeRepository views, ModelElement5 element)
	{
		super(cell, views, element) ;
		// Read before buildLayout because createCombo hands it to the renderer, and buildLayout
		// must run before refreshView and updateButtonState, which use the combo and button it
		// creates.
		stereotype = (ValueBinding)element.getBinding("stereotype");
		buildLayout() ;
		refreshView();
		updateButtonState() ;
	}
	
	private Component createBrowseButton()
	{
		browseButton = new JButton("...");
		browseButton.setPreferredSize(new Dimension(30, 20));
		browseButton.addActionListener(new ClickForwarder(this));
		return browseButton ;
	}
	
	final void updateButtonState()
	{
		browseButton.setEnabled(combo.getSelectedItem() instanceof NamedItem7) ;
	}
	
	@Override public void selectionChanged(ClassSet classSet)
	{
		this.listener = classSet ;
	}

	/**
	 * Scans items with equals and stops at the first match; a null element or no match returns
	 * null.
	 */
	private NamedItem7 findItem(ModelElement5 element)
	{
		NamedItem7 result = null ;
		if(element != null)
		{
			int length = items.length ;
			for(int i = 0; result == null && i < length; i++)
			{
				Object item = items[i] ;
				if(item instanceof NamedItem7)
				{
					NamedItem7 w = (NamedItem7)item ;
					if(element.equals(w.getItem()))
					{
						result = w ;
					}
				}
			}
		}
		return result ;
	}
	
	private Component createCombo()
	{
		combo = new JComboBox(buildItems()) ;
		combo.setPreferredSize(new Dimension(10, 20)) ;
		// Editable so that a name not in the list can be typed; apply stores such text as a
		// literal.
		combo.setEditable(true);
		nameLabel.setLabelFor(combo) ;
		combo.addItemListener(new ItemChangeListener5(this));
		renderer = new ListCellRendererPanel() ;
		renderer.setModel(stereotype);
		combo.setRenderer(renderer);
		return combo ;
	}
}
