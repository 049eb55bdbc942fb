package app.ui;

import java.util.Vector;

/**
 * Deletes the named elements and builds a result string listing removed and missing names.
 */
public class SelectedElementsFormatter extends AbstractTextProvider {

    String[] elementNames;

    /**
     * With kind -1 and no names, getText returns null until both are set again.
     */
    public void reset() {
        kind = -1;
        elementNames = null;
    }

    /**
     * Returns null when no names are set. For example, names a, b and c, where only b is missing,
     * give "dnRmElemsRs_sc:a,c:fd:b".
     */
    private String buildRequestString(DefaultRootModel codeRoot) {
        String toolBounds = null;
        if (elementNames != null) {
            NamedElement classifier = (NamedElement) codeRoot;
            final Vector removedElements = new Vector();
            final Vector failedElements = new Vector();
            final int n = elementNames.length;
            for (int i = 0; i < n; i++) {
                final String elementName = elementNames[i];
                CodeElement feature = classifier.obtain(elementName, true);
                if (feature != null) {
                    removedElements.add(elementName);
                    // A found element is marked with state 'D' before it is deleted. Names that
                    // are not found are reported in the result instead of raising an error.
                    feature.setState('D');
                    feature.delete();
                } else {
                    failedElements.add(elementName);
                }
            }
            final StringBuffer buffer = new StringBuffer();
            // list of removed names
            final int removedLen = removedElements.size();
            String tag = "dnRmElemsRs_";
            if (removedLen > 0) {
                buffer.append("sc:");
                buffer.append((String) removedElements.firstElement());
                for (int i = 1; i < removedLen; i++) {
                    buffer.append(",");
                    buffer.append((String) removedElements.get(i));
                }
            }
            // list of names that were not found
            final int failLen = failedElements.size();
            if (failLen > 0) {
                if (removedLen > 0) {
                    buffer.append(":fd:");
                } else {
                    buffer.append("fd:");
                }
                buffer.append((String) failedElements.firstElement());
                for (int i = 1; i < failLen; i++) {
                    buffer.append(",");
                    buffer.append((String) failedElements.get(i));
                }
            }
            // The tag is added at the front even when both lists are empty, so an empty name array
            // gives the tag alone.
            buffer.insert(0, tag);
            toolBounds = buffer.toString();
        }
        return toolBounds;
    }

    @Override
    public String getText(DefaultRootModel model) {
        String toolBounds = null;
        // Only kind 3 builds the string, and building it performs the deletions, so every call in
        // kind 3 deletes again.
        if (kind == 3) {
            toolBounds = buildRequestString(model);
        }
        return toolBounds;
    }
}
