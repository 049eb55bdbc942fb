/*
 * Transactor that, while a transaction builds its changes, writes the preview dialog's
 * metaproperties into it as client properties through ReaderPrefs; exceptions propagate to the
 * caller.
 */
package app.ui;

import com.adobe.acrobat.gui.ReaderPrefs;
import com.adobe.pe.notify.Transaction;
import com.adobe.pe.notify.Transactor;

class PreferencesTransactor extends Transactor {
    private final PreviewDialog2 dialog;

    public void buildChanges(Transaction transaction) throws Exception {
        ReaderPrefs.setClientProperties(transaction, dialog.metaproperties);
    }

    PreferencesTransactor(PreviewDialog2 previewDialog) throws Exception {
        dialog = previewDialog;
    }
}
