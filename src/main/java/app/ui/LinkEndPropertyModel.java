package app.ui;

/**
Table contents for a link.<br/>
Two sections are displayed:
<ul>
<li> Name and stereotype for link end A.
<li> Name and stereotype for link end B.
</ul>
*/
public class LinkEndPropertyModel extends StereotypeTableModel{


	/**
	 * Returns the index of the last row in the current table model.
	 *
	 * @return an int
	 */
	protected int getLastRowIndex () { return super.getLastRowIndex () + EXTRA_COLUMNS; 	}

	/**
	 * Returns the value contained in the specified cell.
	 *
	 * @return an Object
	 * @param ypos a int
	 * @param xpos a int
	 */
	public Object getValueAt (int ypos, int xpos) {
		// A non-null value from the base model always wins; the extra rows are filled only where
		// it returns null.
		Object value = super.getValueAt (ypos, xpos);
		if (value == null) {
			if (ypos == this.nameColumn2) {	
				value = linkEndAHeader;
			} else if (ypos == this.nameRow) {
				if (xpos == 0) {
					value = NAME_HEADER;
				} else if (xpos == 1) {
					value = this.linkEndOwnerModel.getNameText ();
				}
			} else if (ypos == this.stereotypeRow2) {
				if (xpos == 0) {
					value = STEREOTYPE_HEADER;
				} else if (xpos == 1) {
					NameList list = new NameList ();
					list.setAliases (STEREOTYPE_VALUES);
					String stereo = this.linkEndOwnerModel.getStringOf ("stereotype");
					// A missing stereotype is shown as the first choice, "Unspecified".
					if (stereo == null) {
						stereo = STEREOTYPE_VALUES[0];
					}
					list.setName (stereo);
					value = list;
				}
			} else if (ypos == this.ownerColumn) {
				value = linkEndBHeader;
			}
			else {
			
				if (ypos == nameRowB) {
					if (xpos == 0) {
						value = NAME_HEADER;
					} else if (xpos == 1) {
						value = this.linkEndOwnerName.getNameText ();
					}
				} else if (ypos == this.stereotypeRowB) {
					if (xpos == 0) {
						value = STEREOTYPE_HEADER;
					} else if (xpos == 1) {
						NameList list = new NameList ();
						list.setAliases (STEREOTYPE_VALUES);
						String stereo = this.linkEndOwnerName.getStringOf ("stereotype");
						if (stereo == null) {
							stereo = STEREOTYPE_VALUES[0];
						}
						list.setName (stereo);
						value = list;
					}
				}
			}
		}
		return value;
	}

	/**
	 * Sets the owner and takes the two link ends from it.
	 *
	 * @param ele the owner
	 */
	public void setOwner (DiagramElement5  ele) {
		// The model must be an ElementContainer4. The two header refs are static, so this
		// retargets the headers of every instance.
		super.setOwner (ele);
		 ElementContainer4 assoc = (ElementContainer4) this.model;
		this.linkEndOwnerModel = assoc.getRootElement ();
		this.linkEndOwnerName = assoc.getParentElement ();
		linkEndAHeader.setOwner (this.linkEndOwnerModel);
		linkEndBHeader.setOwner (this.linkEndOwnerName);
	}
	/**
	 * returns the index of the specified column.  Not the same as the original label
	 *
	 * @param columnNumber an int
	 * @return an int
	 */
	protected int getIndexedColumn (int columnNumber) {
		int newIndex = columnNumber;
		if (mode == 0) {
			// With mode 0, indexes run 0 to 14 through the 15-entry map; anything larger throws
			// ArrayIndexOutOfBoundsException.
			newIndex = this.columnIndexMap[columnNumber];
		}
		return newIndex;
	}

	/**
	 * Gets the no of rows
	 *
	 * @return  the number of rows
	 */
	public int getRowCount () { return super.getRowCount () + EXTRA_COLUMNS; }

    /**
     * LinkEndPropertyModel
     */
    public LinkEndPropertyModel () {
		// The six extra rows are numbered after the base last row index. With 8 as that index they
		// are 9 to 14, in the order A header, A name, A stereotype, B header, B name, B
		// stereotype.
		int vrtIndex = super.getLastRowIndex () + 1;
		this.nameColumn2 = vrtIndex++;
		this.nameRow = vrtIndex++;
		this.stereotypeRow2 = vrtIndex++;
		this.ownerColumn = vrtIndex++;
		this.nameRowB = vrtIndex++;
		this.stereotypeRowB = vrtIndex++;
    	this.columnIndexMap = new int[] { super.nameRow, fillRow, 
    									  connectorStyleColumn, lineRow,
	            	                      pinColumn, fromPointColumn, toPointColumn,
	            						  super.stereotypeRow,
										  this.nameColumn2, this.nameRow, this.stereotypeRow2, 
										  this.ownerColumn, this.nameRowB, this.stereotypeRowB,
										  super.stereotypeRow};
    }

	/**
	 * Specifies the value in the current position.
	 *
	 * @param value an Object
	 * @param ypos a int
	 * @param xpos a int
	 */
	public void setValueAt (Object value, int ypos, int xpos) {
		if (xpos == 1) {
			super.setValueAt (value, ypos, xpos);
			// Only column 1 is written through, never for the two header rows, and only while
			// flagged is unset. Each branch sets flagged, so later edits are not forwarded.
			if (!flagged 
					&& (ypos != this.nameColumn2) 
					&& (ypos != this.ownerColumn)) {
				if (ypos == this.nameRow) {
					this.linkEndOwnerModel.setName ((String) value );
					flagged = true;
				} else if (ypos == this.stereotypeRow2) {
					String stereo = (String) value ;
					// Choosing "Unspecified" clears the stereotype, which mirrors how getValueAt
					// shows a null one.
					if (STEREOTYPE_VALUES[0].equals (stereo )) {
						stereo = null;
					}
					this.linkEndOwnerModel.setStringProperty ("stereotype", stereo);
					flagged = true;
				} else if (ypos == nameRowB) {
					this.linkEndOwnerName.setName ((String) value );
					flagged = true;
				} else if (ypos == this.stereotypeRowB) {
					String stereo = (String) value ;
					if (STEREOTYPE_VALUES[0].equals (stereo )) {
						stereo = null;
					}
					this.linkEndOwnerName.setStringProperty ("stereotype", stereo);
					flagged = true;
				}
			} 
		}
	}

	/**
	  	 *Total number of new columns
	 */
	private static final int EXTRA_COLUMNS = 6;
	
	private static final int ZERO_VALUE = 0;

	/**
	  	 *Header row for link end A.
	 */
	private final int nameColumn2;
	
	/**
	  	 *Name row for link end A.
	 */
	private final int nameRow;
	
	/**
	  	 *Stereotype row for link end A.
	 */
	private final int stereotypeRow2;
	
	/**
	  	 *Header row for link end B.
	 */
	private final int ownerColumn;
	
	/**
	  	 *Name row for link end B.
	 */
	private final int nameRowB;
	
	/**
	  	 *Stereotype row for link end B.
	 */
	private final int stereotypeRowB;
	/**
	  	 *Correct table location matching to the modified order.
	 */
	private final int[] columnIndexMap;

	/**
	  	 *Label of the name rows.
	 */
	private static final String NAME_HEADER = "\tName";
	
	/**
	  	 *Label of the stereotype rows.
	 */
	private static final String STEREOTYPE_HEADER = "\tStereotype";
	
	/**
	  	 *Header for link end A.
	 */
	private static final ElementRef linkEndAHeader;
	static {
		linkEndAHeader = new ElementRef ();
		linkEndAHeader.setLabel ("Link End A");
	}
	
	/**
	  	 *Header for link end B.
	 */
	private static final ElementRef linkEndBHeader;
	static {
		linkEndBHeader = new ElementRef ();
		linkEndBHeader.setLabel ("Link End B");
	}
	
	/**
	  	 *Stereotype possibilities for the link ends.
	 */
	private static final String[] STEREOTYPE_VALUES = new String[] {
		"Unspecified", "Association", "Global", "Local", "Parameter", "Self"};
	
	/**
	 * Link end A.
	 */
	private ModelElementLink linkEndOwnerModel;
	
	/**
	 * Link end B.
	 */
	private ModelElementLink linkEndOwnerName;
	
}
