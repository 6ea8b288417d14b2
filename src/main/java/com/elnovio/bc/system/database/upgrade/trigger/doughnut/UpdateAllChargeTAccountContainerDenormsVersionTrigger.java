/*
 * Recomputes the denorm columns of every charge t-account container, one column per t-account
 * pattern suffix. Each column holds the sum of balancedenorm over the container's t-accounts whose
 * pattern carries that suffix. execute loops over the suffix typekeys and runs one correlated
 * update of bc_taccountcontainer per suffix, each limited to charge container subtypes. The caller
 * supplies the applicable minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeJoinableRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.entity.IEntityType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UpdateAllChargeTAccountContainerDenormsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public UpdateAllChargeTAccountContainerDenormsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    // Each suffix costs one full update of bc_taccountcontainer, so the work grows with the number
    // of suffix typekeys.
    for (TAccountPatternSuffix suffix : TAccountPatternSuffix.TYPE.get().getTypeKeys(true)) {
      updateAllChargeTAccountContainerDenorms(suffix);
    }
  }

  private void updateAllChargeTAccountContainerDenorms(TAccountPatternSuffix tAccountPatternSuffix) {
    IBeforeUpgradeTable tAccountContainerTable = getTable("bc_taccountcontainer");
    IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");

    // The typekey code is the suffix string in lowercase, while the column name appends denorm to
    // the string as it is, e.g. a suffix printing as Foo looks up code foo and writes column
    // Foodenorm.
    Integer suffixID = getTypeKeyID("bctl_taccountpatternsuffix", tAccountPatternSuffix.toString().toLowerCase());
    IBeforeUpgradeColumn denormAmountColumn = tAccountContainerTable.getColumn(tAccountPatternSuffix + "denorm");
    IBeforeUpgradeUpdateBuilder update = tAccountContainerTable.update();

    IBeforeUpgradeSelectBuilder select = getTable("bc_taccount").query();
    // The join to bc_taccountpattern limits the summed t-accounts to those whose pattern has this
    // suffix.
    IBeforeUpgradeJoinableRestriction tAccountPatternJoinTable = select.join("taccountpatternid", bc_taccountpattern, "id");
    tAccountPatternJoinTable.compare("suffix", Relop.Equals, suffixID);
    select.compare("taccountcontainerid", Relop.Equals, update.getColumnRef("id"));
    // Sum over no rows is null in SQL, so Coalesce writes zero instead, e.g. a container with no
    // matching t-accounts gets 0, and one with balances 10 and -4 gets 6.
    IBeforeUpgradeDBFunction balanceDenormSum = BeforeUpgradeDBFunction.Coalesce(BeforeUpgradeDBFunction.Sum(select.getColumnRef("balancedenorm")), BigDecimal.ZERO);
    update.set(denormAmountColumn, select, balanceDenormSum);

    List<Integer> validSubtypeKeys = new ArrayList<Integer>();
    // Collects the typekey id of each ChargeTAcctContainer subtype so that the update below leaves
    // non-charge containers' denorm values unchanged.
    for (IEntityType subtype : ChargeTAcctContainer.TYPE.get().getAllSubtypes()) {
      validSubtypeKeys.add(getTypeKeyID("bctl_taccountcontainer", subtype.getSubtypeTypeKey().getCode()));
    }

    update.compareIn("subtype", validSubtypeKeys);
    update.execute();
  }

  public String getDescription() {
    return "Recalculates the denorm fields on all charge taccountcontainers";
  }
}
