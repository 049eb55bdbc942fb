/*
 * Adapts a lazily created DiagramPanel and a DocumentController to the host's DiagramEditor2
 * interface. Most commands forward to the panel only if it already exists, so before then they do
 * nothing and queries report false or null. The panel is built by getDiagram, which runs when
 * getDocument, initDiagram, hasSelection or showMessage is called. Capability queries such as
 * canCut ask the controller and then call its reset. File names passed to loadFiles before the
 * panel exists are held and loaded when it is created.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class DiagramController4 implements DiagramEditor2,
                                            SelectionListener {

    /**
     * Each controller query is followed by reset on the controller; canRedo2, canCut, canCopy,
     * canPaste2, canDelete, canSelectAll, canClose, canExport and canPrint follow the same
     * pattern, while canSave returns the controller's answer with no reset.
     */
    public boolean canUndo2() {
        boolean result = this.controller.canUndo();
        this.reset();
        return result;
    }

    public boolean isEditable2() {
        boolean result = false;

        // Guarded queries like this one return false while no panel exists instead of building
        // one.
        if (this.diagram != null) {
            result = this.getDiagram().isEditable();
        }

        return result;
    }

    public void selectAll() {
        if (this.diagram != null) {
            this.getDiagram().selectAll();
        }
    }

    public boolean canRedo2() {
        boolean result = this.controller.canRedo();
        this.reset();
        return result;
    }

    public void beginEdit() {
        if (this.diagram != null) {
            this.getDiagram().beginEdit();
        }
    }

    public void saveDiagram() {
        if (this.diagram != null) {
            this.getDiagram().save();
        }
    }

    /**
     * Fixed at false whatever the diagram holds; isModified is the method that actually asks the
     * panel.
     */
    public boolean hasChanges() {
        return false;
    }

    public void setTitle(String title) {
        FrameTitles.apply(title);
    }

    public void setSelected(boolean selected) {
        if (this.diagram != null) {
            this.getDiagram().setEditable(selected);
        }
    }

    /**
     * Builds the wrapper once: installs the frame helper on whatever frame attachFrame stored
     * (null if it was never called), creates a NoOpStateHandler with a BorderLayout and places the
     * diagram, creating it if needed, in the centre. Later calls return the same wrapper.
     */
    public AbstractViewNode getDocument() {
        if (this.panel == null) {
            FrameHelper.install(this.frame);
            this.panel = new NoOpStateHandler();
            this.panel.setLayout(new BorderLayout());
            // The "Center" constraint puts the diagram in the BorderLayout centre region, so it
            // takes all the wrapper's space.
            this.panel.add("Center", this.getDiagram());
        }

        return this.panel;
    }

    public boolean canRedo() {
        return false;
    }

    public void addMenuItems(JMenu menu) {
    }

    public void selectAll2() {
        if (this.diagram != null) {
            this.getDiagram().selectAll2();
        }
    }

    public boolean canCut() {
        boolean result = this.controller.canCut();
        this.reset();
        return result;
    }

    public void refresh4() {
        if (this.diagram != null) {
            this.getDiagram().refreshView();
        }
    }

    public boolean canCopy() {
        boolean result = this.controller.canCopy();
        this.reset();
        return result;
    }

    /**
     * Frame set by attachFrame and reused by getDocument when it builds the wrapper.
     */
    private JFrame frame;

    public boolean isMultiWindow() {
        return false;
    }

    public void resetSelection() {
        if (this.diagram != null) {
            this.getDiagram().resetSelection();
        }
    }

    /**
     * Unlike the other guarded methods, this one calls the controller's setup rather than the
     * panel, but still only after the panel exists.
     */
    public void onBegin() {
        if (this.diagram != null) {
            this.controller.setup();
        }
    }

    public void refresh() {
        if (this.diagram != null) {
            this.getDiagram().refresh();
        }
    }

    public void redo() {
        if (this.diagram != null) {
            this.getDiagram().redo();
        }
    }

    /**
     * Calls clearAllSelections on the panel; no repaint call is made here.
     */
    public void repaint() {
        if (this.diagram != null) {
            this.getDiagram().clearAllSelections();
        }
    }

    public void stopEditing() {
        if (this.diagram != null) {
            this.getDiagram().stopEditing();
        }
    }

    public boolean canPaste2() {
        boolean result = this.controller.canPaste();
        this.reset();
        return result;
    }

    /**
     * Passes straight to the controller, with no check on whether the panel exists.
     */
    public void onStart() {
        this.controller.onStart();
    }

    public void update() {
        if (this.diagram != null) {
            this.getDiagram().update();
        }
    }

    public void copySelection2() {
        if (this.diagram != null) {
            this.getDiagram().copySelection();
        }
    }

    public void start() {
        if (this.diagram != null) {
            this.getDiagram().start();
        }
    }

    public void handleEvent(DiagramStateListener listener) {
    }

    /**
     * Closes the controller first; refresh6 then closes the panel only if it reports changes.
     */
    public void close5() {
        this.controller.close();
        this.refresh6();
    }

    public boolean isActive() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isActive();
        }

        return result;
    }

    public void setSelection(SelectionListener selection) {
    }

    /**
     * Null until getDiagram creates it; most forwarding methods test this field so that they do
     * not create the panel as a side effect.
     */
    private DiagramPanel diagram;

    /**
     * Names given to loadFiles before the panel exists; getDiagram loads them once and then clears
     * this field.
     */
    private String[] pendingFiles;

    /**
     * Sole place the panel is created. Queued files are loaded before the panel is linked back to
     * this adapter, and the queue is cleared so the same files are never loaded twice.
     */
    private DiagramPanel getDiagram() {
        if (this.diagram == null) {
            this.diagram = new DiagramPanel();
            if (this.pendingFiles != null) {
                this.diagram.loadFiles(this.pendingFiles);
                this.pendingFiles = null;
            }

            this.diagram.setController(this);
        }

        return this.diagram;
    }

    public void showPrintPreview() {
        if (this.diagram != null) {
            this.getDiagram().printPreview();
        }
    }

    /**
     * Maps the license type to a view mode: type 2 gives mode 0, type 3 gives mode 2, type 1 gives
     * mode 1; any other type leaves the mode as it was.
     */
    public void close3() {
        int mode = LicenseManager2.getInstance().getLicenseType();

        if (mode == 2) {
            ViewMode.setMode(0);
        } else if (mode == 3) {
            ViewMode.setMode(2);
        } else if (mode == 1) {
            ViewMode.setMode(1);
        }
    }

    /**
     * Wrapper component handed out by getDocument and built on its first call.
     */
    private NoOpStateHandler panel;

    public void updateState() {
    }

    public void buildRecentMenu(JMenu menu) {
        if (this.diagram != null) {
            this.getDiagram().addRecentItems(menu);
        }
    }

    public void display2() {
        if (this.diagram != null) {
            this.getDiagram().display();
        }
    }

    public boolean isRulerVisible() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isRulerShown();
        }

        return result;
    }

    public void notifyListeners() {
        if (this.diagram != null) {
            this.getDiagram().fitToWindow();
        }
    }

    public void paste() {
        if (this.diagram != null) {
            this.getDiagram().paste();
        }
    }

    public void showProperties() {
        if (this.diagram != null) {
            this.getDiagram().showProperties();
        }
    }

    public void exportImage() {
        if (this.diagram != null) {
            this.getDiagram().exportImage();
        }
    }

    public boolean isSnapToGrid() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isSnapToGrid();
        }

        return result;
    }

    public void finishEdit() {
        if (this.diagram != null) {
            this.getDiagram().finishEdit();
        }
    }

    public void dispose() {
        if (this.diagram != null) {
            this.getDiagram().dispose();
        }
    }

    public void clearSelection() {
        if (this.diagram != null) {
            this.getDiagram().clearSelection();
        }
    }

    public void onAttach() {
        if (this.diagram != null) {
            this.getDiagram().attach();
        }
    }

    /**
     * Unlike the other queries, this one has no null check and creates the panel if it is missing.
     */
    public boolean hasSelection() {
        int i = 0;

        return this.getDiagram().hasSelection();
    }

    public void revalidateView() {
        if (this.diagram != null) {
            this.getDiagram().revalidateView();
        }
    }

    public void scrollToTop() {
        if (this.diagram != null) {
            this.getDiagram().scrollToTop();
        }
    }

    public boolean canSave() {
        return this.controller.canSave();
    }

    public void pasteClipboard() {
        if (this.diagram != null) {
            this.getDiagram().pasteClipboard();
        }
    }

    public void pageSetup() {
        if (this.diagram != null) {
            this.getDiagram().pageSetup();
        }
    }

    /**
     * Treats the argument as a file path: it forces the .vpj extension and opens that file,
     * creating the panel if needed; a null path is ignored.
     */
    public void showMessage(String path) {
        if (path != null) {
            String result = withVpjExtension(path);
            this.getDiagram().openFile(result);
        }
    }

    /**
     * Returns null for null input. A name ending in .vpj in any letter case comes back unchanged;
     * otherwise the text from the last dot onward is replaced, or .vpj is appended when there is
     * no dot. Examples: diagram.xml becomes diagram.vpj, notes becomes notes.vpj, A.VPJ stays
     * A.VPJ.
     */
    private static String withVpjExtension(String name) {
        String result = null;

        if (name != null) {
            String extension = ".vpj";

            // Lowercasing first makes the extension check case-insensitive.
            if (!name.toLowerCase().endsWith(extension)) {
                StringBuffer buffer = new StringBuffer();
                int dotIndex = name.lastIndexOf(".");

                if (dotIndex < 0) {
                    buffer.append(name);
                } else {
                    buffer.append(name.substring(0, dotIndex));
                }

                buffer.append(extension);

                result = buffer.toString();
            } else {
                result = name;
            }
        }

        return result;
    }

    /**
     * Returns null rather than an empty array while no panel exists.
     */
    public String[] getFileNames() {
        String[] names = null;

        if (this.diagram != null) {
            names = this.getDiagram().getFileList().toArray();
        }

        return names;
    }

    public void hide() {
        if (this.diagram != null) {
            this.getDiagram().hideContents();
        }
    }

    public void reloadView() {
        if (this.diagram != null) {
            this.getDiagram().reload();
        }
    }

    public void resetView() {
        if (this.diagram != null) {
            this.getDiagram().undoEdit();
        }
    }

    /**
     * The value argument is not used. The name is given the .vpj extension, then split into parent
     * directory and base name; the last four characters dropped are always that extension. For
     * /work/plan.xml it opens plan in /work, and a bare name gives a null parent.
     */
    public void setProperty(String name, String value) {
        if ((this.diagram != null) && (name != null)) {
            String path = withVpjExtension(name);
            String parent = new File(path).getParent();
            String fileName = new File(path).getName();
            String shortName = fileName.substring(0, fileName.length() - 4);

            this.getDiagram()
                .open(shortName, parent, null, null, null, null, null, null,
                      null, null);
        }
    }

    public void unlockView() {
        if (this.diagram != null) {
            this.getDiagram().clear();
        }
    }

    public boolean canDelete() {
        boolean result = this.controller.canDelete();
        this.reset();
        return result;
    }

    public void notifyChange() {
        if (this.diagram != null) {
            this.getDiagram().notifyListeners();
        }
    }

    public void setEditable(boolean editable) {
        if (this.diagram != null) {
            this.getDiagram().setEditableFlag(editable);
        }
    }

    public void onLoad() {
    }

    public boolean canPaste() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isPasteReady();
        }

        return result;
    }

    public boolean canSelectAll() {
        boolean result = this.controller.canSelectAll();
        this.reset();
        return result;
    }

    public void deselectAll() {
        if (this.diagram != null) {
            this.getDiagram().deselectAll();
        }
    }

    /**
     * Called after most controller queries so each query leaves the controller reset.
     */
    public void reset() {
        controller.reset();
    }

    /**
     * Stores the frame for getDocument and installs the helper on it now; getDocument installs it
     * again when it builds the wrapper.
     */
    public void attachFrame(JFrame frame) {
        this.frame = frame;
        FrameHelper.install(this.frame);
    }

    public void setRulerEnabled(boolean enabled) {
        if (this.diagram != null) {
            this.getDiagram().setRulerEnabled(enabled);
        }
    }

    public boolean isEditable() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isEditableView();
        }

        return result;
    }

    public boolean isSelectionEmpty() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isSelectionEmpty();
        }

        return result;
    }

    /**
     * Supplies capability answers and lifecycle hooks; set once by the constructor.
     */
    private DocumentController controller;

    /**
     * Every construction switches the shared AppConfig instance to debug mode.
     */
    public DiagramController4(DocumentController controller) {
        AppConfig.getInstance().setDebugMode(true);
        this.controller = controller;
    }

    public String getActionKey() {
        return "VP-UML";
    }

    /**
     * Closes the panel only when it reports modifications; an unmodified or absent panel is left
     * alone.
     */
    public void refresh6() {
        if (this.diagram != null) {
            DiagramPanel view = getDiagram();

            if (view.isModified()) {
                view.close();
            }
        }
    }

    public boolean canClose() {
        boolean result = this.controller.canClose();
        this.reset();
        return result;
    }

    /**
     * Calls the panel's stopTimer and removes nothing; deleteSelected is the method that calls
     * removeSelected.
     */
    public void deleteSelection() {
        if (this.diagram != null) {
            this.getDiagram().stopTimer();
        }
    }

    /**
     * Flushes the panel if present, then notifies the controller of disposal in every case, even
     * when no panel was ever created.
     */
    public void onEnd() {
        if (this.diagram != null) {
            this.getDiagram().flush();
        }

        this.controller.onDispose();
    }

    public boolean isValid() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isDiagramValid();
        }

        return result;
    }

    public void setEnabled(boolean enabled) {
        if (this.diagram != null) {
            this.getDiagram().setDiagramEnabled(enabled);
        }
    }

    public boolean canExport() {
        boolean result = this.controller.canExport();
        this.reset();
        return result;
    }

    public void resetDiagram() {
        if (this.diagram != null) {
            this.getDiagram().clearContent();
        }
    }

    public void clearDiagram() {
        if (this.diagram != null) {
            this.getDiagram().clearDiagram();
        }
    }

    public void cancelEditing() {
        if (this.diagram != null) {
            this.getDiagram().cancelEdit();
        }
    }

    public boolean isPasteAllowed() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().canPasteNow();
        }

        return result;
    }

    public void isDirtyCheck() {
        if (this.diagram != null) {
            this.getDiagram().markDirty();
        }
    }

    public void refreshAll() {
        if (this.diagram != null) {
            this.getDiagram().refreshAll();
        }
    }

    /**
     * Before the panel exists the names are only stored, and a second call replaces the first
     * list; getDiagram loads them when it creates the panel.
     */
    public void loadFiles(String[] files) {
        if (this.diagram != null) {
            this.getDiagram().loadFiles(files);
        } else {
            this.pendingFiles = files;
        }
    }

    public void repaintView() {
        if (this.diagram != null) {
            this.getDiagram().repaintView();
        }
    }

    public void bringToFront() {
        if (this.diagram != null) {
            this.getDiagram().bringToFront();
        }
    }

    public boolean isModified() {
        boolean result = false;

        if (this.diagram != null) {
            result = this.getDiagram().isModified();
        }

        return result;
    }

    public void onReady() {
    }

    /**
     * Has no null check, so it creates the panel if needed before initializing it.
     */
    public void initDiagram() {
        this.getDiagram().initialize();
    }

    public boolean canPrint() {
        boolean result = this.controller.canPrint();
        this.reset();
        return result;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void deleteSelected() {
        if (this.diagram != null) {
            this.getDiagram().removeSelected();
        }
    }

    public void zoomToFit() {
        if (this.diagram != null) {
            this.getDiagram().fitToPage();
        }
    }

    public void updateTitle() {
        if (this.diagram != null) {
            this.getDiagram().applyTitle();
        }
    }

    public void onStop() {
        this.controller.onStop();
    }

    public void clearHistory() {
        if (this.diagram != null) {
            this.getDiagram().doClear();
        }
    }

    public boolean isLocked() {
        return false;
    }

    public void onDetach() {
        if (this.diagram != null) {
            this.getDiagram().detach();
        }
    }

    public void refreshView() {
        if (this.diagram != null) {
            this.getDiagram().refreshLayout();
        }
    }

    public void activate() {
        if (this.diagram != null) {
            this.getDiagram().activate();
        }
    }

    public void onPrepare() {
    }
}
