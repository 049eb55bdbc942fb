/*
 * Property table model for a SubsystemPresentation that appends five rows after the base model's
 * rows: specification elements, realization elements, their two captions, and a visibility style
 * taken from SubsystemPresentation.STYLE_NAMES. Column 0 gives the row label and the other columns
 * give the owner's current value. A write to column 1 goes to the base model first and reaches the
 * owner only while the inherited flagged field is still false. setOwner must run before the extra
 * rows are read or written, because they dereference the cast owner.
 */
package app.ui;

public class SpecificationCompartmentModel extends ShapePropertyModel {

	private static final String SPECIFICATION_CAPTION_LABEL = "Specification elements compartment caption";
	private static final String REALIZATION_LABEL = "Realization elements compartment";
	private static final String SPECIFICATION_LABEL = "Specification elements compartment";
	private static final String VISIBILITY_LABEL = "Visibility style";
	private static final String REALIZATION_CAPTION_LABEL = "Realization elements compartment caption";
	private SubsystemPresentation owner19;
	private final int realizationCaptionIndex;
	private final int realizationIndex;
	private static final int COMPARTMENT_COUNT = 5;
	private final int specificationIndex;
	private final int visibilityIndex;
	private final int getFirstCompartmentIndex;

	public SpecificationCompartmentModel() {
		super();
		// super.getLastRowIndex() calls the base version, not the override, so with a base index of
		// 3 the extra rows are 4 to 8.
		int i = super.getLastRowIndex();
		// The indexes are fixed at construction from the base model's last row, and
		// getLastRowIndex below then reports the last of them.
		specificationIndex = i + 1;
		realizationIndex = i + 2;
		getFirstCompartmentIndex = i + 3;
		realizationCaptionIndex = i + 4;
		visibilityIndex = i + 5;
	}

	/**
	 * Returns the index of the visibility row, the last added row, e.g. 8 when the base reports 3.
	 */
	protected int getLastRowIndex() {
		return super.getLastRowIndex() + COMPARTMENT_COUNT;
	}

	public int getRowCount() {
		return super.getRowCount() + COMPARTMENT_COUNT;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		Object result = super.getValueAt(rowIndex, columnIndex);
		// Only rows the base model leaves null are resolved here; an index matching none of the
		// five rows stays null.
		if (result == null) {
			if (rowIndex == specificationIndex) {
				if (columnIndex == 0) {
					result = SPECIFICATION_LABEL;
				} else {
					result = owner19.getSpecificationElements();
				}
			} else if (rowIndex == realizationIndex) {
				if (columnIndex == 0) {
					result = REALIZATION_LABEL;
				} else {
					result = owner19.getRealizationElementsVisible();
				}
			} else if (rowIndex == getFirstCompartmentIndex) {
				if (columnIndex == 0) {
					result = SPECIFICATION_CAPTION_LABEL;
				} else {
					result = owner19.getSpecificationCaptionVisible();
				}
			} else if (rowIndex == realizationCaptionIndex) {
				if (columnIndex == 0) {
					result = REALIZATION_CAPTION_LABEL;
				} else {
					result = owner19.getRealizationCaptionVisible();
				}
			} else if (rowIndex == visibilityIndex) {
				if (columnIndex == 0) {
					result = VISIBILITY_LABEL;
				} else {
					// The style row yields a LabelSet holding every style name, with the owner's
					// current style passed to setSize.
					LabelSet visibilityValues = new LabelSet();
					visibilityValues.setLabels(SubsystemPresentation.STYLE_NAMES);
					visibilityValues.setSize(owner19.getVisibilityStyle());
					result = visibilityValues;
				}
			}
		}
		return result;
	}

	/**
	 * Only column 1 is handled; writes to other columns are dropped without reaching the base
	 * model.
	 */
	public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
		if (columnIndex == 1) {
			super.setValueAt(newValue, rowIndex, columnIndex);
			// Skipped when the base write has already set flagged; once a value is applied to the
			// owner, this method sets flagged too.
			if (!flagged) {
				if (rowIndex == specificationIndex) {
					// The flag rows expect a Boolean and the style row expects an Integer; any
					// other type throws ClassCastException.
					boolean newFlag = ((Boolean) newValue).booleanValue();
					owner19.setSpecificationElements(newFlag);
					flagged = true;
				} else if (rowIndex == realizationIndex) {
					boolean newFlag = ((Boolean) newValue).booleanValue();
					owner19.setRealizationElementsVisible(newFlag);
					flagged = true;
				} else if (rowIndex == getFirstCompartmentIndex) {
					boolean newFlag = ((Boolean) newValue).booleanValue();
					owner19.setSpecificationCaptionVisible(newFlag);
					flagged = true;
				} else if (rowIndex == realizationCaptionIndex) {
					boolean newFlag = ((Boolean) newValue).booleanValue();
					owner19.setRealizationCaptionVisible(newFlag);
					flagged = true;
				} else if (rowIndex == visibilityIndex) {
					int newValueInt = ((Integer) newValue).intValue();
					owner19.setVisibilityStyle(newValueInt);
					flagged = true;
				}
			}
		}
	}

	/**
	 * An owner that is not a SubsystemPresentation throws ClassCastException here, after the base
	 * setOwner has already run.
	 */
	public void setOwner(DiagramElement5 newOwner) {
		super.setOwner(newOwner);
		this.owner19 = (SubsystemPresentation) newOwner;
	}
}
