import java.awt.Color;

/**
 * ColorSchemeHandler is an interface for those who are interested in to
 * change color of other components since the color changes.
 * 
 */
public interface ColorSchemeHandler
{
    /**
     * Color updates arrive as either a pair of colors or a single accent color.
     */
    void applyColors( Color c1, Color c2 );

    void applyAccent( Color accentColor );
}
