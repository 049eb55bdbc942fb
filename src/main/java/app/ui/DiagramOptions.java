/*
 * Reads and writes the diagram display settings of a DiagramProperties model to and from an XML
 * options tree. initialize loads fixed defaults, revert writes every setting as a named option
 * node under a title element named Diagram, and apply reads such an element back, setting each
 * recognised option and loading defaults when the element does not match. apply and revert reject
 * any other ObservableModel with NotPersistableException, while initialize ignores it. An option
 * name written by revert must equal the string compared in apply exactly, or that value is skipped
 * on load.
 */
package app.ui;

import java.awt.Color;

public class DiagramOptions implements OptionHandler, Configurable2 {
	//	========================================
	// Instance Methods

	//	----------------------------------------
	/** 
	 * The String that finds a comment with the title of the option
	 * 
	 * Instance method implements: OptionHandler
	 * 
	 * @return The String that finds a comment with the title of the option
	 */
	public String getOptionTitleFor() {
		// This title is the same name attribute value that revert writes and apply checks for.
		return "Diagram";
	}

	//	----------------------------------------
	/** 
	 * Initialize used for apply to find an unset value or for initial use
	 * 
	 * Instance method implements: OptionHandler
	 * 
	 * @arg options The Options to be passed in
	 * 
	 * @throws NotPersistableException
	 */
	public void initialize(ObservableModel options) throws NotPersistableException {
		// Only a DiagramProperties model is filled; any other model type is left untouched with no
		// error, unlike apply and revert.
		if (options instanceof DiagramProperties) {
			DiagramProperties props = (DiagramProperties)options;

			props.setAlignToGrid(true);
			props.setDefaultDiagramBackground(DEFAULT_DIAGRAM_BACKGROUND);
			props.setDefaultShapeBackground(DEFAULT_SHAPE_BACKGROUND);
			props.setDefaultShapeForeground(DEFAULT_SHAPE_FOREGROUND);
			// Both the show-attribute and the show-operation defaults are 11, the same value apply
			// falls back to when parsing them fails.
			props.setDefaultShowAttribute(11);
			props.setDefaultShowOperation(11);
			props.setGraphicsAntialiasing(false);
			props.setGridColor(DEFAULT_GRID_COLOR);
			// Grid sizes start at 10 in both directions, matching the NumberFormatException
			// fallback in apply.
			props.setHorizontalGridSize(10);
			props.setShowExtraResourceCentric(false);
			props.setShowGrid(true);
			props.setTextAntialiasing(false);
			props.setVerticalGridSize(10);
			
			// This style and the integer styles set below have no default of their own in apply;
			// when a stored value fails to parse there, the value set here or set earlier remains.
			props.setClassVisibilityStyle(1);
			
			props.setShowNumInCollaborationDiagram(true);
			props.setShowNumInSequenceDiagram(true);
			props.setShowShapeContentWhenDragging(true);
			props.setDefaultConnectionPointStyle(1);
			props.setAutoHideResourceCentric(2);
			props.setShowQuickPreviewInDiagramTree(2);
			
			props.setDefaultConnectorStyle(1);
			
			props.setShowPackageStructOnModelAssist(true);
			props.setShowModelAssist(true);
		}
		//else ignore
	}

	//	----------------------------------------
	/** 
	 * Apply the option contained in the Element to the options
	 * 
	 * Instance method implements: OptionHandler
	 * 
	 * @arg options The Options being persisted
	 * @arg element The Element where the option is stored
	 * 
	 * @throws NotPersistableException
	 */
	public void apply(ObservableModel options, XmlElementWrapper element) throws NotPersistableException {
		// A model that is not DiagramProperties skips all reading and ends in
		// NotPersistableException.
		if (options instanceof DiagramProperties) {
			DiagramProperties props = (DiagramProperties)options;
			//assume I am handed an XML element that wraps a diagram node
			if (!element.getName().equals("title")) {
				// An element not named title is treated as holding no stored settings: all
				// defaults are loaded and nothing is read.
				initialize(options);
				return;
			}
			// A title with no name attribute loads defaults in the final else, and a name other
			// than Diagram does the same, so another handler's section never feeds these settings.
			AttrValue attrVal = element.getAttributeNode2("name");
			if (attrVal != null) {
				if (!attrVal.getText().equals("Diagram")) {
					initialize(options);
					return;
				}
				// Only the options present are applied; this path does not call initialize first,
				// so a setting missing from the element keeps the value props already had, and
				// options with unknown names are skipped.
				int nOptions = element.countNamed("option");
				for (int index = 0; index < nOptions; index++) {
					// Options are reached by position among the option children, from index 0 up
					// to the count taken above.
					XmlElementWrapper optionNode = element.getOrCreate("option", index);
					attrVal = optionNode.getAttributeNode2("name");
					// The name attribute is compared against each key below in turn; the first
					// match handles the option and the rest are not checked.
					if (attrVal.getText().equals("AlignToGrid")) {
						boolean bool;

						try {
							// Boolean.valueOf gives true only for the trimmed text true in any
							// letter case, so yes or 1 give false; the fallback to true runs only
							// when reading the value itself throws, for example when there is no
							// first shape.
							bool = Boolean.valueOf(optionNode.getShape(0).getValue().trim()).booleanValue();
						} catch (Exception e) {
							bool = true;
						}
						props.setAlignToGrid(bool);
					} else if (attrVal.getText().equals("DefaultDiagramBackground")) {
						Color color;

						try {
							// Both a null from parseColor and any exception give the default
							// diagram background.
							color = ColorValue.parseColor(optionNode.getShape(0).getValue().trim());
							if (color == null) color = DEFAULT_DIAGRAM_BACKGROUND;
						} catch (Exception e) {
							color = DEFAULT_DIAGRAM_BACKGROUND;
						}
						props.setDefaultDiagramBackground(color);
					} else if (attrVal.getText().equals("DefaultShapeBackground")) {
						Color color;

						try {
							color = ColorValue.parseColor(optionNode.getShape(0).getValue().trim());
							if (color == null) color = DEFAULT_SHAPE_BACKGROUND;
						} catch (Exception e) {
							color = DEFAULT_SHAPE_BACKGROUND;
						}
						props.setDefaultShapeBackground(color);
						// The shape background is also copied into the static
						// OptionsManager.defaultColor, so loading this option changes shared state
						// outside props.
						OptionsManager.defaultColor = (color);
					} else if (attrVal.getText().equals("DefaultShpaeForeground")) {
						Color color;

						try {
							// The key DefaultShpaeForeground is the exact spelling revert writes;
							// changing it on one side only drops this value on reload.
							color = ColorValue.parseColor(optionNode.getShape(0).getValue().trim());
							if (color == null) color = DEFAULT_SHAPE_FOREGROUND;
						} catch (Exception e) {
							color = DEFAULT_SHAPE_FOREGROUND;
						}
						props.setDefaultShapeForeground(color);
					} else if (attrVal.getText().equals("GridColor")) {
						Color color;

						try {
							// Grid color follows the same rule: a null parse result or any failure
							// gives DEFAULT_GRID_COLOR.
							color = ColorValue.parseColor(optionNode.getShape(0).getValue().trim());
							if (color == null) color = DEFAULT_GRID_COLOR;
						} catch (Exception e) {
							color = DEFAULT_GRID_COLOR;
						}
						props.setGridColor(color);
					} else if (attrVal.getText().equals("HorizontalGridSize")) {
						int horzSize;

						try {
							// A trimmed value such as 20 sets the grid to 20 and a text such as
							// ten gives 10; only NumberFormatException is caught, so other
							// exceptions from reading the value leave this method.
							horzSize = Integer.parseInt(optionNode.getShape(0).getValue().trim());
						} catch (NumberFormatException nfe) {
							horzSize = 10;
						}
						props.setHorizontalGridSize(horzSize);
					} else if (attrVal.getText().equals("TextAntialiasing")) {
						boolean bool;

						try {
							// Text antialiasing falls back to false, not true, when reading the
							// value fails.
							bool = Boolean.valueOf(optionNode.getShape(0).getValue().trim()).booleanValue();
						} catch (Exception e) {
							bool = false;
						}
						props.setTextAntialiasing(bool);
					} else if (attrVal.getText().equals("ShowExtraResourceCentric")) {
						boolean bool;

						try {
							bool = Boolean.valueOf(optionNode.getShape(0).getValue().trim()).booleanValue();
						} catch (Exception e) {
							bool = false;
						}
						props.setShowExtraResourceCentric(bool);
					} else if (attrVal.getText().equals("ShowGrid")) {
						boolean bool;

						try {
							bool = Boolean.valueOf(optionNode.getShape(0).getValue().trim()).booleanValue();
						} catch (Exception e) {
							// ShowGrid falls back to true, the same as its initialize default.
							bool = true;
						}
						props.setShowGrid(bool);
					} else if (attrVal.getText().equals("GraphicsAntialiasing")) {
						boolean bool;

						try {
							bool = Boolean.valueOf(optionNode.getShape(0).getValue().trim()).booleanValue();
						} catch (Exception e) {
							bool = false;
						}
						props.setGraphicsAntialiasing(bool);
					} else if (attrVal.getText().equals("VerticalGridSize")) {
						int vertSize;

						try {
							// Same rule as the horizontal size: a non-number falls back to 10.
							vertSize = Integer.parseInt(optionNode.getShape(0).getValue().trim());
						} catch (NumberFormatException nfe) {
							vertSize = 10;
						}
						props.setVerticalGridSize(vertSize);
					} else if (attrVal.getText().equals("ClassVisibilityStyle")) {
						int classVizStyle;

						try {
							// Falls back to 1, the same style initialize sets.
							classVizStyle = Integer.parseInt(optionNode.getShape(0).getValue().trim());
						} catch (NumberFormatException nfe) {
							classVizStyle = 1;
						}
						props.setClassVisibilityStyle(classVizStyle);
					} else if (attrVal.getText().equals("DefaultShowAttribute")) {
						try {
							// Any exception, including a bad number, sets 11 rather than keeping
							// the previous value.
							props.setDefaultShowAttribute(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
							props.setDefaultShowAttribute(11);
						}

					} else if (attrVal.getText().equals("DefaultShowOperation")) {
						try {
							props.setDefaultShowOperation(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
							props.setDefaultShowOperation(11);
						}

					} else if (attrVal.getText().equals("ShowNumInCollaborationDiagram")) {
						try {
							// For this and each following option an empty catch leaves the current
							// value in props unchanged when reading or parsing fails.
							props.setShowNumInCollaborationDiagram(Boolean.valueOf(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("ShowNumInSequenceDiagram")) {
						try {
							props.setShowNumInSequenceDiagram(Boolean.valueOf(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("ShowShapeContentWhenDragging")) {
						try {
							props.setShowShapeContentWhenDragging(Boolean.valueOf(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("DefaultConnectionPointStyle")) {
						try {
							// An unparsable integer here leaves the earlier connection point style
							// in place, for example the 1 set by initialize.
							props.setDefaultConnectionPointStyle(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("AutoHideResourceCentric")) {
						try {
							props.setAutoHideResourceCentric(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("ShowQuickPreviewInDiagramTree")) {
						try {
							props.setShowQuickPreviewInDiagramTree(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("DefaultConnectorStyle")) {
						try {
							props.setDefaultConnectorStyle(Integer.parseInt(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e) {
						}
					} else if (attrVal.getText().equals("ShowPackageStructOnModelAssist")){
						try{
							props.setShowPackageStructOnModelAssist(Boolean.valueOf(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e){
						}
					} else if (attrVal.getText().equals("ShowModelAssist")){
						try{
							props.setShowModelAssist(Boolean.valueOf(optionNode.getShape(0).getValue().trim()));
						} catch (Exception e){
						}					
					}					
				}
			} else {
				// Reached when the title has no name attribute; defaults replace every setting.
				initialize(options);
			}
		} else {
			// Thrown for any model that is not DiagramProperties, before anything in element is
			// read.
			throw new NotPersistableException(this, options);
		}
	}

	//	----------------------------------------
	/** 
	 * Revert the persistable options into the element to be stored
	 * 
	 * Instance method implements: OptionHandler
	 * 
	 * @arg options The Options to be persisted
	 * @arg element The Element where the option is to be stored
	 * 
	 * @throws NotPersistableException
	 */
	public void revert(ObservableModel options, XmlElementWrapper element) throws NotPersistableException {
		// Writes every setting in a fixed order; apply matches options by name, so the order only
		// shapes the stored XML.
		if (options instanceof DiagramProperties) {
			DiagramProperties props = (DiagramProperties)options;
			// The title element carries the name Diagram, which apply requires before reading any
			// option.
			XmlElementWrapper diagramNode = element.getOrCreateNamed("title", true);
			diagramNode.setAttribute2("name", "Diagram");
			// Each setting goes into the node returned by getOrCreateNamed, labelled by its name
			// attribute, with its value as text that apply reads back through getShape(0).
			XmlElementWrapper optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "AlignToGrid");
			optionNode.createShapeChild(String.valueOf(props.isAlignToGrid()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultDiagramBackground");
			// Colors pass through ColorValue.formatColor, the counterpart of the parseColor call
			// used in apply.
			optionNode.createShapeChild(String.valueOf(ColorValue.formatColor(props.getDefaultDiagramBackground())), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultShapeBackground");
			optionNode.createShapeChild(String.valueOf(ColorValue.formatColor(props.getDefaultShapeBackground())), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			// This name must stay spelled exactly as the key apply compares against.
			optionNode.setAttribute2("name", "DefaultShpaeForeground");
			optionNode.createShapeChild(String.valueOf(ColorValue.formatColor(props.getDefaultShapeForeground())), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "GridColor");
			optionNode.createShapeChild(String.valueOf(ColorValue.formatColor(props.getGridColor())), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "GraphicsAntialiasing");
			// The value comes from isGraphicsAntialias and is stored under GraphicsAntialiasing,
			// the key apply reads.
			optionNode.createShapeChild(String.valueOf(props.isGraphicsAntialias()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "HorizontalGridSize");
			optionNode.createShapeChild(String.valueOf(props.getHorizontalGridSize()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowExtraResourceCentric");
			optionNode.createShapeChild(String.valueOf(props.isShowExtraResourceCentric()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowGrid");
			optionNode.createShapeChild(String.valueOf(props.isShowGrid()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "TextAntialiasing");
			optionNode.createShapeChild(String.valueOf(props.isTextAntialias()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "VerticalGridSize");
			optionNode.createShapeChild(String.valueOf(props.getVerticalGridSize()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ClassVisibilityStyle");
			optionNode.createShapeChild(String.valueOf(props.getClassVisibilityStyle()), true);
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultShowAttribute");
			// From here on values are written with createShape instead of createShapeChild; apply
			// reads both kinds through getShape(0).
			optionNode.createShape(String.valueOf(props.getDefaultShowAttribute()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultShowOperation");
			optionNode.createShape(String.valueOf(props.getDefaultShowOperation()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowNumInCollaborationDiagram");
			optionNode.createShape(String.valueOf(props.isShowNumInCollaborationDiagram()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowNumInSequenceDiagram");
			optionNode.createShape(String.valueOf(props.isShowNumInSequenceDiagram()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowShapeContentWhenDragging");
			optionNode.createShape(String.valueOf(props.isShowShapeContentWhenDragging()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultConnectionPointStyle");
			optionNode.createShape(String.valueOf(props.getDefaultConnectionPointStyle()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "AutoHideResourceCentric");
			optionNode.createShape(String.valueOf(props.getAutoHideResourceCentric()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowQuickPreviewInDiagramTree");
			optionNode.createShape(String.valueOf(props.getShowQuickPreviewInDiagramTree()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "DefaultConnectorStyle");
			optionNode.createShape(String.valueOf(props.getDefaultConnectorStyle()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowPackageStructOnModelAssist");
			optionNode.createShape(String.valueOf(props.isShowPackageStructOnModelAssist()));
			optionNode = diagramNode.getOrCreateNamed("option", true);
			optionNode.setAttribute2("name", "ShowModelAssist");
			optionNode.createShape(String.valueOf(props.isShowModelAssist()));
		} else {
			// A model that is not DiagramProperties is rejected without anything being written to
			// element.
			throw new NotPersistableException(this, options);
		}
	}

	//	========================================
	// Member Variables
	private static XmlElementWrapper cache = null;
}
