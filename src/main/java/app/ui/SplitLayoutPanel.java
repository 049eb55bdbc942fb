package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Three nested split panes: the outer vertical split holds the middle
 * horizontal split as its left component, and the middle split holds the
 * inner vertical split as its left component.
 *
 * Each panel can be shown or hidden via the setXVisible methods; the
 * visibility is kept in the UI options.
 */
public class SplitLayoutPanel extends JPanel {

    /** Outer vertical split; the middle split is its left component. */
    private JSplitPane outerSplit;
    /** Middle horizontal split; the inner split is its left component. */
    private JSplitPane middleSplit;
    /** Inner vertical split. */
    private JSplitPane innerSplit;

    /** Toolbar placed above the split area. */
    private JComponent toolbar;

    /**
     * Set when both inner panels become shown after only one was; the next
     * inner-panel toggle then resets the inner divider to its default position.
     */
    private boolean dividerPending = false;

    /** Whether expert mode is on; entering it hides the shown side panels. */
    private boolean expertMode;

    /** Whether the outer-right panel was shown when expert mode was entered. */
    private boolean outerRightHidden;
    /** Saved divider position of the outer split. */
    private int outerDivider;

    /** Whether the inner-right panel was shown when expert mode was entered. */
    private boolean innerRightHidden;
    /** Saved divider position of the inner split. */
    private int innerDivider;
    /** Whether the inner-left panel was shown when expert mode was entered. */
    private boolean innerLeftHidden;


    private int spareDivider;
    /** Cached outer-split right component, swapped in/out when outer-right is toggled. */
    private Component outerRightSaved;
    /** Cached inner-split right component, swapped in/out when inner-right is toggled. */
    private Component innerRightSaved;
    /** Cached left component of the middle split (the inner split). */
    private Component middleLeftSaved;
    /** Cached right component of the middle split. */
    private Component middleRightSaved;
    /** Cached inner-split left component. */
    private Component innerLeftSaved;

    /** Saved divider position of the middle split. */
    private int middleDivider;

    /** Set once expert mode has been applied after all panels were attached. */
    private boolean autoApplied = false;

    /**
     * Each flag is set once its component setter has run. Expert mode is applied automatically
     * only when all four are set, so no panel is hidden before it is attached.
     */
    private boolean outerRightReady;
    private boolean middleRightReady;
    private boolean innerRightReady;
    private boolean innerLeftReady;

    /**
     * Initializes the three-level nested split-pane layout with equal resize
     * weights for the middle and inner splits.
     */
    public SplitLayoutPanel() {
        super(new BorderLayout());
        // expertMode starts from the stored frozen option, but nothing is hidden until all four
        // components are attached.
        expertMode = OptionsManager.getInstance().getUIOptions().isFrozen();
        outerSplit = new DividerSplitPane2(this, JSplitPane.VERTICAL_SPLIT, true);
        middleSplit = new DividerSplitPane(this, JSplitPane.HORIZONTAL_SPLIT, true);
        middleSplit.setResizeWeight(0.5);
        innerSplit = new SplitPane(this, JSplitPane.VERTICAL_SPLIT, true);
        // The inner split is cached as the middle-left component from the start, so
        // updateMiddleDivider can put it back after detaching it.
        middleLeftSaved = innerSplit;
        innerSplit.setResizeWeight(0.5);
        outerSplit.setLeftComponent(middleSplit);
        middleSplit.setLeftComponent(innerSplit);
        add(outerSplit, BorderLayout.CENTER);
    }

    /**
     * Returns the UIOptions shadow flag, which holds the middle-right panel visibility.
     */
    public boolean isMiddleLeftShown() {
        return OptionsManager.getInstance().getUIOptions().isShadow();
    }

    /**
     * Returns the inner-right panel visibility from UIOptions.isValid.
     */
    public boolean isInnerRightShown() {
        return OptionsManager.getInstance().getUIOptions().isValid();
    }

    public void setToolbar(JComponent toolbar) {
        add(toolbar, BorderLayout.NORTH);
        this.toolbar = toolbar;
        // Toolbar visibility is persisted in the snapping option.
        boolean visible = OptionsManager.getInstance().getUIOptions().isSnapping();
        this.toolbar.setVisible(visible);
    }

    /**
     * Enable or disable expert mode.
     * Entering expert mode hides the inner-left, inner-right and outer-right panels
     * that are shown and records which ones were. Leaving expert mode shows those
     * panels again.
     */
    public void setExpertMode(boolean mode) {
        expertMode = mode;
        UiOptions preferences = OptionsManager.getInstance().getUIOptions();
        preferences.setFrozen(expertMode);
        if (expertMode) {
            // Each panel's shown state is stored (printable, wrapped, rulerVisible) before it is
            // hidden. The component setters read these values while frozen to rebuild the expert
            // layout on the next start.
            innerLeftHidden = isInnerLeftShown();
            if (innerLeftHidden) {
                preferences.setPrintable(true);
                setInnerLeftVisible(false);
            } else {
                preferences.setPrintable(false);
            }
            innerRightHidden = isInnerRightShown();
            if (innerRightHidden) {
                preferences.setWrapped(true);
                setInnerRightVisible(false);
            } else {
                preferences.setWrapped(false);
            }
            outerRightHidden = isOuterRightShown();
            if (outerRightHidden) {
                preferences.setRulerVisible(true);
                setOuterRightVisible(false);
            } else {
                preferences.setRulerVisible(false);
            }
        } else {
            // Only panels that expert mode hid are shown again, in the order outer-right,
            // inner-left, inner-right.
            if (outerRightHidden) {
                setOuterRightVisible(true);
            }
            if (innerLeftHidden) {
                setInnerLeftVisible(true);
            }
            if (innerRightHidden) {
                setInnerRightVisible(true);
            }
        }
    }

    /**
     * Clears the toolbar and shows it, switches to the cross-platform look and
     * feel and restores the default divider positions.
     */
    public void resetLayout() {
        ((MainToolbar) toolbar).clearToolbars();
        setToolbarVisible(true);
        try {
            UIManager.setLookAndFeel(
                    UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
                | UnsupportedLookAndFeelException e) {
            // keep the current look-and-feel on failure
        }
        // These are fixed default divider positions in pixels, independent of the stored options.
        outerSplit.setDividerLocation(540);
        middleSplit.setDividerLocation(206);
        innerSplit.setDividerLocation(246);
    }

    public boolean isExpertMode() {
        return expertMode;
    }

    public void setOuterRightComponent(JComponent component) {
        outerSplit.setRightComponent(component);
        // The divider is seeded from the stored view height, so the first show uses that height.
        outerDivider = OptionsManager.getInstance().getUIOptions().getViewHeight();
        outerRightSaved = component;
        UiOptions prefs = OptionsManager.getInstance().getUIOptions();
        // While frozen, visibility comes from the state saved when expert mode was entered, not
        // from the normal shown flag.
        if (prefs.isFrozen()) {
            setOuterRightVisible(prefs.isRulerVisible());
        } else {
            setOuterRightVisible(OptionsManager.getInstance().getUIOptions().isGridVisible());
        }
        outerRightReady = true;
        // Whichever of the four component setters runs last triggers expert mode, and autoApplied
        // makes this happen only once.
        if (!autoApplied && prefs.isFrozen()) {
            if (innerRightReady && innerLeftReady && middleRightReady) {
                autoApplied = true;
                setExpertMode(true);
            }
        }
    }

    /**
     * Attach a component as the middle split's right panel. The component is
     * cached so it can be swapped in/out when the panel is hidden and shown again.
     * Expert mode is applied once all panels have been attached.
     */
    public void setMiddleRightComponent(JComponent component) {
        // Unlike the other panels, middle-right visibility always uses the shadow option, even
        // while frozen. Each call registers one more ToolStateListener on the store.
        middleSplit.setRightComponent(component);
        middleDivider = OptionsManager.getInstance().getUIOptions().getMinWidth();
        middleRightSaved = component;
        setMiddleRightVisible(OptionsManager.getInstance().getUIOptions().isShadow());
        CompositeStore.getInstance().addListener(new ToolStateListener(this));
        middleRightReady = true;
        if (!autoApplied) {
            if (OptionsManager.getInstance().getUIOptions().isFrozen()) {
                if (outerRightReady && innerLeftReady && innerRightReady) {
                    autoApplied = true;
                    setExpertMode(true);
                }
            }
        }
    }

    /**
     * Returns the inner-left panel visibility from UIOptions.isAutoArrange.
     */
    public boolean isInnerLeftShown() {
        return OptionsManager.getInstance().getUIOptions().isAutoArrange();
    }

    public void setInnerLeftComponent(JComponent component) {
        innerSplit.setLeftComponent(component);
        innerLeftSaved = component;
        middleDivider = OptionsManager.getInstance().getUIOptions().getMinWidth();
        UiOptions defaults = OptionsManager.getInstance().getUIOptions();
        if (defaults.isFrozen()) {
            setInnerLeftVisible(defaults.isPrintable());
        } else {
            setInnerLeftVisible(defaults.isAutoArrange());
        }
        innerLeftReady = true;
        if (!autoApplied) {
            if (defaults.isFrozen()) {
                if (outerRightReady && innerRightReady && middleRightReady) {
                    autoApplied = true;
                    setExpertMode(true);
                }
            }
        }
    }

    /**
     * Shows or hides the toolbar and stores the choice in the UI options.
     */
    public void setToolbarVisible(boolean visible) {
        toolbar.setVisible(visible);
        OptionsManager.getInstance().getUIOptions().setSnapping(visible);
    }

    public boolean isToolbarVisible() {
        return OptionsManager.getInstance().getUIOptions().isSnapping();
    }

    public void setInnerRightComponent(JComponent component) {
        innerSplit.setRightComponent(component);
        innerRightSaved = component;
        // The divider is seeded from the stored default height.
        innerDivider = OptionsManager.getInstance().getUIOptions().getDefaultHeight();
        UiOptions s = OptionsManager.getInstance().getUIOptions();
        if (s.isFrozen()) {
            setInnerRightVisible(s.isWrapped());
        } else {
            setInnerRightVisible(s.isValid());
        }
        innerRightReady = true;
        if (!autoApplied) {
            if (s.isFrozen()) {
                if (outerRightReady && innerLeftReady && middleRightReady) {
                    autoApplied = true;
                    setExpertMode(true);
                }
            }
        }
    }


    /**
     * Toggle the outer-split's right component.
     * When hiding, saves the component and divider location and removes the component.
     * When showing, restores the saved component and divider location.
     * Showing a panel leaves expert mode.
     */
    public void setOuterRightVisible(boolean visible) {
        // Showing any panel leaves expert mode in memory only; the stored frozen option is not
        // changed.
        if (visible) {
            if (isExpertMode()) {
                expertMode = false;
            }
        }
        OptionsManager.getInstance().getUIOptions().setGridVisible(visible);
        // Hiding detaches the component so the split gives all its space to the other side. The
        // component and divider are saved so a later show can restore both.
        if (!visible) {
            outerRightSaved = outerSplit.getRightComponent();
            outerDivider = outerSplit.getDividerLocation();
            outerSplit.setRightComponent(null);
        } else {
            outerSplit.setRightComponent(outerRightSaved);
            outerSplit.setDividerLocation(outerDivider);
        }
    }

    /**
     * Toggle the middle-split's right component and store the choice via setShadow.
     */
    public void setMiddleRightVisible(boolean visible) {
        // The old option values are read before the change, because updateMiddleDivider compares
        // them with the new ones.
        boolean prevAutoArrange = OptionsManager.getInstance().getUIOptions().isAutoArrange();
        boolean prevInnerRightShowing = OptionsManager.getInstance().getUIOptions().isValid();
        boolean prevShown = OptionsManager.getInstance().getUIOptions().isShadow();
        OptionsManager.getInstance().getUIOptions().setShadow(visible);
        updateMiddleDivider(prevAutoArrange, prevInnerRightShowing, prevShown);
        if (!visible) {
            middleRightSaved = middleSplit.getRightComponent();
            middleDivider = middleSplit.getDividerLocation();
            middleSplit.setRightComponent(null);
        } else {
            middleSplit.setRightComponent(middleRightSaved);
            middleSplit.setDividerLocation(middleDivider);
        }
    }

    public void setInnerLeftVisible(boolean visible) {
        if (visible) {
            if (isExpertMode()) {
                expertMode = false;
            }
        }
        boolean prevAutoArrange = OptionsManager.getInstance().getUIOptions().isAutoArrange();
        boolean prevInnerRightShowing = OptionsManager.getInstance().getUIOptions().isValid();
        boolean prevShown = OptionsManager.getInstance().getUIOptions().isShadow();
        // The option is updated before updateMiddleDivider, which reads the new values.
        OptionsManager.getInstance().getUIOptions().setAutoArrange(visible);
        updateMiddleDivider(prevAutoArrange, prevInnerRightShowing, prevShown);
        if (!visible) {
            innerDivider = innerSplit.getDividerLocation();
            innerLeftSaved = innerSplit.getLeftComponent();
            innerSplit.setLeftComponent(null);
        } else {
            innerSplit.setLeftComponent(innerLeftSaved);
            innerSplit.setDividerLocation(innerDivider);
        }
        // The pending reset runs after the saved divider is restored, so the default height wins
        // when both inner panels become shown.
        if (dividerPending) {
            dividerPending = false;
            innerSplit.setDividerLocation(OptionsManager.getInstance().getUIOptions().getDefaultHeight());
        }
    }

    public void setInnerRightVisible(boolean visible) {
        if (visible) {
            if (isExpertMode()) {
                expertMode = false;
            }
        }
        boolean prevAutoArrange = OptionsManager.getInstance().getUIOptions().isAutoArrange();
        boolean prevInnerRightShowing = OptionsManager.getInstance().getUIOptions().isValid();
        boolean prevShown = OptionsManager.getInstance().getUIOptions().isShadow();
        OptionsManager.getInstance().getUIOptions().setValid(visible);
        updateMiddleDivider(prevAutoArrange, prevInnerRightShowing, prevShown);
        if (!visible) {
            innerDivider = innerSplit.getDividerLocation();
            innerRightSaved = innerSplit.getRightComponent();
            innerSplit.setRightComponent(null);
        } else {
            innerSplit.setRightComponent(innerRightSaved);
            innerSplit.setDividerLocation(innerDivider);
        }
        if (dividerPending) {
            dividerPending = false;
            innerSplit.setDividerLocation(OptionsManager.getInstance().getUIOptions().getDefaultHeight());
        }
    }

    protected JSplitPane getOuterSplit() {
        return outerSplit;
    }

    public boolean isOuterRightShown() {
        return OptionsManager.getInstance().getUIOptions().isGridVisible();
    }


    /**
     * Removes the inner split from the middle split when neither inner panel is
     * shown, puts it back when one becomes shown, and marks the inner divider
     * for reset when both become shown after only one was.
     */
    private void updateMiddleDivider(boolean prevAutoArrange, boolean prevInnerRightShowing, boolean prevShown) {
        boolean autoArrange = OptionsManager.getInstance().getUIOptions().isAutoArrange();
        boolean innerRightShowing = OptionsManager.getInstance().getUIOptions().isValid();
        // The middle divider is reset to the minimum width first, so the middleDivider saved below
        // is that minimum width.
        middleSplit.setDividerLocation(OptionsManager.getInstance().getUIOptions().getMinWidth());

        // Detach the inner split when both inner panels are now hidden, whether they were just
        // hidden or already were. For example, left shown and right hidden, then hiding left,
        // gives prev (true, false) and now (false, false), so the split is detached.
        if ((!autoArrange && !innerRightShowing && (prevAutoArrange || prevInnerRightShowing))
                || (!prevAutoArrange && !prevInnerRightShowing && !autoArrange && !innerRightShowing)) {
            middleLeftSaved = middleSplit.getLeftComponent();
            middleDivider = middleSplit.getDividerLocation();
            middleSplit.setLeftComponent(null);
        } else if (autoArrange != innerRightShowing && (!prevAutoArrange || !prevInnerRightShowing)) {
            middleSplit.setLeftComponent(innerSplit);
            middleSplit.setDividerLocation(middleDivider);
        } else if (autoArrange && innerRightShowing && prevAutoArrange != prevInnerRightShowing) {
            dividerPending = true;
        }
    }

}
