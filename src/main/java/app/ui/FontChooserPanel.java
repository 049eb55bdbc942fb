/*
 * A dialog panel for editing a text style. It copies a given Style into a private working style,
 * shows its family, size, bold, italic, underline and colours in controls, and renders a live
 * preview. loadStyle must run before buildStyle returns anything, since buildStyle yields null
 * while currentStyle is unset. initComponents attaches listeners to the two list choosers and the
 * three check boxes. The colour, OK and Cancel buttons hand their events to separate listener
 * objects that hold this panel. The foreground and background fields are written into the style
 * only when non-null.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class FontChooserPanel extends DelegatingPanel2
{

    private String[] fontFamilies;
    private String[] sizes;
    private JCheckBox boldBox;
    private JCheckBox italicBox;
    private JCheckBox underlineBox;
    private JTextPane previewPane;
    private ListFilterPanel fontChooser;
    private ListFilterPanel sizeChooser;

    /**
     * Working copy edited by the controls; it is null until loadStyle runs.
     */
    private Style currentStyle;

    /**
     * The style passed to the last loadStyle call; attributes are copied from it and never set on
     * it.
     */
    private Style baseStyle;

    /**
     * Starts at -1, and no code in this class changes it; getSelectedIndex exposes it.
     */
    int selectedIndex = -1;
    
    public int getSelectedIndex()
    {
        return selectedIndex;
    }
    
    /**
     * Runs the base attach logic first, then calls pack.
     */
    public void onAttached()
    {
        super.onAttached();
        pack();
    }


    /**
     * Shows the chosen family name as sample text and applies the built style to every character,
     * replacing existing attributes because the last argument is true.
     */
    public void updatePreview()
    {
        String fontName = fontChooser.getText();
        previewPane.setText( fontName );
        previewPane.getStyledDocument().setCharacterAttributes(0, previewPane.getText().length(), buildStyle(), true );
        previewPane.repaint();
    }

    /**
     * Pushes the current control values into currentStyle and returns that same object, so
     * repeated calls mutate one style rather than creating new ones.
     */
    public Style buildStyle()
    {
        if ( currentStyle == null )
        {
            return null;
        }
        StyleConstants.setFontFamily(currentStyle, fontChooser.getText());
        // The size comes from getIndexOrMinusOne on the size chooser, which loadStyle fills
        // through setIndex with the point size itself.
        StyleConstants.setFontSize(currentStyle, sizeChooser.getIndexOrMinusOne() );

        StyleConstants.setBold(currentStyle, boldBox.isSelected() );
        StyleConstants.setItalic(currentStyle, italicBox.isSelected() );
        StyleConstants.setUnderline(currentStyle, underlineBox.isSelected() );

        // Colours are written only when set; a null colour leaves the style's previous value in
        // place.
        if ( foreground != null )
        {
            StyleConstants.setForeground( currentStyle, foreground );
        }
        if ( background != null )
        {
             StyleConstants.setBackground( currentStyle, background );
        }
        
        return currentStyle;
    }


    /**
     * currentStyle is a new unnamed style owned by this panel, so attributes set here do not
     * change any shared style.
     */
    public void loadStyle( Style s )
    {
        currentStyle = StyleContext.getDefaultStyleContext().addStyle(null, null);

        baseStyle = s;

        // Copies the family, size, effects, colours and alignment one attribute at a time.
        // Alignment has no control here, but it is carried over, so buildStyle keeps it.
        StyleConstants.setFontFamily(currentStyle, StyleConstants.getFontFamily(s) );

        StyleConstants.setFontSize(currentStyle, StyleConstants.getFontSize(s));

        StyleConstants.setBold(currentStyle, StyleConstants.isBold(s));

        StyleConstants.setItalic(currentStyle, StyleConstants.isItalic(s));

        StyleConstants.setUnderline(currentStyle, StyleConstants.isUnderline(s));

        StyleConstants.setForeground(currentStyle, StyleConstants.getForeground(s) );

        StyleConstants.setBackground(currentStyle, StyleConstants.getBackground(s));

        StyleConstants.setAlignment( currentStyle, StyleConstants.getAlignment(s) );

        int sz = StyleConstants.getFontSize(s);
        String family = StyleConstants.getFontFamily(s);

        // now set the controls
        boldBox.setSelected( StyleConstants.isBold(s) );

        italicBox.setSelected( StyleConstants.isItalic(s));

        underlineBox.setSelected( StyleConstants.isUnderline(s));

        // The colour fields start from the loaded style, so buildStyle writes the same colours
        // back unless they are changed later.
        background = StyleConstants.getBackground(s);
        foreground = StyleConstants.getForeground(s);

        // set the size box
        sizeChooser.setIndex( sz );


        // The family text is set last, then updatePreview renders the sample with the complete
        // style.
        fontChooser.setText(family);
        updatePreview();
    }

    /**
     * Builds four stacked sections from top to bottom: the font and size lists, the effects, the
     * preview and the buttons. It then wires the listeners, so the choosers and boxes exist before
     * anything is added to them.
     */
    private void initComponents()
    {

        setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) );
        // Family names come from the local graphics environment, so the list depends on the fonts
        // installed on the machine.
        fontFamilies = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        // Fixed point sizes offered in the size list.
        sizes = new String[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "36", "48", "72" };

        // -- font row
        JPanel fontRow = new JPanel( new java.awt.GridLayout(1,2,10, 2));
        fontRow.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Fonts"));
        fontChooser = new ListFilterPanel( fontFamilies, "Name:" );
        fontRow.add( fontChooser );
        sizeChooser = new ListFilterPanel( sizes, "Size:" );
        fontRow.add( sizeChooser );
        add(fontRow );

        // -- effects row
        JPanel effectsRow = new JPanel( new java.awt.GridLayout(2,1));
        effectsRow.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Effects" ) );


        JPanel stylesRow = new JPanel( new java.awt.GridLayout(1, 3, 10, 5) );
        boldBox = new JCheckBox( "Bold" );
        // The label is drawn with the box's own font name and size, in bold.
        boldBox.setFont( new java.awt.Font(boldBox.getFont().getName(), java.awt.Font.BOLD, boldBox.getFont().getSize()) );
        stylesRow.add( boldBox );

        italicBox = new JCheckBox( "Italic" );
        italicBox.setFont( new Font(italicBox.getFont().getName(), java.awt.Font.ITALIC, italicBox.getFont().getSize() ) );
        stylesRow.add( italicBox );

        underlineBox = new JCheckBox("Underline" );
        underlineBox.setFont( new Font(underlineBox.getFont().getName(), java.awt.Font.BOLD, underlineBox.getFont().getSize()) );
        stylesRow.add( underlineBox );

        effectsRow.add( stylesRow );

        // A two-column grid; the foreground picker goes in first, and the background picker is
        // added further down in this method.
        JPanel colorRow = new JPanel( new java.awt.GridLayout(1, 2, 10, 5) );
        JPanel foreColor = new JPanel(  );
        foreColor.add( new JLabel( "Foreground Color:" ) );
        JButton foreColorButton = new JButton(" ");
        // Blank text plus a fixed 20x20 preferred size gives a small square button; clicks go to
        // ChooseForegroundColorAction, which holds this panel.
        foreColorButton.setPreferredSize( new java.awt.Dimension(20, 20));
        foreColorButton.addActionListener( new ChooseForegroundColorAction(this));
        foreColor.add( foreColorButton);
        colorRow.add(foreColor);



        effectsRow.add( colorRow );

        JPanel backRow = new JPanel(  );
        backRow.add( new JLabel( "Background Color:" ) );
        JButton backColorButton = new JButton(" ");
        backColorButton.setPreferredSize( new java.awt.Dimension(20, 20));
        backColorButton.addActionListener( new BackgroundColorListener(this));
        backRow.add( backColorButton);
        colorRow.add( backRow );


        add(effectsRow);

        // -- preview
        add( javax.swing.Box.createVerticalStrut(5));

        JPanel previewRow = new JPanel( new java.awt.BorderLayout() );
        previewRow.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Preview"));
        previewPane = new JTextPane();
        previewPane.setEditable(false);
        previewPane.setPreferredSize( new java.awt.Dimension( 120, 40 ));

        previewRow.add( previewPane, java.awt.BorderLayout.CENTER );
        add( previewRow );

        // -- button row
        JPanel buttonRow = new JPanel(new java.awt.FlowLayout() );

        JPanel buttonHolder = new JPanel( new GridLayout(1, 2, 10, 2) );
        JButton okButton = new JButton("OK");
        okButton.setMnemonic('O');
        // The OK and Cancel listeners both receive this panel; setDefaultButton and
        // setCancelButton below bind these two buttons to those roles.
        okButton.addActionListener(new FontChooserActionListener(this));
        buttonHolder.add(okButton);

        JButton cancelButton = new JButton("Cancel");
        cancelButton.setMnemonic('C');
        cancelButton.addActionListener(new ModeListener2(this));

        buttonHolder.add(cancelButton);

        buttonRow.add( buttonHolder );
        add( buttonRow );

        // One forwarder instance serves both lists and another serves all three check boxes; each
        // holds this panel, so selection and toggle changes reach it.
        SelectionChangeListener10 previewForwarder = new SelectionChangeListener10(this);
        fontChooser.addSelectionListener( previewForwarder );
        sizeChooser.addSelectionListener( previewForwarder );

        ToolbarActionListener10 styleForwarder = new ToolbarActionListener10( this );
        boldBox.addActionListener( styleForwarder );
        italicBox.addActionListener( styleForwarder );
        underlineBox.addActionListener( styleForwarder );

        setDefaultButton( okButton );
        setCancelButton( cancelButton );
        // The title is passed through LanguageManager for translation before it is set.
        setTitle(LanguageManager.getInstance().translate("Font Chooser") );
        setChecked(true);
    }

    /**
     * Colours applied by buildStyle; null means leave that colour unchanged in the working style.
     */
    Color foreground;
    Color background;

    /**
     * All controls are built in the constructor, so loadStyle can be called as soon as the panel
     * exists.
     */
    public FontChooserPanel()
    {
        super();

        initComponents();
    }


}
