/*
 * Callbacks for added, removed and updated candidate items, full refreshes and index changes.
 */
package app.ui;

public interface ModelListener2 {
    public void onItemAdded(CandidateItemPresenter item);
    public void onRefresh();
    public void onItemRemoved(CandidateItemPresenter item);
    public void onItemUpdated(CandidateItemPresenter item, Object property);
    public void onIndexChanged(int index);
}
