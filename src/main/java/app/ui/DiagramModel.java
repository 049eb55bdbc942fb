/*
 * Table model for textual-analysis candidates. It keeps a list of CandidateItemPresenter objects
 * in an ElementList22, plus column visibility flags and widths. The constructor reads all of these
 * from a TextualAnalysisSettings, and save writes them back. Setters and list changes set the
 * modified flag. During save, each presenter applies its edits first, and the optional bounds,
 * handler and renderer objects are called before the matching values are copied out.
 */
package app.ui;

import java.util.Iterator;

public class DiagramModel implements ElementList27, ElementListener8 {
	public static final int MODE_NONE = 0;
	public static final int MODE_NORMAL = 1;

	private ComponentItem listener = null;
	/**
	 * Every list method of the interface forwards here. add, remove and clear also set modified.
	 */
	private ElementList27 delegate = new ElementList22();

	private NamedSetting layout = new NamedSetting();
	private TextualAnalysisSettings source;
	private Refreshable3 bounds = null;
	private ResizableTable2 renderer;
	private EditorPanel handler;
	private boolean modified;
	private boolean initialized;

	/**
	 * Field names do not match what they hold. load fills level and index from the text and extra
	 * column widths. It fills complete, visible, flagged, locked, enabled and hidden from the show
	 * flags for the num, candidate class, extracted text, type, class description and occurrence
	 * columns. It fills priority, rowCount, width, version, height and depth from those same
	 * columns' widths.
	 */
	private int level = -1;
	private int index = -1;
	private int height;
	private int depth;
	private int priority;
	private int rowCount;
	private int width;
	private int version;
	private String label;

	private boolean complete = true;
	private boolean visible = true;
	private boolean flagged = true;
	private boolean locked = true;
	private boolean enabled = true;
	private boolean hidden = true;
	private int counter;

	/**
	 * Both flags are cleared just before load, so the settings are read once here.
	 */
	public DiagramModel(TextualAnalysisSettings aSource) {
		modified = false;
		initialized = false;
		source = aSource;

		load();
	}

	public NamedSetting getLayout() {
		return layout;
	}

	public void setLevel(int theLevel) {
		level = theLevel;
		modified = true;
	}

	public int getLevelValue() {
		return level;
	}

	public void setHandler(EditorPanel aHandler) {
		handler = aHandler;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int theIndex) {
		index = theIndex;
		modified = true;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean isComplete) {
		complete = isComplete;
		modified = true;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean isVisible) {
		visible = isVisible;
		modified = true;
	}

	public boolean isFlagged() {
		return flagged;
	}

	public void setFlagged(boolean aFlagged) {
		flagged = aFlagged;
		modified = true;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean isLocked) {
		locked = isLocked;
		modified = true;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean isEnable) {
		enabled = isEnable;
		modified = true;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean isHidden) {
		hidden = isHidden;
		modified = true;
	}

	public int getPriorityValue() {
		return priority;
	}

	public void setPriority(int aPriority) {
		priority = aPriority;
		modified = true;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int aColumn) {
		rowCount = aColumn;
		modified = true;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int pixel) {
		width = pixel;
		modified = true;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int aVersion) {
		version = aVersion;
		modified = true;
	}

	public int getHeight() {
		return height;
	}

	public void setHeightValue(int pixel) {
		height = pixel;
		modified = true;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int aDepth) {
		depth = aDepth;
		modified = true;
	}

	public String getLabel() {
		return label;
	}

	public TextualAnalysisSettings getSource() {
		return source;
	}

	public String getSourceName() {
		if (source != null) {
			return source.getName();
		}

		return "";
	}

	public int getCounter() {
		return counter;
	}

	/**
	 * Unlike getSourceName, this needs a non-null source and a non-null owner chain.
	 */
	public DataTypeRepository getStyle() {
		return source.getOwner().getProject().getCurrentView();
	}

	public void setBounds(Refreshable3 theRectangle) {
		bounds = theRectangle;
	}

	public void setRenderer(ResizableTable2 theRenderer) {
		renderer = theRenderer;
	}

	/**
	 * Runs only on the first call. With a null source, nothing is read, but initialized is still
	 * set and later calls do nothing.
	 */
	public void load() {
		if (!initialized) {
			TextualAnalysisSettings settings = getSource();

			if (settings != null) {
				Iterator elements = settings.iterator3();

				while (elements.hasNext()) {
					Object object = elements.next();

					// Entries of other types are skipped. Each candidate is wrapped in a new
					// presenter and added through add, which also sets modified.
					if (object instanceof CandidateItem) {
						CandidateItem source = (CandidateItem) object;
						CandidateItemPresenter target = new CandidateItemPresenter(source);

						add(target);
					}
				}

				level = settings.getTextColWidth();
				index = settings.getExtraColWidth();
				complete = settings.isShowNumCol();
				visible = settings.isShowCandidateClassCol();
				flagged = settings.isShowExtractedTextCol();
				locked = settings.isShowTypeCol();
				enabled = settings.isShowClassDescriptionCol();
				hidden = settings.isShowOccurrenceCol();
				priority = settings.getNumColWidth();
				rowCount = settings.getCandidateClassColWidth();
				width = settings.getExtractedTextColWidth();
				version = settings.getTypeColWidth();
				height = settings.getClassDescriptionColWidth();
				depth = settings.getOccurrenceColWidth();

				layout.setName(settings.getTextualAnalysisDocument());
			}

			initialized = true;
		}
	}

	/**
	 * Every list element must be a CandidateItemPresenter or the cast fails. bounds and handler
	 * are called before the column flags are written. The renderer saves its column widths before
	 * the width fields are copied, so any widths it stores through this model's setters are
	 * included. Null helpers are skipped.
	 */
	public void save() {
		TextualAnalysisSettings settings = getSource();

		if (settings != null) {
			Iterator elements = iterator();

			while (elements.hasNext()) {
				CandidateItemPresenter caret = (CandidateItemPresenter) elements.next();

				caret.apply();
			}

			if (bounds != null) {
				bounds.refresh();
			}

			if (handler != null) {
				handler.saveDividerLocations();
			}

			settings.setTextColWidth(level);
			settings.setExtraColWidth(index);
			settings.setShowNumCol(complete);
			settings.setShowCandidateClassCol(visible);
			settings.setShowExtractedTextCol(flagged);
			settings.setShowTypeCol(locked);
			settings.setShowClassDescriptionCol(enabled);
			settings.setShowOccurrenceCol(hidden);

			if (renderer != null) {
				renderer.saveColumnWidths();
			}

			settings.setNumColWidth(priority);
			settings.setCandidateClassColWidth(rowCount);
			settings.setExtractedTextColWidth(width);
			settings.setTypeColWidth(version);
			settings.setClassDescriptionColWidth(height);
			settings.setOccurrenceColWidth(depth);
			settings.setTextualAnalysisDocument(layout.getName());
		}
	}

	/**
	 * The presenter is restored from the source, so it starts from those settings. The name is
	 * then used as both class name and extracted text, and the style as candidate type. For
	 * example, createElement("Order", 2, 10, 20) adds a presenter named Order with type 2 at 10,
	 * 20.
	 */
	public CandidateItemPresenter createElement(String theName, int theStyle, int x, int y) {
		CandidateItemPresenter caret = new CandidateItemPresenter();

		caret.restore(getSource());
		caret.setClassName(theName);
		caret.setExtractedText(theName);
		caret.setCandidateType(theStyle);
		caret.setLocation(x, y);

		add(caret);

		return caret;
	}

	public void add(CandidateItemPresenter theElement) {
		delegate.add(theElement);
		modified = true;
	}

	public void remove(CandidateItemPresenter theElement) {
		delegate.remove(theElement);
		modified = true;
	}

	public void clear() {
		delegate.clear();
		modified = true;
	}

	public CandidateItemPresenter get(int index) {
		return delegate.get(index);
	}

	public boolean containsName(String theName) {
		return delegate.containsName(theName);
	}

	public boolean isEmpty() {
		return delegate.isEmpty();
	}

	public int indexOf(CandidateItemPresenter theElement) {
		return delegate.indexOf(theElement);
	}

	public int size() {
		return delegate.size();
	}

	public Iterator iterator() {
		return delegate.iterator();
	}
}
