/*
 * Edits page margins in inches with six spinners placed around a scaled paper preview, converting
 * to and from points (1/72 inch) of a PageFormat. setPageFormat must run first: it records the
 * paper size in display orientation, feeds the preview and rebuilds every spinner's range and
 * value. getHeaderHeight, getFooterHeight and buildPageFormat then read the spinners back, falling
 * back to fixed margins when opposite edges overlap. doLayout sizes the preview to the component.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class PageMarginsPanel extends JComponent
        implements IconConstants {
    JSpinner rightSpinner;
    JSpinner leftSpinner;
    JSpinner bottomSpinner;
    JSpinner topSpinner;
    private PageFormat pageFormat = new PageFormat();
    private double footerHeight;
    private double headerHeight;
    PageMarginEditor preview;
    private PagePreviewPanel paperView;
   	JSpinner footerSpinner;
    JSpinner headerSpinner;
    private JPanel previewPanel;
    /**
     * Smallest margin in points for the left, right, header and footer spinners, about 0.14 inch
     * (10/72). It is also added to the top and bottom minimums.
     */
    private static final int PADDING=10;
    /**
     * Spinner step of one tenth of an inch.
     */
    private static final Double STEP=new Double(0.1);
    public static final int DEFAULT_SIZE_PERCENT=60;
    /**
     * Paper size in points as displayed; for landscape, setPageFormat swaps the paper's width and
     * height into these fields. Both stay 0 until setPageFormat runs.
     */
    double paperHeight;
    double paperWidth;

    public PageMarginsPanel() {
      initComponents();
    }

    public void initComponents() {
      setLayout(new GridBagLayout());
      // Each spinner starts with a placeholder range of 0 to 1 inch, which updateSpinners replaces
      // once a format is set. The code given to InchSpinnerListener matches the one given to
      // addEditorFocusListener: header 0, footer 1, left 2, right 3, top 4, bottom 5.
      leftSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      leftSpinner.addChangeListener(new InchSpinnerListener(this, 2));
      leftSpinner.addChangeListener(new MaxValueUpdater(this));
      add(createSpinnerPanel(leftSpinner, "Left: "),
	  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(0,1,0,10), 0, 0));
      addEditorFocusListener(leftSpinner, 2);
      topSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      topSpinner.addChangeListener(new InchSpinnerListener(this, 4));
      topSpinner.addChangeListener(new SpinnerSizeListener(this));
      add(createSpinnerPanel(topSpinner, "Top: "),
	  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
      addEditorFocusListener(topSpinner, 4);
      rightSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      rightSpinner.addChangeListener(new InchSpinnerListener(this, 3));
      rightSpinner.addChangeListener(new SpinnerMaxUpdater(this));
      add(createSpinnerPanel(rightSpinner, "Right: "),
	  new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
      addEditorFocusListener(rightSpinner, 3);
      bottomSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      bottomSpinner.addChangeListener(new InchSpinnerListener(this, 5));
      bottomSpinner.addChangeListener(new SpinnerSyncListener(this));
      add(createSpinnerPanel(bottomSpinner, "Bottom: "),
	  new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(0,10,0,0), 0, 0));
      addEditorFocusListener(bottomSpinner, 5);
      headerSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      headerSpinner.addChangeListener(new InchSpinnerListener(this, 0));
      headerSpinner.addChangeListener(new SpinnerMinimumListener(this));
      add(createSpinnerPanel(headerSpinner, "Header: "),
	  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(0,0,10,0), 0, 0));
      addEditorFocusListener(headerSpinner, 0);
      footerSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, .1));
      footerSpinner.addChangeListener(new InchSpinnerListener(this, 1));
      footerSpinner.addChangeListener(new SpinnerMinimumUpdater(this));
      add(createSpinnerPanel(footerSpinner, "Footer: "),
	  new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(20,0,0,0), 0, 0));
      addEditorFocusListener(footerSpinner, 1);

      // 프리뷰 영역
      previewPanel = new JPanel(null);
      // The preview panel has no layout manager, so doLayout positions the margin editor and the
      // paper view by hand.
      paperView = new PagePreviewPanel();
      preview = new PageMarginEditor(paperView, false);
      previewPanel.add(preview);
      previewPanel.add(paperView);
      add(previewPanel,
	  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
	   GridBagConstraints.CENTER,
	   GridBagConstraints.NONE, new Insets(10,0,10,0), 0, 0));
    }

    /**
     * Registers one shared FocusIndexListener, tagged with the spinner's code, on every child of
     * the spinner's editor so that focus on its text field is reported.
     */
    private void addEditorFocusListener(JSpinner spinner, int code){
      Container editor = spinner.getEditor();
      FocusIndexListener flistener = new FocusIndexListener(this, code);
      Component comp[] = editor.getComponents();
      for(int i=0;i<comp.length;i++){
       comp[i].addFocusListener(flistener);
      }
    }

    /**
     * Returns the header line in points: the larger of the top and header values in inches, times
     * 72. Example: header 0.5 and top 0.8 give 57.6.
     */
    public double getHeaderHeight() {
      double headerVal = ((Double)headerSpinner.getValue()).doubleValue();
      double topVal = ((Double)topSpinner.getValue()).doubleValue();
      double footerVal = ((Double)footerSpinner.getValue()).doubleValue();
      if(topVal>=headerVal) headerHeight=topVal;
      else headerHeight=headerVal;
      // If the header value alone reaches the footer line, 1 inch is used instead. On 792-point
      // paper with a 1-inch footer, a 10-inch header (720 >= 720) yields 72.
      if(headerVal*72.0>=(paperHeight-footerVal*72.0))
	headerHeight=1.0;
      headerHeight*= 72.0;
      return headerHeight;
    }

    /**
     * 프린트 페이지 정보 변경.
     * @param pageFormat 페이지 정보 객체.
     * @see PageFormat
     */
    public void setPageFormat(PageFormat pageFormat, double header, double footer) {
      // The panel keeps its own PageFormat, which buildPageFormat later edits and returns.
      this.pageFormat = new PageFormat();
      if(pageFormat.getOrientation()==PageFormat.PORTRAIT){
            	this.pageFormat.setPaper(pageFormat.getPaper());
		paperWidth = this.pageFormat.getPaper().getWidth();
		paperHeight = this.pageFormat.getPaper().getHeight();
      }else{
	// For landscape, the caller's format is switched to portrait only while its paper is read and
	// is then set back to landscape. The stored format is marked landscape as well.
	pageFormat.setOrientation(pageFormat.PORTRAIT);
	this.pageFormat.setPaper(pageFormat.getPaper());
	pageFormat.setOrientation(pageFormat.LANDSCAPE);
	this.pageFormat.setOrientation(pageFormat.LANDSCAPE);
	// Width and height are swapped here so the fields describe the landscape page as seen.
	paperWidth = this.pageFormat.getPaper().getHeight();
	paperHeight = this.pageFormat.getPaper().getWidth();
      }
      headerHeight = header;
      footerHeight = footer;
      preview.setPageFormat(this.pageFormat, headerHeight, footerHeight);
      updateSpinners(this.pageFormat,header,footer);
      doLayout();
      repaint();
    }

    /**
     * Rebuilds each spinner model from the format's imageable area and the header and footer
     * lines, dividing points by 72 to get inches. header is a distance from the top and footer a y
     * position from the top, the same forms getHeaderHeight and getFooterHeight return.
     */
    private void updateSpinners(PageFormat format, double header, double footer) {
      // left
      SpinnerNumberModel model = (SpinnerNumberModel) leftSpinner.getModel();
      model.setMinimum(new Double(PADDING/72.0));
      // Example on 612-point wide paper with imageable x 72 and width 468: left may go up to (540
      // - 20) / 72, about 7.22 inches, and starts at 1 inch.
      model.setMaximum(new Double(((format.getImageableX()+format.getImageableWidth())-20)/72.0));
      model.setStepSize(STEP);
      model.setValue(new Double(format.getImageableX()/72.0));
      leftSpinner.setModel(model);
      // top
      model = (SpinnerNumberModel) topSpinner.getModel();
      model.setMinimum(new Double((format.getImageableY()+PADDING)/72.0));
      // Top may go up to 20 points above the footer line and starts at the header line.
      model.setMaximum(new Double((footer-20)/72.0));
      model.setStepSize(STEP);
      model.setValue(new Double(header/72.0));
      topSpinner.setModel(model);
      // right
      model = (SpinnerNumberModel) rightSpinner.getModel();
      model.setMinimum(new Double(PADDING/72.0));
      model.setMaximum(new Double((paperWidth-format.getImageableX()-20)/72.0));
      model.setStepSize(STEP);
      // Right is the gap between the imageable area's right edge and the paper edge; with the
      // numbers above, (612 - 72 - 468) / 72 = 1 inch.
      model.setValue
      (new Double((paperWidth-format.getImageableX()-format.getImageableWidth())/72.0));
      rightSpinner.setModel(model);
      // bottom
      model = (SpinnerNumberModel) bottomSpinner.getModel();
      model.setStepSize(STEP);
      // Bottom's minimum is the imageable area's bottom margin plus PADDING, and its value is the
      // space below the footer line.
      model.setMinimum(new Double((paperHeight-format.getImageableY()-format.getImageableHeight()+PADDING)/72.0));
      model.setMaximum(new Double((paperHeight-header-20)/72.0));
      model.setValue(new Double((paperHeight-footer)/72.0));
      bottomSpinner.setModel(model);
      // header
      model = (SpinnerNumberModel) headerSpinner.getModel();
      model.setMinimum(new Double(PADDING/72.0));
      // Header's maximum is the header line itself, and its value is the imageable area's top
      // margin.
      model.setMaximum(new Double(header/72.0));
      model.setStepSize(STEP);
      model.setValue(new Double(format.getImageableY()/72.0));
      headerSpinner.setModel(model);
      // footer
      model = (SpinnerNumberModel) footerSpinner.getModel();
      model.setMinimum(new Double(PADDING/72.0));
      model.setMaximum(new Double((paperHeight-footer)/72.0));
      model.setStepSize(STEP);
      model.setValue(new Double((paperHeight-format.getImageableY()-format.getImageableHeight())/72.0));
      footerSpinner.setModel(model);
      preview.refreshLayout();
    }

    /**
     * Returns the footer line as a y position in points from the top: the larger of the footer and
     * bottom values, times 72, subtracted from paperHeight. Example: 792-point paper, footer 1.0
     * and bottom 0.5 give 792 - 72 = 720.
     */
    public double getFooterHeight() {
      double footerVal = ((Double)footerSpinner.getValue()).doubleValue();
      double bottomVal = ((Double)bottomSpinner.getValue()).doubleValue();
      double topVal = ((Double)topSpinner.getValue()).doubleValue();
      if(bottomVal<=footerVal) footerHeight= footerVal;
      else footerHeight=bottomVal;
      footerHeight*= 72.0;
      // When the top value reaches that line, the margin falls back to 72 points, which gives 720
      // on 792-point paper.
      if(topVal*72.0>=paperHeight-footerHeight)
	footerHeight=72.0;
      footerHeight = paperHeight-footerHeight;
      return footerHeight;
    }

    /**
     * Writes the header, footer, left and right values, in inches, into the stored paper's
     * imageable area and returns the panel's own PageFormat. The top and bottom spinners are not
     * read here.
     */
    public PageFormat buildPageFormat() {
      Paper paper = pageFormat.getPaper();

      double header = ((Double) headerSpinner.getValue()).doubleValue();
      double footer = ((Double) footerSpinner.getValue()).doubleValue();
      double left = ((Double) leftSpinner.getValue()).doubleValue();
      double right = ((Double) rightSpinner.getValue()).doubleValue();

      // Overlapping margins on either axis reset both margins on that axis to 1 inch.
      if((header*72.0)>=(paperHeight-footer*72.0)){
	header = 1.0;
	footer = 1.0;
      }

      if((left*72.0)>=(paperWidth-right*72.0)){
	left = 1.0;
	right = 1.0;
      }

      // Default orientation is PORTRAIT.
      if(pageFormat.getOrientation()==PageFormat.PORTRAIT){
	// Portrait example on 612 by 792 paper with left and right at 1 and header and footer at 0.5:
	// the imageable area is x 72, y 36, width 468, height 720.
	paper.setImageableArea(left * 72.0, header * 72.0,
				  paper.getWidth() - left * 72.0-
				  right * 72.0, paper.getHeight() - header * 72.0-
				  footer * 72.0);
      }else{
	// For landscape the paper is still in portrait coordinates, so header and footer are applied
	// along its x axis and right and left along its y axis.
	paper.setImageableArea(header * 72.0, right * 72.0,
				  paper.getWidth() - header * 72.0-
				  footer * 72.0, paper.getHeight() - right * 72.0-
				  left * 72.0);
      }

      // The edited Paper is stored back so the new imageable area reaches pageFormat.
      pageFormat.setPaper(paper);

      return pageFormat;
    }

    public JPanel createSpinnerPanel(JSpinner spinner, String name) {
      JPanel spinnerPanel = new JPanel();
      spinnerPanel.add(new JLabel(name));
      Dimension dim = spinner.getPreferredSize();
      // Fixes the spinner width at 80 pixels and keeps its preferred height.
      dim.width = 80;
      spinner.setPreferredSize(dim);
      spinnerPanel.add(spinner);
      return spinnerPanel;
    }

    public void doLayout() {
      // Lays out the parent first, which can resize this component, before its width and height
      // are read.
      Container parent = getParent();
      if (parent != null) {
          parent.doLayout();
      }
      int w=getWidth();
      int h=getHeight();
      // The preview is a square 60% of the smaller side, so a 300 by 250 component gives 150.
      int bbw=(int)(Math.min(w, h)*((float)DEFAULT_SIZE_PERCENT/100f));

      Dimension pd = new Dimension(bbw, bbw);

      previewPanel.setPreferredSize(pd);
      previewPanel.setMinimumSize(pd);
      previewPanel.setSize(pd);

      int pw=0;
      int ph=0;

      // In portrait the height, and in landscape the width, gets the square minus 20 pixels, and
      // the other side follows the paper's aspect ratio. Letter portrait (612 by 792) in a 150
      // square gives 130 high and 100 wide, placed at (25, 10). Before setPageFormat both paper
      // sizes are 0, so the ratio is NaN and the cast gives 0.
      if(pageFormat.getOrientation()==PageFormat.PORTRAIT){
	ph=bbw-20;
	pw=(int)((double)ph*paperWidth/paperHeight);
      }else{
	pw=bbw-20;
	ph=(int)((double)pw*paperHeight/paperWidth);
      }
      paperView.setBounds(bbw/2-pw/2,bbw/2-ph/2,pw,ph);
      preview.setSize(pd);
      preview.refreshLayout();
      super.doLayout();
    }
}
