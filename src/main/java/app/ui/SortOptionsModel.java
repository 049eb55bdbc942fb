/*
 * Backs a five-row option table for project tree settings, with one EditableValue per row.
 * applyOption builds the values from a ProjectTreeSettings and load refreshes them from it.
 * setValueAt edits them and marks the model applied, and isValid writes them all back. The row
 * names do not match the setting names: class browser sort is stored as indent, diagram tree sort
 * as icon size, model tree sort as margin, show data types as editable and show relationships as
 * show root.
 */
package app.ui;

public class SortOptionsModel extends OptionTableModel{
	private EditableValue classBrowserSort;
	private EditableValue diagramTreeSort;
	private EditableValue modelTreeSort;
	private EditableValue showRelationships;

	public static final int MODEL_TREE_SORT_ROW = 2;
	public static final int DIAGRAM_TREE_SORT_ROW = 1;
	private static final int ROW_COUNT = 5;
	private EditableValue showDataTypes;
	public static final int CLASS_BROWSER_SORT_ROW = 0;
	public static final int SHOW_DATA_TYPES_ROW = 3;
	public static final int SHOW_RELATIONSHIPS_ROW = 4;

	public SortOptionsModel(ProjectTreeSettings option ,ProjectTreeOptions dialog){
		super(option, dialog);

		// The values are built here rather than by the superclass; if option is not a
		// ProjectTreeSettings, they stay null.
		applyOption(option);
	}
	
	public void load() {
		// Assumes applyOption has already created all five values.
		ProjectTreeSettings options = (ProjectTreeSettings)super.option;
		showDataTypes.setValue(new Boolean(options.isEditable()));
		showRelationships.setValue(new Boolean(options.isShowRoot()));
		modelTreeSort.setValue(new Integer(options.getMargin()));
		diagramTreeSort.setValue(new Integer(options.getIconSize()));
		classBrowserSort.setValue(new Integer(options.getIndent()));
		
	}


	public void applyOption(ObservableModel option) {
		if(option instanceof ProjectTreeSettings){
			ProjectTreeSettings settings = (ProjectTreeSettings)option;
			this.classBrowserSort = new SortOrderChooser("ClassBrowserSortType","Class repository sort type",
					  new Integer(settings.getIndent()));
			this.modelTreeSort = new SortOrderChooser("ModelTreeSortType","Model tree sort type",
					  new Integer(settings.getMargin()));

			this.diagramTreeSort = new SortOrderChooser("DiagramTreeSortType","Diagram tree sort type",
					  new Integer(settings.getIconSize()));
			this.showDataTypes = new BooleanOption("ShowDataTypes","Show data types",new Boolean(settings.isEditable()));
			this.showRelationships = new BooleanOption("ShowRelationships","Show relationships",new Boolean(settings.isShowRoot()));
		  

		}
	}
		  /* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return ROW_COUNT;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {
		// The column is ignored: every column of a row returns the same EditableValue, and rows
		// outside 0 to 4 give null.
		EditableValue value = null;;
		switch(row){
			case(CLASS_BROWSER_SORT_ROW):{
			value = this.classBrowserSort;
			break;
			}
			case(DIAGRAM_TREE_SORT_ROW):{
			value = this.diagramTreeSort;
			break;
			}
			case(MODEL_TREE_SORT_ROW):{
			value = this.modelTreeSort;
			break;
			}
			case(SHOW_DATA_TYPES_ROW):{
			value = this.showDataTypes;
			break;
			}
			case(SHOW_RELATIONSHIPS_ROW):{
			value = this.showRelationships;
			break;
			}
		
		
		}
		return ((value==null) ? null : value);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Null input is dropped without marking the model applied or firing an update.
		if(aValue==null){ return;}
		super.applied=true;
		switch(rowIndex){
			case(CLASS_BROWSER_SORT_ROW):{
				// Each value is passed to its EditableValue as text from aValue.toString().
				this.classBrowserSort.setValueText(aValue.toString());
				break;
				}
			case(DIAGRAM_TREE_SORT_ROW):{
				this.diagramTreeSort.setValueText(aValue.toString());
				break;
			}
			case(MODEL_TREE_SORT_ROW):{
				this.modelTreeSort.setValueText(aValue.toString());
				break;
			}
			case(SHOW_DATA_TYPES_ROW):{
				this.showDataTypes.setValueText(aValue.toString());
				break;
			}
			case(SHOW_RELATIONSHIPS_ROW):{
				this.showRelationships.setValueText(aValue.toString());
			break;
			}
					
		}
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}

	public boolean isValid() {
		boolean valid = true;
		// The enabled flag is saved, cleared while the five setters and notifyChanged run, and
		// restored afterwards; applied is cleared once the values are written.
		boolean enabled = super.option.isEnabled();
		super.option.setEnabled(false);
		 ProjectTreeSettings settings = (ProjectTreeSettings)super.option;
		 settings.setIndent(((Integer) classBrowserSort.getValue()).intValue());
		 settings.setMargin((Integer) modelTreeSort.getValue());
		 settings.setIconSize((Integer) diagramTreeSort.getValue());
		 settings.setEditable((Boolean)showDataTypes.getValue());
		 settings.setShowRoot((Boolean)showRelationships.getValue());
		 super.option.notifyChanged();
		 super.applied=false;
		 super.option.setEnabled(enabled);
		// Always true; the method's only work is writing the values into the settings.
		return valid; 
	}

}
