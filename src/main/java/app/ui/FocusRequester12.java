/*
 * Runnable that, when run, asks for keyboard focus on the table held by the owning relationships
 * panel.
 */
package app.ui;

class FocusRequester12
implements Runnable {
    private final RelationshipsPanel owner;

    @Override
    public void run() {
        this.owner.table.requestFocus();
    }

    FocusRequester12(RelationshipsPanel relationshipsPanel) {
        this.owner = relationshipsPanel;
    }
}
