/*
 * Reports promised-money rows flagged as modified that have no later money they could have become.
 * verifyUpgradability sets the table and subtype-key fields, then picks a query by whether
 * bc_basemoneyreceived has a BaseDistID column. With that column, it compares monies sharing a
 * BaseDistID. Without it, it goes through bc_basedist and the bc_modagcyprom link table.
 * getMessage makes the same column test to choose matching wording.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

/**
 * Version check that asserts that for every modified promised money
 * there exists a money that it could have been modified into.
 */
public class NoModifiedPromiseMoniesWithoutModifiedPromiseVersionCheck extends BCBeforeUpgradeVersionCheck {
  /**
   * Set at the start of verifyUpgradability. moneyHasBaseDistID and both query builders read it,
   * so they must not run before it is assigned.
   */
  private IBeforeUpgradeReadOnlyTable _bc_basemoneyreceived;
  /**
   * Subtype key for PromisedMoney, shared by both query builders.
   */
  private Integer _promisedMoneyTypekey;

  public NoModifiedPromiseMoniesWithoutModifiedPromiseVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    _bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    _promisedMoneyTypekey = getTypeKeyID("bctl_basemoneyreceived", "PromisedMoney");
    IBeforeUpgradeSelectBuilder illegalModifiedMonies;

    // The existence of the BaseDistID column on the money table decides which schema layout's
    // query is used.
    if (moneyHasBaseDistID()) {
      illegalModifiedMonies = queryUsingMoniesOnly();
    }
    else {
      illegalModifiedMonies = queryJoiningToBaseDist();
    }

    registerVersionCheckProblemIfOneExists(illegalModifiedMonies,
        _bc_basemoneyreceived.getColumn("ID"),
        getMessage());
  }

  /**
   * Makes the same column test as verifyUpgradability, so the message always matches the query
   * that was chosen.
   */
  private String getMessage() {
    if (moneyHasBaseDistID()) {
      return "Cannot upgrade when there are promised monies marked as modified, but no possible future money for them to be modified into.";
    }

    return "Cannot upgrade when there are promised monies marked as modified, but they are not attached to a modifying promise distribution in order to link to the money that modified it.";
  }

  /**
   * Builds the query for layouts without BaseDistID on the money row. It selects modified promised
   * monies, then their distribution reached through bc_basedist.BaseMoneyReceivedID. A row is
   * reported when that distribution's ID is not the ForeignEntityID of any bc_modagcyprom link.
   * Only links whose owner distribution is attached to a money row are counted.
   */
  private IBeforeUpgradeSelectBuilder queryJoiningToBaseDist() {
    IBeforeUpgradeReadOnlyTable bc_basedist = getTable("bc_basedist");
    IBeforeUpgradeReadOnlyTable bc_moddist = getTable("bc_modagcyprom");

    IBeforeUpgradeSelectBuilder originalMoney = _bc_basemoneyreceived.query();
    originalMoney.compare("Modified", Relop.Equals, true);
    originalMoney.compare("Subtype", Relop.Equals, _promisedMoneyTypekey);

    // A left outer join keeps money rows that have no distribution at all, so they are still
    // tested.
    IBeforeUpgradeQueryableTable originalPromise = originalMoney.leftOuterJoin("ID", bc_basedist, "BaseMoneyReceivedID");
    // The OR accepts a joined distribution that is not retired, or the null ID produced when the
    // outer join found no distribution.
    originalPromise.or(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction restriction) {
        restriction.compare("Retired", Relop.Equals, 0);
        restriction.compare("ID", Relop.Equals, null);
      }
    });

    IBeforeUpgradeSelectBuilder modifyingEdgeSubselect = bc_moddist.query();
    // The NOT IN compares the original distribution's ID with the ForeignEntityID values of the
    // link rows.
    originalPromise.subselect("ID",
        InOperation.CompareNotIn,
        modifyingEdgeSubselect,
        "ForeignEntityID");

    // These joins restrict the subselect to link rows whose OwnerID is a distribution that has its
    // own money row via BaseMoneyReceivedID.
    IBeforeUpgradeQueryableTable modifyingPromise = modifyingEdgeSubselect.join("OwnerID", bc_basedist, "ID");
    modifyingPromise.join("BaseMoneyReceivedID", _bc_basemoneyreceived, "ID");

    return originalMoney;
  }

  /**
   * Checks the schema only, and is re-evaluated on each call.
   */
  private boolean moneyHasBaseDistID() {
    return _bc_basemoneyreceived.getColumn("BaseDistID").exists();
  }

  /**
   * Builds the query for layouts with BaseDistID on the money row. It reports a modified promised
   * money when no money with a higher ID shares its BaseDistID. For example, money 10 with
   * BaseDistID 5 passes if money 12 also has BaseDistID 5, but is reported if only money 8 does.
   */
  private IBeforeUpgradeSelectBuilder queryUsingMoniesOnly() {
    IBeforeUpgradeSelectBuilder modifiedMonies = _bc_basemoneyreceived.query();
    modifiedMonies.compare("Modified", Relop.Equals, true);
    modifiedMonies.compare("Subtype", Relop.Equals, _promisedMoneyTypekey);

    IBeforeUpgradeSelectBuilder possibleModifyingMoneySubselect = _bc_basemoneyreceived.query();
    modifiedMonies.subselect("BaseDistID",
        InOperation.CompareNotIn,
        possibleModifyingMoneySubselect,
        "BaseDistID");

    // Correlates the subselect with the outer row: only rows whose ID is greater than the outer
    // money's ID count as a possible later money.
    possibleModifyingMoneySubselect.compare("ID",
        Relop.GreaterThan,
        modifiedMonies.getColumnRef("ID"));
    return modifiedMonies;
  }

  @Override
  public String getDescription() {
    return "Version check to ensure that for every money that is marked as modified, there exists a money that it could have been modified into.";
  }
}
