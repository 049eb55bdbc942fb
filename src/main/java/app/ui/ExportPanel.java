/*
 * Builds a Swing panel for exporting diagrams as JPG, PNG or SVG images, plus static helpers that
 * export one diagram without the panel. The constructor creates every component and listener, and
 * buildLayout then configures them from the stored UiOptions and DiagramProperties. setDiagrams
 * must be called next to load the tree and set renderer, which the preview methods dereference.
 * updatePreview renders the single selected diagram into the real-size or stretched card, and
 * startExport checks the selection and destination, derives unique file names, hands an ExportTask
 * to ProgressDialog.show2 and writes the panel's choices back to UiOptions. The chooser helpers
 * take the format from the typed extension or the chosen filter and store path and format in the
 * same options, using layout mode 0, 1 and 2 for JPG, PNG and SVG, while exportJpeg, exportPng and
 * exportSvg confirm overwrites, render, write the file and log any exception instead of throwing
 * it.
 */
package app.ui;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>
 * 用于导出图片
 * </p>
 * 
 */
public class ExportPanel extends JPanel {

	/**
	 * 导出类型面板
	 */
	private JPanel exportTypePanel = new JPanel();
	
	// 不是目录的出错消息
	private static final String NOT_DIRECTORY_MESSAGE = "The destination must a directory.";
	
	/**
	 * PNG格式
	 */
	public static final String TYPE_PNG = "PNG";
	
	/**
	 * 显示预览选择框
	 */
	JCheckBox showPreviewBox;
	
	/**
	 * 导出类型标签
	 */
	private JLabel exportTypeLabel = new JLabel();
	
	/**
	 * 选中图框数目提示
	 */
	private static final String SELECTED_COUNT_PREFIX = "Number of selected Diagrams: ";
	
	/**
	 * 预览区域标签
	 */
	private JLabel previewLabel;
	
	/**
	 * 预览区域面板
	 */
	private CenteredImageComponent previewPanel;
	
	/**
	 * 缺省模式
	 */
	public static final int MODE_DEFAULT = 0;
	
	/**
	 * 拉伸预览卡片名称
	 */
	public static final String CARD_STRETCH = "Stretch";
	
	/**
	 * 没有预览卡片名称
	 */
	public static final String CARD_NO_PREVIEW = "NoPreview";

	/**
	 * 预览卡片布局
	 */
	CardLayout previewCards;

	/**
	 * 覆盖文件的消息前序
	 */
	private static final String OVERWRITE_PREFIX = "Overwrite file ";

	/**
	 * 预览区域的尺寸
	 */
	private static final Dimension PREVIEW_SIZE = new Dimension(200, 200);
	
	// 没选择图框的出错消息
	private static final String NO_SELECTION_MESSAGE = "No diagrams are selected";
	
	/**
	 * 预览模式标签
	 */
	private JLabel previewModeLabel;
	
	/**
	 * 输出目的地面板
	 */
	private JPanel destinationPanel;

	/**
	 * 预览面板的大小
	 */
	private static final Dimension PREVIEW_CARD_SIZE = new Dimension(PREVIEW_SIZE.width + 10,
																								PREVIEW_SIZE.height + 10);
	
	// 没指定目标的出错消息
	private static final String NO_DESTINATION_MESSAGE = "Output destination must not be null.";

	/**
	 * SVG格式
	 */
	public static final String TYPE_SVG = "SVG";

	/**
	 * .jpg
	 */
	public static final String EXT_JPG = ".jpg";

	/**
	 * .png
	 */
	public static final String EXT_PNG = ".png";

	/**
	 * .svg
	 */
	public static final String EXT_SVG = ".svg";

	/**
	 * 自动覆盖已经存在文件选择框
	 */
	private JCheckBox autoOverwriteBox;
	
	/**
	 * 图框结构树
	 */
	private ClassTree diagramTree;

	/**
	 * 目标路径文本框
	 */
	JTextField destinationField;

	/**
	 * 没有预览时应给出提示标签
	 */
	private JLabel noPreviewLabel;

	/**
	 * Created in the constructor as a SelectionCountListener on this panel, and attached to the
	 * tree's model only when setDiagrams runs.
	 */
	private TreeModelListener treeModelListener;

	/**
	 * Created in the constructor as an ExportTreeSelectionListener on this panel, and registered
	 * on the tree by buildLayout.
	 */
	private TreeSelectionListener treeSelectionListener;
	
	/**
	 * 抗锯齿面板 
	 */
	private JPanel antialiasPanel;
	
	/**
	 * 文字抗锯齿选择框
	 */
	private JCheckBox textAntialiasBox;
	
	// 预览面板容器
	private JPanel previewContainer;

	// 预览图片
	private Image previewImage;

	/**
	 * 输出类型选择框
	 */
	JComboBox exportTypeCombo = new JComboBox();
	/**
	 * Preferred width of the destination text field, paired with a fixed height of 24 in
	 * buildLayout.
	 */
	private static final int DEFAULT_WIDTH = 100;

	/**
	 * Diagram面板 
	 */
	private JPanel diagramsPanel = new JPanel();

	/**
	 * 显示当前选择图框数目标签
	 */
	JLabel selectedCountLabel;

	/**
	 * Diagram面板的大小
	 */
	private static final Dimension TREE_PANEL_SIZE = new Dimension(250, 250);

	/**
	 * JPEG格式
	 */
	public static final String TYPE_JPG = "JPG";

	/**
	 * 真实尺寸模式
	 */
	public static final int MODE_REAL = 1;

	/**
	 * 真实尺寸预览卡片名
	 */
	public static final String CARD_REAL_SIZE = "Real size";
	
	/**
	 * 用于生成图像的图框管理器
	 */
	private DiagramManager renderer;

	/**
	 * Starts from the global graphics antialias option; its state is passed to preview rendering
	 * and to the panel's export tasks, but startExport does not write it back to the options.
	 */
	private JCheckBox graphicsAntialiasBox;

	/**
	 * Its items are the card names themselves, so updatePreview uses the selected item's string
	 * directly as the CardLayout card to show.
	 */
	JComboBox previewModeCombo;

	/**
	 * The action listener added in buildLayout is a SaveImageListener on this panel.
	 */
	JButton browseButton;

	/**
	 * Its mnemonic moves focus to browseButton, not to the destination text field.
	 */
	private JLabel destinationLabel;

	/**
	 * 将指定图框导出为SVG文件
	 */
	public static void exportSvg(DiagramManager modelElement, AbstractDiagram nativeview,
							String modelName, Component parent,
							int mode,
							boolean overwriteExisting,
							boolean useHighQuality, boolean useTextAntiAliasing) {

		// Any exception from rendering or writing is logged at debug level and swallowed, so the
		// method returns normally and the caller is not told that the export failed.
		try {

			// 获得文件的抽象路径
			File file = new File(modelName);

			// 文件确已存在且不允许覆盖则显示确认对话框, 由用户决定是否应该覆盖已经存在的文件
			if (!(overwriteExisting)
					&& file.exists()
					&& Dialogs.showConfirmDialog(SwingUtilities.getRoot(parent),
							  								 OVERWRITE_PREFIX + file.getName() + "?",
										  														 "Question",
										  														 JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				// The user declined to overwrite, so nothing is rendered and the existing file is
				// left untouched.
				return;
			}

			// Unlike the JPEG and PNG helpers, every mode other than MODE_DEFAULT takes the
			// renderImage branch here.
			SvgImage image = null;
			
			// 生成的图像就是选中张大小 (2 表示SVG格式)
			if (mode == MODE_DEFAULT)
				image = (SvgImage) modelElement.createImage(
							nativeview, useHighQuality, useTextAntiAliasing, 2);
			
			// 否则按真实尺寸模式生成图像
			else
				image = (SvgImage) modelElement.renderImage(nativeview, 2);

			// 写图像到文件
			new DocumentWriter(image).writeToFile(file);
	
		} catch (Exception exception) {
			Log.logStackTraceDebug(exception);
		}
	}

	/**
	 * 创建导出对话框
	 */
	public static DiagramExportDialog createTree(DiagramManager modelElement, AbstractDiagram[] container) {
		// Returns a new DiagramExportDialog built from the given manager and diagrams; no
		// ExportPanel state is read.
		return new DiagramExportDialog(modelElement, container);
	}

	/**
	 * 通过文件选择框将给定的图框按真实尺寸模式导出
	 */
	public static void exportSelectedWithDialog(Component parent, DiagramManager modelElement, AbstractDiagram nativeview) {

		// 获得用户界面选项管理器
		UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();

		/*
		 * 初始化文件选择框
		 */
		File origin = new File(uiOptions.getStatus());
		// The chooser opens at the path remembered in the UI options, and setSelectedFile
		// pre-fills that same path as the file name.
		JFileChooser fc = new JFileChooser(origin);
		fc.setSelectedFile(origin);
		// New filter instances are made on each call, and the identity checks after the export
		// compare against exactly these instances.
		JpgFileFilter jpgFilter = new JpgFileFilter();
		PngFileFilter pngFilter = new PngFileFilter();
		SvgFileFilter svgFilter = new SvgFileFilter();
		fc.addChoosableFileFilter(jpgFilter);
		fc.addChoosableFileFilter(pngFilter);
		fc.addChoosableFileFilter(svgFilter);
		// 0: JPG, 1: PNG, 2: SVG
		int layoutMode = uiOptions.getLayoutMode();
		// The remembered format selects the matching filter; any value other than 0, 1 or 2 leaves
		// the chooser's default filter active.
		if(layoutMode == 0)
			fc.setFileFilter(jpgFilter);
		else if(layoutMode == 1)
			fc.setFileFilter(pngFilter);
		else if(layoutMode == 2)
			fc.setFileFilter(svgFilter);
		
		// Blocks until the chooser closes; cancelling or any other result skips both the export
		// and the option updates.
		int returnVal = fc.showSaveDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			
			// 获得选择类图的选项
			DiagramProperties diagramOptions = OptionsManager.getInstance().getDiagramOptions();

			// A typed extension takes precedence over the filter: with the JPG filter active,
			// "a.png" is exported as PNG. The match is case-sensitive, so "a.PNG" falls through to
			// the filter branch and becomes "a.PNG.jpg".
			String fileName = file.getAbsolutePath();
			if (fileName.endsWith(EXT_JPG)) {
				// Passes a null name table, a one-element diagram array, true for overwrite, and
				// antialias flags from the global diagram options, because no panel checkboxes
				// exist on this path.
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_JPG, MODE_REAL, modelElement,
						new AbstractDiagram[] { nativeview }, fileName, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			} else if (fileName.endsWith(EXT_PNG)) {
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_PNG, MODE_REAL, modelElement,
						new AbstractDiagram[] { nativeview }, fileName, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			} else if (fileName.endsWith(EXT_SVG)) {
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_SVG, MODE_REAL, modelElement,
						new AbstractDiagram[] { nativeview }, fileName, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			}else {
				// 根据选中的文件过滤器决定保存为何种文件
				FileFilter selectedFilter = fc.getFileFilter();
				// If the active filter is none of the three, for example the chooser's accept-all
				// filter, no export is started, but the path is still remembered below.
				if (selectedFilter instanceof JpgFileFilter) {
					fileName += EXT_JPG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_JPG, MODE_REAL, modelElement,
							new AbstractDiagram[] { nativeview }, fileName, true,
	          																									 diagramOptions.isGraphicsAntialias(),
	          																									 diagramOptions.isTextAntialias()));
				}else if(selectedFilter instanceof PngFileFilter){
					fileName += EXT_PNG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_PNG, MODE_REAL, modelElement,
							new AbstractDiagram[] { nativeview }, fileName, true,
            																								 diagramOptions.isGraphicsAntialias(),
            																								 diagramOptions.isTextAntialias()));
				} else if(selectedFilter instanceof SvgFileFilter){
					fileName += EXT_SVG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_SVG, MODE_REAL, modelElement,
							new AbstractDiagram[] { nativeview }, fileName, true,
            																								 diagramOptions.isGraphicsAntialias(),
            																								 diagramOptions.isTextAntialias()));
				} 
			}
			
			// Stores the path as chosen, without any extension appended above, as the starting
			// point for the next chooser or panel.
			uiOptions.setStatus(file.getAbsolutePath());
			// The format is remembered by filter identity, so choosing a filter other than the
			// three leaves the stored layout mode unchanged.
			FileFilter selectedFilter = fc.getFileFilter();
			if(selectedFilter == jpgFilter)
				uiOptions.setLayoutMode(0);
			else if(selectedFilter == pngFilter)
				uiOptions.setLayoutMode(1);
			else if(selectedFilter == svgFilter)
				uiOptions.setLayoutMode(2);
		}
	}

	/**
	 * 将指定图框导出为JPEG文件
	 */
	public static void exportJpeg(DiagramManager modelElement, AbstractDiagram nativeview,
							String modelName, Component parent,
							int mode,
							boolean overwriteExisting,
							boolean useHighQuality, boolean useTextAntiAliasing) {

		// Errors from opening the stream, rendering or encoding are logged and swallowed; the
		// caller gets no return value to check.
		try {

			// 获得文件的抽象路径
			File file = new File(modelName);

			// 文件确已存在且不允许覆盖则显示确认对话框, 由用户决定是否应该覆盖已经存在的文件
			if (!(overwriteExisting)
					&& file.exists()
					&& Dialogs.showConfirmDialog(SwingUtilities.getRoot(parent),
							  								 OVERWRITE_PREFIX + file.getName() + "?",
										  														 "Question",
										  														 JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				// The user declined to overwrite, so the existing file stays as it is.
				return;
			}
			
			// 新建流指向该文件
			FileOutputStream fos = new FileOutputStream(file);

			// MODE_DEFAULT renders at the diagram's preferred size through renderScaled with both
			// antialias flags; MODE_REAL uses renderImage, which takes no antialias flags.
			BufferedImage image = null;
			
			// 获得选中图框的大小对象
			Dimension size = modelElement.getPreferredSize(nativeview);
			
			// 生成的图像就是选中张大小 (4 表示JPEG格式)
			if (mode == MODE_DEFAULT)
				image = (BufferedImage) modelElement.renderScaled(
							nativeview, size.width, size.height, useHighQuality, useTextAntiAliasing,
							4);
			
			// 真实尺寸模式
			else if (mode == MODE_REAL)
				image = (BufferedImage) modelElement.renderImage(nativeview, 4);

			// 获得JPEG参数
			JPEGEncodeParam param = JPEGCodec.getDefaultJPEGEncodeParam(image);
			
			// 获得JPEGEncoder
			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(fos);
			
			// 写图像到文件
			encoder.encode(image, param);

			// 关闭输出流
			fos.close();

		} catch (Exception exception) {
			// Only the debug stack trace records the failure.
			Log.logStackTraceDebug(exception);
		}
	}

	/**
	 *  将指定图框导出为PNG文件
	 */
	public static void exportPng(DiagramManager modelElement, AbstractDiagram nativeview,
							String modelName, Component parent,
													  int mode,
													  boolean overwriteExisting,
													  boolean useHighQuality, boolean useTextAntiAliasing) {

		// Same overwrite check and exception handling as exportJpeg, but here the output file is
		// opened only after the image has been rendered.
		try {

			// 获得文件的抽象路径
			File file = new File(modelName);

			// 文件确已存在且不允许覆盖则显示确认对话框, 由用户决定是否应该覆盖已经存在的文件
			if (!(overwriteExisting)
					&& file.exists()
					&& Dialogs.showConfirmDialog(SwingUtilities.getRoot(parent),
							  								 OVERWRITE_PREFIX + file.getName() + "?",
										  														 "Question",
										  														 JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
				// Declined overwrite: the method returns before rendering.
				return;
			}
			
			// 获得选中图框的大小对象
			Dimension size = modelElement.getPreferredSize(nativeview);

			// Chosen by mode the same way as in exportJpeg, using the PNG format code.
			BufferedImage image = null;

			// 生成的图像就是选中张大小 (3 表示PNG格式)
			if (mode == MODE_DEFAULT)
				image = (BufferedImage) modelElement.renderScaled(
							nativeview, size.width, size.height, useHighQuality, useTextAntiAliasing,
							3);
			
			// 真实尺寸模式
			else if (mode == MODE_REAL)
				image = (BufferedImage) modelElement.renderImage(nativeview, 3);

			// 新建流指向该文件
			FileOutputStream fos = new FileOutputStream(file);

			// 写图像到文件
			ImageIO.write(image, "png", fos);
			
			// 关闭流
			fos.close();
		} catch (Exception exception) {
			// Logged at debug level and swallowed, as in the other two writers.
			Log.logStackTraceDebug(exception);
		}

	}

	/**
	 * 真实大小预览
	 */
	private void showRealSizePreview(AbstractDiagram nativeview) {
		// 根据选中图框的大小决定预览大小
		Dimension size = renderer.getPreferredSize(nativeview);

		// 生成图像
		Image image = renderer.renderDefaultSize(
					nativeview, size.width, size.height, graphicsAntialiasBox.isSelected(),
					textAntialiasBox.isSelected());

		// 用一图标封装图像
		ImageIcon imageicon = new ImageIcon(image);
		
		// 设置预览标签的图标
		previewLabel.setIcon(imageicon);
		
		// 设置预览标签的尺寸
		previewLabel.setPreferredSize(size);
	}
	
	/**
	 * 统计选中Diagram的数量
	 */
	final int countSelected() {
		// Counts every object returned by the tree's selection; a null selection counts as zero.
		int count = 0;

		// 获得选中对象
		Object[] seleved = diagramTree.getSelectedObjects();	
		
		// A tree with nothing selected may return null here, so null is checked before reading its
		// length.
		if(seleved != null) {
			// Each selected object adds one, whatever its type, so the result equals the array
			// length.
			for (int i = 0; i < seleved.length; ++i) {
				
				// 选中数目增加
				count++;
			}
		}
		
		// Because the tree is set to single selection in buildLayout, the count is normally 0 or
		// 1.
		return count;
	}

	/**
	 * 创建导出面板布局
	 */
	private void buildLayout() {
		
		// 获得用户界面选项管理器
		UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();
		
		
		// 设置导出类型标签, 包含一个快捷键是p
		exportTypeLabel.setText("Export type: ");
		// setLabelFor makes the label's mnemonic 'p' move focus to the export type combo.
		exportTypeLabel.setLabelFor(exportTypeCombo);
		exportTypeLabel.setDisplayedMnemonic('p');
				
		// 向组合框中添加项
		exportTypeCombo.addItem(TYPE_JPG);
		// The items are the TYPE_* constants, and startExport compares the selected item to them
		// with equals, so renaming an item breaks that dispatch.
		exportTypeCombo.addItem(TYPE_PNG);
		exportTypeCombo.addItem(TYPE_SVG);
				
		// 为类型面板设置布局, 添加类型标签和组合框
		exportTypePanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// FlowLayout.RIGHT keeps the label and combo aligned to the right edge of their cell.
		exportTypePanel.add(exportTypeLabel);
		exportTypePanel.add(exportTypeCombo);
		
		// 设置默认值
		if(uiOptions.getLayoutMode() == 1)
			exportTypeCombo.setSelectedItem(TYPE_PNG);
		else if(uiOptions.getLayoutMode() == 2)
			exportTypeCombo.setSelectedItem(TYPE_SVG);
		else
			exportTypeCombo.setSelectedItem(TYPE_JPG);
						
		/*
		 * 初始化Diagram面板
		 */
		// 添加树型结构选择监听器
		diagramTree.addTreeSelectionListener(treeSelectionListener);
		
		// 只能选择一个节点
		diagramTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		// 设置选中框计数标签，初始选中图框数目自然为0
		selectedCountLabel.setText(SELECTED_COUNT_PREFIX + "0");

		// 设置Diagram面板布局, 添加边界、树型结构和选中框计数标签
		diagramsPanel.setLayout(new BorderLayout(5, 2));
		// The tree sits in a scroll pane in the center, with the selection count label below it.
		diagramsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Diagrams"));
		diagramsPanel.add(new JScrollPane(diagramTree), BorderLayout.CENTER);
		diagramsPanel.add(selectedCountLabel, BorderLayout.SOUTH);

		// 设置Diagram面板尺寸
		diagramsPanel.setPreferredSize(TREE_PANEL_SIZE);
		// The minimum size stops GridBagLayout from collapsing the tree panel when the dialog
		// shrinks.
		diagramsPanel.setMinimumSize(TREE_PANEL_SIZE);

		/*
		 * 初始化预览面板
		 */
		// 默认预览标签没有图标，水平和垂直文本位置居中
		previewLabel.setHorizontalTextPosition(JLabel.CENTER);
		// With both text positions centered, the label's text is drawn over the middle of any
		// preview icon.
		previewLabel.setVerticalTextPosition(JLabel.CENTER);

		// 设置预览面板尺寸
		previewCardPanel.setPreferredSize(PREVIEW_CARD_SIZE);
		
		// 设置预览面板布局为预览卡片布局
		previewCardPanel.setLayout(previewCards);
		
		// 向预览装载面板中添加三个组件：真实大小的预览组件、拉伸预览组件和没有预览指示标签
		previewCardPanel.add(CARD_REAL_SIZE, new JScrollPane(previewLabel));
		// The cards are registered under the same names the preview combo holds, so updatePreview
		// can show a card by the combo's string; CARD_NO_PREVIEW is registered but is not offered
		// in the combo.
		previewCardPanel.add(CARD_STRETCH, previewPanel);
		previewCardPanel.add(CARD_NO_PREVIEW, noPreviewLabel);
	
		// 设置是否显示预览标签和预览卡片面板, 由用户选项决定是否选中图片预览
		showPreviewBox.setText("Show preview");
		// Mnemonic 'S' toggles the preview checkbox.
		showPreviewBox.setMnemonic('S');
		// The initial state comes from the UiOptions loaded flag, which startExport writes back
		// from this checkbox.
		showPreviewBox.setSelected(uiOptions.isLoaded());
		// Receives this panel; the graphics antialias checkbox gets the same listener type below.
		showPreviewBox.addActionListener(new RefreshActionListener55(this));
								
		// 设置预览标签和预览选择框
		previewModeLabel.setText("Preview mode:  ");
		// Mnemonic 'm' focuses the preview mode combo.
		previewModeLabel.setLabelFor(previewModeCombo);
		previewModeLabel.setDisplayedMnemonic('m');
		previewModeCombo.addItem(CARD_STRETCH);
		previewModeCombo.addItem(CARD_REAL_SIZE);
		// Both combo items are added and the listener is attached before the default is chosen;
		// fill mode 1 selects real size and every other value falls back to stretch.
		previewModeCombo.addActionListener(new ReloadActionListener3(this));
		// 1 表示真实尺寸预览
		if(uiOptions.getFillMode() == 1)
			previewModeCombo.setSelectedItem(CARD_REAL_SIZE);
		else
			previewModeCombo.setSelectedItem(CARD_STRETCH);
		
		// 设置预览面板容器布局, 其中上部放置的是预览显示选择框，中部是预览组件，下部是预览选择框
		previewContainer.setLayout(new BorderLayout());
		// Titled etched border, matching the diagrams and antialiasing panels.
		previewContainer.setBorder(new TitledBorder(new EtchedBorder(), "Preview"));
		previewContainer.add(showPreviewBox, BorderLayout.NORTH);
		previewContainer.add(previewCardPanel, BorderLayout.CENTER);
		
		// The mode label keeps its preferred width on the west side while the combo fills the rest
		// of the row.
		JPanel previewModePanel = new JPanel(new BorderLayout());
		previewModePanel.add(previewModeLabel, BorderLayout.WEST);
		previewModePanel.add(previewModeCombo, BorderLayout.CENTER);
		previewContainer.add(previewModePanel, BorderLayout.SOUTH);

		/*
		 * 初始化目标目录选择面板
		 */
		// 设置目的地标签、目的地浏览按钮以及目的地文本框
		destinationLabel.setText("Output destination:   ");
		// Mnemonic 'O' moves focus to the browse button, not to the text field.
		destinationLabel.setLabelFor(browseButton);
		destinationLabel.setDisplayedMnemonic('O');
		browseButton.setText("...");
		// Pre-filled from the same status option that startExport and both chooser helpers write,
		// so the panel and the choosers share the last destination.
		destinationField.setText(uiOptions.getStatus());
								
		// 设置目的地文本框的缺省尺寸
		destinationField.setPreferredSize(new Dimension(DEFAULT_WIDTH, 24));
		
		// 为目的地浏览按钮增加监听器
		browseButton.addActionListener(new SaveImageListener(this));
		
		// 设置目的地面板布局, 添加目的地标签、用于输入文件路径的文本框和目的地浏览按钮
		destinationPanel.setLayout(new BorderLayout());
		// The text field takes the center so it absorbs extra width, with the label and browse
		// button at their preferred sizes.
		destinationPanel.add(destinationLabel, BorderLayout.WEST);
		destinationPanel.add(destinationField, BorderLayout.CENTER);
		destinationPanel.add(browseButton, BorderLayout.EAST);
		
		// 导出面板的布局设置为网格包布局
		setLayout(new GridBagLayout());
		
		// Mnemonic 'u' toggles the auto-overwrite checkbox.
		autoOverwriteBox.setText("Auto overwrite existing files");
		autoOverwriteBox.setMnemonic('u');
		// Initial state comes from the selectable option, which startExport saves back from this
		// checkbox.
		autoOverwriteBox.setSelected(uiOptions.isSelectable());
		
		// 设置导出面板顶部的过程面板布局, 添加目的地面板和选择类型面板
		JPanel processPanel = new JPanel(new GridBagLayout());
		// The destination panel has weightx 0.1 in column 0 and gets all extra horizontal space,
		// because the type panel in column 1 has weight 0.
		processPanel.add(
					destinationPanel,
					new GridBagConstraints(
								0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.HORIZONTAL,
								new Insets(2, 2, 2, 2),
								0, 0));
		// The export type panel sits to the right of the destination panel in the same row.
		processPanel.add(
					exportTypePanel,
					new GridBagConstraints(
								1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.HORIZONTAL,
								new Insets(2, 2, 2, 2),
								0, 0));
		
		// 初始化抗锯齿面板, 分别是线条的抗锯齿和文本的抗锯齿
		antialiasPanel.setLayout(new GridLayout(2, 1));
		// Two rows and one column stack the graphics and text checkboxes vertically.
		antialiasPanel.setBorder(new TitledBorder(new EtchedBorder(), "Antialiasing"));
		graphicsAntialiasBox.setText("Graphics");
		graphicsAntialiasBox.setMnemonic('a');
		textAntialiasBox.setText("Text");
		textAntialiasBox.setMnemonic('e');
		antialiasPanel.add(graphicsAntialiasBox);
		antialiasPanel.add(textAntialiasBox);
		// Both antialias boxes start from the global diagram options, which startExport does not
		// update, so toggling them affects only this panel's previews and exports.
		DiagramProperties options = OptionsManager.getInstance().getDiagramOptions();
		graphicsAntialiasBox.setSelected(options.isGraphicsAntialias());
		textAntialiasBox.setSelected(options.isTextAntialias());
		// The graphics box uses the same listener type as the preview checkbox, while the text box
		// uses the same type as the preview mode combo.
		graphicsAntialiasBox.addActionListener(new RefreshActionListener55(this));
		textAntialiasBox.addActionListener(new ReloadActionListener3(this));

		/*
		 * 将面板布局加入到导出面板布局中
		 */
		add(processPanel, new GridBagConstraints(0, 0, 2, 1, 0, 0,
																									   GridBagConstraints.CENTER,
																									   GridBagConstraints.HORIZONTAL,
																									   new Insets(5, 2, 5, 2),
																									   0, 0));
		// The outer grid puts processPanel in row 0 across both columns and the diagrams panel in
		// column 0 spanning rows 1 to 3. Column 1 holds the preview in row 1, antialiasing in row
		// 2 and auto-overwrite in row 3.
		add(diagramsPanel, new GridBagConstraints(0, 1, 1, 3, 0.1, 0.1, GridBagConstraints.CENTER,
																									 GridBagConstraints.BOTH,
																	 new Insets(2, 2, 2, 2),
																									 0, 0));
		// Only the diagrams and preview panels have non-zero weights in both directions, so they
		// absorb the extra space when the dialog is resized.
		add(previewContainer, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER,
																										GridBagConstraints.BOTH,
																		 new Insets(2, 2, 2, 2),
																										0, 0));
		// The auto-overwrite box is anchored west and padded 10 below, placing it at the bottom of
		// column 1.
		add(autoOverwriteBox, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
																										  GridBagConstraints.HORIZONTAL,
																		 new Insets(5, 2, 10, 2),
																										0, 0));
		// Antialiasing sits in row 2 between the preview and the auto-overwrite box.
		add(antialiasPanel, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
																										   GridBagConstraints.HORIZONTAL,
																		 new Insets(2, 2, 2, 2),
																										 0, 0));

		// 添加组件事件监听器
		addComponentListener(new ResizeRefreshListener(this));
	}

	/**
	 * 载入可导出的图框并选中给定的图框
	 */
	public void setDiagrams(DiagramManager renderEngine, AbstractDiagram[] abstractdiagrams) {
		
		// Must be set before any preview is rendered, because both preview methods call renderer
		// without a null check.
		this.renderer = renderEngine;

		// Loads the tree from the same manager that later renders previews and exports.
		diagramTree.loadModel(renderEngine, false);
		// Pre-selects the given diagrams; with single-selection mode the tree holds at most one
		// path.
		diagramTree.setSelectedObjects(abstractdiagrams);
		// Attached last, to whatever model the tree holds after loading; each call adds the
		// listener once more.
		diagramTree.getModel().addTreeModelListener(treeModelListener);
	}

	/**
	 * Fits the diagram inside previewPanel while keeping its aspect ratio, using the smaller of
	 * the two axis ratios. For example, a 400x200 diagram in a 210x210 panel gives min(0.525,
	 * 1.05) = 0.525 and a 210x105 image, while a 100x50 diagram gives scale 2.1 and is enlarged to
	 * 210x105. A panel not yet laid out has width 0, which gives scale 0 and a 0x0 image.
	 */
	private void showStretchedPreview(AbstractDiagram nativeview) {
		// 获得选中图框的大小对象
		Dimension size = renderer.getPreferredSize(nativeview);

		// 按预览面板大小计算缩放比例
		double scale = Math.min(previewPanel.getWidth() / size.getWidth(), previewPanel
						.getHeight()
					/ size.getHeight());

		// 生成图像
		Image image = renderer.renderDefaultSize(
					nativeview, (int) (size.width * scale), (int) (size.height * scale),
					graphicsAntialiasBox.isSelected(), textAntialiasBox.isSelected());
		
		// 设置预览图标
		previewPanel.setImage(image, (int) (size.width * scale), (int) (size.height * scale));
	}

	/**
	 * 开始导出功能
	 * 
	 */
	public boolean startExport() {

		// 获得当前选定的图框对象
		Object[] seleved = diagramTree.getSelectedObjects();
		
		// 选定了相关图框并且目的地文本框不为空
		if (seleved != null && seleved.length > 0
					&& destinationField.getText().length() > 0) {

			// 已经添加进去的Diagram名字
			Vector existedNames = new Vector();
			// Maps each selected diagram to a base file name that is unique within this export,
			// and existedNames records the names already taken.
			Hashtable namesTable = new Hashtable();

			// 选择的节点
			AbstractDiagram[] selectedDiagrams = new AbstractDiagram[seleved.length];
			
			// selectedDiagrams keeps the tree's selection order for the export task.
			for (int i = 0; i < seleved.length; ++i) {
				
				// Every selected object must be an AbstractDiagram; anything else throws
				// ClassCastException out of startExport.
				AbstractDiagram temp = (AbstractDiagram) seleved[i];
				
				// The same reference is both stored in the array and used as the key in
				// namesTable.
				selectedDiagrams[i] = temp;

				// 图形名字并不在已存在的名字集合中
				if (!existedNames.contains(temp.getName())) {
					// The first diagram with a given name keeps it unchanged.
					namesTable.put(temp, temp.getName());
					// Vector.contains uses equals, so the uniqueness check is case-sensitive: "a"
					// and "A" both keep their names.
					existedNames.add(temp.getName());
				}
				
				// 图形名字已经存在与已经存在的名字集合中
				else {
					// For a repeated name, the lowest free numeric suffix from 1 upward is
					// appended. Three diagrams named A become A, A1 and A2; for the names A1, A, A
					// the results are A1, A and then A2, because A1 is already taken.
					int j = 1;

					// 直到找到不在已存在名字集合中的名字为止
					while (existedNames.contains(temp.getName() + j))
						j++;
					
					// The suffixed name is reserved at once, so a later duplicate moves on to the
					// next number.
					namesTable.put(temp, temp.getName() + j);
					// Recording the suffixed name lets a later diagram actually named, for
					// example, A1 detect the clash.
					existedNames.add(temp.getName() + j);
				}
			}

			// 获得目标目录
			String destinationName = destinationField.getText();

			// 导出的格式是JPEG
			if (exportTypeCombo.getSelectedItem().equals(TYPE_JPG)) {

				/*
				 * 导出的文件名是JPEG格式
				 */
				// 选中了多个图框，那么目的地址应该是个目录
				if (seleved.length > 1) {
					
					// With several diagrams the destination must be an existing directory; the
					// separator appended below lets per-diagram names be joined onto it.
					File tmp = new File(destinationName);

					// 不是一个目录
					if (!tmp.isDirectory()) {

						// 提示目录格式错误
						Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																		NOT_DIRECTORY_MESSAGE);
						// Returns before starting any export or saving any option.
						return false;
					}

					// 后面多一个分隔符代表目录
					if (!destinationName.endsWith(File.separator))
						destinationName += File.separator;
				} 
				
				// 导出的大小等于1, 也就是说只导出了一个图片
				else if (seleved.length == 1) {
					// With one diagram, a destination that is an existing directory becomes that
					// directory plus the diagram's unique name; otherwise the text is used as a
					// file path. For example, directory /out and diagram Main give /out/Main.jpg,
					// and /out/pic gives /out/pic.jpg.
					AbstractDiagram temp = (AbstractDiagram) seleved[0];
					// The extension check below is case-sensitive, so "x.JPG" becomes "x.JPG.jpg".
					File file = new File(destinationName);

					// 文件路径名是一个目录
					if (file.isDirectory())
						destinationName = file.getAbsolutePath() + File.separator
								+ namesTable.get(temp);

					// 后缀有必要增加
					if (!destinationName.endsWith(EXT_JPG))
						destinationName += EXT_JPG;
				}

				// 提交处理线程执行导出
				ProgressDialog.show2(SwingUtilities.getRoot(this), new ExportTask(namesTable,
					TYPE_JPG, MODE_DEFAULT, renderer, selectedDiagrams, destinationName,
					autoOverwriteBox.isSelected(), graphicsAntialiasBox.isSelected(),
																									  textAntialiasBox.isSelected()));			} 

			// PNG格式
			else if (exportTypeCombo.getSelectedItem().equals(TYPE_PNG)) {
				
				/*
				 * 导出的文件名PNG格式
				 */
				// 选中了多个图框，那么目的地址应该是个目录
				if (seleved.length > 1) {
					// Same directory requirement for PNG exports of several diagrams.
					File tmp = new File(destinationName);

					// 不是一个目录
					if (!tmp.isDirectory()) {

						// 提示目录格式错误
						Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																		NOT_DIRECTORY_MESSAGE);
						// Returns before starting any export or saving any option.
						return false;
					}

					// 后面多一个分隔符代表目录
					if (!destinationName.endsWith(File.separator))
						destinationName += File.separator;
				} 
				
				// 导出的大小等于1, 也就是说只导出了一个图片
				else if (seleved.length == 1) {
					// Same single-diagram path building as the JPG branch, with the .png
					// extension.
					AbstractDiagram temp = (AbstractDiagram) seleved[0];
					// A non-directory path is taken as the file name, and .png is appended when it
					// is missing.
					File file = new File(destinationName);

					// 文件路径名是一个目录
					if (file.isDirectory())
						destinationName = file.getAbsolutePath() + File.separator
								+ namesTable.get(temp);

					// 后缀有必要增加
					if (!destinationName.endsWith(EXT_PNG))
						destinationName += EXT_PNG;
				}

				// 提交处理线程执行导出
				ProgressDialog.show2(SwingUtilities.getRoot(this), new ExportTask(namesTable,
					TYPE_PNG, MODE_DEFAULT, renderer, selectedDiagrams, destinationName,
					autoOverwriteBox.isSelected(), graphicsAntialiasBox.isSelected(),
																									  textAntialiasBox.isSelected()));
				
			}
			
			// SVG格式
			else if (exportTypeCombo.getSelectedItem().equals(TYPE_SVG)) {
				
				/*
				 * 导出的文件名SVG格式
				 */
				// 选中了多个图框，那么目的地址应该是个目录
				if (seleved.length > 1) {
					// Same directory requirement for SVG exports of several diagrams.
					File tmp = new File(destinationName);

					// 不是一个目录
					if (!tmp.isDirectory()) {

						// 提示目录格式错误
						Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																		NOT_DIRECTORY_MESSAGE);
						// Returns before starting any export or saving any option.
						return false;
					}

					// 后面多一个分隔符代表目录
					if (!destinationName.endsWith(File.separator))
						destinationName += File.separator;
				} 
				
				// 导出的大小等于1, 也就是说只导出了一个图片
				else if (seleved.length == 1) {
					// Same single-diagram path building as the other branches, with the .svg
					// extension.
					AbstractDiagram temp = (AbstractDiagram) seleved[0];
					// A non-directory path is taken as the file name, and .svg is appended when it
					// is missing.
					File file = new File(destinationName);

					// 文件路径名是一个目录
					if (file.isDirectory())
						destinationName = file.getAbsolutePath() + File.separator
								+ namesTable.get(temp);

					// 后缀有必要增加
					if (!destinationName.endsWith(EXT_SVG))
						destinationName += EXT_SVG;
				}

				// 提交处理线程执行导出
				ProgressDialog.show2(SwingUtilities.getRoot(this), new ExportTask(namesTable,
					TYPE_SVG, MODE_DEFAULT, renderer, selectedDiagrams, destinationName,
					autoOverwriteBox.isSelected(), graphicsAntialiasBox.isSelected(),
																									  textAntialiasBox.isSelected()));
				
			}
			
			// 保存用户选项
			UiOptions options = OptionsManager.getInstance().getUIOptions();
			// Options are saved only on this path, after an export task has been handed to
			// ProgressDialog.show2.
			options.setLoaded(showPreviewBox.isSelected());
			options.setStatus(destinationField.getText());
			options.setSelectable(autoOverwriteBox.isSelected());
			// Fill mode 1 means real size and 0 means stretch, the same encoding buildLayout
			// reads.
			if(previewModeCombo.getSelectedItem().equals(CARD_REAL_SIZE))
				options.setFillMode(1);
			else
				options.setFillMode(0);
			// Uses the same layout mode codes as the chooser helpers, 0 for JPG, 1 for PNG and 2
			// for SVG.
			if(exportTypeCombo.getSelectedItem().equals(TYPE_PNG))
				options.setLayoutMode(1);
			else if(exportTypeCombo.getSelectedItem().equals(TYPE_SVG))
				options.setLayoutMode(2);
			else
				options.setLayoutMode(0);
			// True signals that an export was submitted and the options were stored.
			return true;
		} else {
			// A null selection and an empty one show the same message.
			if (seleved == null)
				Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																NO_SELECTION_MESSAGE);
			else if (seleved.length == 0)
				Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																NO_SELECTION_MESSAGE);
			// Checked separately, so a missing selection and an empty destination can each show
			// their own message in turn.
			if (destinationField.getText().length() == 0)
				Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
																NO_DESTINATION_MESSAGE);
			// False means nothing was exported and no option was changed.
			return false;
		}
	}
	
	JPanel previewCardPanel;

	/**
	 * 按当前预览模式和树中选中的图框更新预览
	 */
	final void updatePreview() {
		// The selected item is one of the registered card names, so its string selects the card
		// directly.
		String cardName = previewModeCombo.getSelectedItem().toString();
		// The card is switched only while the preview checkbox is ticked, but the image below is
		// still rendered when it is not.
		if(showPreviewBox.isSelected())
			previewCards.show(previewCardPanel, cardName);
		// Only a single selected node gets a preview; with no selection both preview components
		// are cleared.
		if(diagramTree.getSelectionCount() == 1) {
			// Every tree node is assumed to be a CaptionTreeNode; the diagram sits in its user
			// object.
			CaptionTreeNode node = (CaptionTreeNode) diagramTree.getSelectionPath().getLastPathComponent();
			// Only diagram nodes are rendered; any other node clears the preview.
			if(node.getUserObject() instanceof AbstractDiagram) {
				// Renders only into the component behind the current card, so switching modes
				// relies on this method running again.
				if(CARD_REAL_SIZE.equals(cardName))
					showRealSizePreview((AbstractDiagram) node.getUserObject());
				else if(CARD_STRETCH.equals(cardName))
					showStretchedPreview((AbstractDiagram) node.getUserObject());
			}
			else {
				// Clears the real-size label so a previous diagram's image is not left showing.
				previewLabel.setIcon(null);
				// Clears the stretched component as well, with a 0x0 size.
				previewPanel.setImage(null, 0, 0);
			}
		}
		else {
			// Same clearing when zero or several nodes are selected.
			previewLabel.setIcon(null);
			// Both preview components are reset, whichever card is visible.
			previewPanel.setImage(null, 0, 0);
		}
	}

	/**
	 * 通过文件选择框将给定的图框按缺省模式导出
	 */ 
	public static void exportDiagramWithDialog(Component parent, DiagramManager modelElement, AbstractDiagram nativeview) {

		// 获得用户界面选项管理器
		UiOptions uiOptions = OptionsManager.getInstance().getUIOptions();

		/*
		 * 初始化文件选择框
		 */
		File origin = new File(uiOptions.getStatus());
		// Same chooser setup as exportSelectedWithDialog, starting at the remembered path.
		JFileChooser fc = new JFileChooser(origin);
		fc.setSelectedFile(origin);
		// Fresh filters on each call; the identity checks at the end compare against these
		// instances.
		JpgFileFilter jpgFilter = new JpgFileFilter();
		PngFileFilter pngFilter = new PngFileFilter();
		SvgFileFilter svgFilter = new SvgFileFilter();
		fc.addChoosableFileFilter(jpgFilter);
		fc.addChoosableFileFilter(pngFilter);
		// Chooser setup matches the other helper; this method differs only in passing MODE_DEFAULT
		// instead of MODE_REAL.
		fc.addChoosableFileFilter(svgFilter);
		// 0: JPG, 1: PNG, 2: SVG
		int layoutMode = uiOptions.getLayoutMode();
		// Restores the last used format; any value other than 0, 1 or 2 keeps the chooser's
		// default filter.
		if(layoutMode == 0)
			fc.setFileFilter(jpgFilter);
		else if(layoutMode == 1)
			fc.setFileFilter(pngFilter);
		else if(layoutMode == 2)
			fc.setFileFilter(svgFilter);
		
		// Nothing is exported or remembered unless the user approves the chooser.
		int returnVal = fc.showSaveDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// The chosen file is used as given; an extension is added below only when the name
			// lacks all three.
			File file = fc.getSelectedFile();
			
			// 获得选择类图的选项
			DiagramProperties diagramOptions = OptionsManager.getInstance().getDiagramOptions();

			// A typed .jpg, .png or .svg extension decides the format before the filter is
			// consulted, and the match is case-sensitive.
			String destination = file.getAbsolutePath();
			if (destination.endsWith(EXT_JPG)) {
				// Exports in MODE_DEFAULT with overwrite true and the global antialias options.
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_JPG, MODE_DEFAULT, modelElement,
						new AbstractDiagram[] { nativeview }, destination, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			} else if (destination.endsWith(EXT_PNG)) {
				// PNG chosen by its typed extension.
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_PNG, MODE_DEFAULT, modelElement,
						new AbstractDiagram[] { nativeview }, destination, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			} else if (destination.endsWith(EXT_SVG)) {
				// SVG chosen by its typed extension.
				ProgressDialog.show2(parent, new ExportTask(null, TYPE_SVG, MODE_DEFAULT, modelElement,
						new AbstractDiagram[] { nativeview }, destination, true, diagramOptions
										.isGraphicsAntialias(), diagramOptions.isTextAntialias()));
			}else {
				// 根据选中的文件过滤器决定保存为何种文件
				FileFilter selectedFilter = fc.getFileFilter();
				// With no known extension, the active filter decides the format and its extension
				// is appended.
				if (selectedFilter instanceof JpgFileFilter) {
					// For example, "chart" under the JPG filter is exported as "chart.jpg".
					destination += EXT_JPG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_JPG, MODE_DEFAULT, modelElement,
							new AbstractDiagram[] { nativeview }, destination, true,
	          																									 diagramOptions.isGraphicsAntialias(),
	          																									 diagramOptions.isTextAntialias()));
				}else if(selectedFilter instanceof PngFileFilter){
					// The PNG filter appends .png.
					destination += EXT_PNG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_PNG, MODE_DEFAULT, modelElement,
							new AbstractDiagram[] { nativeview }, destination, true,
            																								 diagramOptions.isGraphicsAntialias(),
            																								 diagramOptions.isTextAntialias()));
				} else if(selectedFilter instanceof SvgFileFilter){
					// The SVG filter appends .svg; with any other filter no export is started.
					destination += EXT_SVG;
					ProgressDialog.show2(parent, new ExportTask(null, TYPE_SVG, MODE_DEFAULT, modelElement,
							new AbstractDiagram[] { nativeview }, destination, true,
            																								 diagramOptions.isGraphicsAntialias(),
            																								 diagramOptions.isTextAntialias()));
				} 
			}
			
			// Remembers the chosen path without any appended extension, for the next chooser or
			// panel.
			uiOptions.setStatus(file.getAbsolutePath());
			// The format is remembered by filter identity; another filter leaves the stored layout
			// mode unchanged.
			FileFilter selectedFilter = fc.getFileFilter();
			// Stores the same 0, 1, 2 codes that buildLayout and startExport use.
			if(selectedFilter == jpgFilter)
				uiOptions.setLayoutMode(0);
			else if(selectedFilter == pngFilter)
				uiOptions.setLayoutMode(1);
			else if(selectedFilter == svgFilter)
				uiOptions.setLayoutMode(2);
		}
	}
	
	/**
	 * Field initializers have already created exportTypePanel, exportTypeLabel, exportTypeCombo
	 * and diagramsPanel; the body creates the remaining components.
	 */
	public ExportPanel() {
		// The tree must exist before buildLayout registers the selection listener and wraps the
		// tree in a scroll pane.
		diagramTree = new ClassTree();
		selectedCountLabel = new JLabel();
		destinationLabel = new JLabel();
		destinationField = new JTextField();
		browseButton = new JButton();
		destinationPanel = new JPanel();
		previewContainer = new JPanel();
		showPreviewBox = new JCheckBox();
		previewLabel = new JLabel();
		previewPanel = new CenteredImageComponent();
		previewCardPanel = new JPanel();
		// The card layout is created here and applied to previewCardPanel by buildLayout.
		previewCards = new CardLayout();
		previewModeCombo = new JComboBox();
		noPreviewLabel = new JLabel();
		previewModeLabel = new JLabel();
		antialiasPanel = new JPanel();
		graphicsAntialiasBox = new JCheckBox();
		textAntialiasBox = new JCheckBox();
		autoOverwriteBox = new JCheckBox();
		// Both listeners receive this panel and must exist before buildLayout and setDiagrams
		// register them.
		treeSelectionListener = new ExportTreeSelectionListener(this);
		// Only stored here; setDiagrams attaches it to the tree model.
		treeModelListener = new SelectionCountListener(this);
		// Runs last, because it configures and adds every component created above.
		buildLayout();
	}
}
