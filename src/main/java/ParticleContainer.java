/*
 * Abstract schema-element wrapper that manages child particles by tag name: xs:group, xs:sequence
 * and xs:choice. Each tag gets the same family of accessors, all built on the inherited helpers
 * getChild, getChildAt, getChildren, countChildren, compareValue, appendChild and removeChild.
 * Children fetched under a tag are cast to AllGroupElement, SequenceGroup or ChoiceElement, so a
 * child of another type under that tag throws ClassCastException. The class also writes minOccurs
 * and maxOccurs on the wrapped node.
 */
import java.util.Iterator;

public abstract class ParticleContainer extends SchemaParticleElement implements ItemCollection {

  public Iterator iterator3() {
    return getChildren("xs:group").iterator();
  }

  /**
   * Scans xs:group children in order and returns the first whose name equals ref, or null when
   * none match. A null ref throws NullPointerException at equals, while a child with a null name
   * simply does not match.
   */
  public AllGroupElement getByName(String ref) {
    AllGroupElement existing = null;
    for (Iterator it = iterator3(); it.hasNext(); ) {
      AllGroupElement check = (AllGroupElement)it.next();
      if (ref.equals(check.getName())) {
        existing = check;
        break;
      }
    }
    return existing;
  }

  /**
   * Passes the create flag straight to getChild for the xs:group tag; getFirst2 is the same call
   * with the flag fixed to true.
   */
  public AllGroupElement getEntry(boolean create) {
    return (AllGroupElement)getChild("xs:group", create);
  }

  public AllGroupElement getFirst2() {
    return getEntry(true);
  }

  public int indexOf(AllGroupElement group) {
    return compareValue("xs:group", group);
  }

  public void add(AllGroupElement group) {
    appendChild(group);
  }

  public AllGroupElement getAt(int index) {
    return (AllGroupElement)getChildAt("xs:group", index);
  }

  public void remove(AllGroupElement group) {
    removeChild(group);
  }

  public int size2() {
    return countChildren("xs:group");
  }

  /**
   * Rejects only negative values before writing. For example, setMinOccurs(0) writes minOccurs 0,
   * while -1 throws and writes nothing.
   */
  public void setMinOccurs(int min) {
    if (min < 0) {
      throw new RuntimeException("value of min occurs MUST be non negative integer");
    }
    else
      getNode().setIntAttribute("minOccurs", min);
  }

  /**
   * No comparison with minOccurs is made, so a max below the current min is accepted.
   */
  public void setMaxOccurs(int max) {
    if (max < 0) {
      throw new RuntimeException("value of max occurs MUST be non negative integer");
    }
    else
      getNode().setIntAttribute("maxOccurs", max);
  }

  /**
   * Writes the string form to the same maxOccurs attribute that setMaxOccurs writes as an int.
   */
  public void setUnbounded() {
    getNode().setStringAttribute("maxOccurs", "unbounded");
  }

  /**
   * Hands the flag to getChild for the xs:sequence tag; the no-argument overload passes true.
   */
  public SequenceGroup createSequence(boolean create) {
    return (SequenceGroup)getChild("xs:sequence", create);
  }

  public SequenceGroup createSequence() {
    return createSequence(true);
  }

  public void addSequence(SequenceGroup sequence) {
    appendChild(sequence);
  }

  public int countSequences() {
    return countChildren("xs:sequence");
  }

  public int indexOfSequence(SequenceGroup sequence) {
    return compareValue("xs:sequence", sequence);
  }

  public void removeSequence(SequenceGroup sequence) {
    removeChild(sequence);
  }

  public SequenceGroup getSequenceAt(int index) {
    return (SequenceGroup)getChildAt("xs:sequence", index);
  }

  public Iterator iterateSequences() {
    return getChildren("xs:sequence").iterator();
  }

  /**
   * Follows the same pattern as createSequence, for the xs:choice tag.
   */
  public ChoiceElement createChoice(boolean create) {
    return (ChoiceElement)getChild("xs:choice", create);
  }

  public ChoiceElement createChoice() {
    return createChoice(true);
  }

  public void addChoice(ChoiceElement choice) {
    appendChild(choice);
  }

  public int countChoices() {
    return countChildren("xs:choice");
  }

  public int indexOfChoice(ChoiceElement choice) {
    return compareValue("xs:choice", choice);
  }

  public void removeChoice(ChoiceElement choice) {
    removeChild(choice);
  }

  public ChoiceElement getChoiceAt(int index) {
    return (ChoiceElement)getChildAt("xs:choice", index);
  }

  public Iterator iterateChoices() {
    return getChildren("xs:choice").iterator();
  }

  /**
   * Removes every element particle of this group.
   */
  public void clearElements() {
    removeChildren("xs:element");
  }

  /**
   * Package-private, so only classes in this package can subclass it; the wrapped XML element goes
   * straight to the superclass.
   */
  ParticleContainer(XmlElementWrapper xmlelement) {
    super(xmlelement);
  }
}
