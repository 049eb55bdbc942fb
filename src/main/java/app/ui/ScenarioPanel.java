package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Just for create/update collaboration diagram.
 */
public class ScenarioPanel extends AbstractToolPanel {
	
	private JPanel panel;

	private JLabel nameLabel;

	private ShapeElement[] states;

	private AbstractDiagram[] diagrams;

	/**
	 * Graphical representation of the current steps in a scenario.
	 */
	private JTable table;

	private JScrollPane scrollPane;
	
	/**
	 * Text field where the user enters the name of the scenario.
	 */
	private JTextField nameField;

	/**
	 * The controller whose owner diagram supplies the states.
	 */
	private DiagramSettings2 controller;

	/**
	 * The title of the panel.
	 */
	private static final String TITLE = "Create Scenario";
	
	/**
	 * A model of the data used to fill the table.
	 */
	private StateTableModel tableModel;

	/**
	 * Set the controller and refill the table.
	 */
	public void setController( DiagramSettings2 controller ) {
		this.controller = controller;
		populateTable();
	}
	
	/**
	 * Nothing to do.
	 */
	public void clearSelection() {
	}
	
	/**
	 * Set up the panel's visual appearance.
	 */
	private void layoutComponents() {

		final Container c = this;
		c.setLayout(new BorderLayout());
		panel.setLayout(new BorderLayout());
		c.add(panel, BorderLayout.NORTH);
		c.add(scrollPane, BorderLayout.CENTER);

		panel.add(this.nameLabel, BorderLayout.WEST);
		panel.add(this.nameField, BorderLayout.CENTER);
		scrollPane.getViewport().add(this.table);
	}

	/**
	 * Get the name of the scenario.
	 *
	 * @return the name entered in the scenario name field
	 */
	public String getScenarioName() {
		
		return this.nameField.getText();
	}

	/**
	 * Get the diagrams.
	 *
	 * @return the diagrams
	 */
	public AbstractDiagram[] getDiagrams() {
		return diagrams;
	}

	/**
	 * Collect states and transitions starting from the specified state.
	 *
	 * @param firstState
	 *            the starting state
	 * @return the connected vertexes
	 */
	private static Vector collectChain( ShapeElement firstState ) {
		
		final Vector vertices = new Vector();
		DiagramElement5 v = firstState;
		
		// Stops when there is no next element or when one repeats, so a cycle of transitions still
		// ends.
		while ( v != null && !vertices.contains( v ) ) {
			vertices.add( v );
			

			/* Search for the next transition. */
			Connector2 transition = null;
			final int size = v.getOutputPortCount();
			
			// Searching from the last port means the highest-indexed Transition wins when there
			// are several.
			for ( int i = size - 1; i >= 0; --i ) {
				final Connector2 link = v.getOutputPort(i);
				if (link != null && "Transition".equals(link.getNameValue())) {
					transition = link;
					break;
				}
			}
			
			if (transition != null) {
				vertices.add(transition);
				v = transition.getToEnd();
			}
			else {
				v = null;
			}
		}
		
		return vertices;
	}
	
	/**
	 * Initialize the display of states and diagrams.
	 */
	private void populateTable() {

		// Each call installs a new model, dropping all rows added earlier.
		tableModel = new StateTableModel();
		this.table.setModel(tableModel);
		
		// JTable.getColumn throws IllegalArgumentException for an unknown header, so
		// StateTableModel must provide " ", "Collaboration Diagram" and "Action State".
		TableColumn currColumn = table.getColumn(" ");
		currColumn.setMaxWidth(25);
		DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
		dtcr.setHorizontalAlignment(SwingConstants.RIGHT);
		currColumn.setCellRenderer(dtcr);
		
		currColumn = table.getColumn( "Collaboration Diagram" );
		currColumn.setCellEditor(new ComboCellEditor5());
		currColumn.setCellRenderer( new ObjectTableCellRenderer() );
		
		currColumn = table.getColumn( "Action State" );
		currColumn.setCellRenderer( new ElementCellRenderer4() );
		
		if ( this.controller != null ) {
			
			/* Find the initial state */
			final AbstractDiagram usecase = controller.getOwner();
			
			InitialStateNode firstState = null;
			// The first non-null InitialState node is used. With none, the table stays empty.
			DiagramElement5[] states = usecase.findByName("InitialState");
			if ( states != null ) {
				int len = states.length;
				for ( int i = 0; i < len; ++i ) {
					final InitialStateNode node = (InitialStateNode)states[ i ];
					if ( node != null ) {
						firstState = node;
						break;
					}
				}
			}
			
			/* Construct a list of states associated with transitions */
			Vector order = new Vector();
			if ( firstState != null ) {
				// Its output ports are fetched before the chain walks them.
				firstState.getOutputPorts();
				order = ScenarioPanel.collectChain( firstState );
			}

			this.setScenarioName( this.controller.getTitle() );
			int count = order.size();
			
			/* Add each action state to the table */
			for ( int i = 0; i < count; ++i ) {
				final DiagramElement5 element = (DiagramElement5)order.get( i );
				String name = element.getNameValue();
				// The chain mixes states and transitions; only ActionState entries become rows.
				if ( "ActionState".equals( name ) ) {
					addState( (ShapeElement)element );
				}
			}
			
			final TableModel model = this.table.getModel();
			if ( model != null ) {
				// Column 2 holds the diagram. Empty cells get the first item of a fresh combo
				// editor, and a cell stays null if the editor is not a JComboBox.
				final int targetIndex = 2;
				final int length = model.getRowCount();
				for ( int i = 0; i < length; ++i ) {
					Object target = model.getValueAt( i, targetIndex );
					if ( target == null ) {
						Component comp = (new ComboCellEditor5()).
						getTableCellEditorComponent( this.table, null, false, i, targetIndex );
						
						if ( comp instanceof JComboBox ) {
							target = ( (JComboBox)comp ).getItemAt( 0 );
							model.setValueAt( target, i, targetIndex );
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Nothing to do.
	 */
	public void detach() {
	}
	
	/**
	 * Set the scenario name.
	 *
	 * @param name
	 *          the name of the new scenario
	 */
	public void setScenarioName(String name) {
		
		this.nameField.setText( name );
	}

	/**
	 * Set whether or not the user may change the scenario name.
	 *
	 * @param enabled
	 *          <code>true</code> if the user may change the scanario name
	 */
	public void setNameEnabled( boolean enabled ) {
		
		this.nameField.setEnabled( enabled );
	}
	
	/**
	 * Nothing to do.
	 */
	public void refreshView() {
	}
	
	/**
	 * Get the states in the scenario.
	 *
	 * @return the states
	 */
	public ShapeElement[] getStates() {
		return states;
	}
	
	/**
	 * Get the panel's controller.
	 *
	 * @return the controller
	 */
	public DiagramSettings2 getController() {
		
		return this.controller;
	}
	
	/**
	 * Nothing to do.
	 */
	public void updateView() {
	}
	
	/**
	 * Add a state to the table.
	 *
	 * @param state
	 */
	public void addState(ShapeElement state) {
		tableModel.addState(state);
	}
	
	
	/**
	 * Nothing to do.
	 */
	public void attach() {
	}
	
	/**
	 * Set the diagram of the row that holds the given state.
	 *
	 * @param state
	 * @param diagram
	 * @return <code>true</code> if the state was found
	 */
	public boolean assignDiagram(ShapeElement state, AbstractDiagram diagram) {
		
		final TableModel model = table.getModel();
		if ( model != null ) {
			// Column 1 holds the state, matched by identity, and the diagram goes in the next
			// column. Search runs from the last row, so a repeated state updates its last row.
			final int targetIndex = 1;
			for ( int i = model.getRowCount() - 1; i >= 0; --i ) {
				Object base = model.getValueAt( i, targetIndex );
				if ( base != null && base == state ) {
					model.setValueAt( diagram, i, targetIndex + 1 );
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Create the container of the controls for changing the name of the
	 * scenario.
	 *
	 * @param controller
	 *          the controller of the underlying diagram
	 */
	public ScenarioPanel( DiagramSettings2 controller ) {
		
		this.panel = new JPanel();
		this.nameLabel = new JLabel("Scenario Name: ");
		this.nameField = new JTextField("Untitled Scenario");
		this.scrollPane = new JScrollPane();
		this.tableModel = new StateTableModel();
		this.table = new JTable(tableModel);
		this.controller = null;
		this.states = null;
		this.diagrams = null;

		layoutComponents();
		setController( controller );
		populateTable();
	}
}
