/* Stand-in for the host platform: an extra entry shown at the top of a group in the team tree. */
package com.elnovio.pl.web.treeview.team;

public interface SpecialEntryTeamModel {
}
