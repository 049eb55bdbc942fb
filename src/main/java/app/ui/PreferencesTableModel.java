/*
 * Presents diagram preferences as an editable table, one row per setting, each row backed by an
 * EditableValue holder. applyOption builds the holders from a DiagramProperties object, and the
 * constructor calls it so they exist before any other call. getValueAt and setValueAt map a row
 * number to its holder, load copies the current properties into the existing holders, and isValid
 * writes every holder back to the properties. The holders are the state these methods share.
 * setValueAt sets the inherited applied flag, and isValid clears it after writing back.
 */
package app.ui;

import java.awt.Color;

/**
 * Table of 21 diagram preference rows, each backed by one EditableValue. The row numbers used in
 * getValueAt and setValueAt must stay in step with each other and with getRowCount.
 */
public class PreferencesTableModel extends OptionTableModel {
    private EditableValue showShapeContentWhenDragging;
    private EditableValue alignToGrid;
    /**
     * Each row field holds the row number used for its holder in getValueAt and setValueAt. For
     * example, rowShowNumInSequence is 16, and case 16 returns showNumInSequenceDiagram.
     */
    private final int rowShowNumInSequence;
    /**
     * Row 0 is alignToGrid, the first row shown in the table.
     */
    private static final int rowAlignToGrid = 0;
    private EditableValue horizontalGridSize;
    /**
     * Row 1 is autoHideResourceCentric, whose holder carries an Integer rather than a Boolean.
     */
    private final int rowAutoHideResourceCentric = 1;
    private EditableValue defaultConnectionPointStyle;
    private final int rowShowPackageStructOnModelAssist;
    private final int rowHorizontalGridSize;
    private final int rowShowQuickPreview;
    private final int rowDefaultShowAttribute;
    /**
     * The shape background and foreground holders have no row. They are only loaded and written
     * back in load, applyOption and isValid.
     */
    private EditableValue defaultShapeForeground;
    private EditableValue showExtraResourceCentric;
    private final int rowDefaultDiagramBackground;
    private final int rowGridColor;
    private EditableValue showNumInSequenceDiagram;
    private EditableValue showQuickPreviewDelay;
    private EditableValue defaultConnectorStyle;
    private EditableValue autoHideResourceCentric;
    private final int rowDefaultConnector;
    private EditableValue gridColor;
    private EditableValue graphicsAntialiasing;
    private final int rowVerticalGridSize;
    private final int rowTextAntialiasing;
    private final int rowShowShapeContent;
    private EditableValue showNumInCollaborationDiagram;
    private final int rowShowNumInCollaboration;
    private EditableValue classVisibilityStyle;
    private EditableValue defaultShapeBackground;
    private EditableValue defaultDiagramBackground;
    private final int rowDefaultConnectionPoint;
    /**
     * Rows run from 0 to 20. This value and the literal in getRowCount must change together.
     */
    private static final int rowCount = 21;
    private final int rowGraphicsAntialiasing;
    private EditableValue showGrid;
    private EditableValue showPackageStructOnModelAssist;
    /**
     * Row 2 is classVisibilityStyle, an Integer-valued choice built by DisplayStyleOption.
     */
    private final int rowClassVisibility = 2;
    private EditableValue showModelAssist;
    private EditableValue defaultShowOperation;
    private EditableValue textAntialiasing;
    private EditableValue verticalGridSize;
    private EditableValue defaultShowAttribute;
    private final int rowDefaultShowOperation;
    private final int rowShowModelAssist;
    private final int rowShowGrid;
    private final int rowShowExtraResource;

    /**
     * Copies the current properties into the existing holders. applyOption must have run first, or
     * the holders are null and this throws NullPointerException.
     */
    public void load() {
        // The inherited option is cast to DiagramProperties, so an option of any other type throws
        // ClassCastException before any holder changes.
        DiagramProperties props = (DiagramProperties)super.option;
        // Each call changes only the holder's value and keeps the holder object, so the table goes
        // on returning the same instances after a reload.
        alignToGrid.setValue(new Boolean(props.isAlignToGrid()));
        classVisibilityStyle.setValue(new Integer(props.getClassVisibilityStyle()));
        defaultConnectionPointStyle.setValue(new Integer(props.getDefaultConnectionPointStyle()));
        defaultConnectorStyle.setValue(new Integer(props.getDefaultConnectorStyle()));
        // Colors are passed to the holders as the getters return them, without wrapping.
        defaultDiagramBackground.setValue(props.getDefaultDiagramBackground());
        defaultShapeBackground.setValue(props.getDefaultShapeBackground());
        defaultShapeForeground.setValue(props.getDefaultShapeForeground());
        defaultShowAttribute.setValue(new Integer(props.getDefaultShowAttribute()));
        defaultShowOperation.setValue(new Integer(props.getDefaultShowOperation()));
        graphicsAntialiasing.setValue(new Boolean(props.isGraphicsAntialias()));
        gridColor.setValue(props.getGridColor());
        horizontalGridSize.setValue(new Integer(props.getHorizontalGridSize()));
        showExtraResourceCentric.setValue(new Boolean(props.isShowExtraResourceCentric()));
        showGrid.setValue(new Boolean(props.isShowGrid()));
        textAntialiasing.setValue(new Boolean(props.isTextAntialias()));
        verticalGridSize.setValue(new Integer(props.getVerticalGridSize()));
        showNumInCollaborationDiagram.setValue(new Boolean(props.isShowNumInCollaborationDiagram()));
        showNumInSequenceDiagram.setValue(new Boolean(props.isShowNumInSequenceDiagram()));
        showShapeContentWhenDragging.setValue(new Boolean(props.isShowShapeContentWhenDragging()));
        // The auto-hide and quick-preview settings are int getters boxed to Integer, because
        // isValid later casts these holders to Integer.
        autoHideResourceCentric.setValue(new Integer(props.getAutoHideResourceCentric()));
        showQuickPreviewDelay.setValue(new Integer(props.getShowQuickPreviewInDiagramTree()));
        showPackageStructOnModelAssist.setValue(new Boolean(props.isShowPackageStructOnModelAssist()));
        showModelAssist.setValue(new Boolean(props.isShowModelAssist()));
    }

    /**
     * Any argument that is not DiagramProperties is ignored, and the existing holders stay as they
     * were. Otherwise a fresh set of holders replaces the old ones.
     */
    public void applyOption(ObservableModel model) {
        // instanceof is false for null, so a null argument also leaves the holders untouched.
        if (!(model instanceof DiagramProperties)) {
            return;
        }
        DiagramProperties props = (DiagramProperties)model;
        // The first string of each holder is its key and the second its display label.
        alignToGrid = new BooleanOption("AlignToGrid", "Align to grid",
                new Boolean(props.isAlignToGrid()));
        // The holder class decides the value type. BooleanOption carries a Boolean,
        // IntegerAttribute and the choice classes carry an Integer, and ColorValue carries a
        // Color. isValid casts each holder to the same type.
        classVisibilityStyle = new DisplayStyleOption("ClassVisibilityStyle", "Class visibility style",
                new Integer(props.getClassVisibilityStyle()));
        defaultConnectionPointStyle = new ShapeRoundingChoice("DefaultConnectionPointStyle", "Default connection point style",
                new Integer(props.getDefaultConnectionPointStyle()));
        defaultConnectorStyle = new RoutingStyleProperty("DefaultConnectorStyle", "Default connector style",
                new Integer(props.getDefaultConnectorStyle()));
        defaultDiagramBackground = new ColorValue("DefaultDiagramBackground", "Default diagram background",
                props.getDefaultDiagramBackground());
        // The background and foreground holders are built here even though no row maps to them, so
        // that load and isValid can use them.
        defaultShapeBackground = new ColorValue("DefaultShapeBackground", "Default shape background",
                props.getDefaultShapeBackground());
        defaultShapeForeground = new ColorValue("DefaultShpaeForeground", "Default shape foreground",
                props.getDefaultShapeForeground());
        defaultShowAttribute = new ShowAttributeOption("DefaultShowAttribute", "Default show attribute option",
                new Integer(props.getDefaultShowAttribute()));
        defaultShowOperation = new ShowAttributeOption("DefaultShowOperation", "Default show operation option",
                new Integer(props.getDefaultShowOperation()));
        gridColor = new ColorValue("GridColor", "Grid color",
                props.getGridColor());
        graphicsAntialiasing = new BooleanOption("GraphicsAntialiasing", "Graphics anti-aliasing",
                new Boolean(props.isGraphicsAntialias()));
        // Both grid sizes use IntegerAttribute. Their range is enforced only when isValid writes
        // them back, not when the holder is built.
        horizontalGridSize = new IntegerAttribute("HorizontalGridSize", "Grid width",
                new Integer(props.getHorizontalGridSize()));
        showExtraResourceCentric = new BooleanOption("ShowExtraResourceCentric", "Show extra resource (Resource Centric)",
                new Boolean(props.isShowExtraResourceCentric()));
        showGrid = new BooleanOption("ShowGrid", "Show grid",
                new Boolean(props.isShowGrid()));
        textAntialiasing = new BooleanOption("TextAntialiasing", "Text anti-aliasing",
                new Boolean(props.isTextAntialias()));
        verticalGridSize = new IntegerAttribute("VerticalGridSize", "Grid height",
                new Integer(props.getVerticalGridSize()));
        showNumInCollaborationDiagram = new BooleanOption("ShowNumInCollaborationDiagram", "Show number in Collaboration Diagram",
                new Boolean(props.isShowNumInCollaborationDiagram()));
        showNumInSequenceDiagram = new BooleanOption("ShowNumInSequenceDiagram", "Show number in Sequence Diagram",
                new Boolean(props.isShowNumInSequenceDiagram()));
        showShapeContentWhenDragging = new BooleanOption("ShowShapeContentWhenDragging", "Show shape content when dragging",
                new Boolean(props.isShowShapeContentWhenDragging()));
        autoHideResourceCentric = new AutoHideOption("AutoHideResourceCentric", "Auto-hide Resource Centric",
                new Integer(props.getAutoHideResourceCentric()));
        showQuickPreviewDelay = new QuickPreviewDelayOption("ShowQuickPreviewInDiagramTree", "Show quick preview in diagram tree delay",
                new Integer(props.getShowQuickPreviewInDiagramTree()));
        showPackageStructOnModelAssist = new BooleanOption("ShowPackageStructOnModelAssist", "Show package structure on model assist",
                new Boolean(props.isShowPackageStructOnModelAssist()));
        showModelAssist = new BooleanOption("ShowModelAssist", "Show model assist",
                new Boolean(props.isShowModelAssist()));
    }

    public int getRowCount() {
        // This literal matches rowCount, so rows 0 to 20 are requested and each of them has a case
        // below.
        return 21;
    }

    /**
     * The column is ignored, so every column of a row returns the same holder. Rows outside 0 to
     * 20 return null.
     */
    public Object getValueAt(int row, int column) {
        // Stays null for any row without a case, which is what an out-of-range row returns.
        EditableValue value = null;
        // The case labels are not in numeric order. A switch dispatches on the value, so the order
        // of the labels does not change the result.
        switch (row) {
        default:
            break;
        case 0:
            value = alignToGrid;
            break;
        case 2:
            value = classVisibilityStyle;
            break;
        case 3:
            value = defaultConnectionPointStyle;
            break;
        case 4:
            value = defaultConnectorStyle;
            break;
        case 5:
            value = defaultDiagramBackground;
            break;
        case 6:
            value = defaultShowAttribute;
            break;
        case 7:
            value = defaultShowOperation;
            break;
        case 8:
            value = graphicsAntialiasing;
            break;
        case 11:
            value = horizontalGridSize;
            break;
        case 12:
            value = showExtraResourceCentric;
            break;
        case 14:
            value = showModelAssist;
            break;
        case 20:
            value = textAntialiasing;
            break;
        // Row 10 is the vertical grid size and row 11 the horizontal one, matching
        // rowVerticalGridSize and rowHorizontalGridSize.
        case 10:
            value = verticalGridSize;
            break;
        case 16:
            value = showNumInSequenceDiagram;
            break;
        case 15:
            value = showNumInCollaborationDiagram;
            break;
        case 17:
            value = showPackageStructOnModelAssist;
            break;
        case 9:
            value = gridColor;
            break;
        case 13:
            value = showGrid;
            break;
        case 18:
            value = showQuickPreviewDelay;
            break;
        case 19:
            value = showShapeContentWhenDragging;
            break;
        case 1:
            value = autoHideResourceCentric;
            break;
        }
        return value;
    }

    /**
     * The row fields are assigned before applyOption, so the holders exist before any load or
     * table access.
     */
    public PreferencesTableModel(DiagramProperties diagramProperties, DiagramOptions options) {
        // The superclass receives the properties and options first. The holders are built only at
        // the end of this constructor.
        super(diagramProperties, options);
        // Rows 3 to 20 are set here, and rows 0, 1 and 2 come from their initializers. Together
        // they cover 0 to 20 with no gaps.
        rowDefaultConnectionPoint = 3;
        rowDefaultConnector = 4;
        rowDefaultDiagramBackground = 5;
        rowDefaultShowAttribute = 6;
        rowDefaultShowOperation = 7;
        rowGraphicsAntialiasing = 8;
        rowGridColor = 9;
        rowVerticalGridSize = 10;
        rowHorizontalGridSize = 11;
        rowShowExtraResource = 12;
        rowShowGrid = 13;
        rowShowModelAssist = 14;
        rowShowNumInCollaboration = 15;
        rowShowNumInSequence = 16;
        rowShowPackageStructOnModelAssist = 17;
        rowShowQuickPreview = 18;
        rowShowShapeContent = 19;
        rowTextAntialiasing = 20;
        // Builds the holders from the same properties given to the superclass, so getValueAt never
        // returns null for rows 0 to 20.
        applyOption(diagramProperties);
    }

    /**
     * A null value is ignored and does not mark the table as applied. Any other value is marked
     * applied, even for an unknown row, and is passed to the holder as text.
     */
    public void setValueAt(Object value, int row, int column) {
        // Returning here also skips fireTableCellUpdated, so a null edit causes no repaint.
        if (value == null) {
            return;
        }
        // The applied flag is inherited. Only isValid clears it again, after writing the holders
        // back.
        applied = true;
        switch (row) {
        default:
            break;
        case 0:
            // The holder gets the value's text and does its own conversion. For example,
            // Boolean.TRUE reaches it as "true".
            alignToGrid.setValueText(value.toString());
            break;
        case 2:
            classVisibilityStyle.setValueText(value.toString());
            break;
        case 3:
            defaultConnectionPointStyle.setValueText(value.toString());
            break;
        case 4:
            defaultConnectorStyle.setValueText(value.toString());
            break;
        case 5:
            defaultDiagramBackground.setValueText(value.toString());
            break;
        case 6:
            defaultShowAttribute.setValueText(value.toString());
            break;
        case 7:
            defaultShowOperation.setValueText(value.toString());
            break;
        case 8:
            graphicsAntialiasing.setValueText(value.toString());
            break;
        case 11:
            horizontalGridSize.setValueText(value.toString());
            break;
        case 12:
            showExtraResourceCentric.setValueText(value.toString());
            break;
        case 14:
            showModelAssist.setValueText(value.toString());
            break;
        case 20:
            textAntialiasing.setValueText(value.toString());
            break;
        case 10:
            verticalGridSize.setValueText(value.toString());
            break;
        case 16:
            showNumInSequenceDiagram.setValueText(value.toString());
            break;
        case 15:
            showNumInCollaborationDiagram.setValueText(value.toString());
            break;
        case 17:
            showPackageStructOnModelAssist.setValueText(value.toString());
            break;
        case 9:
            gridColor.setValueText(value.toString());
            break;
        case 13:
            showGrid.setValueText(value.toString());
            break;
        case 18:
            showQuickPreviewDelay.setValueText(value.toString());
            break;
        case 19:
            showShapeContentWhenDragging.setValueText(value.toString());
            break;
        case 1:
            autoHideResourceCentric.setValueText(value.toString());
            break;
        }
        // Fires for the given row and column in every case, including rows that have no holder.
        fireTableCellUpdated(row, column);
    }

    /**
     * Writes every holder back to the properties, fires notifyChanged once, and clears applied. It
     * returns false if a grid size was rejected, but the other settings are still written.
     */
    public boolean isValid() {
        boolean valid = true;
        // The earlier state is captured before disabling, so the restore at the end puts back
        // whatever was set before.
        boolean wasEnabled = super.option.isEnabled();
        // The option stays disabled while the setters run and is then restored to its earlier
        // enabled state.
        super.option.setEnabled(false);
        DiagramProperties props = (DiagramProperties)super.option;
        // Each holder must hold a Boolean, Integer or Color as cast. A null or other type throws
        // here.
        props.setAlignToGrid(((Boolean)alignToGrid.getValue()).booleanValue());
        props.setClassVisibilityStyle(((Integer)classVisibilityStyle.getValue()).intValue());
        props.setDefaultConnectionPointStyle(((Integer)defaultConnectionPointStyle.getValue()).intValue());
        props.setDefaultConnectorStyle(((Integer)defaultConnectorStyle.getValue()).intValue());
        props.setDefaultDiagramBackground((Color)defaultDiagramBackground.getValue());
        props.setDefaultShapeBackground((Color)defaultShapeBackground.getValue());
        props.setDefaultShapeForeground((Color)defaultShapeForeground.getValue());
        props.setDefaultShowAttribute(((Integer)defaultShowAttribute.getValue()).intValue());
        props.setDefaultShowOperation(((Integer)defaultShowOperation.getValue()).intValue());
        props.setGridColor((Color)gridColor.getValue());
        props.setGraphicsAntialiasing(((Boolean)graphicsAntialiasing.getValue()).booleanValue());
        // The grid size is cast before the range check. Unlike the checked range, a null holder
        // value throws here.
        int horizontalSize = ((Integer)horizontalGridSize.getValue()).intValue();
        // Accepted range is 2 to 100 inclusive, so 2 and 100 pass while 1 and 101 fail. A rejected
        // value is reset in the holder to the current property. The message appears only when a
        // parent component exists.
        if (horizontalSize >= 2 && horizontalSize <= 100) {
            props.setHorizontalGridSize(horizontalSize);
        } else {
            if (super.parentComponent != null)
                Dialogs.showMessageDialog(super.parentComponent, "The horizontal grid size must between 2 and 100.", "Message", javax.swing.JOptionPane.INFORMATION_MESSAGE);
            // After a rejection, the holder shows the stored size again. For example, 0 is reset
            // to the current property value, and the property itself is unchanged.
            horizontalGridSize.setValue(new Integer(props.getHorizontalGridSize()));
            valid = false;
        }
        props.setShowExtraResourceCentric(((Boolean)showExtraResourceCentric.getValue()).booleanValue());
        props.setShowGrid(((Boolean)showGrid.getValue()).booleanValue());
        props.setTextAntialiasing(((Boolean)textAntialiasing.getValue()).booleanValue());
        props.setShowNumInCollaborationDiagram(((Boolean)showNumInCollaborationDiagram.getValue()).booleanValue());
        props.setShowNumInSequenceDiagram(((Boolean)showNumInSequenceDiagram.getValue()).booleanValue());
        props.setShowShapeContentWhenDragging(((Boolean)showShapeContentWhenDragging.getValue()).booleanValue());
        // The vertical size follows the same rule. For example, 150 is rejected, reset from the
        // property and makes the result false, while 50 is written.
        int verticalSize = ((Integer)verticalGridSize.getValue()).intValue();
        if (verticalSize >= 2 && verticalSize <= 100) {
            props.setVerticalGridSize(verticalSize);
        } else {
            if (super.parentComponent != null)
                Dialogs.showMessageDialog(super.parentComponent, "The vertical grid size must between 2 and 100.", "Message", javax.swing.JOptionPane.INFORMATION_MESSAGE);
            verticalGridSize.setValue(new Integer(props.getVerticalGridSize()));
            valid = false;
        }
        // The settings after the vertical size are still written even if either size was rejected,
        // because nothing returns early.
        props.setAutoHideResourceCentric(((Integer)autoHideResourceCentric.getValue()).intValue());
        props.setShowQuickPreviewInDiagramTree(((Integer)showQuickPreviewDelay.getValue()).intValue());
        props.setShowPackageStructOnModelAssist(((Boolean)showPackageStructOnModelAssist.getValue()).booleanValue());
        props.setShowModelAssist(((Boolean)showModelAssist.getValue()).booleanValue());
        // Notification is sent while the option is still disabled, before setEnabled restores it.
        super.option.notifyChanged();
        // Cleared whatever the result, so a table with a rejected size is no longer marked
        // applied.
        super.applied = false;
        super.option.setEnabled(wasEnabled);
        // True only when both grid sizes fell within 2 to 100.
        return valid;
    }
}
