/*
 * Builds a frame with a toolbar of diagram controls and a small menu bar, and shows it from
 * launch. launch first installs the imported look and feel and registers replacement UI delegate
 * class names for menus and menu items. It then creates the frame, which exits the application on
 * close and opens at 20,20 with a size of 500 by 300.
 */
package app.ui;

import com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.UIManager;

public class MainFrame4 extends javax.swing.JFrame {

  public static void launch(String args[]) {

    // Any failure while setting the look and feel or the UI keys is swallowed, so the frame still
    // opens with whatever look and feel is active.
    try{    

      UIManager.setLookAndFeel(new VsnetWindowsLookAndFeel());
      // These keys tell UIManager which ComponentUI class name to use for each menu component
      // type; the classes are loaded by name when those components are created.
      UIManager.put("MenuItemUI", "elbedor.plaf.MyVsnetMenuItemUI");
      UIManager.put("RadioButtonMenuItemUI", "elbedor.plaf.MyVsnetRadioButtonMenuItemUI");
      UIManager.put("CheckBoxMenuItemUI", "elbedor.plaf.MyVsnetCheckBoxMenuItemUI");
      UIManager.put("MenuUI", "elbedor.plaf.MyVsnetMenuUI");

    }catch(Exception ex){
    }


    MainFrame4 mainFrame = new MainFrame4();
    mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    mainFrame.setBounds(20,20, 500, 300);
    mainFrame.show();

  }

  private JToolBar toolBar = new JToolBar();
  private ToolbarButton2 newDiagramButton = new ToolbarButton2();
  private SelectionComboBox diagramTypeList = new SelectionComboBox();
  private ToolbarActionButton diagramTypeCombo = new ToolbarActionButton();
  private ActionToolButton viewSelector = new ActionToolButton();
  private ToolbarToggleButton diagramPanel = new ToolbarToggleButton();

  public MainFrame4() {
    newDiagramButton.setIcon(Icons5.NEW_DIAGRAM_ICON);
  
    diagramTypeList.addElement2("Use Case Diagram");
    diagramTypeList.addElement2("Class Diagram");
    diagramTypeList.addElement2("Sequence Diagram");

    // Each button gets its own pair of action instances, both built with this frame as their
    // owner.
    diagramTypeCombo.setActions(new Action[]{new ActorAction(this),new UseCaseAction(this)});
    viewSelector.setActions(new Action[]{new ActorAction(this),new UseCaseAction(this)});

    diagramPanel.setIcon(Icons5.DIAGRAM_PANEL_ICON);
    
    // Components are added in left-to-right screen order, and the toolbar goes in the north region
    // of the content pane.
    toolBar.add(newDiagramButton);
    toolBar.add(diagramTypeList);
    toolBar.add(diagramTypeCombo);
    toolBar.add(viewSelector);
    toolBar.add(diagramPanel);
    getContentPane().add(toolBar, BorderLayout.NORTH);
    
    JMenuItem item = new JMenuItem ("aaa");
    item.setIcon (ClassifierIcons.MENU_ITEM_ICON);
    JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem ("bbb");
    JCheckBoxMenuItem checkItem = new JCheckBoxMenuItem("ccc");
    JMenuBar menuBar = new JMenuBar ();
    JMenu menu = new JMenu ("hehe");
    menuBar.add(menu);
    menu.add(item);
    menu.add(radioItem);
    menu.add(checkItem);
    
    // The submenu is added after the three items, so it appears last in the menu.
    JMenu subMenu = new JMenu ("dkd");
    subMenu.add (new JMenuItem ("haha"));
    menu.add (subMenu);
    
    setJMenuBar(menuBar);
  }

}
