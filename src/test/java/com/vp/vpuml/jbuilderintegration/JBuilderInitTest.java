/*
 * Tests that JBuilderInit.initOpenTool adds one menu group, one toolbar group and one context
 * action provider to the host's static registries, and checks what those three objects offer. The
 * setup calls initOpenTool once and keeps the three new entries in static fields that both tests
 * then read. The context-menu test builds a project under the temp folder and checks the offered
 * action for several node selections.
 */
package com.vp.vpuml.jbuilderintegration;

import static org.junit.Assert.*;

import app.ui.GoToVpUmlAction;
import app.ui.NewProjectAction;
import app.ui.OpenProjectAction;
import app.ui.SelectInVpUmlAction;
import app.ui.UpdateInVpUmlAction;
import app.ui.UpdateProjectAction;
import app.ui.UpdateProjectAction2;
import app.ui.UpdateProjectAction3;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.ContextActionProvider;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;
import java.awt.GraphicsEnvironment;
import java.io.File;
import javax.swing.Action;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/** Loads the JBuilder plug-in as the host does and reads what it registered in the stand-in host. */
public class JBuilderInitTest {

  private static ActionGroup menu, toolBar;
  private static ContextActionProvider provider;

  @BeforeClass
  public static void loadOpenTool() {
    // Counts are taken first, so entries already in the registries don't matter; each new entry is
    // expected at index old length, e.g. 3 groups before means the new one is [3].
    int menus = Browser.getMenuGroups(7).length, bars = Browser.getToolBarGroups().length,
        providers = ProjectView.getContextActionProviders().length;
    JBuilderInit.initOpenTool((byte) 4, (byte) 0);
    assertEquals(menus + 1, Browser.getMenuGroups(7).length);
    assertEquals(bars + 1, Browser.getToolBarGroups().length);
    assertEquals(providers + 1, ProjectView.getContextActionProviders().length);
    menu = Browser.getMenuGroups(7)[menus];
    toolBar = Browser.getToolBarGroups()[bars];
    provider = ProjectView.getContextActionProviders()[providers];
  }

  @Test
  public void registersMenuGroupAndToolBar() {
    // Mnemonics are stored as Integer key codes, so the char 'U' is boxed as the Integer 85 to
    // compare equal.
    assertEquals(Integer.valueOf('U'), menu.getValue(Action.MNEMONIC_KEY));
    Action[] items = menu.getActions();
    assertEquals(2, items.length);
    assertTrue(items[0] instanceof SelectInVpUmlAction);
    assertTrue(items[1] instanceof UpdateInVpUmlAction);
    assertEquals(1, toolBar.getActionCount());
    assertTrue(toolBar.getActions()[0] instanceof GoToVpUmlAction);
    // The count is taken again here, so a call that registers nothing must leave it unchanged.
    int menus = Browser.getMenuGroups(7).length;
    JBuilderInit.initOpenTool((byte) 3, (byte) 0); // another host registers nothing
    assertEquals(menus, Browser.getMenuGroups(7).length);
  }

  @Test
  public void contextMenuFollowsTheSelectedNodes() {
    // Assume marks the test skipped, not failed, when no display exists for the Browser frame.
    Assume.assumeFalse("the host's Browser is a frame", GraphicsEnvironment.isHeadless());
    File folder = new File(System.getProperty("java.io.tmpdir"), "jbinit-test");
    JBProject project = new JBProject(new Url(folder), "p", new Url[] {new Url(new File(folder, "src"))});
    Browser browser = new Browser();
    try {
      // With no active project set, the provider offers nothing, even for a project node.
      assertNull(provider.getContextAction(browser, new Node[] {project})); // no user project yet
      browser.setActiveProject(project);
      // The file lies in src/a, which gives the package node "a" used below.
      JavaFileNode file = new JavaFileNode(project, null, new Url(new File(folder, "src/a/A.java")));
      // The project alone gives UpdateProjectAction3, a package gives UpdateProjectAction, and a
      // file with a package gives UpdateProjectAction2.
      assertUpdate(UpdateProjectAction3.class, provider.getContextAction(browser, new Node[] {project}));
      assertUpdate(UpdateProjectAction.class, provider.getContextAction(browser, new Node[] {project.getPackageNode("a")}));
      assertUpdate(UpdateProjectAction2.class, provider.getContextAction(browser, new Node[] {file, project.getPackageNode("a")}));
      // A selection that mixes in a plain FileNode gives no action.
      assertNull(provider.getContextAction(browser, new Node[] {file, new FileNode(project, null, new Url(new File(folder, "a.txt")))}));
    } finally {
      // Disposed in finally so the frame is released even when an assertion fails.
      browser.dispose();
    }
  }

  /**
   * A null action fails here with a NullPointerException, not an assertion error, so null cases
   * are checked with assertNull instead.
   */
  private static void assertUpdate(Class<?> update, Action action) {
    Action[] items = ((ActionGroup) action).getActions();
    assertEquals(3, items.length);
    ActionGroup project = (ActionGroup) items[0];
    assertTrue(project.isPopup());
    assertEquals(4, project.getActionCount());
    assertTrue(project.getActions()[2] instanceof OpenProjectAction);
    assertTrue(project.getActions()[3] instanceof NewProjectAction);
    // Compares exact classes, so a subclass of the expected update action fails.
    assertEquals(update, items[1].getClass());
    assertTrue(items[2] instanceof OpenProjectAction);
  }
}
