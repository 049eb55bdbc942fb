// Stand-in for the Rose petal parser library, which no registry serves: a synchronization bar of an activity.
package cb.petal;

public class SynchronizationState extends QuidObject {
}
