/*
 * Builds a demo window: registers four descriptors and two item shape classes on the shared
 * ModuleRegistry, fills an ElementModel with four keys, and shows it beside an empty ContainerView
 * in a split pane. main opens the frame at the screen origin, 500 by 300, and exits the program
 * when it closes.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class MainFrame10 extends JFrame {
  public MainFrame10() {
    ModuleRegistry registry=ModuleRegistry.getInstance();

    ImageIcon icon = new ImageIcon("D:/whitehole/graphics/VPUMLUpdate32.gif");
    registry.registerDescriptor("aaa","aaa","D:/whitehole/graphics/VPUMLUpdate32.gif");
    registry.registerDescriptor("bbb","bbb","D:/whitehole/graphics/VPUMLUpdate32.gif");
    registry.registerDescriptor("ccc","ccc","D:/whitehole/graphics/VPUMLUpdate32.gif");
    registry.registerDescriptor("ddd","ddd","D:/whitehole/graphics/VPUMLUpdate32.gif");
    // The names registered here are the type strings each ModelKey below passes first, tying those
    // items to TestItemShape and CrossItemShape.
    registry.registerImplementation("TestItem",app.ui.TestItemShape.class);
    registry.registerImplementation("CrossItem",app.ui.CrossItemShape.class);
    ElementModel model=new ElementModel();

    ModelElementKey key=new ModelElementKey(IdGenerator2.nextBase64Id(),"aaa","D:/whitehole/graphics/VPUMLUpdate32.gif");
    ModelKey item1=new ModelKey("TestItem",IdGenerator2.nextBase64Id(),"Test Item 1","Test Item 1");
    ModelKey item2=new ModelKey("CrossItem",IdGenerator2.nextBase64Id(),"Cross Item 2","Cross Item 2");
    // Each key and item gets a fresh Base64 id; the first two keys, at positions 0 and 1, each
    // carry one TestItem and one CrossItem.
    model.addOrMoveItem(key,0,new ModelKey[]{item1,item2});

    key=new ModelElementKey(IdGenerator2.nextBase64Id(),"bbb","D:/whitehole/graphics/VPUMLUpdate32.gif");
    item1=new ModelKey("TestItem",IdGenerator2.nextBase64Id(),"Test Item 2","Test Item 2");
    item2=new ModelKey("CrossItem",IdGenerator2.nextBase64Id(),"Cross Item 1","Cross Item 1");
    model.addOrMoveItem(key,1, new ModelKey[]{item1,item2});

    // Positions 2 and 3 get keys with empty item arrays.
    model.addOrMoveItem(new ModelElementKey(IdGenerator2.nextBase64Id(),"ccc","D:/whitehole/graphics/VPUMLUpdate32.gif"),2,new ModelKey[]{});
    model.addOrMoveItem(new ModelElementKey(IdGenerator2.nextBase64Id(),"ddd","D:/whitehole/graphics/VPUMLUpdate32.gif"),3,new ModelKey[]{});

    ContainerView e1=new ContainerView(model);

    JSplitPane pane=new JSplitPane();
    pane.setLeftComponent(e1);
    pane.setContinuousLayout(true);
    pane.setRightComponent(new ContainerView());
    // A weight of 0.5 shares any extra width evenly between the two views.
    pane.setResizeWeight(0.5);

    this.getContentPane().add(pane, BorderLayout.CENTER);
  }

  public static void main(String args[]) {
    MainFrame10 frame10=new MainFrame10();
    frame10.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame10.setBounds(0,0,500,300);
    frame10.show();
  }
}
