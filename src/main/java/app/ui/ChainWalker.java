/*
 * Walks the tags of a tag list to treat IndexedElement marks as the ends of OrderedLink chains,
 * skipping every other kind of tag. Lookups go backward through copyOf or forward through prepend.
 * A position maps to a chain through the nearest IndexedElement found from it, and level-2
 * elements resolve to a matching chain found by a nesting count. The active flag starts true and
 * is set true again whenever removeBetween removes at least one tag.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ChainWalker extends TagList {
	private boolean active = true;

	/**
	 * Steps back through copyOf until it reaches an IndexedElement or runs off the list as null.
	 */
	protected IndexedElement findPrevious(Labelled mark) {
		Labelled prev = super.copyOf(mark);
		while ((prev != null) && (!(prev instanceof IndexedElement))) {
			prev = super.copyOf(prev);
		}
		return (IndexedElement) prev;
	}

	public boolean isActive() {
		return active;
	}

	public Iterator iterateChain(OrderedLink flow) {
		return collectChain(flow).iterator();
	}

	private Vector collectChain(OrderedLink flow) {
		Vector elements = new Vector();
		// Starts from the first IndexedElement after the chain's head end and collects owners,
		// jumping each time to the element after the current owner's tail end; it stops on null,
		// on reaching flow.getEnd(), or when the same owner would be added twice in a row.
		IndexedElement element = (IndexedElement) prepend(flow
				.getHeadEnd());
		while ((element != null) && (element != flow.getEnd())
				&& ((elements.size() <= 0)
				|| (element.getOwner() != elements
				.lastElement()))) {

			elements.addElement(element.getOwner());
			IndexedElement last = element.getOwner().getTailEnd();
			element = findNext(last);
		}
		return elements;
	}

	public void deactivate() {
		active = false;
	}

	protected void setActive(boolean active) {
		this.active = active;
	}

	public OrderedLink getFirstChain() {
		IndexedElement node = (IndexedElement) getValue(
				0);
		if (node == null) {
			node = (IndexedElement) getSlice(
					0);
		}
		return (node == null) ? null : node.getOwner();
	}

	public OrderedLink getCurrentChain() {
		return (OrderedLink) getCell(getRoot().getCaretPosition());
	}

	/**
	 * Returns head if the mark is not the head, otherwise tail if the mark is not the tail, and
	 * null only when the mark is both ends.
	 */
	public IndexedElement getOpposite(IndexedElement mark) {
		OrderedLink flow = mark.getOwner();
		IndexedElement head = flow.getHeadEnd();
		IndexedElement tail = flow.getTailEnd();
		if (head != mark) {
			return head;
		} else if (tail != mark) {
			return tail;
		}
		return null;
	}

	public EdgeEnds getCurrentItem() {
		return super.getCell(getRoot().getCaretPosition());
	}

	public int countChain(OrderedLink flow) {
		return (collectChain(flow)).size();
	}

	protected IndexedElement findElementAt(int pos) {
		Labelled elem = super.substring(pos);
		while ((elem != null) && (!(elem instanceof IndexedElement))) {
			elem = super.copyOf(
					elem);
		}
		return (IndexedElement) elem;
	}

	public EdgeEnds getCell(int pos) {
		IndexedElement element = findElementAt(pos);
		if (element == null) {
			return null;
		} else if (element.getLevel() == 2) {
			return findMatchingChain(element.getOwner());
		} else {
			return element.getOwner();
		}
	}

	public void removeBetween(Labelled begin, Labelled end) {
		int count = 0;
		Labelled prev = prepend(begin);
		// Removes each tag after begin up to but not including end, or to the end of the list if
		// end is never met.
		while ((prev != end) && (prev != null)) {
			removeTag(prev);
			prev = prepend(prev);
			count++;
		}
		if (count > 0) {
			setActive(true);
		}
	}

	public void setRange(int delta, int start) {
		Iterator marks = tagsAtOrAfter(delta);
		Labelled mark = getValue(delta);
		// When the mark at delta is a level-2 element with a following element, the first tag from
		// the iterator keeps its index and only the later tags shift by start.
		if ((mark != null) && (findNext(mark) != null)
				&& (((IndexedElement) mark).getLevel() == 2)) {
			marks.next();
		}
		while ((marks != null) && (marks.hasNext())) {
			Labelled m = (Labelled) marks.next();
			m.setIndex(m.getIndex() + start);
		}

		CharSet filter = new CharSet();


		String text = document.getText(delta, start);
		// Each character of that text that charFilter accepts is inserted once, in first-seen
		// order; for "aab" with both letters accepted, insertChar gets 'a' and then 'b'.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (charFilter.contains(c) && !filter.contains(c)) {
				insertChar(c);
				filter.add(c);
			}
		}

	}

	protected IndexedElement findElementAfter(int len) {
		Labelled elem = super.getSlice(len);
		while ((elem != null) && (!(elem instanceof IndexedElement))) {
			elem = super.prepend(elem);
		}
		return (IndexedElement) elem;
	}

	protected IndexedElement findNext(Labelled mark) {
		Labelled next = super.prepend(mark);
		while ((next != null) && (!(next instanceof IndexedElement))) {
			next = super.prepend(next);
		}
		return (IndexedElement) next;
	}

	public OrderedLink findMatchingChain(OrderedLink flow) {
		if (flow == null) {
			return null;
		}
		IndexedElement start = flow.getHeadEnd();
		IndexedElement end = flow.getTailEnd();
		if ((start == null) || (end == null)) {
			return null;
		}
		// Scans backward: a same-level element lowers the count and any other level raises it, so
		// the scan ends at the first unbalanced same-level element. Example: other level (1), same
		// (0), same (-1) stops at the third and returns its owner; reaching the start of the list
		// returns null.
		IndexedElement prev = findPrevious(start);
		int nesting = 0;
		while (prev != null) {
			if (prev.getLevel() == start.getLevel()) {
				nesting--;
			} else {
				nesting++;
			}
			if (nesting < 0) {
				break;
			}
			prev = findPrevious(prev);
		}
		if (prev != null) {
			return prev.getOwner();
		}
		return null;
	}
}
