/*
 * Standalone entry point that opens a 750×450 window holding a DocumentPanel from ProductFactory.
 * The constructor builds a File menu and a Format menu of check boxes and registers the frame and
 * panel with the ModelBrowserController singleton. It then loads the bundled template into the
 * panel and wires each menu item to an action or ViewToggleListener that shares the controller's
 * details object and the panel. Construction itself shows the frame, so main only installs fonts
 * first.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class MainFrame5 extends JFrame {
  public static void main(String[] args) {

    FontDefaults.installFonts();

    new MainFrame5();
  }

	/**
	 * Template file read by loadProjectLegacy each time a frame is constructed.
	 */
	public static final String templateFileName = "templateZip.vpe";
	
  public MainFrame5() {
    JPanel p = new JPanel(new BorderLayout());

    JMenuBar menubar = new JMenuBar();

		JMenu fileMenu = new JMenu("File");
		JMenuItem saveModel = new JMenuItem("Save Model");
		JMenuItem loadModel = new JMenuItem("Load Model");
		JMenuItem saveTemplate = new JMenuItem("Save Template");
		JMenuItem loadTemplate = new JMenuItem("Load Template");

    JMenu fmt = new JMenu("Format");
    JMenu top = new JMenu("top");
    JCheckBoxMenuItem topPhase = new JCheckBoxMenuItem("show Phase");
    JCheckBoxMenuItem topIteration = new JCheckBoxMenuItem("show Iteration");

    JMenu bottom = new JMenu("bottom");
    JCheckBoxMenuItem bottomPhase = new JCheckBoxMenuItem("show Phase");
    JCheckBoxMenuItem bottomIteration = new JCheckBoxMenuItem("show Iteration");

    JMenu left = new JMenu("left");
    JCheckBoxMenuItem leftWorkFlowGroup = new JCheckBoxMenuItem("show Work Flow Group");
    JCheckBoxMenuItem leftWorkFlow = new JCheckBoxMenuItem("show Work Flow");

		menubar.add(fileMenu);
		fileMenu.add(saveModel);
		fileMenu.add(loadModel);
		fileMenu.add(saveTemplate);
		fileMenu.add(loadTemplate);
		
    menubar.add(fmt);

    fmt.add(top);
    top.add(topPhase);
    top.add(topIteration);
    fmt.addSeparator();
    fmt.add(bottom);
    bottom.add(bottomPhase);
    bottom.add(bottomIteration);
    fmt.addSeparator();
    fmt.add(left);
    left.add(leftWorkFlowGroup);
    left.add(leftWorkFlow);

    ModelBrowserController controller = ModelBrowserController.getInstance();
    controller.setFrame(this);

    SequenceDiagramModel b = controller.getDetails();

    DocumentPanel dp = ProductFactory.getInstance().create(null);
    // The panel is created and handed to the controller before SaveLoadHandler is built, because
    // the handler needs dp.getModel(); both happen before the legacy load fills the panel.
    controller.setModel(dp);

    SaveLoadHandler zf = new SaveLoadHandler(dp.getModel());
		zf.loadProjectLegacy(b, dp, templateFileName);

		saveModel.addActionListener(new SaveFileAction(b, dp));
		loadModel.addActionListener(new ExportAction(b, dp));
		saveTemplate.addActionListener(new ExportTemplateAction(b, dp));
		loadTemplate.addActionListener(new ExportTemplateAction2(b, dp));

    // Each toggle names a panel region and a slot. Top Phase uses north/first, while bottom Phase
    // uses south/second and left Work Flow Group uses west/second.
    ViewToggleListener tphl = new ViewToggleListener(dp,"north","first");
    ViewToggleListener tihl = new ViewToggleListener(dp,"north","second");

    ViewToggleListener bphl = new ViewToggleListener(dp,"south","second");
    ViewToggleListener bihl = new ViewToggleListener(dp,"south","first");

    ViewToggleListener wfgl = new ViewToggleListener(dp,"west","second");
    ViewToggleListener wfl = new ViewToggleListener(dp,"west","first");

    topPhase.addActionListener(tphl);
    topIteration.addActionListener(tihl);

    bottomPhase.addActionListener(bphl);
    bottomIteration.addActionListener(bihl);

    leftWorkFlowGroup.addActionListener(wfgl);
    leftWorkFlow.addActionListener(wfl);

    setJMenuBar(menubar);

    setContentPane(dp);

    setSize(750, 450);

    // getSize returns a copy, so the clamp affects only the centring and the frame stays 750×450.
    // On a 1024×400 screen the height clamps to 400 and the frame is placed at (137, 0).
    Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension mySize = getSize();

    if (mySize.height > scrSize.height) {
      mySize.height = scrSize.height;
    }
    if (mySize.width > scrSize.width) {
      mySize.width = scrSize.width;
    }

    setLocation((scrSize.width - mySize.width) / 2, (scrSize.height - mySize.height) / 2);

    setVisible(true);
    addWindowListener(new ExitOnCloseListener2(this));
  }
}
