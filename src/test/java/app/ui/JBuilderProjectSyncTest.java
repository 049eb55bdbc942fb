package app.ui;

import static org.junit.Assert.*;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.vfs.Url;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JBuilder OpenTool keeps the modeller started with "fromIDE jbuilder" in sync with the host's
 * project: Update In VP-UML / Update Modeler Project hand the project to ModelSync.putItem, whose
 * JBuilderSync engine reads its Java files into the model; a model change goes back to the Java
 * file through the engine's project sync task and JBuilderBridge.updateCode (what
 * ModelSync.syncFromUmlProject runs behind its progress dialog). The stand-in host's browser holds
 * the project as ActionUtil.openProject leaves it.
 */
public class JBuilderProjectSyncTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void hostProjectJavaFilesGoIntoTheModelAndBack() throws Exception {
    File root = folder.newFolder("shop");
    File src = new File(root, "src/shop/Order.java");
    src.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(src)) {
      w.write("package shop;\npublic class Order {\n  private int total = 5;\n  public int getTotal() { return total; }\n}\n");
    }
    JBProject host = new JBProject(new Url(root), "shop", new Url[] {new Url(new File(root, "src"))});
    Browser browser = new Browser();
    try {
      browser.setActiveProject(host);

      // what ProjectFileHelper.launchIde runs with debug.uml present: the log stays on the console
      branovex.Main.main(new String[] {"fromIDE", "jbuilder", "debug", "jdk"});
      IdeConfig.getInstance().setCallbacks(new JBuilderBridge());
      assertEquals("jbuilder", IdeConfig.getInstance().getIdeName());
      ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
      assertTrue(sync.getEngine() instanceof JBuilderSync);
      sync.getEngine().setProject(AppBootstrap.createWorkspace());
      ProjectHolder.getInstance().getDefaultProject().setProject(host);
      ProjectHolder.getInstance().getDefaultProject().setBrowser(browser);

      // UpdateInVpUmlAction's call
      sync.putItem(ProjectHolder.getInstance().getDefaultProject().getProject(), ProjectHolder.getInstance().getProject(), true);
      ModelElement5 cls = sync.getEngine().getModelRepository().findByNameInFolder("Class", "Order");
      assertNotNull(cls);
      assertEquals("shop", cls.getParent().getName());
      String members = "";
      for (ModelElement5 m : cls.toChildrenArray()) members += " " + m.getModelType() + ":" + m.getName();
      assertTrue(members, members.contains("Attribute:total"));
      assertTrue(members, members.contains("Operation:getTotal"));

      // a new synchronized operation and a new abstract inner class in the model, to the IDE
      ModelElement5 cancel = ((ContainerElement2) cls).createChild("Operation");
      cancel.setName("cancel");
      ModelController2.getInstance().setSynchronized(cancel, true);
      ModelElement5 line = ((ContainerElement2) cls).createChild("Class");
      line.setName("Line");
      line.setBooleanProperty("abstract", true);
      AbstractProgressTask task = sync.getEngine().createProjectSyncTask();
      task.start();
      IdeConfig.getInstance().getCallbacks().updateCode(task.getItems());
      String text = new String(Files.readAllBytes(src.toPath()), "UTF-8");
      assertTrue(text, text.contains("getTotal()"));
      assertTrue(text, text.contains("public synchronized void cancel()"));
      assertTrue(text, text.contains("public abstract class Line"));
    } finally {
      browser.dispose();
    }
  }

  /** Update In VP-UML: package shopping.cart goes under shopping, not under shop as "ing.cart". */
  @Test
  public void packageNamedAfterAnotherIsNotNestedInIt() throws Exception {
    File root = folder.newFolder("shop");
    for (String p : new String[] {"shop", "shopping.cart"}) {
      File src = new File(root, "src/" + p.replace('.', '/') + "/A" + p.length() + ".java");
      src.getParentFile().mkdirs();
      try (FileWriter w = new FileWriter(src)) {
        w.write("package " + p + ";\npublic class A" + p.length() + " {}\n");
      }
    }
    JBProject host = new JBProject(new Url(root), "shop", new Url[] {new Url(new File(root, "src"))});
    Browser browser = new Browser();
    try {
      browser.setActiveProject(host);
      branovex.Main.main(new String[] {"fromIDE", "jbuilder", "debug", "jdk"});
      IdeConfig.getInstance().setCallbacks(new JBuilderBridge());
      ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
      sync.getEngine().setProject(AppBootstrap.createWorkspace());
      ProjectHolder.getInstance().getDefaultProject().setProject(host);
      ProjectHolder.getInstance().getDefaultProject().setBrowser(browser);
      sync.putItem(ProjectHolder.getInstance().getDefaultProject().getProject(), ProjectHolder.getInstance().getProject(), true);
      ModelElement5 cls = sync.getEngine().getModelRepository().findByNameInFolder("Class", "A13");
      assertEquals("cart", cls.getParent().getName());
      assertEquals("shopping", cls.getParent().getParent().getName());
    } finally {
      browser.dispose();
    }
  }
}
