/*
 * Demo window that fills one ItemHierarchyModel and shows it beside an empty panel. The
 * constructor first registers four specs and two item class names with the shared
 * ComponentFactory. It then inserts four ProductKeys at positions 0 to 3: the first two hold two
 * FourPartKey items each and the last two hold none, and every key takes its id from
 * UniqueIdGenerator. The filled model goes into the left ModelPanel of a split pane, and a
 * ModelPanel built without a model goes on the right. Registration happens before any model or
 * panel is built.
 */
import java.awt.BorderLayout;

public class DiagramDemoFrame extends javax.swing.JFrame {
  public DiagramDemoFrame() {
    ComponentFactory cf = ComponentFactory.getInstance();
    new javax.swing.ImageIcon("D:/whitehole/graphics/VPUMLUpdate32.gif");
    cf.registerSpec("aaa", "aaa", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    cf.registerSpec("bbb", "bbb", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    cf.registerSpec("ccc", "ccc", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    cf.registerSpec("ddd", "ddd", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    // Each Class is loaded once and cached in a static field; if it cannot be found, classForName
    // turns the failure into a NoClassDefFoundError that escapes the constructor.
    cf.registerClass("TestItem", (testItemClass == null) ? (testItemClass = classForName("C3689")) : testItemClass);
    cf.registerClass("CrossItem", (crossItemClass == null) ? (crossItemClass = classForName("C4255")) : crossItemClass);

    ItemHierarchyModel ihm = new ItemHierarchyModel();
    ProductKey pkAAA = new ProductKey(UniqueIdGenerator.nextBase64Id(), "aaa", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    // The "TestItem" and "CrossItem" strings given as the first FourPartKey argument match the
    // names registered above.
    ihm.insertItems(pkAAA, 0, new FourPartKey[] {
                    new FourPartKey("TestItem", UniqueIdGenerator.nextBase64Id(), "Test Item 1", "Test Item 1"),
                    new FourPartKey("CrossItem", UniqueIdGenerator.nextBase64Id(), "Cross Item 2", "Cross Item 2")
    });
    ProductKey pkBBB = new ProductKey(UniqueIdGenerator.nextBase64Id(), "bbb", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    ihm.insertItems(pkBBB, 1, new FourPartKey[] {
                    new FourPartKey("TestItem", UniqueIdGenerator.nextBase64Id(), "Test Item 2", "Test Item 2"),
                    new FourPartKey("CrossItem", UniqueIdGenerator.nextBase64Id(), "Cross Item 1", "Cross Item 1")
    });
    ProductKey pkCCC = new ProductKey(UniqueIdGenerator.nextBase64Id(), "ccc", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    ihm.insertItems(pkCCC, 2, new FourPartKey[] {
    });
    ProductKey pkDDD = new ProductKey(UniqueIdGenerator.nextBase64Id(), "ddd", "D:/whitehole/graphics/VPUMLUpdate32.gif");
    ihm.insertItems(pkDDD, 3, new FourPartKey[] {
    });
    ModelPanel mp = new ModelPanel(ihm);
    javax.swing.JSplitPane sp = new javax.swing.JSplitPane();
    sp.setLeftComponent(mp);
    sp.setContinuousLayout(true);
    sp.setRightComponent(new ModelPanel());
    // A weight of 0.5 gives each side half of any extra width when the frame is resized.
    sp.setResizeWeight(0.5);
    this.getContentPane().add(sp, BorderLayout.CENTER);
  }

  public static void main(String[] args) {
    DiagramDemoFrame frame = new DiagramDemoFrame();
    frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
    // 500 by 300 pixels at the screen's top-left corner.
    frame.setBounds(0, 0, 500, 300);
    frame.show();
  }
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  static Class testItemClass;
  static Class crossItemClass;
}
