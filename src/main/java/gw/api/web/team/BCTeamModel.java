/*
 * Marker interface extending TeamModel that declares no members of its own.
 */
package gw.api.web.team;

import gw.api.team.TeamModel;

public interface BCTeamModel extends TeamModel {
}
