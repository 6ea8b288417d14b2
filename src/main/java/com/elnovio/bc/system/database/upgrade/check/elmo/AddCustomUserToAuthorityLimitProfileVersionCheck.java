/*
 * Finds authority limit profiles that are named with the localized custom-profile display text and
 * are referenced by more than one user, and reports them by ID. Table and column names are
 * resolved from entity metadata rather than written as literals. A grouped user query yields the
 * shared profile IDs and is used as an IN subselect on the profile ID. The problem is registered
 * only while the profile table lacks a 'custom' column.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.community.entity.User;

public class AddCustomUserToAuthorityLimitProfileVersionCheck extends BCBeforeUpgradeVersionCheck {

  public AddCustomUserToAuthorityLimitProfileVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_user = getTable(TableMetadata.getTableName(User.TYPE.get()));
    IBeforeUpgradeReadOnlyTable bc_authoritylimitprofile = getTable(TableMetadata.getTableName(AuthorityLimitProfile.TYPE.get()));

    // The presence of this column decides whether anything is reported; its values are never
    // queried.
    IBeforeUpgradeReadOnlyColumn customBitColumn = bc_authoritylimitprofile.getColumn("custom");

    // Select and group users into profile ids
    IBeforeUpgradeSelectBuilder userSelectQuery = bc_user.query();
    // Grouping users by their authority profile column yields one result row per referenced
    // profile.
    userSelectQuery.groupBy(new Object[]{
      userSelectQuery.getColumnRef(TableMetadata.getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP.get()))});

    // HAVING COUNT(profile column) > 1 keeps only profiles shared by at least two users. For
    // example, a profile held by three users stays, and one held by a single user is dropped.
    // Under SQL, COUNT of a column ignores nulls, so a group of users without a profile counts 0.
    userSelectQuery.having().compare(BeforeUpgradeDBFunction.Count(
        userSelectQuery.getColumnRef(
            TableMetadata.getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP.get()))), Relop.GreaterThan, 1);

    // Select profiles in user ids and with given name
    IBeforeUpgradeSelectBuilder profileSelectQuery = bc_authoritylimitprofile.query();
    // The name must equal the localized text of the display key, not a fixed string.
    profileSelectQuery.compare(TableMetadata.getColumnName(AuthorityLimitProfile.NAME_PROP.get()), Relop.Equals, BCDisplayKeys.Java_AuthorityLimitProfile_CustomProfile_Name.localize());
    // Restricts profiles to those whose ID appears in the grouped user query's profile column,
    // giving named profiles shared by several users.
    profileSelectQuery.subselect(TableMetadata.getColumnName(AuthorityLimitProfile.ID_PROP.get()), InOperation.CompareIn, userSelectQuery, TableMetadata.getColumnName(UserCoreExt.AUTHORITYPROFILE_PROP.get()));

    // Both queries are built every time, but they are handed over only when the 'custom' column
    // does not exist yet. Once the column is present, nothing is reported.
    if (!customBitColumn.exists()) {
      registerVersionCheckProblemIfOneExists(profileSelectQuery,
          bc_authoritylimitprofile.getColumn(TableMetadata.getColumnName(AuthorityLimitProfile.ID_PROP.get())),
          "Cannot upgrade system-wide authority limit profiles named Custom");
    }
  }

  @Override
  public String getDescription() {
    return "Check to ensure that system-wide profiles named Custom are not migrated as custom user profiles";
  }
}
