/*
 * Builds a popup menu for a diagram element whose model element may carry an "actionType". When
 * that action type's type name is "ActionTypeCall", the popup gains a "Select Operation" submenu.
 * createSearchPanel then walks from the element's target connector to the participant at its
 * to-end, then to that participant's base classifier, and offers the classifier's operations in a
 * filterable list. Once registerListener has run, the menu receives the model element's property
 * changes and passes "asynchronous" and "actionType" changes on under the name
 * "CollaborationMessageTo". Refreshes and preselection are deferred through the Swing event queue.
 */
package app.ui;

public class OperationPopupMenu extends MessageTypeMenu implements java.beans.PropertyChangeListener
{
	public OperationPopupMenu( DiagramElement5 element )
	{
		super( element );
		addPopupMenuListener(
			new PopupListener2( this )
		);
	}

	protected void addPopupProcessorItems()
	{
		ObjectModel moe = element.getModelElement();

		boolean isCall = false;

		// With no model element, isCall stays false and only the inherited items are added.
		if( moe != null )
		{
			ModelElement5 type = moe.findObject("actionType");
			// Comparing from the constant keeps a null type name from throwing.
			isCall = type != null && "ActionTypeCall".equals(type.getTypeName());
		}

		// only call actions offer the operation selection
		if( isCall )
		{
			add( createSelectMenu() );
		}

		// The submenu, when present, is added before the inherited items.
		super.addPopupProcessorItems();
	}

	final void scheduleRefresh()
	{
		ModelElement5 interuption = element.getModelElement();

		if( interuption != null )
		{
			// The refresh runs later on the event thread, after the current event is handled.
			// Nothing is queued without a model element.
			Runnable later = new OperationRunner( this, interuption );

			javax.swing.SwingUtilities.invokeLater( later );
		}
	}

	private java.awt.Component createSelectMenu()
	{
		javax.swing.JMenu result = new javax.swing.JMenu("Select Operation");

		// The populator is handed the menu itself, so it can fill it from the menu's listener
		// events rather than when the popup is built.
		javax.swing.event.MenuListener populator = new MenuPopulator( this, result );

		result.setIcon( Icons5.selectOperationIcon );

		result.addMenuListener( populator );

		return result;
	}

	final void registerListener()
	{
		ObjectModel moe = element.getModelElement();

		if( moe != null )
		{
			// Changes are forwarded only after this call. Without a model element nothing is
			// registered.
			moe.addPropertyChangeListener( this );
		}
	}

	public void propertyChange( java.beans.PropertyChangeEvent e )
	{
		java.lang.String property = e.getPropertyName();

		// these properties cause the synchronization
		if( "asynchronous".equals( property ) )
		{
			// Assumes the new value is a non-null Boolean; otherwise the cast or the unboxing
			// throws.
			boolean asy = ((Boolean)e.getNewValue()).booleanValue();

			this.propagateBooleanChange( (ModelElement5)e.getSource(), property,
				"CollaborationMessageTo", asy );
		}
		else if( "actionType".equals( property ) )
		{
			ModelElement5 newv = (ModelElement5)e.getNewValue();

			// The element whose property changed, taken from the event source, is what the helper
			// receives first.
			ModelElement5 oldv = (ModelElement5)e.getSource();

			if( newv != null )
			{
				// A null new action type is passed on unresolved.
				newv = newv.resolveModel();
			}

			this.propagateStereotypeChange( oldv, property,
				"CollaborationMessageTo", newv );
		}
	}

	/**
	 * Becomes true only when createSearchPanel has built the operation panel; nothing here resets
	 * it.
	 */
	boolean classifierFound = false;
	/**
	 * Set true at the start of every createSearchPanel call, whatever the outcome.
	 */
	boolean listRequested;

	/**	Creates the operation list if a classifier is found, otherwise a disabled menu item
	 *
	 */
	public java.awt.Component createSearchPanel()
	{
		java.awt.Component result = null;
		String name = null;
		listRequested = true;
		java.util.Vector ops = new java.util.Vector();
		// The list always holds this null entry besides the operations. Where it ends up after
		// sorting depends on NameComparator3.
		ops.add(null);

		ObjectModel interact = element.getModelElement();

		if( interact != null )
		{
			Connector2 link = (Connector2)((ShapeElement)element).getTarget();

			if( link != null )
			{
				DiagramElement5 fromParticipant = link.getToEnd();

				if( fromParticipant != null )
				{
					ModelElement5 mRole = fromParticipant.getModelElement();

					if( mRole != null )
					{
						// The name is taken before the classifier check, so the disabled fallback
						// item can still name the participant.
						name = mRole.getElementName();

						ModelElement5 baseClassifier = mRole.getObject("baseClassifier");

						if( baseClassifier != null )
						{
							java.util.Iterator itr = baseClassifier.childIterator("Operation");

							if( itr != null )
							{
								while( itr.hasNext() )
								{
									ops.add( itr.next() );
								}
							}

							javax.swing.JPanel mainPanel = new javax.swing.JPanel();
							mainPanel.setLayout( new java.awt.BorderLayout() );

							//filter text field
							javax.swing.JTextField filter = new javax.swing.JTextField();
							filter.setText( "<Search>" );
							filter.addFocusListener(
								new ClearOnFocusListener3( this, filter )
							);
							filter.setPreferredSize( new java.awt.Dimension( 10, 20 ) );

							add("North", filter );
							filter.requestFocus();

							// A JList built from a Vector reads from that vector, so the later
							// sort of ops reorders the rows shown.
							javax.swing.JList list = new javax.swing.JList( ops );

							// Assumes an action type exists here. Its "operation" object is what
							// gets preselected and what the renderer receives.
							ModelElement5 action = interact.findObject("actionType");

							ModelElement5 type = action.getObject("operation");

							javax.swing.JComponent listView = new javax.swing.JScrollPane( list );

							//to preselect
							javax.swing.SwingUtilities.invokeLater(
								new SelectListValueTask( this, type, list )
							);

							list.setOpaque( false );
							list.setBackground( null );
							list.setBorder( null );
							list.setVisibleRowCount( 8 );

							java.awt.event.MouseListener sel= new OperationMenuItemListener( this, list, action, mainPanel );

							list.addMouseListener( sel );

							list.addMouseMotionListener( new ListHoverSelector3( this, list ) );

							list.setCellRenderer( new NamedElementRenderer2( type ) );

							java.awt.Dimension size = list.getPreferredSize();
							size.width += 25;

							// Width is widened by 25 and height capped at 140. For example, a list
							// wanting 120 by 200 gets a 145 by 140 scroll pane.
							if( size.height > 140 ) size.height = 140;

							listView.setPreferredSize( size );
							listView.setBorder(null);

							//listens to ENTER in search field
							java.awt.event.ActionListener searchSel = new OperationChooserListener( this, list, action, mainPanel );

							filter.addActionListener( searchSel );

							javax.swing.text.Document doc = filter.getDocument();

							doc.addDocumentListener(
								new SearchFilterListener( this, filter, ops, list )
							);

							javax.swing.JPanel filterPanel = new javax.swing.JPanel();
							filterPanel.setLayout( new java.awt.BorderLayout() );
							filterPanel.add("Center", filter );
							filterPanel.add("West", new javax.swing.JLabel( Icons5.searchIcon ) );
							filterPanel.setPreferredSize( new java.awt.Dimension( 10, 20 ) );

							mainPanel.add("Center", listView );
							mainPanel.add("North", filterPanel );

							java.util.Collections.sort( ops, new NameComparator3() );
							result = mainPanel;
						}
					}
				}
			}
		}

		if( result == null )
		{
			StringBuffer show = new StringBuffer();
			// When no participant name was found, StringBuffer appends "null", giving "<No
			// Classifier assigned for null>".
			show.append( "<No Classifier assigned for " ).append( name ).append('>');

			javax.swing.JMenuItem noclassifier = new javax.swing.JMenuItem( show.toString() );
			noclassifier.setEnabled( false );

			result = noclassifier;
		}
		else
		{
			classifierFound = true;
		}

		return result;
	}

	final java.awt.Component createOperationItem()
	{
		// Each call builds a new item with its own CreateOperationListener bound to this menu.
		javax.swing.AbstractButton edit = new javax.swing.JMenuItem( "Create Operation..." );

		java.awt.event.ActionListener al = new CreateOperationListener( this );

		edit.addActionListener( al );

		return edit;
	}
}
