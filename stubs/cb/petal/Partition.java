// Stand-in for the Rose petal parser library, which no registry serves: a partition (swimlane model) of an activity.
package cb.petal;

public class Partition extends QuidObject {
}
