/* Stand-in for the host platform: a rule-defined way of picking a user for an assignable; the program defines none. */
package gw.api.assignment;

public interface DynamicUserAssignmentStrategy {
}
