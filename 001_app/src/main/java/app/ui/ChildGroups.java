package app.ui;

/**
 * Holds up to three item groups. Each group's list is created on the first add.
 */
public class ChildGroups {

	private ObserverList firstGroup;
	private ObserverList secondGroup;
	private ObserverList thirdGroup;

	/**
	 * Returns null, not an empty array, when nothing was ever added to this group.
	 */
	public NamedElement2[] getSecondGroupItems() {
		NamedElement2[] items=null;
		if(this.secondGroup!=null){
			items=secondGroup.toArray();
		}
		return items;
	}

	void addFirstGroupItem(NamedElement2 n) {
		if(this.firstGroup==null){
			this.firstGroup=new ObserverList();
		}
		this.firstGroup.add(n);
	}

	/**
	 * False both when the group was never created and when it is empty.
	 */
	public boolean hasSecondGroupItems() {
	  boolean pred=false;
	  if(this.secondGroup!=null){
	    pred=this.secondGroup.isNotEmpty();
	  }
	  return pred;
	}

	void addSecondGroupItem(NamedElement2 n) {
		if(this.secondGroup==null){
			this.secondGroup=new ObserverList();
		}
		this.secondGroup.add(n);
	}

	void addThirdGroupItem(NamedElement2 n) {
		if(this.thirdGroup==null){
			this.thirdGroup=new ObserverList();
		}
		this.thirdGroup.add(n);
	}

	/**
	 * Returns null when the group was never created.
	 */
	public NamedElement2[] getFirstGroupItems() {
		NamedElement2[] items=null;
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

	public NamedElement2[] getThirdGroupItems() {
		NamedElement2[] items=null;
		if(this.thirdGroup!=null){
			items=this.thirdGroup.toArray();
		}
		return items;
	}

}
