/*
 * Sequence diagram model backed by two lists. elementModel holds NestedModelElement entries,
 * reached through get, insert, set3, remove5, size10 and related methods. messageModel holds
 * DelegatingContainer items, reached through itemAt, insertAt, replaceAt, removeItem, size34 and
 * related methods. Both lists are created in the constructor. Most public methods delegate to one
 * list, and reset clears both. The listener methods use the broadcaster from
 * ModelEventBroadcaster.getInstance() rather than a field of this model.
 */
package app.ui;

import java.util.Iterator;

/**
 * The diagram model for a sequence diagram.
 * 
 */
public class SequenceDiagramModel extends NamedObject implements ItemList10, IndexedItemList {
	private ItemList10 elementModel;

	private IndexedItemList messageModel;

	/**
	 * Both lists must be cleared, because clear alone empties only the element list.
	 */
	public void reset(){
		clear();
		clearItems();
	}

	public NestedModelElement[] toArray8() {
		return getElementModel().toArray8();
	}

	public void insertAt(int index, DelegatingContainer item){
		getMessageModel().insertAt(index, item);
	}

	public void replaceAt(int index, DelegatingContainer item){
		getMessageModel().replaceAt(index, item);
	}

	/**
	 * Appends by inserting at the current message count. For example, with 3 items the new one
	 * goes to index 3.
	 */
	public void addItem(DelegatingContainer item){
		insertAt(size34(), item);
	}

	public int size10() {
		return getElementModel().size10();
	}

	/**
	 * Constructor for SequenceDiagramModel.
	 */
	public SequenceDiagramModel(String newName) {
		super(newName);

		setElementModel(new ObjectItemList());
		setMessageModel(new ItemCollection27());
	}

	private ItemList10 getElementModel() {
		return elementModel;
	}


	private IndexedItemList getMessageModel(){
		return messageModel;
	}

	public NestedModelElement remove5(NestedModelElement item) {
		return getElementModel().remove5(item);
	}

	public NestedModelElement get(int index) {
		return getElementModel().get(index);
	}

	public Iterator iterator12() {
		return getElementModel().iterator12();
	}

	/**
	 * Prints the message items with their entries, then each element with its children and their
	 * entries, to standard output for inspection.
	 */
	public void dump(){
		System.out.println("~~~ DISPLAY ~~~");
		
		for(int j = 0; j < size34(); j++)
		{
			System.out.println(itemAt(j).getName());
			for(int y = 0; y < itemAt(j).size(); y++)
			{
				System.out.print(" " + itemAt(j).elementAt(y).getName());
			}
		}
		System.out.println();
		
		for(int i = 0; i < size10(); i++)
		{
			System.out.println(" " + get(i).getName());
	
			for(int x = 0; x < get(i).size(); x++)
			{
				System.out.println("  " + get(i).get(x).getName());
				for(int z = 0; z < get(i).get(x).size(); z++)
				{
					System.out.print("   " + get(i).get(x).elementAt(z).getName());
				}
				System.out.println("");
			}
			System.out.println();
		}
		System.out.println();
	}

	private void setElementModel(ItemList10 model) {
		this.elementModel = model;
	}


	/**
	 * Fetched on each call rather than stored, so addToFactory registers the listener with that
	 * broadcaster and not with this model.
	 */
	public ModelEventBroadcaster getFactory() {
		return ModelEventBroadcaster.getInstance();
	}

	public DelegatingContainer removeAt(int index){
		return removeItem(itemAt(index));
	}

	public int indexOf12(NestedModelElement item){
		return getElementModel().indexOf12(item);
	}

	public NestedModelElement removeAt5(int index){
		return remove5(get(index));
	}

	public DelegatingContainer itemAt(int index){
		return getMessageModel().itemAt(index);
	}

	public void clearItems(){
		getMessageModel().clearItems();
	}

	public void addToFactory(ModelElementListener listener) {
		getFactory().addListener(listener);
	}

	public int indexOf16(DelegatingContainer item){
		return getMessageModel().indexOf16(item);
	}

	public void set3(int index, NestedModelElement item) {
		getElementModel().set3(index, item);
	}

	/**
	 * Constructor for SequenceDiagramModel.
	 */
	public SequenceDiagramModel() {
		this(null);
	}

	private void setMessageModel(IndexedItemList model) {
		this.messageModel = model;
	}


	public void clear() {
		getElementModel().clear();
	}

	/**
	 * Appends to the element list at index size10(), just as addItem does for the message list.
	 */
	public void add9(NestedModelElement item) {
		insert(size10(), item);
	}

	public DelegatingContainer removeItem(DelegatingContainer item){
		// idx is the number of entries held by the message items before this one. For example, if
		// the earlier items have sizes 2 and 3, idx is 5. The loops below then pass that offset to
		// getElement on each child of each element, once per entry of the removed item.
		int idx = 0;
		for(int i = 0; i < indexOf16(item); i++)
		{
			idx += itemAt(i).size();
		}
		
	for(int i = 0; i < item.size(); i++)
		{
			for(int j = 0; j < size10(); j++)
			{
				for(int k = 0; k < get(j).size(); k++)
				{
					get(j).get(k).getElement(idx);
				}
			}
		}

		
		// Only after the loops does the item leave the message list. The same object is returned
		// to the caller.
		getMessageModel().removeItem(item);
		
		return item;
	}

	public Iterator iterator21(){
		return getMessageModel().iterator21();
	}

	public DelegatingContainer[] toArray17(){
		return getMessageModel().toArray17();
	}

	public void insert(int index, NestedModelElement item) {
		getElementModel().insert(index, item);
	}



	public int size34(){
		return getMessageModel().size34();
	}
	
	

}
