/*
 * Repoints a charge's hidden overriding default payer from a producer's T-account container to
 * that of one of the producer's codes. This runs only when the HiddenOverridingDefaultPayer column
 * exists. A single UPDATE does the work: it uses a correlated subquery over producer codes joined
 * to producer, policy commission and charge commission. The result is restricted to codes that
 * hold the primary role on a commission of that same charge. Charges whose payer is not a producer
 * container are filtered out by an IN subselect.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class ChargeOverridingPayerChangedFromProducerToProducerCodeVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public ChargeOverridingPayerChangedFromProducerToProducerCodeVersionTrigger() {
    // Runs only when upgrading from a version before the one named by this constant.
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_304);
  }

  public void execute() {
    IBeforeUpgradeTable chargeTable = getTable("bc_charge");
    IBeforeUpgradeColumn chargeHiddenOverridingDefaultPayer = chargeTable.getColumn("HiddenOverridingDefaultPayer");

    // Only update when the column is present.
    if (chargeHiddenOverridingDefaultPayer.exists()) {
      IBeforeUpgradeTable producerTable = getTable("bc_producer");
      IBeforeUpgradeTable producerCodeTable = getTable("bc_producercode");
      IBeforeUpgradeTable policyCommissionTable = getTable("bc_policycommission");
      IBeforeUpgradeTable chargeCommissionTable = getTable("bc_chargecommission");

      // Used only as the argument to Min when the new payer value is computed.
      IBeforeUpgradeColumn producerCodeHiddenTAccountContainerID = producerCodeTable.getColumn("hiddentaccountcontainerid");

      // The typekey id of the primary policy role, compared against policyCommission.role in the
      // subquery.
      Integer primaryPolicyRole = getTypeKeyID("bctl_policyrole", "primary");

      /*
        UPDATE
        bc_charge AS charge
        SET
          hiddenoverridingdefaultpayer = ( SELECT min(producerCode.hiddenTAccountContainerID)
                                              FROM
                                                bc_producercode producerCode
                                                INNER JOIN bc_producer producer ON producer.id = producerCode.producerID
                                                INNER JOIN bc_policycommission policyCommission ON producerCode.id = policyCommission.producercodeid
                                                INNER JOIN bc_chargecommission chargeCommission ON policyCommission.id = chargeCommission.policyCommissionID
                                              WHERE
                                                producer.hiddenTAccountContainerID = charge.hiddenOverridingDefaultPayer
                                                AND chargeCommission.chargeID = charge.id
                                                AND policyCommission.role = <primary policy role>
                                            )
      */

      IBeforeUpgradeUpdateBuilder updateStatement = chargeTable.update();
      IBeforeUpgradeSelectBuilder select = producerCodeTable.query();
      // The join on producerid links each code to its producer, so the producer's container can be
      // matched to the charge's current payer.
      IBeforeUpgradeQueryableTable joinTable1 = select.join("producerid", producerTable);
      IBeforeUpgradeQueryableTable joinTable2 = select.join("id", policyCommissionTable, "producercodeid");
      IBeforeUpgradeQueryableTable joinTable3 = joinTable2.join("id", chargeCommissionTable, "policycommissionid");
      // The correlation with the outer charge row is made through updateStatement column refs: the
      // producer's container must equal the charge's current payer, and the charge commission must
      // belong to the same charge.
      joinTable1.compare("hiddentaccountcontainerid", Relop.Equals, updateStatement.getColumnRef("hiddenoverridingdefaultpayer"));
      joinTable2.compare("role", Relop.Equals, primaryPolicyRole);
      joinTable3.compare("chargeID", Relop.Equals, updateStatement.getColumnRef("id"));
      // Min picks one code when several qualify. For example, a charge paid by producer P, whose
      // primary codes on this charge have containers 10 and 20, gets 10. If no primary code
      // matches, MIN over no rows is NULL in SQL, and that is the value set.
      updateStatement.set("hiddenoverridingdefaultpayer", select, BeforeUpgradeDBFunction.Min(producerCodeHiddenTAccountContainerID));
      // Only charges whose payer is a producer are updated; any other payer is left as it is.
      updateStatement.subselect("hiddenoverridingdefaultpayer", InOperation.CompareIn, producerTable.query(), "hiddentaccountcontainerid");

      updateStatement.execute();
    }
  }

  public String getDescription() {
    return "Update Charge Level Overriding Default Payer to be Producer Code if it is a Producer";
  }

}
