/*
 * Overrides Swing UIManager defaults so that text in the listed components uses the current look
 * and feel's font family at plain style, size 11, and titled borders use bold. installFonts reads
 * each key's current font, keeps only its family name, builds a new font from it and puts that
 * back under the same key. It also installs a compact menu item border, a 3 pixel split pane
 * divider, and black label and titled border colors. Components read these defaults when their UI
 * is installed, so existing components keep their old look until their UI is installed again.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

public class FontDefaults {

  /**
   * Point size shared by every replaced font, including the bold titled border font.
   */
  public static final int DEFAULT_FONT_SIZE = 11;
  /**
   * Same value as Font.PLAIN; every key uses it except TitledBorder.font, which passes Font.BOLD.
   */
  public static final int PLAIN_FONT_STYLE = 0;
  public FontDefaults() {
  }
  /**
   * Each step needs UIManager.getFont to return a font for its key; a null makes current.getName()
   * throw NullPointerException, and the keys after it keep their old fonts. A second call gives
   * the same result, since only the family name carries over.
   */
  public static void installFonts() {
    UIManager.put("MenuItem.border", new CompactMenuItemBorder());    
    // Boxed because UIManager stores objects.
    UIManager.put("SplitPane.dividerSize", new Integer(3));
    //tooltip settings
    String componentName = "ToolTip.font";
    Font current = UIManager.getFont(componentName);
    // Only the family survives: a 12 point bold tooltip font becomes the same family at plain 11.
    Font font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //Table settings
    componentName = "Table.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //TextField
    componentName = "TextField.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //TextArea
    componentName = "TextArea.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //TextPane
    componentName = "TextPane.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //Label
    componentName = "Label.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //RadioButtonMenuItem
    componentName = "RadioButtonMenuItem.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //TableHeader
    componentName = "TableHeader.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //JCheckBoxMenuItem
    componentName = "CheckBoxMenuItem.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //TabbedPane
    componentName = "TabbedPane.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "CheckBox.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "RadioButton.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //Button settings
    componentName = "Button.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    //ComboBox settings
    componentName = "ComboBox.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "ToggleButton.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    // Label text color is set between the font keys; each put touches one key only, so its place
    // in the sequence has no effect on the others.
    UIManager.put("Label.foreground", Color.black);
    //TitledBorder
    UIManager.put("TitledBorder.titleColor", Color.black);
    componentName = "TitledBorder.font";
    current = UIManager.getFont(componentName);
    // The only replaced font that is not plain.
    font = new Font(current.getName(), Font.BOLD, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "PopupMenu.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "MenuItem.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "Menu.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "List.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    componentName = "Tree.font";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
    // Internal frames use the titleFont key rather than font; a look and feel without it stops the
    // method here.
    componentName = "InternalFrame.titleFont";
    current = UIManager.getFont(componentName);
    font = new Font(current.getName(), PLAIN_FONT_STYLE, DEFAULT_FONT_SIZE);
    UIManager.put(componentName, font);
  }
}
