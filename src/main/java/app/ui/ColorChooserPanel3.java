/*
 * Builds a Swing panel that edits a working EditorColorScheme. An option list picks an entry, and
 * a color grid, a custom color dialog and bold and italic boxes change it. A read-only
 * SourceEditor showing sample Java code is updated at once. The list's selected index drives
 * everything: applyColor, applyBoldFlag and applyItalicFlag write into settings and the preview
 * for that index, and refreshPreview copies the stored values back into the swatch and checkboxes.
 * A second scheme, built at construction and only read, lets resetSettings discard all edits.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel for editing editor colors and font styles
 * with a live source preview.
 */
public class ColorChooserPanel3 extends JPanel {

    /**
     * This array is used to build default
     * color swatches.
     */
    final Color PALETTE[] =
        {new Color(255,255,255),
         new Color(192,192,192),
         new Color(255,0,0),
         new Color(255,255,0),
         new Color(0,255,0),
         new Color(0,255,255),
         new Color(0,0,255),
         new Color(255,0,255),
         new Color(0,0,0),
         new Color(128,128,128),
         new Color(128,0,0),
         new Color(128,128,0),
         new Color(0,128,0),
         new Color(0,128,128),
         new Color(0,0,128),
         new Color(128,0,128)
        };

    /**
     * These indexes are used to
     * handle value changes from the
     * option list.
     */
    public static final int LINE_HIGHLIGHT_INDEX = 9;
    /**
     * Positions in the option list, whose rows come from EditorColorScheme.STYLE_NAMES, so these
     * values must match that array's order. applyColor and refreshPreview test the selected index
     * against each of these. Any other non-negative index is treated as a token style and mapped
     * through EditorColorScheme.SUBSET_INDEXES to a slot in the styles array.
     */
    public static final int BACKGROUND_INDEX = 7;
    public static final int FOREGROUND_INDEX = 10;
    public static final int BRACKET_HIGHLIGHT_INDEX = 11;
    public static final int CARET_INDEX = 12;
    public static final int SELECTION_INDEX = 13;
    public static final Dimension DEFAULT_SIZE = new Dimension(500,500);
    /**
     * BorderLayout uses only one dimension of each: the list area sits North, so only its 160
     * height counts and it spans the full width; the swatches sit North with only their 28 height
     * used; the settings column sits East, so only its 220 width is used.
     */
    static final Dimension LIST_SIZE = new Dimension(10,160);
    static final Dimension SWATCH_SIZE = new Dimension(10,28);
    static final Dimension SETTINGS_SIZE = new Dimension(220,20);
    /**
     * A list position handled apart from the token styles; it sets the painter's foreground,
     * whereas FOREGROUND_INDEX sets its secondary foreground.
     */
    public static final int NORMAL_TEXT_INDEX = 8;

    /**
     * Scheme every handler edits and getSettings returns; originalSettings is only read, by
     * resetSettings.
     */
    protected EditorColorScheme settings;
    protected EditorColorScheme originalSettings;
    protected DiagramDefaults2 owner;

    protected JPanel centerPanel;
    protected JScrollPane optionsScroll;
    protected JPanel spacerPanel;
    protected JPanel settingsPanel;
    protected JPanel styleRow;
    protected JPanel spareRow;
    protected JPanel backgroundPreview;
    protected JPanel colorHolder;
    protected JPanel colorPanel;
    protected JPanel colorGrid;
    protected JCheckBox boldBox;
    protected JCheckBox italicBox;
    protected JLabel hintLabel;
    protected JPanel swatchGrid;
    protected JPanel colorPreview;
    protected JLabel titleLabel;
    protected JList optionList;
    protected SourceEditor preview;
    protected int gridRows = 2;

    public ColorChooserPanel3(EditorColorScheme settingsIn, DiagramDefaults2 ownerIn) {
        owner = ownerIn;
        // Two schemes are built from settingsIn: settings receives all edits and originalSettings
        // keeps the starting values for resetSettings.
        settings = new EditorColorScheme(settingsIn);
        originalSettings = new EditorColorScheme(settingsIn);
        setSize(DEFAULT_SIZE);
        setLayout(new BorderLayout());
        buildLayout();
        // buildLayout must run first because it creates optionList and attaches its selection
        // listener; selecting row 0 gives the handlers, which all act on the selected index, a
        // selection from the start.
        optionList.setSelectedIndex(0);
    }

    /**
     * Same structure as createColorPanel, but its cells use ColorClickListener2 and the top swatch
     * is backgroundPreview, which has no click listener; the caller places the returned panel.
     */
    protected JPanel createBackgroundPanel(){
        JPanel result = new JPanel();
        result.setLayout(new BorderLayout(0,5));
        backgroundPreview = new JPanel();
        backgroundPreview.setPreferredSize(SWATCH_SIZE);
        backgroundPreview.setBorder(BorderFactory.createLineBorder(Color.black));
        result.add("North",backgroundPreview);
        result.setBorder(BorderFactory.createTitledBorder("Background"));
        swatchGrid = new JPanel();
        result.add("Center",swatchGrid);
        swatchGrid.setLayout(new GridLayout(2,8,5,10));
        JPanel tempSwatch;
        for (int i=0;i<PALETTE.length;i++){
            tempSwatch = new JPanel();
            tempSwatch.setBorder(BorderFactory.createLineBorder(Color.black));
            tempSwatch.setBackground(PALETTE[i]);
            tempSwatch.addMouseListener(new ColorClickListener2(this,PALETTE[i]));
            swatchGrid.add(tempSwatch);
        }
        return result;
    }


    /**
     * Preview source with a package line, a doc comment, a line comment, keywords, string and char
     * literals and a string left unclosed at line end, so several token styles show; the
     * currentTimeMillis call is only text in the sample.
     */
    protected String buildSampleCode(){
        String result = "";
        result+="package test;\n\n";
        result+= "/** A Test class */\n";
        result+= "public class Test extends Object {\n";
        result+= "  protected String name;\n";
        result+= "  protected char status;\n\n";
        result+= "  // Constructor\n";
        result+= "  public Test() {\n";
        result+= "    String str = \"Test \" + System.currentTimeMillis();\n";
        result+= "    setName(str);\n";
        result+= "    setStatus('a');\n";
        result+= "    String invalidString = \"An invalid String;\n";
        result+= "  }\n\n";
        result+= "  public void setName(String name) {\n";
        result+= "    this.name = name;\n";
        result+= "  }\n\n";
        result+= "  public void setStatus(char c) {\n";
        result+= "    this.status = c;\n";
        result+= "  }\n";
        result+= "}";
        return result;
    }

    /**
     * colorPreview on top shows the selected option's color and passes clicks to ClickListener4;
     * each of the 16 cells below gets a ColorClickListener carrying its palette color, filling the
     * 2 by 8 grid exactly.
     */
    protected JPanel createColorPanel(){
        JPanel result = new JPanel();
        result.setLayout(new BorderLayout(0,5));
        colorPreview = new JPanel();
        colorPreview.addMouseListener(new ClickListener4(this));
        colorPreview.setPreferredSize(SWATCH_SIZE);
        colorPreview.setBorder(BorderFactory.createLineBorder(Color.black));
        result.add("North",colorPreview);
        result.setBorder(BorderFactory.createTitledBorder("Color"));
        colorGrid = new JPanel();
        result.add("Center",colorGrid);
        colorGrid.setLayout(new GridLayout(2,8,5,10));
        JPanel tempColor;
        for (int i=0;i<PALETTE.length;i++){
            tempColor = new JPanel();
            tempColor.setBorder(BorderFactory.createLineBorder(Color.black));
            tempColor.setBackground(PALETTE[i]);
            tempColor.addMouseListener(new ColorClickListener(this,PALETTE[i]));
            colorGrid.add(tempColor);
        }
        return result;
    }

    /**
     * Returns the field itself, so a caller holding it sees later edits made in this panel.
     */
    public EditorColorScheme getSettings(){
        return settings;
    }

    public void resetSettings(){
        // A fresh scheme is built from originalSettings rather than assigning it, so the edited
        // scheme and the original stay separate objects. The preview is then reloaded and
        // refreshPreview resyncs the swatch and checkboxes.
        settings = new EditorColorScheme(originalSettings);
        preview.applySnapshot(settings);
        refreshPreview();
    }

    /**
     * Writes toSet into the scheme entry for the selected row and pushes it to the matching
     * preview setting. Example: with row 11 selected, the scheme's bracket highlight and the
     * painter's bracket highlight color both become toSet. With no selection getSelectedIndex
     * gives -1, no branch matches and only the swatch changes.
     */
    protected void applyColor(Color toSet){
        int x = optionList.getSelectedIndex();
        if (x==BACKGROUND_INDEX){
            settings.setBackground(toSet);
            preview.getPainter().setBackground(toSet);
        } else if (x==SELECTION_INDEX){
            // The cast below requires the preview's painter to be a SequenceGridPanel; any other
            // painter type throws ClassCastException.
            settings.setSelectionColor(toSet);
            ((SequenceGridPanel)preview.getPainter()).setHighlightColor(toSet);
        } else if (x==NORMAL_TEXT_INDEX){
            settings.setNormalText(toSet);
            preview.getPainter().setForeground(toSet);
        } else if (x==LINE_HIGHLIGHT_INDEX){
            settings.setLineHighlight(toSet);
            preview.getPainter().setLineHighlightColor(toSet);
        } else if (x==FOREGROUND_INDEX){
            settings.setForeground(toSet);
            preview.getPainter().setSecondaryForeground(toSet);
        } else if (x==BRACKET_HIGHLIGHT_INDEX){
            settings.setBracketHighlight(toSet);
            preview.getPainter().setBracketHighlightColor(toSet);
        } else if (x==CARET_INDEX){
            settings.setCaretColor(toSet);
            preview.getPainter().setCaretColor(toSet);
        } else if (x>=0) {
            // The TextStyle is rebuilt with the new color and its italic and bold flags kept; the
            // constructor takes color, italic, bold, while preview.setStyle takes index, color,
            // bold, italic.
            TextStyle tempStyle = settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]];
            boolean tempItalic = tempStyle.isItalic();
            boolean tempBold = tempStyle.isBold();
            tempStyle = new TextStyle(toSet,tempItalic,tempBold);
            settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]] = tempStyle;
            preview.setStyle(EditorColorScheme.SUBSET_INDEXES[x],toSet,tempBold,tempItalic);
        }
        // Runs for every branch, so the swatch always shows the color just applied, which
        // chooseCustomColor then uses as its starting color.
        colorPreview.setBackground(toSet);
    }

    protected void onColorChanged(Color newValue){
    }

    protected void chooseCustomColor(){
        Color currentColor = colorPreview.getBackground();
        new JColorChooser(currentColor);
        // The dialog opens on the swatch's current color; showDialog returns null when the user
        // cancels, and then nothing is applied.
        Color newValue = JColorChooser.showDialog(this,"Select Custom Color",currentColor);
        if (newValue != null){
            applyColor(newValue);
        }
    }

    /**
     * Arranges major components into the
     * current panel.
     */
    protected void buildLayout(){
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        // The option list, with the settings column to its east, goes North at its preferred
        // height, and the preview fills the Center.
        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        centerPanel.setPreferredSize(LIST_SIZE);
        add("North",centerPanel);
        preview = new SourceEditor("Java",owner);
        preview.setWritable(false);
        preview.setText(buildSampleCode());
        // select(0,0) leaves an empty selection at the start of the sample.
        preview.select(0,0);

        preview.setBorder(BorderFactory.createTitledBorder("Preview"));
        // Loads the working scheme into the preview during construction, so it starts with the
        // scheme's colors.
        preview.applySnapshot(settings);
        add("Center",preview);
        // Rows come from STYLE_NAMES; the index constants above are positions in this array.
        optionList = new JList<>(EditorColorScheme.STYLE_NAMES);
        optionList.addListSelectionListener(new SelectionUpdateListener(this));
        optionsScroll = new JScrollPane(optionList);
        optionsScroll.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Options"),optionsScroll.getBorder()));
        centerPanel.add("Center",optionsScroll);
        settingsPanel = new JPanel();
        settingsPanel.setPreferredSize(SETTINGS_SIZE);
        settingsPanel.setLayout(new BorderLayout());
        settingsPanel.setBorder(BorderFactory.createTitledBorder("Setting"));
        centerPanel.add("East",settingsPanel);
        styleRow = new JPanel();
        styleRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        settingsPanel.add("North",styleRow);
        boldBox = new JCheckBox("Bold");
        boldBox.setMnemonic('B');
        // Each box has its own item listener; refreshPreview enables or disables both through
        // setStyleEnabled.
        boldBox.addItemListener(new ItemChangeHandler(this));
        styleRow.add(boldBox);
        italicBox = new JCheckBox("Italic");
        italicBox.setMnemonic('I');
        italicBox.addItemListener(new EngineSetItemChangeListener(this));
        styleRow.add(italicBox);
        colorHolder = new JPanel();
        colorHolder.setLayout(new BorderLayout());
        settingsPanel.add("Center",colorHolder);
        colorPanel = createColorPanel();
        colorHolder.add("Center",colorPanel);
    }

    /**
     * Takes color and italic from the stored style and only bold from the checkbox, then stores a
     * new TextStyle and updates the preview. The index is tested only for being non-negative;
     * refreshPreview disables the boxes on non-style rows.
     */
    protected void applyBoldFlag(){
        int x = optionList.getSelectedIndex();
        if (x>=0){
            TextStyle tempStyle = settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]];
            Color tempColor = tempStyle.getColor();
            boolean tempItalic = tempStyle.isItalic();
            boolean tempBold = boldBox.isSelected();
            tempStyle = new TextStyle(tempColor,tempItalic,tempBold);
            settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]] = tempStyle;
            preview.setStyle(EditorColorScheme.SUBSET_INDEXES[x],
                tempColor,tempBold,tempItalic);
        }
    }

    /**
     * Mirror of applyBoldFlag: italic comes from its checkbox, color and bold from the stored
     * style.
     */
    protected void applyItalicFlag(){
        int x = optionList.getSelectedIndex();
        if (x>=0){
            TextStyle tempStyle = settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]];
            Color tempColor = tempStyle.getColor();
            boolean tempItalic = italicBox.isSelected();
            boolean tempBold = tempStyle.isBold();
            tempStyle = new TextStyle(tempColor,tempItalic,tempBold);
            settings.getStyles()[EditorColorScheme.SUBSET_INDEXES[x]] = tempStyle;
            preview.setStyle(EditorColorScheme.SUBSET_INDEXES[x],
                tempColor,tempBold,tempItalic);
        }
    }

    protected void setStyleEnabled(boolean newState){
        boldBox.setEnabled(newState);
        italicBox.setEnabled(newState);
    }

    /**
     * Copies the selected row's stored value into the swatch. Non-style rows disable both
     * checkboxes; style rows enable them and set them from the stored TextStyle. Example: row 13
     * shows the selection color with the boxes disabled. With no selection (-1) nothing changes.
     */
    protected void refreshPreview(){
        int x = optionList.getSelectedIndex();
        if (x==BACKGROUND_INDEX){
            colorPreview.setBackground(settings.getBackground2());
            setStyleEnabled(false);
        } else if (x==SELECTION_INDEX){
            colorPreview.setBackground(settings.getSelectionColor());
            setStyleEnabled(false);
        } else if (x==NORMAL_TEXT_INDEX){
            colorPreview.setBackground(settings.getNormalText());
            setStyleEnabled(false);
        } else if (x==LINE_HIGHLIGHT_INDEX){
            colorPreview.setBackground(settings.getLineHighlight());
            setStyleEnabled(false);
        } else if (x==FOREGROUND_INDEX){
            colorPreview.setBackground(settings.getForeground2());
            setStyleEnabled(false);
        } else if (x==BRACKET_HIGHLIGHT_INDEX){
            colorPreview.setBackground(settings.getBracketHighlight());
            setStyleEnabled(false);
        } else if (x==CARET_INDEX){
            colorPreview.setBackground(settings.getCaretColor());
            setStyleEnabled(false);
        }
        else if (x>=0) {
            setStyleEnabled(true);
            // The same row-to-slot lookup the apply methods use.
            byte listIndex = EditorColorScheme.SUBSET_INDEXES[x];
            TextStyle style = settings.getStyles()[listIndex];
                // setSelected fires an item event when the state changes, so the boxes' listeners
                // run during this refresh.
                boldBox.setSelected(style.isBold());
                italicBox.setSelected(style.isItalic());
              colorPreview.setBackground(style.getColor());
        }
    }
}
