/*
 * A toolbar panel that searches the owner's tree from the selected node and steps through the
 * matching nodes with previous and next buttons. search, the two step methods and
 * updateButtonStates all share the results and the current position, and every step ends by
 * calling updateButtonStates. Search history is loaded into the combo box when the panel is built
 * and written back to the application options by saveSearchHistory.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

public class SearchPanel extends JPanel {
    /**
     * Set only while loadSearchHistory adds items; search ignores any call made while it is true.
     */
    private boolean populating = false;
    private SearchComboBox searchBox;
    public static final String NO_RESULTS_PROMPT_MESSAGE = "There are no search result under the current selection.\nDo you want to search again from the top of the tree?";
    private BevelButton nextButton;
    private Vector results;
    private BevelButton previousButton;
    /**
     * A value of -1 means no result has been shown yet; otherwise it is the index of the node last
     * navigated to.
     */
    private int currentIndex = -1;
    public static final int VISIBLE_ITEM_COUNT = 10;
    private LearningCenterFrame owner;
    public static final String NO_RESULTS_MESSAGE = "There are no search result under the current selection.";

    public SearchPanel( LearningCenterFrame owner ) {
        this.owner = owner;
        buildUi();
    }

    private void buildUi() {
        searchBox = new SearchComboBox(this);
        searchBox.setToolTipText("Search Learning Resource");

        previousButton = new BevelButton(Icons5.PREVIOUS_ICON);
        previousButton.addActionListener(new DelegatingActionListener38(this));

        nextButton = new BevelButton(Icons5.NEXT_ICON);
        nextButton.addActionListener(new RefreshActionListener2(this));

        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        this.add(searchBox);
        this.add(previousButton);
        this.add(nextButton);

        loadSearchHistory();

        // Leaves no item selected after the history loads. results is still null at this point, so
        // both buttons start disabled.
        searchBox.setSelectedIndex(-1);
        updateButtonStates();
    }

    private void updateButtonStates() {
        if (results != null) {
            if (currentIndex <= 0) {
                previousButton.setEnabled(false);
                previousButton.setToolTipText("No Previous Search Result");
            } else {
                previousButton.setEnabled(true);

                DefaultMutableTreeNode previousResult = (DiagramElement4) results.elementAt(currentIndex -
                        1);
                previousButton.setToolTipText("Previous Search Result : " +
                                              ((IconItem) previousResult.getUserObject()).getTooltip());
            }

            // Next is disabled at or past the last result. With 3 results and currentIndex 0, next
            // is enabled and its tooltip names result 1, while previous is disabled.
            if ((currentIndex == -1) && (results.size() == 0) ||
                (currentIndex >= results.size() - 1)) {
                nextButton.setEnabled(false);
                nextButton.setToolTipText("No Next Search Result");
            } else {
                nextButton.setEnabled(true);

                DefaultMutableTreeNode nextResult = (DiagramElement4) results.elementAt(currentIndex +
                        1);
                nextButton.setToolTipText("Next Search Result : " +
                                          ((IconItem) nextResult.getUserObject()).getTooltip());
            }
        } else {
            previousButton.setEnabled(false);
            previousButton.setToolTipText("No Previous Search Result");

            nextButton.setEnabled(false);
            nextButton.setToolTipText("No Next Search Result");
        }
    }

    /**
     * Steps back one result and navigates there; at the first result, or before any, only the
     * buttons are refreshed.
     */
    final void showPreviousResult() {
        if (currentIndex > 0) {
            currentIndex -= 1;
            owner.navigateTo((DiagramElement4) results.elementAt(currentIndex));
        }

        updateButtonStates();
    }

    public void saveSearchHistory() {
        ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
        // The history is cleared first so the saved list matches the combo box items exactly, in
        // their order.
        options.clearHistory();

        int count = searchBox.getItemCount();

        for (int i = 0; i < count; i++)
            options.addHistory(searchBox.getItemAt(i).toString());
    }

    protected void search( String text ) {
        if (populating) {
            return;
        }

        // Each search restarts at -1, so the showNextResult call below lands on result 0.
        currentIndex = -1;

        DiagramElement4 root = owner.getSelectedNode();

        if (root != null) {
            // Matching uses the lower-cased text; with no selected node nothing happens and
            // earlier results stay.
            results = NodeSearcher.findNodes(root, text.toLowerCase());

            if (results.size() == 0) {
                DiagramElement4 topNode = owner.getRootNode();

                // A wider search is offered only when the selection is not already the root, and
                // it runs only if the dialog returns YES_OPTION.
                if (topNode != root) {
                    // If the wider search also finds nothing, a message is shown; if the user
                    // declines, the empty results stay.
                    if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(this), NO_RESULTS_PROMPT_MESSAGE,
                                                  "Model Studio", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        results = NodeSearcher.findNodes(topNode, text.toLowerCase());

                        if (results.size() == 0) {
                            Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
                                                      NO_RESULTS_MESSAGE);
                        }
                    }
                } else {
                    Dialogs.showMessageDialog(SwingUtilities.getRoot(this),
                                              NO_RESULTS_MESSAGE);
                }
            }

            // With no results, currentIndex stays -1 and both buttons end up disabled.
            showNextResult();
        }
    }

    /**
     * Needs results to be non-null; it steps forward one result unless already at the last one.
     */
    final void showNextResult() {
        if (currentIndex < (results.size() - 1)) {
            currentIndex += 1;
            owner.navigateTo((DiagramElement4) results.elementAt(currentIndex));
        }

        updateButtonStates();
    }

    private void loadSearchHistory() {
        populating = true;

        Iterator iterator = OptionsManager.getInstance().getApplicationPersistOptions()
                                          .historyIterator();

        while (iterator.hasNext())
            searchBox.addItem(iterator.next());

        searchBox.resetEditor();

        populating = false;
    }
}
