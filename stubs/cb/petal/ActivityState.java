// Stand-in for the Rose petal parser library, which no registry serves: an activity (action state).
package cb.petal;

public class ActivityState extends QuidObject {
}
