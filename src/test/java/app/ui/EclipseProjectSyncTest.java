/*
 * Feeds a Java project, built from dynamic proxies in place of the Eclipse Java model, through the
 * IDE sync engine into the model and then saves it as a project file. After the launcher switches
 * to IDE mode, a main window and its project are attached to the engine. One package with
 * Order.java, holding a field and a method, is described through proxies whose answers are maps
 * from method name to value. The update and load tasks then run without a progress dialog. The
 * model is checked for the class and its members, and the plug-in's save writes a .vpp file that
 * is reloaded and checked. A display timer answers the save question.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Eclipse plug-in: VpumlPlugin.launchIde starts the modeller with "fromIDE eclipse"; the Java
 * compilation units of the selected project go through the sync engine into the model, and the
 * project is saved to <project>/.VPUML/<name>.vpp. The plug-in object itself needs a running Java
 * model (JavaCore), so the example here does the workbench's part: it hands over a Java project
 * as the Java model would (a source folder's default package and package shop with Order.java),
 * answers the IDE callbacks, runs the engine's tasks where the workbench shows its progress
 * dialog, and answers the plug-in's save question.
 */
public class EclipseProjectSyncTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** A Java model element of the host: the given answers, else none. */
  private static Object element(Class<?> type, final Map<String, Object> answers) {
    // Proxy for a Java model interface. equals and hashCode work by identity, and any other method
    // returns the map's value for its name whatever the arguments. Without an entry it returns
    // false, 0, char 0 or an empty array by return type, and null for anything else.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
      String name = method.getName();
      if (name.equals("equals")) return proxy == args[0];
      if (name.equals("hashCode")) return System.identityHashCode(proxy);
      if (answers.containsKey(name)) return answers.get(name);
      Class<?> r = method.getReturnType();
      if (r == boolean.class) return false;
      if (r == int.class) return 0;
      if (r == char.class) return (char) 0;
      if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
      return null;
    });
  }

  /**
   * Pairs are alternating name and value; an odd count throws ArrayIndexOutOfBoundsException on
   * the last name.
   */
  private static Map<String, Object> answers(Object... pairs) {
    Map<String, Object> m = new HashMap<String, Object>();
    for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
    return m;
  }

  /**
   * The range covers part's first occurrence in text. For the field in src, "package shop;\n" is
   * 14 characters and "public class Order {\n" is 21, so with two spaces of indent the offset is
   * 37 and the length 22.
   */
  private static ISourceRange range(String text, String part) {
    return (ISourceRange) element(ISourceRange.class, answers("getOffset", text.indexOf(part), "getLength", part.length()));
  }

  /**
   * Searches the SWT controls depth-first and fires a Selection event at the first button whose
   * text contains "Yes"; true stops the search.
   */
  private static boolean pressYes(Composite parent) {
    for (Control c : parent.getChildren()) {
      if (c instanceof Button && ((Button) c).getText().contains("Yes")) {
        c.notifyListeners(SWT.Selection, new Event());
        return true;
      }
      if (c instanceof Composite && pressYes((Composite) c)) return true;
    }
    return false;
  }

  @Test
  public void javaProjectGoesIntoTheModelAndIsSaved() throws Exception {
    // launchIde's command with debug.uml present: the log stays on the console
    branovex.Main.main(new String[] {"fromIDE", "eclipse", "debug"});
    // These launcher arguments must leave IdeConfig set up for Eclipse, with a ModelSync
    // controller whose engine is an IdeSyncTask.
    assertEquals("eclipse", IdeConfig.getInstance().getIdeName());
    ErrorReporter engine = ((ModelSync) IdeConfig.getInstance().getController()).getEngine();
    assertTrue(engine instanceof IdeSyncTask);
    // the main window that ModelSync.ensureContext would open, made here behind the licence check
    DiagramFrame frame = new DiagramFrame();
    frame.getController().getFrameManager().setFrame(frame);
    ((ModelSync) IdeConfig.getInstance().getController()).setContext(frame.getController());
    // The engine works on the project of this frame's controller.
    engine.setProject(frame.getController().getProject());

    String src = "package shop;\npublic class Order {\n  private int total = 5;\n  public int getTotal() { return total; }\n}\n";
    String field = "private int total = 5;", method = "public int getTotal() { return total; }";
    Map<String, Object> shopAnswers = answers("getElementName", "shop",
        "getResource", element(IFolder.class, answers("getLocation", new Path("/shop/src/shop"))));
    IPackageFragment shop = (IPackageFragment) element(IPackageFragment.class, shopAnswers);
    Map<String, Object> totalAnswers = answers("getElementName", "total", "getTypeSignature", "I",
        "getFlags", org.eclipse.jdt.core.Flags.AccPrivate, "getSource", field,
        "getSourceRange", range(src, field), "getNameRange", range(src, "total ="));
    Map<String, Object> getTotalAnswers = answers("getElementName", "getTotal", "getReturnType", "I",
        "getFlags", org.eclipse.jdt.core.Flags.AccPublic, "getSource", method,
        "getSourceRange", range(src, method), "getNameRange", range(src, "getTotal"));
    IField total = (IField) element(IField.class, totalAnswers);
    IMethod getTotal = (IMethod) element(IMethod.class, getTotalAnswers);
    IType order = (IType) element(IType.class, answers("getElementName", "Order", "getTypeQualifiedName", "Order",
        "getFullyQualifiedName", "shop.Order", "getPackageFragment", shop, "isClass", true,
        "getFlags", org.eclipse.jdt.core.Flags.AccPublic, "getSource", src.substring(src.indexOf("public class")),
        "getFields", new IField[] {total}, "getMethods", new IMethod[] {getTotal}, "getPath", new Path("/shop/src/shop/Order.java")));
    // getParent is added only now because order has to exist first. The proxy reads the same map
    // object, so entries added later are still answered.
    totalAnswers.put("getParent", order);
    getTotalAnswers.put("getParent", order);
    ICompilationUnit unit = (ICompilationUnit) element(ICompilationUnit.class, answers("getElementName", "Order.java",
        "getTypes", new IType[] {order}, "getParent", shop, "getPath", new Path("/shop/src/shop/Order.java")));
    // Closes the loop the same way: the package lists the unit, and the unit names the package as
    // its parent.
    shopAnswers.put("getCompilationUnits", new ICompilationUnit[] {unit});
    // The default package has an empty name and sits at the source folder itself.
    IPackageFragment defaultPackage = (IPackageFragment) element(IPackageFragment.class, answers("getElementName", "",
        "getResource", element(IFolder.class, answers("getLocation", new Path("/shop/src")))));
    // The project's location is a real temporary folder, so the saved file lands on disk where it
    // can be checked.
    File project = folder.newFolder("shop");
    IJavaProject javaProject = (IJavaProject) element(IJavaProject.class, answers("getElementName", "shop",
        "getPackageFragments", new IPackageFragment[] {defaultPackage, shop},
        "getResource", element(IFolder.class, answers("getLocation", new Path(project.getAbsolutePath())))));
    // An IdeCallbacks proxy with no answers, so every callback gets the default return value.
    IdeConfig.getInstance().setCallbacks((IdeCallbacks) element(IdeCallbacks.class, answers()));

    // VpumlPlugin.loadProject, then ErrorReporter.put with IdeSyncTask.onChanged, without the
    // progress dialog
    ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()).setJavaProject(javaProject);
    // The order matters: the tree receives the Java project, the engine is initialized, the update
    // task fills the engine's root package, and the load task then brings the changes into the
    // model.
    engine.setDiagram(NameSplitter2.getInstance().getTree());
    engine.initialize(true);
    ProjectUpdateTask update = new ProjectUpdateTask();
    update.configure(javaProject, engine.getRootPackage(), (DiagramModelSynchronizer) engine);
    update.run(new NullProgressMonitor());
    ModelLoadTask load = new ModelLoadTask();
    load.initialize(javaProject, engine.getChangeRecorder(), engine);
    load.start();

    ModelElement5 cls = engine.getModelRepository().findByNameInFolder("Class", "Order");
    assertNotNull(cls);
    assertEquals("shop", cls.getParent().getName());
    String members = "";
    // Each member adds " type:name" to the string, and the string is also the assertion message on
    // failure.
    for (ModelElement5 m : cls.toChildrenArray()) members += " " + m.getModelType() + ":" + m.getName();
    assertTrue(members, members.contains("Attribute:total"));
    assertTrue(members, members.contains("Operation:getTotal"));

    // VpumlPlugin.saveProject: its question (SWT) answered Yes
    final Display display = Display.getDefault();
    // Scheduled before saveProject so that, 500 ms later on the display thread, it presses Yes in
    // the first shell that shows such a button.
    display.timerExec(500, () -> {
      for (Shell shell : display.getShells()) if (pressYes(shell)) return;
    });
    // the plug-in object without its constructor, whose Java model listeners need a running JavaCore
    java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
    unsafe.setAccessible(true);
    // allocateInstance creates the object without running any constructor, so all its fields keep
    // default values and saveProject can rely on none of them.
    VpumlPlugin plugin = (VpumlPlugin) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(VpumlPlugin.class);
    plugin.saveProject(javaProject);
    // The file is written to <project>/<EXTENSION>/shop.vpp.
    File vpp = new File(project, VpumlPlugin.EXTENSION + File.separator + "shop.vpp");
    assertTrue(vpp.exists());
    Project2 back = AppBootstrap.createWorkspace();
    back.createLoader(vpp, new DefaultDiagramEditor()).start();
    ModelElement5 saved = back.getCurrentView().findByNameInFolder("Class", "Order");
    assertNotNull(saved);
    // The two children are the field total and the method getTotal.
    assertEquals(2, saved.toChildrenArray().length);
  }
}
