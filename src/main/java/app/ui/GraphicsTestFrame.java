/*
 * A test window with a toolbar "open" button over a desktop pane; openView reads a model file
 * through the shared PetalModelReader and shows the resulting drawing in a new internal frame.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JToolBar;

/**
 * Sample frame showing VPGraphics2D in action.
 */
public class GraphicsTestFrame extends JFrame {
  private PetalModelReader viewer;

  private JDesktopPane desktop;

  private JButton openButton;

  private int frameCount;

  private JToolBar toolBar;

  private int offset = 0;

  private String title = null;

  /**
   * Places the window 50 pixels in from each screen edge; on a 1920x1080 screen it is 1820x980 at
   * (50, 50).
   */
  public static void main(String[] args) {
    GraphicsTestFrame testFrame = new GraphicsTestFrame();
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    testFrame.setBounds(50, 50, d.width - 100, d.height - 100);
    testFrame.show();
    testFrame.setDefaultCloseOperation(EXIT_ON_CLOSE);
  }

  public GraphicsTestFrame() {
    super("Test VPGraphics2D");
    frameCount = 0;
    desktop = new JDesktopPane();
    desktop.setDragMode(JDesktopPane.LIVE_DRAG_MODE);
    toolBar = new JToolBar();

    openButton = new JButton("open");
    toolBar.add(openButton);
    openButton.addActionListener(new VpgCatalogListener(this));
    viewer = new PetalModelReader(false);
    getContentPane().add(toolBar, BorderLayout.NORTH);
    getContentPane().add(desktop, BorderLayout.CENTER);
  }

  protected void openView(String folder,String modelFileName) {
    for (int i = 0; i < 1; i++) {
      // readModelFile takes the file name before the folder, the reverse of openView's own
      // parameter order.
      SvgRenderContext renderContext = getViewer().readModelFile(modelFileName,folder);     
      offset += 10;
      frameCount += 10;
      // The four true flags make the internal frame resizable, closable, maximizable and
      // iconifiable.
      JInternalFrame frame = new JInternalFrame(modelFileName, true, true, true, true);
      RendererComponent canvas = new RendererComponent();
      // Sizing the canvas to the document's width and height lets pack() fit the frame to the
      // whole drawing.
      canvas.setPreferredSize(new Dimension(renderContext.getDocument().getWidth(),renderContext.getDocument().getHeight()));
      canvas.setRenderer(renderContext);
      frame.getContentPane().add(canvas);
      frame.pack();
      desktop.add(frame);
      frame.setVisible(true);
    }
  }

  public PetalModelReader getViewer() {
    return viewer;
  }

  public void setViewer(PetalModelReader viewer) {
    this.viewer = viewer;
  }
}
