// Stand-in for the Rose petal parser library, which no registry serves: a decision of an activity or state machine.
package cb.petal;

public class Decision extends QuidObject {
}
