/*
 * Keeps a text viewer's options as mutable fields, each with a getter and setter that only assign
 * or return it, with no range checks or side effects. createDefault builds an instance with every
 * option chosen, and the copy constructor builds one that matches another instance. Subclasses can
 * reach every field directly except readOnly, which is private and goes through isReadOnly and
 * setReadOnly.
 */
package app.ui;

import java.awt.Font;

/**
 * Options for a text viewer. The copy constructor and createDefault both set every option through
 * its setter.
 */
public class ViewerSettings {
    /**
     * No setter touches this flag as a side effect, so it changes only through setModified or by
     * being copied from another instance.
     */
    protected boolean modified;
    protected boolean enabled;
    protected int tabWidth;
    protected Font font;
    protected boolean spellCheck;
    protected boolean softTabs;
    /**
     * These field initializers make smoothScroll and showGutter true and wrapColumn 80 even under
     * the no-argument constructor. Other fields start false, zero or null.
     */
    protected boolean smoothScroll = true;
    protected boolean showRuler;
    protected boolean showLineNumbers;
    protected boolean autoIndent;
    protected int indent;
    protected int wrapMode;
    protected boolean showGutter = true;
    protected boolean wordWrap = false;
    protected boolean trimSpaces;
    protected int wrapColumn = 80;
    /**
     * Unlike the other options this field is private, so the copy constructor and createDefault
     * reach it only through the accessors.
     */
    private boolean readOnly = false;
    /**
     * END_OF_LINE and NEXT_LINE are the indexes of the matching entries in lineEndLabels.
     */
    public static final int END_OF_LINE = 0;
    public static final int NEXT_LINE = 1;
    public static final String[] lineEndLabels = {"End of line", "Next line"};

    public void setSpellCheck(boolean value) {
        this.spellCheck = value;
    }

    public boolean isSpellCheck() {
        return this.spellCheck;
    }

    public boolean isShowRuler() {
        return this.showRuler;
    }

    public boolean isSmoothScroll() {
        return this.smoothScroll;
    }

    public boolean isAutoIndent() {
        return this.autoIndent;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * Leaves font null. createDefault returns an instance with every option set.
     */
    public ViewerSettings() {
    }

    /**
     * Copies every option, including modified and readOnly.
     */
    public ViewerSettings(ViewerSettings viewerSettings) {
        // Field initializers run before this body, and each setter then overwrites its field, so
        // every option in the copy comes from the source. A null source throws
        // NullPointerException at this first call.
        setEnabled(viewerSettings.isEnabled());
        setSoftTabs(viewerSettings.isSoftTabs());
        setSpellCheck(viewerSettings.isSpellCheck());
        setShowRuler(viewerSettings.isShowRuler());
        setModified(viewerSettings.isModified());
        setTrimSpaces(viewerSettings.isTrimSpaces());
        setTabWidth(viewerSettings.getTabWidth());
        setWrapMode(viewerSettings.getWrapMode());
        // Font is immutable, so the copy shares the source's font, keeping its style. A null font
        // is copied as null.
        setFont(viewerSettings.getFont());
        setShowGutter(viewerSettings.isShowGutter());
        setIndent(viewerSettings.getIndent());
        setAutoIndent(viewerSettings.isAutoIndent());
        setSmoothScroll(viewerSettings.isSmoothScroll());
        setWrapColumn(viewerSettings.getWrapColumn());
        setLineNumbers(viewerSettings.isLineNumbers());
        setWordWrap(viewerSettings.isWordWrap());
        setReadOnly(viewerSettings.isReadOnly());
    }

    public int getWrapMode() {
        return this.wrapMode;
    }

    public void setShowGutter(boolean value) {
        this.showGutter = value;
    }

    public boolean isShowGutter() {
        return this.showGutter;
    }

    /**
     * A null font is stored as given, and getFont then returns null.
     */
    public void setFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return this.font;
    }

    public void setTrimSpaces(boolean value) {
        this.trimSpaces = value;
    }

    public void setSoftTabs(boolean value) {
        this.softTabs = value;
    }

    /**
     * Any int is accepted, so nothing here keeps the value within the two indexes defined by
     * END_OF_LINE and NEXT_LINE.
     */
    public void setWrapMode(int value) {
        this.wrapMode = value;
    }

    public void setModified(boolean value) {
        this.modified = value;
    }

    public boolean isModified() {
        return this.modified;
    }

    public int getIndent() {
        return this.indent;
    }

    public void setIndent(int value) {
        this.indent = value;
    }

    public boolean isTrimSpaces() {
        return this.trimSpaces;
    }

    public int getWrapColumn() {
        return this.wrapColumn;
    }

    public void setWrapColumn(int value) {
        this.wrapColumn = value;
    }

    public void setShowRuler(boolean value) {
        this.showRuler = value;
    }

    public boolean isWordWrap() {
        return this.wordWrap;
    }

    /**
     * The getter and setter for showLineNumbers are named isLineNumbers and setLineNumbers, not
     * after the field.
     */
    public void setLineNumbers(boolean value) {
        this.showLineNumbers = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getTabWidth() {
        return this.tabWidth;
    }

    /**
     * No range check is made, so a zero or negative width is stored and returned as given.
     */
    public void setTabWidth(int value) {
        this.tabWidth = value;
    }

    public boolean isSoftTabs() {
        return this.softTabs;
    }

    public void setWordWrap(boolean value) {
        this.wordWrap = value;
    }

    public boolean isLineNumbers() {
        return this.showLineNumbers;
    }

    public void setSmoothScroll(boolean value) {
        this.smoothScroll = value;
    }

    public void setAutoIndent(boolean value) {
        this.autoIndent = value;
    }

    public void setReadOnly(boolean value) {
        this.readOnly = value;
    }

    /**
     * Defaults are a plain 12-point DialogInput font, tab width 2, wrap column 80, ruler and
     * gutter on, line numbers off, and editable.
     */
    public static ViewerSettings createDefault() {
        // The no-argument constructor already makes smoothScroll and showGutter true and
        // wrapColumn 80. Setting them again below keeps this method's result the same even if
        // those initializers change.
        ViewerSettings viewerSettings = new ViewerSettings();
        viewerSettings.setEnabled(true);
        viewerSettings.setSoftTabs(false);
        viewerSettings.setSpellCheck(false);
        viewerSettings.setShowRuler(true);
        viewerSettings.setModified(false);
        viewerSettings.setTrimSpaces(false);
        viewerSettings.setTabWidth(2);
        viewerSettings.setWrapMode(0);
        // A new Font is built on each call, so two defaults hold equal but separate Font objects.
        viewerSettings.setFont(new Font("DialogInput", Font.PLAIN, 12));
        viewerSettings.setShowGutter(true);
        viewerSettings.setIndent(0);
        viewerSettings.setAutoIndent(false);
        viewerSettings.setSmoothScroll(true);
        viewerSettings.setWrapColumn(80);
        viewerSettings.setLineNumbers(false);
        viewerSettings.setWordWrap(false);
        viewerSettings.setReadOnly(false);
        return viewerSettings;
    }
}
