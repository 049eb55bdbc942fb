/*
 * Declares an ordered, index-addressable list of CandidateItemPresenter entries, with lookup by
 * element name and a raw Iterator over them.
 */
package app.ui;

import java.util.Iterator;

/**
 * The candidate items of a textual analysis, in order.
 */
public interface ElementList27 {
    boolean isEmpty();

    void add(CandidateItemPresenter item);

    void remove(CandidateItemPresenter item);

    boolean containsName(String elementName);

    int indexOf(CandidateItemPresenter item);

    int size();

    CandidateItemPresenter get(int index);

    Iterator iterator();

    void clear();
}
