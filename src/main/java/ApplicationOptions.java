/*
 * Holds application-wide settings and serves four model interfaces at once. Simple values such as
 * flags, strings, sizes, colors and the palette live in plain fields behind getters and setters.
 * Line styles, style models and color themes are forwarded to three registry objects that the
 * constructor creates, so every call to those interface methods reaches the matching registry. The
 * default color is not kept here at all: it is read from and written to the line color of the
 * diagram options held by the OptionsManager singleton. Names and history are kept in vectors that
 * callers can fill, query and clear.
 */
import java.awt.Color;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Application-wide persisted option settings.
 */
public class ApplicationOptions extends ObservableConfig
    implements ThemeSource, ElementCollection, FillColorModel, GlobalLineModel {

    public static final int PRIMARY_STYLE = 2;

    public static final int SECONDARY_STYLE = 2;

    public static final int FONT_SIZE_LARGE = 12;

    public static final int MAX_FONT_SIZE = 13;

    public static final int MIN_FONT_SIZE = 7;

    public static final int FONT_SIZE_TINY = 8;

    public static final int FONT_SIZE_SMALL = 9;

    public static final int FONT_SIZE_NORMAL = 10;

    public static final int FONT_SIZE_MEDIUM = 11;

    public static final int TITLE_FONT_SIZE = 14;

    public static final int HEADING_FONT_SIZE = 15;

    public static final int DEFAULT_COLOR_COUNT = 16;

    public static final int DEFAULT_LINE_WIDTH = 1;

    public static final int DEFAULT_ZOOM = 1;

    /**
     * colorCount only sizes the palette when the constructor builds it; setColorCount later stores
     * the number without resizing the array.
     */
    private int colorCount, lineWidth;

    private float[] dashPattern;

    private Color backgroundColor, foreground;
    
    public static final int LEFT_ALIGN = 0;
    
    public static final int RIGHT_ALIGN = 1;
    
    public static final int CENTER_ALIGN = 4;
    
    public static final int JUSTIFY_ALIGN = 6;

    public static final int TOP_ALIGN = 3;

    public static final int BOTTOM_ALIGN = 5;
    
    public static final int INDENT = 2;

    /**
     * savedIndex backs getSortOrder and setSortOrder, apart from the index used by getIndex and
     * setIndex.
     */
    private int savedIndex, zoom;
    private String label, title, path, description;
    private String prefix;

    private boolean modified;

    private boolean defaultsEnabled;

    private int status;

    private String fontName;

    /**
     * Names stay free of duplicates only when added through addName; setNames replaces the whole
     * vector with whatever the caller passes.
     */
    private Vector names = new Vector();

    /**
     * History entries in insertion order; addHistory keeps duplicates and nothing limits the size.
     */
    private Vector history = new Vector();

    /**
     * Color themes are held by the ColorThemeRegistry made in the constructor; every
     * ElementCollection method here forwards to it.
     */
    private ElementCollection pageStore;

    /**
     * Style models are held by a FillColorModelRegistry; all the model methods, including the
     * current-model and create calls, forward here.
     */
    private FillColorModel schemeStore;

    /**
     * Line styles are held by a LineModelRegistry; the line methods of GlobalLineModel forward
     * here.
     */
    private GlobalLineModel entryStore;

    /**
     * Ordered most recent first by addPaletteColor; every slot starts as null until a color is
     * added or the array is replaced.
     */
    private Color[] palette;

    private boolean persistEnabled;

    private boolean autoSave, visible;

    private Vector extraItems = new Vector();

    private int index;

    private int scale, maxEntries;

    private boolean enabled, showTooltips;

    public void setModified(boolean pageInfo) {
        this.modified = pageInfo;
    }

    public void setDefaultsEnabled(boolean defaultsEnabled) {
        this.defaultsEnabled = defaultsEnabled;
    }

    /**
     * Reads the line color of the diagram options from the OptionsManager singleton;
     * setGlobalColor writes that same value, so the two always agree.
     */
    public Color getDefaultColor() {
        return OptionsManager.getInstance().getDiagramOptions().getLineColor();
    }

    public Color[] getPalette() {
        return palette;
    }

    public LineStyle getLine(String type) {
        return entryStore.getLine(type);
    }

    public void addLine(LineStyle resource) {
        entryStore.addLine(resource);
    }

    public void setIndex(int currentIndex) {
        this.index = currentIndex;
    }

    public void setBackgroundColor(Color sampleColor) {
        this.backgroundColor = sampleColor;
    }

    /**
     * Defaults: status 0, which isDefaultStatus reports as default; all boolean flags true; empty
     * label, prefix, title and description; null path, font name, dash pattern and background;
     * black foreground; scale and zoom 1; and a palette of 16 null slots.
     */
    public ApplicationOptions() {
        status = 0;
        visible = enabled = true;
        showTooltips = modified = persistEnabled = visible = autoSave = true;
        dashPattern = null;
        label = prefix = title = description = "";
        defaultsEnabled = true;
        colorCount = 16;
        palette = new Color[colorCount];
        lineWidth = 1;
        backgroundColor = null;
        scale = 1;
        index = 0;
        schemeStore = new FillColorModelRegistry();
        maxEntries = 0;
        foreground = Color.BLACK;
        savedIndex = 0;
        entryStore = new LineModelRegistry();
        pageStore = new ColorThemeRegistry();
        path = fontName = null;
        zoom = 1;
    }

    public boolean isDefaultStatus() {
        return status == 0;
    }

    public String getPath() {
        return path;
    }

    public void setColorCount(int count) {
        this.colorCount = count;
    }

    public boolean isDefaultsEnabled() {
        return defaultsEnabled;
    }

    public void setShowTooltips(boolean showTooltips) {
        this.showTooltips = showTooltips;
    }

    public void addElement(ColorTheme item) {
        pageStore.addElement(item);
    }

    public void setLabel(String title) {
        this.label = title;
    }

    public void setLineWidth(int lineThickness) {
        this.lineWidth = lineThickness;
    }

    public void setPalette(Color[] arrowColors) {
        this.palette = arrowColors;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getScale() {
        return scale;
    }

    public StyleElement getModel(String modelTag) {
        return schemeStore.getModel(modelTag);
    }

    public void removeLine(String name) {
        entryStore.removeLine(name);
    }

    /**
     * Adds only when no equal string is present, so adding a name twice leaves one copy;
     * containsName uses the same equals test.
     */
    public void addName(String name) {
        if (!names.contains(name))
            names.addElement(name);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LineStyle[] getLines() {
        return entryStore.getLines();
    }

    public String getFontName() {
        return fontName;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription2() {
        return description;
    }

    public int getMaxEntries() {
        return maxEntries;
    }

    public void setForeground(Color color) {
        foreground = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Iterates the live history vector, so adding or clearing history during iteration makes the
     * iterator throw ConcurrentModificationException.
     */
    public Iterator getHistoryIterator() {
        return history.iterator();
    }

    public void addModel(StyleElement dscheme) {
        schemeStore.addModel(dscheme);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void deleteLine(LineStyle cm) {
        entryStore.deleteLine(cm);
    }

    /**
     * Sets status attribute.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    public Color getForeground() {
        return foreground;
    }

    public Enumeration elements() {
        return pageStore.elements();
    }

    public LineStyle findLine(String colorTag) {
        return entryStore.findLine(colorTag);
    }

    /**
     * Shifts the palette by one and puts the color first; the last color drops out.
     */
    public void addPaletteColor(Color color) {
        // Walks down from the second-to-last slot so each color moves one place right before its
        // old slot is overwritten; for [A, B, C], adding X gives [X, A, B]. The palette needs at
        // least one slot, since palette[0] is written even when the loop does not run.
        for (int i = palette.length - 2; i >= 0; i--)
            palette[i + 1] = palette[i];
        palette[0] = color;
    }

    public void setDashPattern(float[] dashArray) {
        this.dashPattern = dashArray;
    }

    public StyleElement getCurrentModel() {
        return schemeStore.getCurrentModel();
    }

    public void clearHistory() {
        history.clear();
    }

    /**
     * Adds an entry to the history.
     */
    public void addHistory(String tag) {
        history.addElement(tag);
    }

    /**
     * Returns the model created for the specified tag.
     */
    public StyleElement createModel(String tag) {
        return schemeStore.createModel(tag);
    }

    public int getZoom() {
        return zoom;
    }

    public float[] getDashPattern() {
        return dashPattern;
    }

    public StyleElement[] getModels() {
        return schemeStore.getModels();
    }

    /**
     * Returns the vector itself, so changes made by the caller show up in these options.
     */
    public Vector getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(Vector addedItems) {
        this.extraItems = addedItems;
    }

    public boolean isShowTooltips() {
        return showTooltips;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isAutoSave() {
        return autoSave;
    }

    public void clearNames() {
        names.clear();
    }

    public void setAutoSave(boolean value) {
        this.autoSave = value;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
    
    public int getModelCount() {
        return schemeStore.getModelCount();
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public boolean isVisible() {
        return visible;
    }

    public void removeElement(ColorTheme item) {
        pageStore.removeElement(item);
    }

    public void setCurrentModel(String tag) {
        schemeStore.setCurrentModel(tag);
    }
    
    public boolean containsName(String name) {
        return names.contains(name);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void removeModel(StyleElement dscheme) {
        schemeStore.removeModel(dscheme);
    }

    public void setSortOrder(int index) {
        savedIndex = index;
    }

    public String getLabel() {
        return label;
    }

    public void setMaxEntries(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Returns a fixed identifier rather than the description field, which is read through
     * getDescription2; getTitle likewise returns this constant while getTitle4 returns the title
     * field.
     */
    public String getDescription() {
        return "ApplicationPersistOptions";
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int size() {
        return pageStore.size();
    }

    /**
     * Indicates whether the options have been modified.
     * @return true, if the options have been modified.
     */
    public boolean isModified() {
        return modified;
    }

    public Iterator getNameIterator() {
        return names.iterator();
    }

    public String getTitle4() {
        return title;
    }

    public void setPersistEnabled(boolean persistEnabled) {
        this.persistEnabled = persistEnabled;
    }

    public void setNames(Vector names) {
        this.names = names;
    }

    public void setGlobalColor(Color color) {
        OptionsManager.getInstance().getDiagramOptions().setLineColor(color);
    }

    public ColorTheme elementAt(int index) {
        return pageStore.elementAt(index);
    }

    /**
     * Sets scale attribute.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }
        
    public int getSortOrder() {
        return savedIndex;
    }

    public int getColorCount() {
        return colorCount;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPersistEnabled() {
        return persistEnabled;
    }

    public LineStyle getSelectedLine() {
        return entryStore.getSelectedLine();
    }

    /**
     * Sets path attribute.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return "ApplicationPersistOptions";
    }

    public int getLineCount() {
        return entryStore.getLineCount();
    }

}
