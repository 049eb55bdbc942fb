package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Reads and writes the UI settings (UiOptions) as a "title" element named UIOptions that holds
 * one named "option" child per setting, and one "LayoutPerspective" child per saved perspective. Sizes are written as "width,height" and bounds as
 * "x,y,width,height".
 */
public class UiOptionsHandler implements OptionHandler {
    /**
     * The option names; each is read by setOption and written by getOption.
     */
    private static final String[] OPTIONS = { "Animated", "AutoArrange", "AutoScroll", "Collapsed",
            "Dirty", "Enabled3", "Flat", "Frozen", "GridVisible", "Hidden", "Loaded", "Locked",
            "Modified", "Muted", "Navigable", "Printable", "ReadOnly", "Removable", "RulerVisible",
            "Scrollable", "Selectable", "Shadow", "ShowGrid", "Snapping", "Valid", "Visible",
            "Wrapped", "CaretSize", "DefaultHeight", "Depth", "FillMode", "ItemWidth", "LayoutMode",
            "LineWidth", "Margin", "MinWidth", "Orientation", "Padding", "Rows", "SelectionCount",
            "Spacing", "ViewHeight", "Zoom", "AlignText", "ColorName", "DefaultName", "Footer",
            "Hint", "ImportLabel", "NewItemLabel", "Status", "Title", "PageSize", "ViewSize",
            "MinimumSize", "Bounds" };

    /**
     * The defaults are those of a newly built UiOptions. Models of other types are left untouched.
     */
    public void initialize(ObservableModel model) throws NotPersistableException {
        if (model instanceof UiOptions) {
            UiOptions defaults = new UiOptions();
            for (int i = 0; i < OPTIONS.length; i++)
                setOption((UiOptions) model, OPTIONS[i], getOption(defaults, OPTIONS[i]));
        }
    }

    public String getOptionTitleFor() {
        return "UIOptions";
    }

    public void apply(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof UiOptions) {
            UiOptions options = (UiOptions) model;
            // A wrong tag, a missing name attribute or a different name resets every setting to
            // the defaults instead of reading anything.
            if (!element.getTagName().equals("title")) {
                this.initialize(model);
                return;
            }
            AttrValue nameAttribute = element.getAttributeNode2("name");
            if (nameAttribute == null || !nameAttribute.getText().equals("UIOptions")) {
                this.initialize(model);
                return;
            }

            // Unknown option names are skipped; a setting whose option is absent keeps its value.
            // A value that cannot be read gives that one setting its default.
            int optionCount = element.countNamed("option");
            for (int i = 0; i < optionCount; ++i) {
                XmlElementWrapper option = element.getOrCreate("option", i);
                String optionName = option.getAttributeNode2("name").getText();
                try {
                    setOption(options, optionName, option.getShape(0).getValue());
                } catch (Exception e) {
                    setOption(options, optionName, getOption(new UiOptions(), optionName));
                }
            }
            // The saved perspectives, read as LayoutPerspectiveStore.loadFromPreferences reads its
            // defaults; their layouts and images come from the store's data file.
            int perspectiveCount = element.countNamed("LayoutPerspective");
            for (int i = 0; i < perspectiveCount; ++i) {
                XmlElementWrapper perspective = element.getOrCreate("LayoutPerspective", i);
                ImageEntry image = new ImageEntry();
                image.setName(perspective.getStringValue("layoutPerspectiveID"));
                image.setTag(perspective.getStringValue("layoutPerspectiveName"));
                image.setSourceName(perspective.getStringValue("layoutPerspectiveDescription"));
                image.setEnabled(perspective.getBooleanValue("layoutPerspectiveShow"));
                LayoutPerspectiveStore.getInstance().readThumbnailBytes(image);
                LayoutPerspectiveStore.getInstance().readFullImageBytes(image);
                LayoutPerspectiveStore.getInstance().readIconBytes(image);
                options.set(image, perspective.getIntValue("layoutPerspectiveIndex"));
            }
        } else {
            throw new NotPersistableException(this, model);
        }
    }

    /**
     * Writes every setting under the names that apply reads back; settings without a value
     * (null) are left out.
     */
    public void revert(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof UiOptions) {
            UiOptions options = (UiOptions) model;
            XmlElementWrapper title = element.getOrCreateNamed("title", true);
            title.setAttribute2("name", "UIOptions");
            for (int i = 0; i < OPTIONS.length; i++) {
                String value = getOption(options, OPTIONS[i]);
                if (value == null)
                    continue;
                XmlElementWrapper option = title.getOrCreateNamed("option", true);
                option.setAttribute2("name", OPTIONS[i]);
                option.createShapeChild(value, true);
            }
            // The perspectives, in the form apply reads back.
            java.util.Enumeration perspectives = options.elements();
            for (int i = 0; perspectives.hasMoreElements(); ++i) {
                ImageEntry image = (ImageEntry) perspectives.nextElement();
                XmlElementWrapper perspective = title.getOrCreateNamed("LayoutPerspective", true);
                perspective.setOptionalAttribute("layoutPerspectiveID", image.getName(), true);
                perspective.setOptionalAttribute("layoutPerspectiveName", image.getTag(), true);
                perspective.setOptionalAttribute("layoutPerspectiveDescription", image.getSourceName(), true);
                perspective.setBooleanAttribute("layoutPerspectiveShow", image.isEnabled());
                perspective.setIntAttribute("layoutPerspectiveIndex", i);
            }
        } else {
            throw new NotPersistableException(this, model);
        }
    }

    /**
     * The text of one setting, or null for an unknown name or a setting without a value.
     */
    private static String getOption(UiOptions o, String name) {
        switch (name) {
        case "Animated": return String.valueOf(o.isAnimated());
        case "AutoArrange": return String.valueOf(o.isAutoArrange());
        case "AutoScroll": return String.valueOf(o.isAutoScroll());
        case "Collapsed": return String.valueOf(o.isCollapsed());
        case "Dirty": return String.valueOf(o.isDirty());
        case "Enabled3": return String.valueOf(o.isEnabled3());
        case "Flat": return String.valueOf(o.isFlat());
        case "Frozen": return String.valueOf(o.isFrozen());
        case "GridVisible": return String.valueOf(o.isGridVisible());
        case "Hidden": return String.valueOf(o.isHidden());
        case "Loaded": return String.valueOf(o.isLoaded());
        case "Locked": return String.valueOf(o.isLocked());
        case "Modified": return String.valueOf(o.isModified());
        case "Muted": return String.valueOf(o.isMuted());
        case "Navigable": return String.valueOf(o.isNavigable());
        case "Printable": return String.valueOf(o.isPrintable());
        case "ReadOnly": return String.valueOf(o.isReadOnly());
        case "Removable": return String.valueOf(o.isRemovable());
        case "RulerVisible": return String.valueOf(o.isRulerVisible());
        case "Scrollable": return String.valueOf(o.isScrollable());
        case "Selectable": return String.valueOf(o.isSelectable());
        case "Shadow": return String.valueOf(o.isShadow());
        case "ShowGrid": return String.valueOf(o.isShowGrid());
        case "Snapping": return String.valueOf(o.isSnapping());
        case "Valid": return String.valueOf(o.isValid());
        case "Visible": return String.valueOf(o.isVisible());
        case "Wrapped": return String.valueOf(o.isWrapped());
        case "CaretSize": return String.valueOf(o.getCaretSize());
        case "DefaultHeight": return String.valueOf(o.getDefaultHeight());
        case "Depth": return String.valueOf(o.getDepth());
        case "FillMode": return String.valueOf(o.getFillMode());
        case "ItemWidth": return String.valueOf(o.getItemWidth());
        case "LayoutMode": return String.valueOf(o.getLayoutMode());
        case "LineWidth": return String.valueOf(o.getLineWidth());
        case "Margin": return String.valueOf(o.getMargin());
        case "MinWidth": return String.valueOf(o.getMinWidth());
        case "Orientation": return String.valueOf(o.getOrientation());
        case "Padding": return String.valueOf(o.getPadding());
        case "Rows": return String.valueOf(o.getRows());
        case "SelectionCount": return String.valueOf(o.getSelectionCount());
        case "Spacing": return String.valueOf(o.getSpacing());
        case "ViewHeight": return String.valueOf(o.getViewHeight());
        case "Zoom": return String.valueOf(o.getZoom());
        case "AlignText": return o.getAlignText();
        case "ColorName": return o.getColorName();
        case "DefaultName": return o.getDefaultName();
        case "Footer": return o.getFooter();
        case "Hint": return o.getHint();
        case "ImportLabel": return o.getImportLabel();
        case "NewItemLabel": return o.getNewItemLabel();
        case "Status": return o.getStatus();
        case "Title": return o.getTitle5();
        case "PageSize": return sizeText(o.getPageSize());
        case "ViewSize": return sizeText(o.getViewSize());
        case "MinimumSize": return sizeText(o.getMinimumSize());
        case "Bounds":
            Rectangle r = o.getBounds();
            return r == null ? null : r.x + "," + r.y + "," + r.width + "," + r.height;
        default: return null;
        }
    }

    /**
     * Sets one setting from its text; a value that doesn't parse throws. Unknown names are
     * ignored.
     */
    private static void setOption(UiOptions o, String name, String text) {
        String value = text == null ? null : text.trim();
        switch (name) {
        case "Animated": o.setAnimated(Boolean.valueOf(value).booleanValue()); break;
        case "AutoArrange": o.setAutoArrange(Boolean.valueOf(value).booleanValue()); break;
        case "AutoScroll": o.setAutoScroll(Boolean.valueOf(value).booleanValue()); break;
        case "Collapsed": o.setCollapsed(Boolean.valueOf(value).booleanValue()); break;
        case "Dirty": o.setDirty(Boolean.valueOf(value).booleanValue()); break;
        case "Enabled3": o.setEnabled3(Boolean.valueOf(value).booleanValue()); break;
        case "Flat": o.setFlat(Boolean.valueOf(value).booleanValue()); break;
        case "Frozen": o.setFrozen(Boolean.valueOf(value).booleanValue()); break;
        case "GridVisible": o.setGridVisible(Boolean.valueOf(value).booleanValue()); break;
        case "Hidden": o.setHidden(Boolean.valueOf(value).booleanValue()); break;
        case "Loaded": o.setLoaded(Boolean.valueOf(value).booleanValue()); break;
        case "Locked": o.setLocked(Boolean.valueOf(value).booleanValue()); break;
        case "Modified": o.setModified(Boolean.valueOf(value).booleanValue()); break;
        case "Muted": o.setMuted(Boolean.valueOf(value).booleanValue()); break;
        case "Navigable": o.setNavigable(Boolean.valueOf(value).booleanValue()); break;
        case "Printable": o.setPrintable(Boolean.valueOf(value).booleanValue()); break;
        case "ReadOnly": o.setReadOnly(Boolean.valueOf(value).booleanValue()); break;
        case "Removable": o.setRemovable(Boolean.valueOf(value).booleanValue()); break;
        case "RulerVisible": o.setRulerVisible(Boolean.valueOf(value).booleanValue()); break;
        case "Scrollable": o.setScrollable(Boolean.valueOf(value).booleanValue()); break;
        case "Selectable": o.setSelectable(Boolean.valueOf(value).booleanValue()); break;
        case "Shadow": o.setShadow(Boolean.valueOf(value).booleanValue()); break;
        case "ShowGrid": o.setShowGrid(Boolean.valueOf(value).booleanValue()); break;
        case "Snapping": o.setSnapping(Boolean.valueOf(value).booleanValue()); break;
        case "Valid": o.setValid(Boolean.valueOf(value).booleanValue()); break;
        case "Visible": o.setVisible(Boolean.valueOf(value).booleanValue()); break;
        case "Wrapped": o.setWrapped(Boolean.valueOf(value).booleanValue()); break;
        case "CaretSize": o.setCaretSize(Integer.parseInt(value)); break;
        case "DefaultHeight": o.setDefaultHeight(Integer.parseInt(value)); break;
        case "Depth": o.setDepth(Integer.parseInt(value)); break;
        case "FillMode": o.setFillMode(Integer.parseInt(value)); break;
        case "ItemWidth": o.setItemWidth(Integer.parseInt(value)); break;
        case "LayoutMode": o.setLayoutMode(Integer.parseInt(value)); break;
        case "LineWidth": o.setLineWidth(Integer.parseInt(value)); break;
        case "Margin": o.setMargin(Integer.parseInt(value)); break;
        case "MinWidth": o.setMinWidth(Integer.parseInt(value)); break;
        case "Orientation": o.setOrientation(Integer.parseInt(value)); break;
        case "Padding": o.setPadding(Integer.parseInt(value)); break;
        case "Rows": o.setRows(Integer.parseInt(value)); break;
        case "SelectionCount": o.setSelectionCount(Integer.parseInt(value)); break;
        case "Spacing": o.setSpacing(Integer.parseInt(value)); break;
        case "ViewHeight": o.setViewHeight(Integer.parseInt(value)); break;
        case "Zoom": o.setZoom(Integer.parseInt(value)); break;
        case "AlignText": o.setAlignText(text); break;
        case "ColorName": o.setColorName(text); break;
        case "DefaultName": o.setDefaultName(text); break;
        case "Footer": o.setFooter(text); break;
        case "Hint": o.setHint(text); break;
        case "ImportLabel": o.setImportLabel(text); break;
        case "NewItemLabel": o.setNewItemLabel(text); break;
        case "Status": o.setStatus(text); break;
        case "Title": o.setTitle(text); break;
        case "PageSize": if (value != null) o.setPageSize(parseSize(value)); break;
        case "ViewSize": o.setViewSize(value == null ? null : parseSize(value)); break;
        case "MinimumSize": o.setMinimumSize(value == null ? null : parseSize(value)); break;
        case "Bounds":
            if (value != null) {
                String[] parts = value.split(",");
                o.setBounds(new Rectangle(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim())));
            }
            break;
        default: break;
        }
    }

    private static String sizeText(Dimension d) {
        return d == null ? null : d.width + "," + d.height;
    }

    private static Dimension parseSize(String value) {
        String[] parts = value.split(",");
        return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }
}
