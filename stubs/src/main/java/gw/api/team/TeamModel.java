/* Stand-in for the host platform: a node of the team tree (root, group, user or special entry). */
package gw.api.team;

public interface TeamModel {
}
