/*
 * Marks the inherited root team model as a BC team model, adding no members of its own.
 */
package gw.api.web.team;

import com.elnovio.pl.web.treeview.team.RootTeamModel;

public class BCRootTeamModel extends RootTeamModel implements BCTeamModel {
}
