/*
 * Base task that sorts model nodes into a list of all nodes plus either a reversed or a
 * non-reversed list, and keeps a separate reverse counter to compare with a limit. The limit
 * starts at -1: a negative limit makes both checks false, a limit of zero makes both true.
 * warnReverseLimit posts its message at most once for each instance.
 */
package app.ui;

import java.util.Vector;

public abstract class ReverseLimitedNodeList extends AbstractTask {
	private Vector allNodes = new Vector();

	public ModelElement5[] getNonReversedNodes() {
		return (ModelElement5[]) nonReversedNodes
				.toArray(new ModelElement5[nonReversedNodes.size()]);
	}

	/**
	 * True once the counter reaches the limit: with limit 5, a count of 4 gives false and 5 gives
	 * true.
	 */
	public boolean canReverse() {
		int limit = getReverseLimit();

		if (limit < 0) {
			return false;
		} else if (limit == 0) {
			return true;
		}

		return getReverseCount() >= limit;
	}

	protected void addNode(ModelElement5 node, boolean reversed) {
		// Null nodes are dropped. Any other node goes into allNodes and into exactly one of the
		// other two lists, duplicates included, so getNodeCount equals the reversed and
		// non-reversed sizes added together.
		if (node == null) {
			return;
		}

		allNodes.add(node);

		if (reversed) {
			reversedNodes.add(node);
		} else {
			nonReversedNodes.add(node);
		}
	}

	public ReverseLimitedNodeList() {
		super();
		reversedNodes = new Vector();
		reverseLimit = -1;
		reverseCount = 0;
		registry = CompositeStore.getInstance();
		limitWarned = false;
	}

	public int getNodeCount() {
		return allNodes.size();
	}

	public void setReverseLimit(int limit) {
		reverseLimit = limit;
	}

	/**
	 * True only once the counter passes the limit: with limit 5, a count of 5 gives false and 6
	 * gives true.
	 */
	public boolean isOverLimit() {
		int limit = getReverseLimit();

		if (limit < 0) {
			return false;
		} else if (limit == 0) {
			return true;
		}

		return getReverseCount() > limit;
	}

	public int getReverseCount() {
		return reverseCount;
	}

	public int getReversedCount() {
		return reversedNodes.size();
	}

	/**
	 * The counter is separate from the reversed list; addNode never changes it.
	 */
	public void incrementReverseCount() {
		++reverseCount;
	}

	public ModelElement5[] getReversedNodes() {
		return (ModelElement5[]) reversedNodes
				.toArray(new ModelElement5[reversedNodes.size()]);
	}

	public ModelElement5[] getAllNodes() {
		return (ModelElement5[]) allNodes
				.toArray(new ModelElement5[allNodes.size()]);
	}

	protected void warnReverseLimit() {
		// After the first call, later calls return at once, even if the limit has changed since.
		if (limitWarned) {
			return;
		}

		limitWarned = true;

		String msg = "Can not reverse more than " + getReverseLimit()
				+ " classes in this edition.";
		setMessage(msg);
		updateText(msg + "\n");

		// Apart from the task message and text, the warning is also added to the shared
		// CompositeStore as a LogEntry.
		LogEntry e = new LogEntry();
		e.setName(msg);
		e.setKind(4);
		registry.add(e);
	}

	public int getReverseLimit() {
		return reverseLimit;
	}

	private int reverseCount;
	private int reverseLimit;
	private Vector reversedNodes;
	private Vector nonReversedNodes = new Vector();
	protected CompositeStore registry;
	private boolean limitWarned;
}
