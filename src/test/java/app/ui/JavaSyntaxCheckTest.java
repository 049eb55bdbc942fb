/*
 * Runs the Java syntax check of code generation over a class whose attribute name is not a Java
 * identifier and over a class with no faults, checking the reported entries. A proxy stands in for
 * the editor actions to confirm which action the menu item fires, while the check itself is driven
 * through the engine registry. New reports are found by recording CompositeStore's size before the
 * run and scanning only the entries added after it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Java syntax check of code generation (MainController.openJavaSettings: the Java engine's
 * JavaSyntaxCheckAction over the classes chosen for generation) on a model whose attribute name is
 * not a Java identifier: the class fails and the fault is reported in the message pane.
 */
public class JavaSyntaxCheckTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void reportsAnAttributeNameThatIsNoJavaIdentifier() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    project.setCurrentFile(new File(folder.getRoot(), "check.vpp"));
    DataTypeRepository repo = project.getCurrentView();
    ModelElement5 shape = repo.createAndAdd("Class", true);
    shape.setName("Shape");
    ModelElement5 size = repo.createAndAdd("Attribute", true);
    // The name starts with a digit and contains a space, so it cannot be a Java identifier.
    size.setName("2d size");
    assertTrue(shape.addChild(size));
    ModelElement5 circle = repo.createAndAdd("Class", true);
    circle.setName("Circle");

    // Code > Java > Code Generation Syntax Check calls cancelEdit, which the main window's actions
    // (SwimLaneEditActions) send to MainController.openJavaSettings: the engine's syntax check below
    List<String> called = new ArrayList<>();
    CodeMenu menu = new CodeMenu((EditorActions2) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {EditorActions2.class}, (proxy, method, args) -> called.add(method.getName())));
    menu.codeSyntaxCheckItem.getActionListeners()[0].actionPerformed(null);
    assertEquals(List.of("cancelEdit"), called);

    CodeEngineRegistry engines = TargetRegistry.getInstance().getTarget();
    assertTrue(engines.prepareOutputFor(new ModelElement5[] {shape}, "Java"));
    // After prepareOutputFor, the registry hands out the check action for the chosen class.
    JavaSyntaxCheckAction check = (JavaSyntaxCheckAction) engines.getProgress("Java");
    int before = CompositeStore.getInstance().size();
    check.start();
    // A non-empty queue after the run means at least one fault was found.
    assertFalse(check.isQueueEmpty());

    DefaultToolPanel fault = null;
    // Only entries added during the check are scanned, and the last DefaultToolPanel among them is
    // kept as the fault.
    for (int i = before; i < CompositeStore.getInstance().size(); i++) {
      if (CompositeStore.getInstance().getElement(i) instanceof DefaultToolPanel) {
        fault = (DefaultToolPanel) CompositeStore.getInstance().getElement(i);
      }
    }
    assertNotNull(fault);
    assertEquals(4, fault.getKind());
    assertSame(size, fault.getModelElement());
    // The report quotes the offending name, so it has to contain "2d size" in double quotes.
    assertTrue(fault.getName(), fault.getName().contains("\"2d size\""));

    // Circle has no children, so its check leaves the queue empty.
    JavaSyntaxCheckAction valid = (JavaSyntaxCheckAction) engines.collectResult(new ModelElement5[] {circle}, "Java");
    valid.start();
    assertTrue(valid.isQueueEmpty());
  }
}
