/*
 * Holds the text styles and colors of a source editor. createDefaultScheme fills in fixed
 * defaults. One constructor reads the current values from a SourceEditor's painter, and the other
 * copies another scheme; both allocate an 11-slot style array that copyStyles fills with new
 * TextStyle objects. Colors are plain fields behind getters and setters: background starts white,
 * normal text starts black, and the other colors stay null until set.
 */
package app.ui;

import java.awt.Color;

/**
 * Colors and text styles used by a source editor.
 */
public class EditorColorScheme
{
	/**
	 * Keeps the default style array itself, since setStyles stores the reference it is given.
	 */
	public static EditorColorScheme createDefaultScheme()
	{
		EditorColorScheme result = new EditorColorScheme();
		result.setStyles(SyntaxUtils.createDefaultStyles());
		result.setForeground(Color.black);
		result.setLineHighlight(Color.lightGray);
		result.setNormalText(BLACK);
		result.setBackground(WHITE);
		result.setSelectionColor(new Color(0xffcccc));
		result.setBracketHighlight(Color.lightGray);
		result.setCaretColor(new Color(0xccccff));
		return result;
	}
	public static final String[] STYLE_NAMES =
	{
		"Comment 1",
		"Comment 2",
		"Keyword 1",
		"Keyword 2",
		"Keyword 3",
		"String",
		"Invalid",
		"Editor background",
		"Normal text",
		"Caret",
		"Bracket highlight",
		"Line highlight",
		"Selection"
	};
	/**
	 * Slots copied in copyStyles' loop. Slots 4, 5 and 9 are copied after the loop, so slots 1
	 * through 10 end up filled and slot 0 stays null.
	 */
	public static final byte[] SUBSET_INDEXES =
	{
		1,
		2,
		6,
		7,
		8,
		3,
		10,
	};
	/**
	 * The same ten slots, 1 through 10, that copyStyles fills overall.
	 */
	public static final byte[] ALL_INDEXES =
	{
		1,
		2,
		6,
		7,
		8,
		3,
		4,
		10,
		9,
		5
	};
	private TextStyle[] styles;
	private Color background = WHITE;
	private Color bracketHighlight;
	public static final Color WHITE = Color.white;
	public static final Color BLACK = Color.black;
	private Color normalText = BLACK;
	private Color lineHighlight;
	private Color selectionColor;
	private Color caretColor;
	private Color foreground;
	public EditorColorScheme()
	{
	}

	public Color getNormalText()
	{
		return normalText;
	}

    public void setBracketHighlight(Color color)
    {
        bracketHighlight = color;
    }
	
	/**
	 * Creates a scheme from the current settings of the editor's component.
	 *
	 * @param source the editor to read the colors from
	 */
	public EditorColorScheme(SourceEditor source)
	{
		// Slot 10 is the highest index copyStyles writes. The painter's style array must reach
		// index 10 with no null in slots 1 to 10, or copyStyles throws.
		styles = new TextStyle[11];
		copyStyles(source.getPainter().getStyles());
		// Only a SequenceGridPanel painter supplies a selection color; for any other painter the
		// selection color stays null.
		if(source.getPainter() instanceof SequenceGridPanel)
		{
			Color sel = ((SequenceGridPanel)source.getPainter()).getHighlightColor();
			setSelectionColor(sel);
		}
		setLineHighlight(source.getPainter().getFillColor());
		setBackground(source.getPainter().getBackground());
		setNormalText(source.getPainter().getForeground());
		setBracketHighlight(source.getPainter().getBracketHighlightColor());
		// The painter's secondary foreground becomes this scheme's foreground, while its primary
		// foreground became the normal text color on the line above.
		setForeground(source.getPainter().getSecondaryForeground());
		setCaretColor(source.getPainter().getCaretColor());
	}

	public void setStyles(TextStyle[] styles)
	{
		this.styles = styles;
	}

	public Color getBackground2()
	{
		return background;
	}

	/**
	 * Builds a fresh TextStyle from each source slot's color, bold and italic flags, so the two
	 * schemes never share TextStyle objects.
	 */
	protected void copyStyles(TextStyle[] sourceStyles)
	{
		for(int ii = 0; ii < SUBSET_INDEXES.length; ++ii)
		{
			byte index = SUBSET_INDEXES[ii];
			TextStyle sourceStyle = sourceStyles[index];
			styles[index] = new TextStyle(sourceStyle.getColor(), sourceStyle.isBold(), sourceStyle.isItalic());
		}
		TextStyle sourceStyle = sourceStyles[4];
		styles[4] = new TextStyle(sourceStyle.getColor(),
			sourceStyle.isBold(),sourceStyle.isItalic());

		sourceStyle = sourceStyles[5];
		styles[5] = new TextStyle(sourceStyle.getColor(),
				sourceStyle.isBold(),sourceStyle.isItalic());
				
		sourceStyle = sourceStyles[9];
		styles[9] = new TextStyle(sourceStyle.getColor(),
				sourceStyle.isBold(),sourceStyle.isItalic());
	}

	public void setBackground(Color array)
	{
		background = array;
	}

	public void setLineHighlight(Color color)
	{
		lineHighlight = color;
	}

	public Color getBracketHighlight()
	{
		return bracketHighlight;
	}

    public void setForeground(Color listColor)
    {
        foreground = listColor;
    }

	public TextStyle[] getStyles()
	{
		return styles;
	}

	public void setCaretColor(Color color)
	{
		this.caretColor = color;
	}

	public Color getLineHighlight()
	{
		return lineHighlight;
	}

	public Color getSelectionColor()
	{
		return selectionColor;
	}

	public Color getCaretColor()
	{
		return caretColor;
	}

    public void setSelectionColor(Color color)
    {
        selectionColor = color;
    }

    public void setNormalText(Color normalTextColor)
    {
        normalText = normalTextColor;
    }
    public Color getForeground2()
    {
        return foreground;
    }
    /**
     * Colors are copied by reference and styles through copyStyles, so the source's style array
     * must also reach index 10.
     */
    public EditorColorScheme(EditorColorScheme source)
    {
        styles = new TextStyle[11];
        copyStyles(source.getStyles());
        setLineHighlight(source.getLineHighlight());
        setBackground(source.getBackground2());
        setSelectionColor(source.getSelectionColor());
        setNormalText(source.getNormalText());
        setBracketHighlight(source.getBracketHighlight());
        setForeground(source.getForeground2());
        setCaretColor(source.getCaretColor());
    }
}
