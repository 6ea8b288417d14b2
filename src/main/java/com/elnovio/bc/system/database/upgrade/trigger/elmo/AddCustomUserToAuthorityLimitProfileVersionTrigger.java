package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.AddCustomUserToAuthorityLimitProfileVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.community.entity.User;

/**
 * Perform the migration to the new custom user authority limit associations
 */
public class AddCustomUserToAuthorityLimitProfileVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  IBeforeUpgradeTable bc_authoritylimit;
  IBeforeUpgradeTable bc_authoritylimitprofile;
  IBeforeUpgradeTable bc_customalpuser;
  IBeforeUpgradeTable bc_user;

  public AddCustomUserToAuthorityLimitProfileVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // our new join table, created here if it doesn't exist yet
    bc_customalpuser = getTable("bc_customalpuser");
    // Reuses the join table if a previous run already created it.
    bc_customalpuser = bc_customalpuser.exists() ? bc_customalpuser : bc_customalpuser.create();

    // the authority limit and profile tables
    // bc_authoritylimitprofile is the table we will be changing; bc_authoritylimit contains limits for the profiles
    bc_authoritylimit = getTable(TableMetadata.getTableName(AuthorityLimit.TYPE.get()));
    bc_authoritylimitprofile = getTable(TableMetadata.getTableName(AuthorityLimitProfile.TYPE.get()));
    bc_user = getTable(TableMetadata.getTableName(User.TYPE.get()));

    // The order matters. The insert and the orphan deletion both filter on the custom column when
    // it is present, so dropping that column has to come last.
    addCustomUserToCustomAuthorityLimitProfiles();
    deleteOrphanedCustomAuthorityLimitProfiles();
    deleteCustomBitColumn();
  }
  
  // Delete the custom column from the DB
  private void deleteCustomBitColumn() {
    // Without the profile table there is no column to drop.
    if (!bc_authoritylimitprofile.exists()) {
      return;
    }
    IBeforeUpgradeColumn customBitColumn = bc_authoritylimitprofile.getColumn("custom");
    if (customBitColumn.exists()) {
       customBitColumn.drop ();
    }
  }

  private void addCustomUserToCustomAuthorityLimitProfiles() {
    // select user table rows, joined as necessary to authority limit profile 
    IBeforeUpgradeSelectBuilder userQuery = bc_user.query();
    // Users are joined to profiles through their authority profile foreign key. Only users whose
    // profile passes the custom filter below produce rows.
    IBeforeUpgradeQueryableTable userAuthorityLimitProfileJoin = userQuery.join(getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP), bc_authoritylimitprofile);

    // select the custom authority profiles
    // (we don't know if the 'custom' column was already dropped by the data model or not)
    IBeforeUpgradeColumn customColumn = bc_authoritylimitprofile.getColumn("custom");
    if (customColumn.exists()) {
      userAuthorityLimitProfileJoin.compare(customColumn, Relop.Equals, true);
    }
    else {
      // the column was already dropped, so match on the name instead
      userAuthorityLimitProfileJoin.compare(getColumnName(AuthorityLimitProfile.NAME_PROP), Relop.Equals, BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name.localize());
    }

    // add any table rows from the join result of users and custom authority limit profiles
    IBeforeUpgradeInsertSelectBuilder insert = bc_customalpuser.insertSelect(userQuery);

    // bridge table columns <- profile and user IDs from the join above
    insert.mapColumn("OwnerID", userAuthorityLimitProfileJoin.getColumnRef(getColumnName(AuthorityLimitProfile.ID_PROP)));
    // Produces one join-table row per user on a custom profile: OwnerID is the profile ID and
    // ForeignEntityId is the user ID.
    insert.mapColumn("ForeignEntityId", userQuery.getColumnRef(getColumnName(User.ID_PROP)));
    
    insert.execute();
  }

  private void deleteOrphanedCustomAuthorityLimitProfiles() {
    // delete any custom authority limit profiles for which no custom user exists

    // select user rows that reference an authority profile
    IBeforeUpgradeSelectBuilder subselectQuery1 = bc_user.query();
    subselectQuery1.compare(getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP), Relop.NotEquals, null);
    IBeforeUpgradeSelectBuilder subselectQuery2 = bc_user.query();
    subselectQuery2.compare(getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP), Relop.NotEquals, null);

    // select custom authority limit profile and not in the set of user rows' profiles
    IBeforeUpgradeColumn customColumn = bc_authoritylimitprofile.getColumn("custom");
    IBeforeUpgradeSelectBuilder profileSelectQuery = bc_authoritylimitprofile.query();
    if (customColumn.exists()) {
      profileSelectQuery.compare(customColumn, Relop.Equals, true);
    }
    else {
      // the column was already dropped, so match on the name instead
      profileSelectQuery.compare(getColumnName(AuthorityLimitProfile.NAME_PROP), Relop.Equals, BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name.localize());
    }
    // A profile is orphaned when no user references it. Users with a null profile column are
    // excluded from the subselect, since under SQL NOT IN semantics a null would match no rows.
    profileSelectQuery.subselect(getColumnName(AuthorityLimitProfile.ID_PROP), InOperation.CompareNotIn, subselectQuery1, getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP));

    // delete all authority limits for the orphan profiles
    IBeforeUpgradeDeleteBuilder limitDeleteQuery = bc_authoritylimit.delete();
    // Limits are deleted before profiles. After the profiles are gone this subselect would find
    // nothing, and their limits would remain.
    limitDeleteQuery.subselect(getColumnName(AuthorityLimit.PROFILE_PROP), InOperation.CompareIn, profileSelectQuery, getColumnName(AuthorityLimitProfile.ID_PROP));
    limitDeleteQuery.execute();

    // delete all custom authority limit profiles that are not referenced by any user
    IBeforeUpgradeDeleteBuilder profileDeleteQuery = bc_authoritylimitprofile.delete();
    if (customColumn.exists()) {
      profileDeleteQuery.compare(customColumn, Relop.Equals, true);
    }
    else {
      // the column was already dropped, so match on the name instead
      profileDeleteQuery.compare(getColumnName(AuthorityLimitProfile.NAME_PROP), Relop.Equals, BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name.localize());
    }
    // Repeats the orphan test from profileSelectQuery on the delete itself.
    profileDeleteQuery.subselect(getColumnName(AuthorityLimitProfile.ID_PROP), InOperation.CompareNotIn, subselectQuery2, getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP));
    
    profileDeleteQuery.execute();
  }

  @Override
  public String getDescription() {
    return "Adds custom user column and associates users to user-specific custom profiles and deletes custom bit column if exists";
  }

  @Override
  public boolean hasVersionCheck() {
    // Pairs this trigger with a version check built for the same minor version.
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new AddCustomUserToAuthorityLimitProfileVersionCheck(getApplicableMinorVersion());
  }
}
