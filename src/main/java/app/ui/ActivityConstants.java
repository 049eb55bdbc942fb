/*
 * Names element types and property keys for activity diagrams, adding to the state diagram names
 * it extends.
 */
package app.ui;

public

interface ActivityConstants
             extends StateDiagramNames
{
  /**
   * Every alias constant here holds the same string as its type constant; swim lanes, concurrent
   * states and activity states have only a type.
   */
  String objectFlowAlias="ObjectFlow";
  String objectFlowType="ObjectFlow";
  String concurrentStateType="ConcurrentState";
  String decisionPointAlias="DecisionPoint";
  String decisionPointType="DecisionPoint";
  String signalReceiptAlias="SignalReceipt";
  String activitySwimLaneType="ActivitySwimLane";
  String signalReceiptType="SignalReceipt";
  String synchStateKey="synchState";
  String signalSendingAlias="SignalSending";
  String signalSendingType="SignalSending";
  String activityObjectAlias="ActivityObject";
  String activityObjectType="ActivityObject";
  String subActivityAlias="SubActivity";
  String subActivityType="SubActivity";
  String activityStateType="ActivityState";
  int defaultKind = 0;
  int defaultLevel = 1;
  String orientationKey = "orientation";
}
