/*
 * Stores DiagramStyle settings as XML and restores them. Everything sits under one title element
 * whose name attribute is "Diagram", with one option child per setting. The stored option names
 * differ from the DiagramStyle property names, for example AlignToGrid holds showAttributes. The
 * pairing is kept in three places that must stay in step: the trailing comments in initDefaults,
 * the branches of readOptions and the blocks of writeOptions. readOptions resets the whole model
 * to the initDefaults values when the element is not the expected title. Otherwise it only updates
 * the settings whose options it finds.
 */
import java.awt.Color;

/**
 * A handler to write or read the diagram options.
 */
public class DiagramOptionsXml implements OptionHandler, AppConstants {

	private static XmlElementWrapper sharedElement = null;

	/**
	 * Applies the default diagram settings. Other kinds of settings are left
	 * untouched.
	 */
	public void initDefaults(ObservableConfig bean) throws PersistException {
		// Other beans are ignored silently here, while readOptions and writeOptions throw
		// PersistException for them.
		if (!(bean instanceof DiagramStyle))
			return;

		DiagramStyle model = (DiagramStyle) bean;
		// Each trailing comment names the XML option that stores this property. These are the same
		// pairs readOptions and writeOptions use.
		model.setShowAttributes(true); // AlignToGrid
		model.setSecondaryColor(AppConstants.DEFAULT_DIAGRAM_BACKGROUND); // DefaultDiagramBackground
		model.setTextColor(AppConstants.DEFAULT_SHAPE_BACKGROUND); // DefaultShapeBackground
		model.setFillColor(AppConstants.DEFAULT_SHAPE_FOREGROUND); // DefaultShpaeForeground
		model.setTitleFontSize(11); // DefaultShowAttribute
		model.setFontSize(11); // DefaultShowOperation
		model.setShowGrid(false); // GraphicsAntialiasing
		model.setLineColor(AppConstants.DEFAULT_GRID_COLOR); // GridColor
		// The grid sizes are stored crosswise: HorizontalGridSize holds verticalSpacing and
		// VerticalGridSize holds horizontalSpacing. writeOptions crosses them the same way, so a
		// write followed by a read returns the same values.
		model.setVerticalSpacing(10); // HorizontalGridSize
		model.setShadowEnabled(false); // ShowExtraResourceCentric
		model.setShowNames(true); // ShowGrid
		model.setSnapToGrid(false); // TextAntialiasing
		model.setHorizontalSpacing(10); // VerticalGridSize
		model.setLineStyle(1); // ClassVisibilityStyle
		model.setShowTitles(true); // ShowNumInCollaborationDiagram
		model.setShowAxes(true); // ShowNumInSequenceDiagram
		model.setShowBorder(true); // ShowShapeContentWhenDragging
		model.setGridStep(1); // DefaultConnectionPointStyle
		model.setLineWidth(2); // AutoHideResourceCentric
		model.setBorderWidth(2); // ShowQuickPreviewInDiagramTree
		model.setLabelStyle(1); // DefaultConnectorStyle
		model.setShowLabels(true); // ShowPackageStructOnModelAssist
		model.setAutoLayout(true); // ShowModelAssist	
	}

	public String getOptionTitleFor() {
		return "Diagram";
	}

	/**
	 * Reads in the value from this element. If anything is missing the default
	 * model is used.
	 */
	public void readOptions(ObservableConfig bean, XmlElementWrapper element) throws PersistException {
		// Unlike initDefaults, a non-DiagramStyle bean here is an error.
		if (!(bean instanceof DiagramStyle))
			throw new PersistException(this, bean);
		DiagramStyle model = (DiagramStyle) bean;
		String name = element.getNodeName2();
		// Any element other than title resets the model to defaults without looking at its
		// children.
		if (!name.equals("title")) {
			initDefaults(bean);
			return;
		}

		// A title with no name attribute is treated like a wrong element and also resets to
		// defaults.
		AttributeWrapper attr = element.getAttributeNode2("name");
		if (attr == null) {
			initDefaults(bean);
			return;
		}
		// The match is exact and case-sensitive against the "Diagram" value that writeOptions sets
		// on the title.
		if (!attr.getValue2().equals("Diagram")) {
			initDefaults(bean);
			return;
		}

		// Only option children are counted and indexed, so other children are skipped. Settings
		// with no option here keep their current value rather than the default. Unknown option
		// names fall through every branch. If a name appears twice, the later option wins.
		final int nr = element.countChildren("option");
		for (int i = 0; i < nr; i++) {
			XmlElementWrapper option = element.getChildElementNamedAt("option", i);
			// Each option child is expected to carry a name attribute. Its value picks the single
			// branch below.
			AttributeWrapper att = option.getAttributeNode2("name");
			// Boolean.valueOf yields true only for "true" in any case, so text such as "yes" gives
			// false. The default true is used only when reading the text node throws, for example
			// when the option has no text child.
			if (att.getValue2().equals("AlignToGrid")) {
				boolean rep = true;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Boolean.valueOf(line).booleanValue();
				} catch (Exception ex) {
				}
				model.setShowAttributes(rep); // AlignToGrid

			} else if (att.getValue2().equals("DefaultDiagramBackground")) {
				// The default color is kept when parseColor returns null or when reading or
				// parsing throws.
				Color rep = AppConstants.DEFAULT_DIAGRAM_BACKGROUND;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					Color color = ColorOption.parseColor(line);
					if (color != null)
						rep = color;
				} catch (Exception ex) {
				}
				model.setSecondaryColor(rep); // DefaultDiagramBackground

			} else if (att.getValue2().equals("DefaultShapeBackground")) {
				Color rep = AppConstants.DEFAULT_SHAPE_BACKGROUND;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					Color color = ColorOption.parseColor(line);
					if (color != null)
						rep = color;
				} catch (Exception ex) {
				}
				model.setTextColor(rep); // DefaultShapeBackground
				// The parsed background is also copied into the static OptionsManager.background.
				// This happens only on this path; initDefaults does not touch it.
				OptionsManager.background = rep;

			} else if (att.getValue2().equals("DefaultShpaeForeground")) {
				Color rep = AppConstants.DEFAULT_SHAPE_FOREGROUND;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					Color color = ColorOption.parseColor(line);
					if (color != null)
						rep = color;
				} catch (Exception ex) {
				}
				model.setFillColor(rep); // DefaultShpaeForeground

			} else if (att.getValue2().equals("GridColor")) {
				Color rep = AppConstants.DEFAULT_GRID_COLOR;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					Color color = ColorOption.parseColor(line);
					if (color != null)
						rep = color;
				} catch (Exception ex) {
				}
				model.setLineColor(rep); // GridColor

			} else if (att.getValue2().equals("HorizontalGridSize")) {
				// Only NumberFormatException is caught. "12" gives 12 and "abc" gives 10, but any
				// other exception from reading the text leaves readOptions.
				int rep = 10;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Integer.parseInt(line);

				} catch (NumberFormatException nfe) {
				}
				model.setVerticalSpacing(rep); // HorizontalGridSize

			} else if (att.getValue2().equals("TextAntialiasing")) {
				boolean rep = false;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Boolean.valueOf(line).booleanValue();
				} catch (Exception ex) {
				}
				model.setSnapToGrid(rep); // TextAntialiasing

			} else if (att.getValue2().equals("ShowExtraResourceCentric")) {
				boolean rep = false;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Boolean.valueOf(line).booleanValue();
				} catch (Exception ex) {
				}
				model.setShadowEnabled(rep); // ShowExtraResourceCentric

			} else if (att.getValue2().equals("ShowGrid")) {
				boolean rep = true;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Boolean.valueOf(line).booleanValue();
				} catch (Exception ex) {
				}
				model.setShowNames(rep); // ShowGrid

			} else if (att.getValue2().equals("GraphicsAntialiasing")) {
				boolean rep = false;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Boolean.valueOf(line).booleanValue();
				} catch (Exception ex) {
				}
				model.setShowGrid(rep); // GraphicsAntialiasing

			} else if (att.getValue2().equals("VerticalGridSize")) {
				int rep = 10;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Integer.parseInt(line);

				} catch (NumberFormatException nfe) {
				}
				model.setHorizontalSpacing(rep); // VerticalGridSize

			} else if (att.getValue2().equals("ClassVisibilityStyle")) {
				int rep = 1;
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					rep = Integer.parseInt(line);

				} catch (NumberFormatException nfe) {
				}
				model.setLineStyle(rep); // ClassVisibilityStyle

			} else if (att.getValue2().equals("DefaultShowAttribute")) {
				// These two font sizes fall back to 11 on any failure, the same value initDefaults
				// uses.
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setTitleFontSize(rep);
				} catch (Exception ex) {
					model.setTitleFontSize(11);
				}
			} else if (att.getValue2().equals("DefaultShowOperation")) {
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setFontSize(rep);
				} catch (Exception ex) {
					model.setFontSize(11);
				}
			} else if (att.getValue2().equals("ShowNumInCollaborationDiagram")) {
				// From here on the branches have no fallback value. When reading the text fails,
				// the setter is skipped and the model keeps its earlier value.
				try {
					boolean rep = Boolean.valueOf(option.getTextNodeAt(0).getContents().trim()).booleanValue();

					model.setShowTitles(rep); // ShowNumInCollaborationDiagram
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("ShowNumInSequenceDiagram")) {
				try {
					boolean rep = Boolean.valueOf(option.getTextNodeAt(0).getContents().trim()).booleanValue();

					model.setShowAxes(rep); // ShowNumInSequenceDiagram
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("ShowShapeContentWhenDragging")) {
				try {
					boolean rep = Boolean.valueOf(option.getTextNodeAt(0).getContents().trim()).booleanValue();

					model.setShowBorder(rep); // ShowShapeContentWhenDragging
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("DefaultConnectionPointStyle")) {
				// A non-integer such as "abc" throws inside the try, so gridStep stays unchanged
				// instead of being reset.
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setGridStep(rep);
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("AutoHideResourceCentric")) {
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setLineWidth(rep);
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("ShowQuickPreviewInDiagramTree")) {
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setBorderWidth(rep);
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("DefaultConnectorStyle")) {
				try {
					int rep = Integer.parseInt(option.getTextNodeAt(0).getContents().trim());
					model.setLabelStyle(rep);
				} catch (Exception ex) {
				}
			} else if (att.getValue2().equals("ShowPackageStructOnModelAssist")) {
				// Any text other than "true" ignoring case turns showLabels off. Only a failure to
				// read the text leaves it as it was.
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					model.setShowLabels(Boolean.valueOf(line).booleanValue());
				} catch (Exception ignored) {
				}
			} else if (att.getValue2().equals("ShowModelAssist")) {
				try {
					String line = option.getTextNodeAt(0).getContents().trim();
					model.setAutoLayout(Boolean.valueOf(line).booleanValue());
				} catch (Exception ignored) {
				}
			}

		}
	}

	/**
	 * Attaches a new element to this element and populated it with our settings
	 */
	public void writeOptions(ObservableConfig bean, XmlElementWrapper element) throws PersistException {

		// The same type check as readOptions, so only a DiagramStyle can be written.
		if ((bean instanceof DiagramStyle) == false)
			throw new PersistException(this, bean);

		DiagramStyle model = (DiagramStyle) bean;

		// The new title becomes a child of the given element. readOptions expects to be handed
		// this title element itself.
		XmlElementWrapper title = element.appendChildElement("title", true);
		title.setStringAttribute("name", "Diagram");

		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "AlignToGrid");
			// Booleans and ints are written through String.valueOf, so their text is what
			// Boolean.valueOf and Integer.parseInt in readOptions accept.
			option.appendTextChild(String.valueOf(model.isShowAttributes()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultDiagramBackground");
			// Colors are written with ColorOption.colorToString, and readOptions turns the text
			// back with ColorOption.parseColor.
			option.appendTextChild(String.valueOf(ColorOption.colorToString(model.getSecondaryColor())), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultShapeBackground");
			option.appendTextChild(String.valueOf(ColorOption.colorToString(model.getTextColor())), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultShpaeForeground");
			option.appendTextChild(String.valueOf(ColorOption.colorToString(model.getFillColor())), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "GridColor");
			option.appendTextChild(String.valueOf(ColorOption.colorToString(model.getLineColor())), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "GraphicsAntialiasing");
			// The write order differs from the branch order in readOptions. Reading matches each
			// option by name, so order does not matter.
			option.appendTextChild(String.valueOf(model.isShowGrid()), true);
		}
        {
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "HorizontalGridSize");
			option.appendTextChild(String.valueOf(model.getVerticalSpacing()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowExtraResourceCentric");
			option.appendTextChild(String.valueOf(model.isShadowEnabled()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowGrid");
			option.appendTextChild(String.valueOf(model.isShowNames()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "TextAntialiasing");
			option.appendTextChild(String.valueOf(model.isSnapToGrid()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "VerticalGridSize");
			option.appendTextChild(String.valueOf(model.getHorizontalSpacing()), true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option",true);
			option.setStringAttribute("name","ClassVisibilityStyle");
			option.appendTextChild(String.valueOf(model.getLineStyle()),true);
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultShowAttribute");
			// From here on the text is added with appendNewText instead of appendTextChild.
			// readOptions reads both kinds through getTextNodeAt(0).
			option.appendNewText(String.valueOf(model.getTitleFontSize()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultShowOperation");
			option.appendNewText(String.valueOf(model.getFontSize()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowNumInCollaborationDiagram");
			option.appendNewText(String.valueOf(model.isShowTitles()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowNumInSequenceDiagram");
			option.appendNewText(String.valueOf(model.isShowAxes()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowShapeContentWhenDragging");
			option.appendNewText(String.valueOf(model.isShowBorder()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "DefaultConnectionPointStyle");
			option.appendNewText(String.valueOf(model.getGridStep()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "AutoHideResourceCentric");
			option.appendNewText(String.valueOf(model.getLineWidth()));
		}
		{
			XmlElementWrapper option = title.appendChildElement("option", true);
			option.setStringAttribute("name", "ShowQuickPreviewInDiagramTree");
			option.appendNewText(String.valueOf(model.getBorderWidth()));
		}
		{
            XmlElementWrapper option = title.appendChildElement("option", true);
            option.setStringAttribute("name", "DefaultConnectorStyle");
            option.appendNewText(String.valueOf(model.getLabelStyle()));
        }
		{
            XmlElementWrapper option = title.appendChildElement("option", true);
            option.setStringAttribute("name", "ShowPackageStructOnModelAssist");
            option.appendNewText(String.valueOf(model.isShowLabels()));
        }
		
		{
            // Adding a setting needs a default in initDefaults, a branch in readOptions and a
            // block here, all using the same option name.
            XmlElementWrapper option = title.appendChildElement("option", true);
            option.setStringAttribute("name", "ShowModelAssist");
            option.appendNewText(String.valueOf(model.isAutoLayout()));
        }
		
	}

}
