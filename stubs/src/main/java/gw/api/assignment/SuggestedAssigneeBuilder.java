/* Stand-in for the host platform: builds the assignees offered for assignables. */
package gw.api.assignment;

public interface SuggestedAssigneeBuilder {
  Assignee[] getSuggestedAssignees();
}
