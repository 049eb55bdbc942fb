/*
 * List operations over AllModel elements: add, remove, index lookup, size, last element, peek and
 * iteration.
 */
import java.util.Iterator;

public interface ItemList4
{
	int indexOf(AllModel element);

	AllModel peek(boolean b);

	int size();

	Iterator iterator6();

	AllModel get(int index);

	void remove(AllModel element);

	void add(AllModel element);

	AllModel last();
}
