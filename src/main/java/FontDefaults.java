/*
 * Rewrites Swing UIManager defaults so that most component fonts become plain 11-point versions of
 * the font family the current look and feel already uses. It also sets a compact menu item border,
 * a 3-pixel split pane divider and black label and titled-border text. Only components whose UI
 * delegates read these defaults after the call pick them up; components built earlier keep the
 * fonts they already have.
 */
import app.ui.CompactMenuItemBorder;
import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

public class FontDefaults {

    /**
     * Requires a look and feel to be installed and to define a font for every key used here.
     * UIManager.getFont returns null for a missing key, and font.getName() would then throw.
     */
    public static void installFontDefaults(){
        UIManager.put("MenuItem.border", new CompactMenuItemBorder());
        // UIManager stores objects, so the 3-pixel divider width goes in boxed as an Integer.
        UIManager.put("SplitPane.dividerSize", new Integer(3));

        String key = "ToolTip.font";
        Font font  = UIManager.getFont(key);
        // Only the family name survives from the current font; style and size are replaced by
        // PLAIN_STYLE and FONT_SIZE. The same pattern repeats for each key below.
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));       
        
        key = "Table.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));       
        
        key = "TextField.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "TextArea.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "TextPane.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "Label.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "RadioButtonMenuItem.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "TableHeader.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "CheckBoxMenuItem.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "TabbedPane.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "CheckBox.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "RadioButton.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "Button.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "ComboBox.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "ToggleButton.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        // One black Color object is shared by label text and titled border captions.
        Color color = Color.black;
        UIManager.put("Label.foreground", color);

        UIManager.put("TitledBorder.titleColor", color);
        key = "TitledBorder.font";
        font  = UIManager.getFont(key);
        // TitledBorder.font is the only key given bold style, at the same shared size.
        UIManager.put(key, new Font(font.getName(), Font.BOLD, FontDefaults.FONT_SIZE)); 

        key = "PopupMenu.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "MenuItem.font";  //primary menu items
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "Menu.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));
        
        key = "List.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "Tree.font";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE));

        key = "InternalFrame.titleFont";
        font  = UIManager.getFont(key);
        UIManager.put(key, new Font(font.getName(), PLAIN_STYLE, FONT_SIZE)); 
    } 
   
    public FontDefaults (){
            
    }
  
    /**
     * Applied to every font key here except TitledBorder.font, which is bold.
     */
    public static final int PLAIN_STYLE = Font.PLAIN;
    public static final int FONT_SIZE   = 11;
}
