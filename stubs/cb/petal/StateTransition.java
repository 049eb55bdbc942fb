// Stand-in for the Rose petal parser library, which no registry serves: a transition between states.
package cb.petal;

public class StateTransition extends QuiduObject {
}
