/*
 * Retypes ZeroDollarDMR money received rows to ZeroDollarReversal when their distribution has an
 * item whose invoice item is the owner of a bc_revinvoiceitem row. execute runs the same
 * conversion twice: once linking distribution items to distributions through the active
 * distribution column, and once through the reversed distribution column. A distribution reached
 * through either link is therefore matched.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/*
 * Contains the upgrade logic to convert ZeroDollarDMRs that are a result of invoice item reversals into ZeroDollarReversal types.
 */
public class ConvertReversalZeroDollarDMRsToReversalsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ConvertReversalZeroDollarDMRsToReversalsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // Each run only changes rows that are still ZeroDollarDMR, so a row converted by the first run
    // is not touched again by the second.
    executeConversionQuery(BaseDistItem.ACTIVEDIST_PROP);
    executeConversionQuery(BaseDistItem.REVERSEDDIST_PROP);
  }

  /**
   * The argument chooses which bc_basedistitem column is matched to bc_basedist.ID; getColumnName
   * turns the property reference into that column's name.
   */
  private void executeConversionQuery(EntityPropertyInfoReference<?> baseDistItemToBaseDistField) {
    // The typekey ids are looked up on every call, which means twice per execute.
    Integer zeroDollarReversalTypeKey = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarReversal");
    Integer zeroDollarDMRTypeKey = getTypeKeyID("bctl_basemoneyreceived", "ZeroDollarDMR");

    IBeforeUpgradeTable bc_basemoneyreceived = getTable("bc_basemoneyreceived");
    IBeforeUpgradeTable bc_basedist = getTable("bc_basedist");
    IBeforeUpgradeTable bc_basedistitem = getTable("bc_basedistitem");
    IBeforeUpgradeTable bc_revinvoiceitem = getTable("bc_revinvoiceitem");

    IBeforeUpgradeUpdateBuilder baseMoneyReceivedUpdate = bc_basemoneyreceived.update();
    IBeforeUpgradeSelectBuilder baseDistsSubselect = bc_basedist.query();
    // The join chain is bc_basedist.ID to the item's chosen distribution column, then
    // bc_basedistitem.InvoiceItemID to bc_revinvoiceitem.OwnerID. A distribution with several
    // matching items can appear more than once, which does no harm under IN.
    baseDistsSubselect.join("ID", bc_basedistitem, getColumnName(baseDistItemToBaseDistField))
                      .join("InvoiceItemID", bc_revinvoiceitem, "OwnerID");
    baseMoneyReceivedUpdate.compare("Subtype", Relop.Equals, zeroDollarDMRTypeKey);
    // A money received row qualifies only if its BaseDistID is among the subselect's distribution
    // IDs and its subtype is ZeroDollarDMR.
    baseMoneyReceivedUpdate.subselect("BaseDistID", InOperation.CompareIn, baseDistsSubselect, "ID");
    baseMoneyReceivedUpdate.set("Subtype", zeroDollarReversalTypeKey);
    baseMoneyReceivedUpdate.execute();
  }

  public String getDescription() {
    return "Identifies ZeroDollarDMRs that are the results of invoice item reversals and converts them to ZeroDollarReversal types.";
  }
}
