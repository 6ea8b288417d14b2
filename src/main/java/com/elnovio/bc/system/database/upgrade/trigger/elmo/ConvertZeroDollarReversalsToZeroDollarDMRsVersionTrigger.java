/*
 * Retypes every row in the money received table whose subtype is ZeroDollarReversal to
 * ZeroDollarDMR, in one update with no other filter. The table name, both typekey ids and the
 * subtype column are all derived from entity metadata. getBaseMoneyReceivedSubtypeID turns each
 * entity's subtype key into its numeric id in the bctl_basemoneyreceived typelist.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.entity.ZeroDollarReversal;

/**
 * Converts previously existing ZeroDollarReversal types to ZeroDollarDMR types, as ZeroDollarReversals could
 * previously only be created through a scriptable factory method.
 */
public class ConvertZeroDollarReversalsToZeroDollarDMRsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ConvertZeroDollarReversalsToZeroDollarDMRsVersionTrigger(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // TableMetadata supplies the table name of BaseMoneyReceived, so no name is written out here.
    String baseMoneyReceivedTableName = TableMetadata.getTableName(BaseMoneyReceived.TYPE.get());
    Integer zeroDollarReversalTypeKey = getBaseMoneyReceivedSubtypeID(ZeroDollarReversal.TYPE.get().getSubtypeTypeKey());
    Integer zeroDollarDMRTypeKey = getBaseMoneyReceivedSubtypeID(ZeroDollarDMR.TYPE.get().getSubtypeTypeKey());

    IBeforeUpgradeTable baseMoneyReceivedTable = getTable(baseMoneyReceivedTableName);
    IBeforeUpgradeUpdateBuilder update = baseMoneyReceivedTable.update();
    String subtypeColumnName = InternalMethods.asIEntityPropInfoInternal(BaseMoneyReceived.SUBTYPE_DYNPROP.get(BaseMoneyReceived.TYPE.get())).getColumnName();
    // The only condition is the subtype, so every ZeroDollarReversal row changes whatever its
    // amount or distribution.
    update.compare(subtypeColumnName, Relop.Equals, zeroDollarReversalTypeKey);
    update.set(subtypeColumnName, zeroDollarDMRTypeKey);
    update.execute();
  }

  public String getDescription() {
    return "Converts previously existing ZeroDollarReversal types to ZeroDollarDMR types as "
           + "ZeroDollarReversals could previously only be created through a scriptable factory method previously.";
  }

  /**
   * Looks up the id by the subtype key's code in bctl_basemoneyreceived, the typelist that the
   * other triggers use for these subtypes.
   */
  private Integer getBaseMoneyReceivedSubtypeID(SubtypeKey subtype) {
    return getTypeKeyID("bctl_basemoneyreceived", subtype.getCode());
  }
}
