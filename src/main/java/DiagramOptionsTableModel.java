/*
 * Presents a DiagramStyle as a 21-row option table. load builds one ItemDescriptor per setting
 * from the style, getValueAt hands a row's descriptor to the table, and setValueAt passes edited
 * text into that descriptor and marks the model modified. apply copies the style's current values
 * back into the existing descriptors, dropping unsaved edits. writeValues pushes the descriptor
 * values into the style, range-checks the two grid sizes and clears the modified flag. The option,
 * modified and parentComponent fields are inherited from OptionTableModel, and load must have run
 * before any other method touches a descriptor.
 */
import app.ui.Dialogs;
import java.awt.Color;

import javax.swing.JOptionPane;

/**
 * Shows 21 diagram options as rows ordered by field name. Each descriptor is bound to a
 * DiagramStyle property in load, apply and writeValues, and the property names do not match the labels
 * (alignToGrid uses showAttributes), so those three methods must stay in step.
 */
public class DiagramOptionsTableModel extends OptionTableModel
{
	/**
	 * Each ROW_n equals n and is a final field with a constant initializer, so it counts as a
	 * compile-time constant and can serve as a case label in getValueAt and setValueAt.
	 */
	final private int ROW_16 = 16;
	final private static int ROW_0 = 0;
	
	/**
	 * Descriptor fields stay null until load runs with a DiagramStyle; each one holds the current,
	 * possibly edited, value of one setting.
	 */
	private ItemDescriptor horizontalGridSize;
	
	final private int ROW_1 = 1;

	private ItemDescriptor defaultConnectionPointStyle;
	final private int ROW_17 = 17;

	final private int ROW_11 = 11;
	final private int ROW_18 = 18;
	final private int ROW_6 = 6;
	
	private ItemDescriptor defaultShapeForeground;
	
	private ItemDescriptor showExtraResourceCentric;
	final private int ROW_5 = 5;
	final private int ROW_9 = 9;

	private ItemDescriptor showNumInSequenceDiagram;
	private ItemDescriptor showQuickPreviewDelay ;
	private ItemDescriptor defaultConnectorStyle;
	private ItemDescriptor autoHideResourceCentric;
	final private int ROW_4 = 4;
	
	private ItemDescriptor gridColor;
	private ItemDescriptor graphicsAntialiasing;
	final private int ROW_10 = 10;
	final private int ROW_20 = 20;
	final private int ROW_19 = 19;

	private ItemDescriptor showNumInCollaborationDiagram;
	final private int ROW_15 = 15;
    private ItemDescriptor classVisibilityStyle;
    private ItemDescriptor defaultShapeBackground;
    private ItemDescriptor defaultDiagramBackground;
	final private int ROW_3 = 3;

    /**
     * Must match the case labels ROW_0 to ROW_20 in getValueAt and setValueAt, because getRowCount
     * reports it and any extra row would yield a null descriptor.
     */
    private final static int ROW_COUNT = 21;
	final private int ROW_8 = 8;
	
	private ItemDescriptor showGrid;

	private ItemDescriptor showPackageStructOnModelAssist;
	
	
	final private int ROW_2 = 2;
	private ItemDescriptor showModelAssist;
	private ItemDescriptor defaultShowOperation;
	private ItemDescriptor textAntialiasing;
	private ItemDescriptor verticalGridSize;
	private ItemDescriptor defaultShowAttribute;
	
	final private int ROW_7 = 7;

	final private int ROW_14 = 14;
	final private int ROW_13 = 13;
	final private int ROW_12 = 12;

	private ItemDescriptor showShapeContentWhenDragging;
	private ItemDescriptor alignToGrid;

	/**
	 * Overwrites each descriptor's value with the style's current value instead of creating new
	 * descriptors, so objects already handed out by getValueAt stay valid. It needs load to have
	 * run first and leaves the modified flag untouched.
	 */
	public void apply()
	{
		// The inherited option must be a DiagramStyle, or this cast throws ClassCastException.
		DiagramStyle style = (DiagramStyle) option;
		
		alignToGrid.setValue(new Boolean(style.isShowAttributes()));
		classVisibilityStyle.setValue(new Integer(style.getLineStyle()));
		defaultConnectionPointStyle.setValue(new Integer(style.getGridStep()));
		defaultConnectorStyle.setValue(new Integer(style.getLabelStyle()));
		defaultDiagramBackground.setValue(style.getSecondaryColor());
		defaultShapeBackground.setValue(style.getTextColor());
		defaultShapeForeground.setValue(style.getFillColor());
		defaultShowAttribute.setValue(new Integer(style.getTitleFontSize()));
		defaultShowOperation.setValue(new Integer(style.getFontSize()));
		graphicsAntialiasing.setValue(new Boolean(style.isShowGrid()));
		gridColor.setValue(style.getLineColor());
		horizontalGridSize.setValue(new Integer(style.getVerticalSpacing()));
		showExtraResourceCentric.setValue(new Boolean(style.isShadowEnabled()));
		showGrid.setValue(new Boolean(style.isShowNames()));
		textAntialiasing.setValue(new Boolean(style.isSnapToGrid()));
		verticalGridSize.setValue(new Integer(style.getHorizontalSpacing()));
		showNumInCollaborationDiagram.setValue(new Boolean(style.isShowTitles()));
		showNumInSequenceDiagram.setValue(new Boolean(style.isShowAxes()));
		showShapeContentWhenDragging.setValue(new Boolean(style.isShowBorder()));
		autoHideResourceCentric.setValue(new Integer(style.getLineWidth()));
		showQuickPreviewDelay.setValue(new Integer(style.getBorderWidth()));
		showPackageStructOnModelAssist.setValue(new Boolean(style.isShowLabels()));
		showModelAssist.setValue(new Boolean(style.isAutoLayout()));
	}
        
	/**
	 * Creates fresh descriptors that replace any earlier ones. Each gets a key, a display label
	 * and the style's current value as its starting value. A config that is not a DiagramStyle,
	 * including null, is ignored and leaves the fields as they were.
	 */
	public void load(ObservableConfig config)
	{
		if (!(config instanceof DiagramStyle))
		{
			return;
		}
		
		DiagramStyle style = (DiagramStyle) config;
		alignToGrid = new BooleanConfigField("AlignToGrid", "Align to grid", new Boolean(style.isShowAttributes()));
		classVisibilityStyle = new ClassVisibilityStyleOption("ClassVisibilityStyle", "Class visibility style", new Integer(style.getLineStyle()));
		defaultConnectionPointStyle = new RoundShapeOption("DefaultConnectionPointStyle", "Default connection point style", new Integer(style.getGridStep()));
		defaultConnectorStyle = new ProjectionOption("DefaultConnectorStyle", "Default connector style", new Integer(style.getLabelStyle()));
		defaultDiagramBackground = new ColorOption("DefaultDiagramBackground", "Default diagram background", style.getSecondaryColor());
		defaultShapeBackground = new ColorOption("DefaultShapeBackground", "Default shape background", style.getTextColor());
		defaultShapeForeground = new ColorOption("DefaultShpaeForeground", "Default shape foreground", style.getFillColor());
		defaultShowAttribute = new VisibilityOption("DefaultShowAttribute", "Default show attribute option", new Integer(style.getTitleFontSize()));
		defaultShowOperation = new VisibilityOption("DefaultShowOperation", "Default show operation option", new Integer(style.getFontSize()));
		gridColor = new ColorOption("GridColor", "Grid color", style.getLineColor());
		graphicsAntialiasing = new BooleanConfigField("GraphicsAntialiasing", "Graphics anti-aliasing", new Boolean(style.isShowGrid()));
		// This descriptor is labelled as the grid width but is seeded from vertical spacing, and
		// writeValues stores it back into vertical spacing, so the pair round-trips.
		horizontalGridSize = new IntegerProperty("HorizontalGridSize", "Grid width", new Integer(style.getVerticalSpacing()));
		showExtraResourceCentric = new BooleanConfigField("ShowExtraResourceCentric", "Show extra resource (Resource Centric)", new Boolean(style.isShadowEnabled()));
		showGrid = new BooleanConfigField("ShowGrid", "Show grid", new Boolean(style.isShowNames()));
		textAntialiasing = new BooleanConfigField("TextAntialiasing", "Text anti-aliasing", new Boolean(style.isSnapToGrid()));
		verticalGridSize = new IntegerProperty("VerticalGridSize", "Grid height", new Integer(style.getHorizontalSpacing()));
		showNumInCollaborationDiagram = new BooleanConfigField("ShowNumInCollaborationDiagram", "Show number in Collaboration Diagram", new Boolean(style.isShowTitles()));
		showNumInSequenceDiagram = new BooleanConfigField("ShowNumInSequenceDiagram", "Show number in Sequence Diagram", new Boolean(style.isShowAxes()));
		showShapeContentWhenDragging = new BooleanConfigField("ShowShapeContentWhenDragging", "Show shape content when dragging", new Boolean(style.isShowBorder()));
		autoHideResourceCentric = new AutoHideOption("AutoHideResourceCentric", "Auto-hide Resource Centric", new Integer(style.getLineWidth()));
		showQuickPreviewDelay = new PreviewDelayOption("ShowQuickPreviewInDiagramTree", "Show quick preview in diagram tree delay", new Integer(style.getBorderWidth()));
		showPackageStructOnModelAssist = new BooleanConfigField("ShowPackageStructOnModelAssist", "Show package structure on model assist", new Boolean(style.isShowLabels()));
		showModelAssist = new BooleanConfigField("ShowModelAssist", "Show model assist", new Boolean(style.isAutoLayout()));
    }

	/**
	 * Fixed count that does not depend on whether load has built the descriptors.
	 */
	public int getRowCount()
	{
		return ROW_COUNT;
	}

	/**
	 * Returns the descriptor object itself rather than its value, and the column is ignored, so
	 * every column of a row yields the same object. Rows outside 0 to 20 return null, and so does
	 * every row before load has run.
	 */
	public Object getValueAt(int row, int column)
	{
		ItemDescriptor d = null;
		
		switch (row)
		{
			case ROW_0:
				d =  alignToGrid;
				break;
			case ROW_1:
				d =  autoHideResourceCentric;
				break;
			case ROW_2:
				d =  classVisibilityStyle;
				break;
			case ROW_3:
				d =  defaultConnectionPointStyle;
				break;
			case ROW_4:
				d =  defaultConnectorStyle;
				break;
			case ROW_5:
				d =  defaultDiagramBackground;
				break;

			case ROW_6:
				d =  defaultShowAttribute;
				break;
			case ROW_7:
				d =  defaultShowOperation;
				break;
			case ROW_8:
				d =  graphicsAntialiasing;
				break;
			case ROW_9:
				d =  gridColor;
				break;
			case ROW_10:
				d =  verticalGridSize;
				break;
			case ROW_11:
				d =  horizontalGridSize;
				break;
			case ROW_12:
				d =  showExtraResourceCentric;
				break;
			case ROW_13:
				d =  showGrid;
				break;
			case ROW_14:
				d =  showModelAssist;
				break;
			case ROW_15:
				d =  showNumInCollaborationDiagram;
				break;
			case ROW_16:
				d =  showNumInSequenceDiagram;
				break;
			case ROW_17:
				d =  showPackageStructOnModelAssist;
				break;
			case ROW_18:
				d =  showQuickPreviewDelay;
				break;
			case ROW_19:
				d =  showShapeContentWhenDragging;
				break;
			case ROW_20:
				d =  textAntialiasing;
				break;
		}
		return d;
	}

    /**
     * The descriptors are built from the passed style only after the superclass constructor
     * returns, so until then every descriptor field is null.
     */
    public DiagramOptionsTableModel(DiagramStyle option, DiagramOptionsXml selection)
	{
        super(option, selection);
        load(option);
    }

	/**
	 * Null is ignored without marking the model modified. Other values are given to the row's
	 * option as text; rows outside 0 to 20 still set modified and fire an update.
	 */
	public void setValueAt(Object aValue, int row, int column)
	{
		if (aValue == null)
			return;

		modified = true;
		
		// The column is ignored, and turning the text back into a typed value is left to each
		// descriptor's setValueText; for example, Boolean.TRUE arrives as the text "true".
		switch (row)
		{
			case ROW_0:
				alignToGrid.setValueText(aValue.toString());
				break;
			case ROW_1:
				autoHideResourceCentric.setValueText(aValue.toString());
				break;
			case ROW_2:
				classVisibilityStyle.setValueText(aValue.toString());
				break;
			case ROW_3:
				defaultConnectionPointStyle.setValueText(aValue.toString());
				break;
			case ROW_4:
				defaultConnectorStyle.setValueText(aValue.toString());
				break;
			case ROW_5:
				defaultDiagramBackground.setValueText(aValue.toString());
				break;
			case ROW_6:
				defaultShowAttribute.setValueText(aValue.toString());
				break;
			case ROW_7:
				defaultShowOperation.setValueText(aValue.toString());
				break;
			case ROW_8:
				graphicsAntialiasing.setValueText(aValue.toString());
				break;
			case ROW_9:
				gridColor.setValueText(aValue.toString());
				break;
			case ROW_10:
				verticalGridSize.setValueText(aValue.toString());
				break;
			case ROW_11:
				horizontalGridSize.setValueText(aValue.toString());
				break;
			case ROW_12:
				showExtraResourceCentric.setValueText(aValue.toString());
				break;
			case ROW_13:
				showGrid.setValueText(aValue.toString());
				break;
			case ROW_14:
				showModelAssist.setValueText(aValue.toString());
				break;
			case ROW_15:
				showNumInCollaborationDiagram.setValueText(aValue.toString());
				break;
			case ROW_16:
				showNumInSequenceDiagram.setValueText(aValue.toString());
				break;
			case ROW_17:
				showPackageStructOnModelAssist.setValueText(aValue.toString());
				break;
			case ROW_18:
				showQuickPreviewDelay.setValueText(aValue.toString());
				break;
			case ROW_19:
				showShapeContentWhenDragging.setValueText(aValue.toString());
				break;
			case ROW_20:
				textAntialiasing.setValueText(aValue.toString());
				break;
		}

		fireTableCellUpdated(row, column);
	}

	/**
	 * Writes every descriptor back into the style. Grid sizes outside 2 to
	 * 100 are refused and the descriptor reverts to the style's current value, while all other
	 * values are still applied. Returns false if either size was refused.
	 */
	public boolean writeValues()
	{
		boolean isValid = true;
		// Saved so that the caller's notifying state is put back at the end, instead of
		// notifications being forced on.
		boolean isNotifying = option.isNotifying();
		
		// Suspend change notifications while the values are applied
		option.setNotifying(false);
		
		DiagramStyle style = (DiagramStyle) option;
		
		// Each cast requires the descriptor's value to be of that wrapper or Color type; a null
		// Boolean or Integer value throws here when it is unboxed.
		style.setShowAttributes(((Boolean) alignToGrid.getValue()).booleanValue());
		style.setLineStyle(((Integer) classVisibilityStyle.getValue()).intValue());
		style.setGridStep(((Integer) defaultConnectionPointStyle.getValue()).intValue());
		style.setLabelStyle(((Integer) defaultConnectorStyle.getValue()).intValue());
		style.setSecondaryColor((Color) defaultDiagramBackground.getValue());
		style.setTextColor((Color) defaultShapeBackground.getValue());
		style.setFillColor((Color) defaultShapeForeground.getValue());
		style.setTitleFontSize(((Integer) defaultShowAttribute.getValue()).intValue());
		style.setFontSize(((Integer) defaultShowOperation.getValue()).intValue());
		style.setLineColor((Color) gridColor.getValue());
		style.setShowGrid(((Boolean) graphicsAntialiasing.getValue()).booleanValue());

		// horizontalGridSize holds vertical spacing, as set up in load. Both bounds are inclusive:
		// 2 and 100 are accepted, while 1 or 101 is refused.
		int value = ((Integer) horizontalGridSize.getValue()).intValue();
		
		if ((2 <= value) && (value <= 100))
		{
			style.setVerticalSpacing(value);
		}
		else
		{
			// With no parent component no message is shown, but the value is still refused and
			// reverted.
			if (parentComponent != null)
			{
				Dialogs.showMessageDialog(parentComponent, "The horizontal grid size must between 2 and 100.", "Message", JOptionPane.INFORMATION_MESSAGE);
			}

			// Puts back the spacing still stored in the style; for example, an entry of 150 with a
			// stored spacing of 10 shows 10 in the cell again.
			horizontalGridSize.setValue(new Integer(style.getVerticalSpacing()));
			isValid = false;
		}
		
		style.setShadowEnabled(((Boolean) showExtraResourceCentric.getValue()).booleanValue());
		style.setShowNames(((Boolean) showGrid.getValue()).booleanValue());
		style.setSnapToGrid(((Boolean) textAntialiasing.getValue()).booleanValue());
		style.setShowTitles(((Boolean) showNumInCollaborationDiagram.getValue()).booleanValue());
		style.setShowAxes(((Boolean) showNumInSequenceDiagram.getValue()).booleanValue());
		style.setShowBorder(((Boolean) showShapeContentWhenDragging.getValue()).booleanValue());

		// Same check for verticalGridSize, which maps to horizontal spacing. Both checks run
		// independently, so one call can show two messages.
		value = ((Integer) verticalGridSize.getValue()).intValue();
		
		if ((2 <= value) && (value <= 100))
		{
			style.setHorizontalSpacing(value);
		}
		else
		{
			if (parentComponent != null)
			{
				Dialogs.showMessageDialog(parentComponent, "The vertical grid size must between 2 and 100.", "Message", JOptionPane.INFORMATION_MESSAGE);
			}

			verticalGridSize.setValue(new Integer(style.getHorizontalSpacing()));
			isValid = false;
		}

		style.setLineWidth(((Integer) autoHideResourceCentric.getValue()).intValue());
		style.setBorderWidth(((Integer) showQuickPreviewDelay.getValue()).intValue());
		style.setShowLabels(((Boolean) showPackageStructOnModelAssist.getValue()).booleanValue());
		style.setAutoLayout(((Boolean) showModelAssist.getValue()).booleanValue());

		// We are done with editing Diagram
		option.fireChanged();
		// Cleared even when a size was refused, because the refused descriptor was reverted and
		// every descriptor now matches the style.
		modified = false;
		
		// Restore old notifying status
		option.setNotifying(isNotifying);
		
		return isValid;
	}
}
