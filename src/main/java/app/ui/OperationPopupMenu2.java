/*
 * Extends a message-type popup menu with operation handling for a diagram connector. A "Select
 * Operation" submenu is added only for call actions. Its picker lists the operations of the
 * receiving end's base classifier and offers a search field. Once attach registers it, the menu
 * also receives its model's property changes and copies "actionType" and "asynchronous" changes to
 * the other selected views. scheduleRefresh defers its runnable to the Swing event thread.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class OperationPopupMenu2 extends MessageTypeMenu
    implements PropertyChangeListener
{
	boolean populated = false;
	/**
	 * Becomes true once buildOperationPicker has returned the searchable panel instead of the
	 * disabled item.
	 */
	boolean hasOperations = false;
	
	/** Schedules a refresh for the current model element. */
	final void scheduleRefresh()
	{
		ModelElement5 model = this.element.getModelElement();
		if(model != null)
			SwingUtilities.invokeLater(new ModelRunnable(this,model));
	}
	
	/** Registers this menu as property change listener of the model element. */
	final void attach()
	{
		ObjectModel objectmodel = element.getModelElement();
		if(objectmodel != null)
			objectmodel.addPropertyChangeListener(this);
	}
	
	public OperationPopupMenu2(DiagramElement5 element)
	{
		super(element);
		addPopupMenuListener(new PopupVisibilityListener7(this));
	}
	
	/**
	 * Creates a pseudo-menu item for operation creation.
	 * @return a Component object
	 */
	final Component createCreateItem()
	{
		// Clicks are handled by an AddOperationAction2 that receives this menu.
		JMenuItem jmenuitem = new JMenuItem("Create Operation...");
		jmenuitem.addActionListener(new AddOperationAction2(this));
		return jmenuitem;
	}
	
	/** Adds the operation selection menu for ActionTypeCall actions, then the inherited items. */
	protected void addPopupProcessorItems()
	{
		// The submenu is added only when the model's actionType object has the type name
		// "ActionTypeCall"; it is placed before the inherited items.
		boolean isCallAction = false;
		ObjectModel model = element.getModelElement();
		if(model != null)
		{
			ModelElement5 actionType = model.findObject("actionType");
			if(actionType != null)
			{
				String s = actionType.getTypeName();
				if("ActionTypeCall".equals(s))
					isCallAction = true;
			}
		}
		if(isCallAction)
			add(createSelectMenu());
		super.addPopupProcessorItems();
	}
	
	/** Creates the "Select Operation" menu.
	 * @return the menu component */
	private Component createSelectMenu()
	{
		JMenu jmenu = new JMenu("Select Operation");
		jmenu.setIcon(Icons5.selectOperationIcon);
		jmenu.addMenuListener(new MenuPopulateListener(this,jmenu));
		return jmenu;
	}
	
	/** Creates a pseudo-menu item for operation selection: a searchable list of the
	 * receiving classifier's operations, or a disabled item if no classifier is assigned.
	 * @return the component panel or the disabled item */
	public Component buildOperationPicker()
	{
		Component component = null;
		Vector operations = new Vector();
		String name = null;
		// Because the list starts with a null entry it is never empty, so the panel is returned
		// whenever a base classifier is found.
		operations.add(null);
		ObjectModel object = element.getModelElement();
		if(object != null)
		{
			// The element must be a Connector2. Its to-end supplies both the name for the fallback
			// label and the classifier whose operations are listed.
			DiagramElement5 objview = ((Connector2)element).getToEnd();
			if(objview != null)
			{
				ModelElement5 objmodel1 = objview.getModelElement();
				if(objmodel1 != null)
				{
					name = objmodel1.getNameText();
					ModelElement5 objmodel2 = objmodel1.getObject("baseClassifier");
					if(objmodel2 != null)
					{
						Iterator iterator = objmodel2.childIterator("Operation");
						if(iterator != null)
						{
							for(; iterator.hasNext(); operations.add(iterator.next()));
						}
						JPanel jpanel = new JPanel();
						jpanel.setLayout(new BorderLayout());
						JTextField jtextfield = new JTextField();
						// The field starts with placeholder text. SearchFieldListener receives
						// this same operations Vector and the list, and is notified of every
						// document change.
						jtextfield.setText("<Search>");
						jtextfield.addFocusListener(new ClearOnFocusListener6(this,jtextfield));
						JPanel jpanel1 = new JPanel();
						jpanel1.setPreferredSize(new Dimension(10,20));
						jpanel1.setLayout(new BorderLayout());
						jpanel1.add("West",new JLabel(Icons5.searchIcon));
						jpanel1.add("Center",jtextfield);
						jtextfield.requestFocus();
						JList jlist = new JList(operations);
						// The model must have an actionType object. Its current operation goes to
						// the renderer and to the runnable that selects it once queued events run.
						ModelElement5 objmodel3 = object.findObject("actionType");
						ModelElement5 objmodel4 = objmodel3.getObject("operation");
						object.getObject("operation");
						JScrollPane jscrollpane = new JScrollPane(jlist);
						SwingUtilities.invokeLater(new SelectItemRunnable(this,objmodel4,jlist));
						jlist.setOpaque(false);
						jlist.setBackground(null);
						jlist.setBorder(null);
						jlist.setVisibleRowCount(8);
						jlist.addMouseListener(new OperationListSelector(this,jlist,objmodel3));
						jlist.addMouseMotionListener(new ListHoverListener3(this,jlist));
						jlist.setCellRenderer(new NamedElementRenderer2(objmodel4));
						// The scroll pane is 25 pixels wider than the list and at most 140 high: a
						// 120 by 200 list gives 145 by 140.
						Dimension dimension = jlist.getPreferredSize();
						dimension.width += 25;
						if(dimension.height > 140)
							dimension.height = 140;
						jscrollpane.setPreferredSize(dimension);
						jscrollpane.setBorder(null);
						jtextfield.addActionListener(new OperationChooseAction(this,jlist,objmodel3,jpanel));
						jtextfield.setPreferredSize(new Dimension(10,20));
						jtextfield.getDocument().addDocumentListener(new SearchFieldListener(this,jtextfield,operations,jlist));
						jpanel.add("Center",jscrollpane);
						jpanel.add("North",jpanel1);
						if(!operations.isEmpty())
						{
							// The JList reads this same Vector, so sorting after the list was
							// built still changes the order it shows.
							Collections.sort(operations,new NameComparator3());
							component = jpanel;
						}
					}
				}
			}
		}
		if(component == null)
		{
			StringBuffer stringbuffer = new StringBuffer();
			stringbuffer.append("<No Classifier assigned for ");
			// StringBuffer appends "null" for a null name, which happens when the to-end or its
			// model is missing.
			stringbuffer.append(name);
			stringbuffer.append(">");
			JMenuItem jmenuitem = new JMenuItem(stringbuffer.toString());
			component = jmenuitem;
			component.setEnabled(false);
		} else
		{
			hasOperations = true;
		}
		return component;
	}
	
	public void propertyChange(PropertyChangeEvent propertychangeevent)
	{
		String s = propertychangeevent.getPropertyName();
		// An actionType change is copied to the model of every other selected view.
		// The source is skipped. The value set is a copy of the new value (one copy shared by the
		// other views), or null.
		if("actionType".equals(s))
		{
			DiagramElement5 aobjview[] = element.getParent().getSelectedElements();
			if(aobjview != null)
			{
				ModelElement5 objmodel = (ModelElement5)propertychangeevent.getSource();
				ModelElement5 objmodel1 = (ModelElement5)propertychangeevent.getNewValue();
				if(objmodel1 != null)
				{
					ModelElement5 copy = objmodel1.getRepository().createAndAdd(objmodel1.getModelName(), false);
					copy.copyAttributesFrom(objmodel1);
					objmodel1 = copy;
				}
				for(int i = 0; i < aobjview.length; i++)
				{
					DiagramElement5 objview1 = aobjview[i];
					ObjectModel elementModel = objview1.getModelElement();
					if(elementModel != null && objmodel != elementModel)
						elementModel.setObjectValue(s,objmodel1);
				}
			}
		} else if("asynchronous".equals(s))
		{
			DiagramElement5 aobjview1[] = element.getParent().getSelectedElements();
			if(aobjview1 != null)
			{
				int j = aobjview1.length;
				// The new value is unboxed, so it must be a non-null Boolean. Only ActivationLink
				// views other than the source receive it.
				boolean value = ((Boolean)propertychangeevent.getNewValue()).booleanValue();
				ModelElement5 objmodel2 = (ModelElement5)propertychangeevent.getSource();
				for(int k = 0; k < j; k++)
				{
					DiagramElement5 objview2 = aobjview1[k];
					if(objview2 instanceof ActivationLink)
					{
						ObjectModel model = objview2.getModelElement();
						if(model != null && objmodel2 != model)
							model.setBooleanProperty(s,value);
					}
				}
			}
		}
	}
}
