/*
 * Builds and shows a demo window. It registers four specs and two item classes with the shared
 * component factory, and puts a model panel inside a size provider with 10-pixel padding. It pairs
 * that with a red preview panel holding one button, and hands both to LayeredWindow to create the
 * frame.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.EmptyBorder;

public class DemoApp {

public static void main (String[] args) {
		ComponentFactory factory = ComponentFactory.getInstance();
		ImageIcon icon = new ImageIcon("D:/demo/graphics/AppUpdate32.gif");
		factory.registerSpec("aaa", "aaa", "D:/demo/graphics/AppUpdate32.gif");
		factory.registerSpec("bbb", "bbb", "D:/demo/graphics/AppUpdate32.gif");
		factory.registerSpec("ccc", "ccc", "D:/demo/graphics/AppUpdate32.gif");
		factory.registerSpec("ddd", "ddd", "D:/demo/graphics/AppUpdate32.gif");
		// Each class object is looked up once and cached in its static field; a class that cannot
		// be found surfaces as NoClassDefFoundError rather than a checked exception.
		factory.registerClass("TestItem", TEST_ITEM_CLASS != null ? TEST_ITEM_CLASS : (TEST_ITEM_CLASS = classForName("C3689")));
		factory.registerClass("CrossItem", CROSS_ITEM_CLASS != null ? CROSS_ITEM_CLASS : (CROSS_ITEM_CLASS = classForName("C4255")));
        ItemHierarchyModel itemHierarchyModel1 = new ItemHierarchyModel();
        ModelPanel modelPanel1 = new ModelPanel(itemHierarchyModel1);
        DefaultSizeProvider defaultSizeProvider1 = new DefaultSizeProvider();
        defaultSizeProvider1.setBorder(new EmptyBorder(10 , 10 , 10 , 10 ));
        defaultSizeProvider1.setLayout(new BorderLayout(0,0));
        defaultSizeProvider1.add(modelPanel1, BorderLayout.CENTER);
        PreviewSizeProvider preview = new PreviewSizeProvider();
        JButton button = new JButton("Button");
        preview.add(button);
        preview.setOpaque(true);
        preview.setBackground(Color.red);
        DockableState mainFrame = LayeredWindow.create(defaultSizeProvider1, preview);
        // The cast expects the object returned by LayeredWindow.create to be a JFrame; any other
        // type makes main end here with a ClassCastException.
        JFrame frame = (JFrame) mainFrame;
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setBounds(0,0,600,400);
        mainFrame.show();
		}
static Class TEST_ITEM_CLASS;
static Class CROSS_ITEM_CLASS;
static Class classForName(String p0)  {
try {
return Class.forName(p0);
}
catch( ClassNotFoundException e ) {
  throw new NoClassDefFoundError( e.getMessage() );
}
}
}
