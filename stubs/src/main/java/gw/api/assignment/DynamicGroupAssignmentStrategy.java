/* Stand-in for the host platform: a rule-defined way of picking a group for an assignable; the program defines none. */
package gw.api.assignment;

public interface DynamicGroupAssignmentStrategy {
}
