/*
 * Loads a text element's display settings from XML and builds the text it shows. load reads the
 * font name, two flags, display option maps, filters and a render map. getDisplayText builds a
 * prefix from the parent's binding and passes it through applyFilters and then applyRenderMap. The
 * filter table, render map and option list stay null until their first entry is added.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class DisplayTextNode extends AbstractElement implements NamedElement4 {

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	private String fontName;

	private boolean filterNewLine = true;

	private Vector displayOptions;

	private Hashtable filters = null;

	protected String alignment3 = "Left";

	private Hashtable renderMap = null;

	/**
	 * Returns the value whose key equals the whole text, or the text unchanged when the map is
	 * null or nothing matches; with "A" mapped to "B", "A" becomes "B" but "AB" stays as it is.
	 */
	protected String applyRenderMap(String text) {
		if (renderMap != null) {

			Enumeration enumeration;

			String key;

			enumeration = renderMap.keys();

			while (enumeration.hasMoreElements()) {
				key = (String) enumeration.nextElement();

				if (key.equals(text)) {
					return (String) renderMap.get(key);
				}
			}
		}

		return text;
	}

	private void addRenderMapping(String original, String replacement) {
		if (renderMap == null)
			renderMap = new Hashtable();

		renderMap.put(original, replacement);
	}

	public String getFontName() {
		return fontName;
	}

	/**
	 * Returns null rather than throwing while no option has been loaded, because displayOptions is
	 * then null.
	 */
	public Iterator getOptionsIterator() {
		try {
			return displayOptions.iterator();
		} catch (Exception exception) {
			return null;
		}
	}

	public DisplayTextNode() {
		renderMap = null;
		displayOptions = null;
	}

	/**
	 * Any exception, such as one from a null s, returns s as given.
	 */
	protected String cleanNewLines(String s) {
		try {
			if (!isFilterNewLine()) {
				return s;
			}
			return s.replaceAll("\n", " ");
		} catch (Exception exception) {
			return s;
		}
	}

	public String getDisplayText() {
		String text = "";

		if (hasProperties()) {
			// With dependOnParentIndex "true", the pattern is repeated once per index of this
			// value in the parent's binding: index 2 with pattern "--" gives "----"; an index of 0
			// or less adds nothing.
			if ("true".equals(getProperty("dependOnParentIndex"))) {
				if (getParent().getBinding() != null) {
					int n = getParent().getBinding().indexOf(this.getValue());

					if (n > 0) {
						String pattern = getProperty("pattern");

						if (pattern != null && pattern.length() > 0) {
							for (int i = 0; i < n; i++) {
								text = text + pattern;
							}
						}
					}
				}
			}

			// With showUntilLast "false", the prefix is cleared when this value is the last one in
			// a non-empty parent binding.
			if ("false".equals(getProperty("showUntilLast"))) {
				if (getParent().getBinding() != null) {
					if (getParent().getBinding().getSize() > 0) {
						if (getParent().getBinding().getLast().equals(this.getValue())) {
							text = "";
						}
					}
				}
			}
		}

		// Filters run first, so render map keys must match the already filtered text.
		return applyRenderMap(applyFilters(text));
	}

	public void load(XmlElementWrapper xmlelementwrapper) {
		super.load(xmlelementwrapper);

		String fontName = xmlelementwrapper.getStringValue("fontName");

		if (fontName != null) {
			setFontName(fontName);
		}

		// Both flags default to true when the attribute is absent.
		setFilterNewLine(xmlelementwrapper.getBooleanAttribute("filterNewLine", true));

		setEnabled(xmlelementwrapper.getBooleanAttribute("isShowWhenEmpty", true));

		Iterator displayOptionsNodesIterator = xmlelementwrapper.iterateNamed("DisplayOption");

		while (displayOptionsNodesIterator.hasNext()) {
			XmlElementWrapper tempXmlElementWrapper = (XmlElementWrapper) displayOptionsNodesIterator.next();

			Iterator displayOptionsIterator = tempXmlElementWrapper.iterateNamed("Option");

			while (displayOptionsIterator.hasNext()) {
				XmlElementWrapper displayOptionWrapper = (XmlElementWrapper) displayOptionsIterator.next();

				String displayOption = displayOptionWrapper.getStringValueOrEmpty("font");

				PropertyMap map = new PropertyMap(displayOption);
				// debug stays true until an OptionDetail has a non-empty property and condition
				// under a non-empty font; only then is the Option's map added.
				boolean debug = true;

				Iterator propertiesIterator = displayOptionWrapper.iterateNamed("OptionDetail");

				while (propertiesIterator.hasNext()) {
					XmlElementWrapper propertiesNodeWrapper = (XmlElementWrapper) propertiesIterator.next();

					String property = propertiesNodeWrapper.getStringValueOrEmpty("property");

					String condition = propertiesNodeWrapper.getStringValueOrEmpty("condition");

					if (property != null && property.length() > 0 && condition != null && condition.length() > 0 && displayOption != null && displayOption.length() > 0) {
						debug = false;
						map.put(property, condition);
					}
				}

				if (!debug) {
					addDisplayOption(map);
				}
			}
		}

		Iterator filterNodeIterator = xmlelementwrapper.iterateNamed("Filters");

		while (filterNodeIterator.hasNext()) {
			XmlElementWrapper tempXmlElementWrapper = (XmlElementWrapper) filterNodeIterator.next();

			Iterator filterIterator = tempXmlElementWrapper.iterateNamed("Filter");

			while (filterIterator.hasNext()) {
				XmlElementWrapper filterElementWrapper = (XmlElementWrapper) filterIterator.next();

				if ("Filter".equals(filterElementWrapper.getTagName())) {
					String original = filterElementWrapper.getStringValue("original");
					String replacement = filterElementWrapper.getStringValue("replace");
					// A filter is added only when both original and replace are present.
					if (original != null && replacement != null) {
						addFilter(original, replacement);
					}
				}
			}
		}

		Iterator renderIterator = xmlelementwrapper.iterateNamed("RenderMap");

		while (renderIterator.hasNext()) {
			XmlElementWrapper tempXmlElementWrapper = (XmlElementWrapper) renderIterator.next();

			Iterator replaceIterator = tempXmlElementWrapper.iterateNamed("Replace");

			while (replaceIterator.hasNext()) {
				XmlElementWrapper replaceNodeWrapper = (XmlElementWrapper) replaceIterator.next();

				// Render entries are added without a null check, unlike filters.
				String s10 = replaceNodeWrapper.getStringValueOrEmpty("original");
				String s11 = replaceNodeWrapper.getStringValueOrEmpty("replace");
				addRenderMapping(s10, s11);
			}
		}
	}

	public boolean isFilterNewLine() {
		return filterNewLine;
	}

	/**
	 * Option maps are kept in load order.
	 */
	private void addDisplayOption(PropertyMap indexPropertyMap) {
		if (displayOptions == null)
			displayOptions = new Vector();

		displayOptions.add(indexPropertyMap);
	}

	private void addFilter(String original, String replacement) {
		if (filters == null)
			filters = new Hashtable();

		filters.put(original, replacement);
	}

	/**
	 * replaceAll treats each key as a regular expression, but the indexOf guard tests it as
	 * literal text. Keys are applied in Hashtable order, so one filter's output can feed the next.
	 */
	protected String applyFilters(String s) {
		if (filters != null) {

			Enumeration enumeration;
			String key;

			enumeration = filters.keys();

			while (enumeration.hasMoreElements()) {
				key = (String) enumeration.nextElement();

				if (s.indexOf(key) >= 0) {
					s = s.replaceAll(key, (String) filters.get(key));
				}
			}
		}

		return s;
	}

	/**
	 * Sets the filterNewLine attribute value.
	 * 
	 * @param filterNewLine
	 *          The new filterNewLine value.
	 */
	public void setFilterNewLine(boolean filterNewLine) {
		this.filterNewLine = filterNewLine;
	}
}
