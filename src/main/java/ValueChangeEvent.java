/*
 * Change event whose source is the container. It carries either a replaced old and new item, or a
 * single index, depending on the constructor used.
 */
import java.util.EventObject;

public class ValueChangeEvent extends EventObject {
	private int index;
	private ProductKey newItem;
	private ProductKey oldItem;

	/**
	 * This form leaves the index at 0.
	 */
	public ValueChangeEvent(NodeCollection container, ProductKey oldItem, ProductKey newItem) {
		super(container);
		this.oldItem = oldItem;
		this.newItem = newItem;
	}

	public ProductKey getNewItem() {
		return newItem;
	}

	/**
	 * This form leaves both items null.
	 */
	public ValueChangeEvent(NodeCollection container, int index) {
		super(container);
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public ProductKey getOldItem() {
		return oldItem;
	}
}
