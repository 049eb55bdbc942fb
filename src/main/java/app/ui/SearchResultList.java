/*
 * Keeps the elements found by a search together with the query text and the searcher that produced
 * them, delegating list operations to an internal element collection. Adding and removing through
 * this list keeps each element's owner link pointing back to it. The query feeds a one-line
 * summary used both as search text and as copy text.
 */
package app.ui;

import java.util.Iterator;

public class SearchResultList implements Searchable, CopyStringProvider, DiagramElementList {

    private ItemCollection5 searcher;

    private DiagramElementList results = new ElementCollection10();

    private String query;

    public boolean isEmpty() {
        return results.isEmpty();
    }

    protected void setSearcher(ItemCollection5 searcher) {
        this.searcher = searcher;
    }

    /**
     * The owner is set only when the collection accepts the element, so a rejected add leaves the
     * candidate untouched.
     */
    public boolean add(NamedElementList candidate) {
        boolean found = results.add(candidate);
        if (found) {
            candidate.setOwner(this);
        }
        return found;
    }

    /**
     * With query foo and no results this gives No matching result for "foo"; otherwise it gives
     * Find result for "foo". A null query appears as the text null.
     */
    public String getSearchText() {
        StringBuffer sb = null;
        if (size() == 0) {
            sb = new StringBuffer();
            sb.append("No matching result for \"");
            sb.append(getQuery());
            sb.append("\"");
        } else {
            sb = new StringBuffer();
            sb.append("Find result for \"");
            sb.append(getQuery());
            sb.append("\"");
        }
        return sb.toString();
    }

    public Iterator iterator() {
        return results.iterator();
    }

    public String getCopyString() {
        return getSearchText();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public NamedElementList get(int i) {
        return results.get(i);
    }

    /**
     * Unlike remove, this removes by index without clearing the element's owner.
     */
    public void removeAt(int i) {
        results.removeAt(i);
    }

    /**
     * Null elements are ignored. Removed elements have their owner cleared, and add sets it
     * again later.
     */
    public void remove(NamedElementList element) {
        if (element != null) {
            element.setOwner((SearchResultList) null);
            results.remove(element);
        }
    }

    public int indexOf(NamedElementList element) {
        return results.indexOf(element);
    }

    public String getQuery() {
        return query;
    }

    public NamedElementList findByName(String key) {
        return results.findByName(key);
    }

    public NamedElementList[] toArray() {
        return results.toArray();
    }

    public ItemCollection5 getSearcher() {
        return searcher;
    }

    public int size() {
        return results.size();
    }
}
