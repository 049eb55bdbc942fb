/*
 * Demo entry point that registers four icon specs and two item classes with the shared
 * ComponentFactory. It then builds a ModelPanel over an ItemHierarchyModel inside a
 * DimensionProvider with a 10-pixel empty border. The result is shown through DialogPanel.create
 * as a 600x400 frame that exits the application on close.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class DiagramDemo
{
    /** Creates a new instance of DiagramDemo */
    public DiagramDemo()
    {
    }
    
    public static void main(String[] args)
    {
        ComponentFactory factory = ComponentFactory.getInstance();
        
        ImageIcon icon = new ImageIcon("D:/whitehole/graphics/VPUMLUpdate32.gif");
        factory.registerSpec("aaa", "aaa", "D:/whitehole/graphics/VPUMLUpdate32.gif");
        factory.registerSpec("bbb", "bbb", "D:/whitehole/graphics/VPUMLUpdate32.gif");
        factory.registerSpec("ccc", "ccc", "D:/whitehole/graphics/VPUMLUpdate32.gif");
        factory.registerSpec("ddd", "ddd", "D:/whitehole/graphics/VPUMLUpdate32.gif");
        
        // Looks up C3689 only on first use and caches it in TestItem; C3689.NAME is also
        // "TestItem", matching this registration key.
        factory.registerClass("TestItem", TestItem == null ? (TestItem = classForName("C3689")) : TestItem);
        // Same lazy lookup for C4255; a missing class surfaces as NoClassDefFoundError from
        // classForName.
        factory.registerClass("CrossItem", CrossItem == null ? (CrossItem = classForName("C4255")) : CrossItem);
        
        
        ItemHierarchyModel hierarchyModel = new ItemHierarchyModel();
        
        ModelPanel modelPanel = new ModelPanel(hierarchyModel);
        
        DimensionProvider dimensionProvider = new DimensionProvider();
        dimensionProvider.setBorder(new EmptyBorder(10,10,10,10));
        dimensionProvider.setLayout(new BorderLayout());
        dimensionProvider.add(modelPanel, BorderLayout.CENTER);
        
        PreferredSizeSource preferredSizeSource = new PreferredSizeSource();
        preferredSizeSource.add(new JButton("Button"));
        preferredSizeSource.setOpaque(true);
        preferredSizeSource.setBackground(Color.red);
        
        
        
        
        // The state is cast to JFrame below, so create must return a JFrame here or those casts
        // throw ClassCastException.
        DockableState state = DialogPanel.create(dimensionProvider);
        ((JFrame)state).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ((JFrame)state).setBounds(0, 0, 600, 400);
        state.show();
        
    }
    
    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so callers need no try block.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Class caches filled lazily by main; null means the class has not been looked up yet.
     */
    static Class TestItem;
    static Class CrossItem;
}
