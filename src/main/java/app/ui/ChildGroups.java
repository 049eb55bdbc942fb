/*
 * Keeps code elements in three separate ordered groups, each list created on the first add to its
 * group. Getters return null rather than an empty array for a group never added to, and the has
 * checks return false both for an absent and for an empty group.
 */
package app.ui;

public class ChildGroups {

	private OrderedElementList firstGroup;
	private OrderedElementList secondGroup;
	private OrderedElementList thirdGroup;

	/**
	 * Null when nothing was ever added to the second group, so callers check hasSecondGroupItems
	 * or null first.
	 */
	public CodeElement[] getSecondGroupItems() {
		CodeElement[] items=null;
		if(this.secondGroup!=null){
			items=secondGroup.toArray();
		}
		return items;
	}

	void addFirstGroupItem(CodeElement n) {
		if(this.firstGroup==null){
			this.firstGroup=new OrderedElementList();
		}
		this.firstGroup.add(n);
	}

	public boolean hasSecondGroupItems() {
	  boolean pred=false;
	  if(this.secondGroup!=null){
	    pred=this.secondGroup.isNotEmpty();
	  }
	  return pred;
	}

	void addSecondGroupItem(CodeElement n) {
		if(this.secondGroup==null){
			this.secondGroup=new OrderedElementList();
		}
		this.secondGroup.add(n);
	}

	void addThirdGroupItem(CodeElement n) {
		if(this.thirdGroup==null){
			this.thirdGroup=new OrderedElementList();
		}
		this.thirdGroup.add(n);
	}

	public CodeElement[] getFirstGroupItems() {
		CodeElement[] items=null;
		if(this.firstGroup!=null){
			items=this.firstGroup.toArray();
		}
		return items;
	}

	public boolean hasThirdGroupItems() {
	  boolean pred=false;
		if(this.thirdGroup!=null){
			pred=this.thirdGroup.isNotEmpty();
		}
		return pred;
	}

	public boolean hasFirstGroupItems() {
		boolean pred=false;
		if(this.firstGroup!=null){
			pred=this.firstGroup.isNotEmpty();
		}
		return pred;
	}

	public CodeElement[] getThirdGroupItems() {
		CodeElement[] items=null;
		if(this.thirdGroup!=null){
			items=this.thirdGroup.toArray();
		}
		return items;
	}

}
