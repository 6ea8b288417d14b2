/*
 * Adds the list bill account excess treatment column to the return premium plan table, using the
 * ReturnPremiumPlan entity's column metadata. Only when the column is newly created does it fill
 * that column, for rows of the ReturnPremiumPlan subtype, with the typekey ID of the
 * policy-payer-unapplied code. Because the update runs inside the creation branch, a second run
 * finds the column present and changes no data.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.billing.typekey.ListBillAccountExcess;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public class AddReturnPremiumPlanListBillAccountExcessVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddReturnPremiumPlanListBillAccountExcessVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IEntityType planType = ReturnPremiumPlan.TYPE.get();
    String tableName = TableMetadata.getTableName(planType);
    IBeforeUpgradeTable returnPremiumPlanTable = getTable(tableName);
    EntityPropertyInfoReference<ITypekeyPropertyInfo> listBillAcctExcessColumnName = ReturnPremiumPlan.LISTBILLACCOUNTEXCESSTREATMENT_PROP;
    IBeforeUpgradeColumn listBillExcessColumn = returnPremiumPlanTable.getColumn(getColumnName(listBillAcctExcessColumnName));
    // The existence check is what makes the trigger rerunnable: values are written only in the
    // same run that creates the column.
    if (!listBillExcessColumn.exists()) {
      listBillExcessColumn.create();

      IBeforeUpgradeUpdateBuilder update = returnPremiumPlanTable.update();
      // Limits the update to rows whose subtype column holds the typekey ID of the
      // ReturnPremiumPlan entity type, so rows with any other subtype value keep the new column
      // unset.
      update.compare(InternalMethods.asIEntityPropInfoInternal(ReturnPremiumPlan.SUBTYPE_DYNPROP.get(planType)).getColumnName(), Relop.Equals, getTypeKeyID(planType));
      // The value is the database ID looked up by code in the bctl_listbillacctexcess typelist
      // table, not the code string itself.
      update.set(getColumnName(listBillAcctExcessColumnName), getTypeKeyID("bctl_listbillacctexcess", ListBillAccountExcess.TC_POLICYPAYERUNAPPLIED.get().getCode()));
      update.execute();
    }
  }

  public String getDescription() {
    return "Add ListBillAccountExcessTreatment column to all ReturnPremiumPlan instances with POLICY_PAYER_UNAPPLIED value.";
  }
}
