/*
 * Seeds one default return premium plan during a database upgrade and attaches it to the policy
 * periods. A plan row is inserted first and its ID is read back. That ID is then used by the
 * handling scheme rows inserted next and by the policy period link column filled last, so the
 * steps in execute must keep this order. Typekey values are stored as database IDs, which small
 * helper methods look up by typelist table name and code.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.domain.invoice.impl.ReturnPremiumPlanImpl;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.billing.typekey.ReturnPremiumChargeQualification;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.bc.invoice.typekey.ReturnPremiumAllocateMethod;
import gw.bc.invoice.typekey.ReturnPremiumAllocateTiming;
import gw.bc.invoice.typekey.ReturnPremiumExcessTreatment;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.bc.invoice.typekey.ReturnPremiumStartDateOption;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;

/**
 * Trigger to populate ReturnPremiumPlan and ReturnPremiumHandlingScheme data into the database. Links the
 * ReturnPremiumPlan from each PolicyPeriod.
 */
public class AddReturnPremiumPlanVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddReturnPremiumPlanVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    Long returnPremiumPlanKey = createReturnPremiumPlan();
    setPolicyPeriodsReturnPremiumPlan(returnPremiumPlanKey);
  }

  private Long createReturnPremiumPlan() {
    Long returnPremiumPlanKey = createReturnPremiumPlanRow();
    createReturnPremiumHandlingSchemes(returnPremiumPlanKey);
    return returnPremiumPlanKey;
  }

  private Long createReturnPremiumPlanRow() {
    IEntityType planType = ReturnPremiumPlan.TYPE.get();
    String tableName = TableMetadata.getTableName(planType);
    IBeforeUpgradeTable returnPremiumPlanTable = getTable(tableName);

    IBeforeUpgradeColumn chargeQualColumn = returnPremiumPlanTable.getColumn(getColumnName(ReturnPremiumPlan.CHARGEQUALIFICATION_PROP));
    // The charge qualification column may not exist yet. It has to be created before the insert
    // below, which maps a value into it.
    if (!chargeQualColumn.exists()) {
      chargeQualColumn.create();
    }

    // create ReturnPremiumPlan row
    IBeforeUpgradeInsertBuilder insert = returnPremiumPlanTable.insert();
    // Subtype is written as the typekey ID of the ReturnPremiumPlan entity type, the same value
    // the read-back query filters on.
    insert.mapColumn(ReturnPremiumPlan.SUBTYPE_DYNPROP.getColumnName(), getTypeKeyID(planType));
    insert.mapColumn(getColumnName(ReturnPremiumPlan.NAME_PROP), BCDisplayKeys.Java_ReturnedPremiumPlan_Upgrade_Default_Name.localize());
    // Name has a linguistic denorm column, found through the internal column property info. That
    // column receives the same localized default name, lower-cased.
    insert.mapColumn(InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIColumnPropInfoInternal((IColumnPropertyInfo) ReturnPremiumPlan.NAME_PROP.get()).getLinguisticDenormColumn()).getColumnName(), BCDisplayKeys.Java_ReturnedPremiumPlan_Upgrade_Default_Name.localize().toLowerCase());
    insert.mapColumn(getColumnName(ReturnPremiumPlan.DESCRIPTION_PROP), BCDisplayKeys.Java_ReturnedPremiumPlan_Upgrade_Default_Description.localize());
    // Effective date is today's date at upgrade time. Plan order is 1 and the plan is marked in
    // use.
    insert.mapColumn(getColumnName(ReturnPremiumPlan.EFFECTIVEDATE_PROP), DateTimeUtil.getTodaysDate());
    insert.mapColumn(getColumnName(ReturnPremiumPlan.PLANORDER_PROP), 1);
    insert.mapColumn(getColumnName(ReturnPremiumPlan.INUSE_PROP), true);
    // Charge qualification is stored as the ID of the Account code in the bctl_retpremchargequal
    // typelist table.
    insert.mapColumn(getColumnName(ReturnPremiumPlan.CHARGEQUALIFICATION_PROP), getTypeKeyID("bctl_retpremchargequal", ReturnPremiumChargeQualification.TC_ACCOUNT.get().getCode()));
    insert.execute();

    IBeforeUpgradeSelectBuilder select = returnPremiumPlanTable.query();
    select.compare(ReturnPremiumPlan.SUBTYPE_DYNPROP.getColumnName(), Relop.Equals, getTypeKeyID(planType));
    // The new row's ID is recovered by selecting rows of this subtype. The code takes the first
    // column of the first returned row and casts it to Long.
    return (Long) ((Object[]) select.read(new Object[]{"ID"}).get(0))[0];
  }

  /**
   * Creates the handling scheme table and its indexes when it is absent. It then inserts one
   * scheme per condition in the initial prioritized list, each referencing the given plan key.
   */
  private void createReturnPremiumHandlingSchemes(Long returnPremiumPlanKey) {
    IBeforeUpgradeTable creditSchemesTable = getTable("bc_retpremhandlingscheme");
    if (!creditSchemesTable.exists()) {
      creditSchemesTable.create();
      creditSchemesTable.createAllIndexes();
    }
    // Each typekey ID is looked up once here and reused for every row inserted in the loop.
    Integer onBillAllocateTimingID = getReturnPremiumAllocateTimingID(ReturnPremiumAllocateTiming.TC_BILL.get());
    Integer onReceiptAllocateTimingID = getReturnPremiumAllocateTimingID(ReturnPremiumAllocateTiming.TC_RECEIPT.get());
    Integer startDateOptionID = getReturnPremiumStartDateOptionID(ReturnPremiumStartDateOption.TC_NOTRESTRICTED.get());
    Integer firstToLastAllocateMethodID = getReturnPremiumAllocateMethodID(ReturnPremiumAllocateMethod.TC_FIRSTTOLAST.get());
    Integer proportionalAllocateMethodID = getReturnPremiumAllocateMethodID(ReturnPremiumAllocateMethod.TC_PROPORTIONAL.get());
    Integer excessTreatmentID = getExcessTreatmentID(ReturnPremiumExcessTreatment.TC_UNAPPLIED.get());

    ReturnPremiumHandlingCondition cancellationSubtype = ReturnPremiumHandlingCondition.TC_CANCELLATION.get();
    ReturnPremiumHandlingCondition otherSubtype = ReturnPremiumHandlingCondition.TC_OTHER.get();
    int index = 1;
    for (ReturnPremiumHandlingCondition subtype : ReturnPremiumPlanImpl.getInitialPrioritizedHandlingConditions()) {
      IBeforeUpgradeInsertBuilder insert = creditSchemesTable.insert();

      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.RETURNPREMIUMPLAN_PROP), returnPremiumPlanKey);
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.HANDLINGCONDITION_PROP), getReturnPremiumHandlingConditionID(subtype));
      // Cancellation schemes allocate on receipt; every other condition allocates on bill.
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.ALLOCATETIMING_PROP), (subtype.equals(cancellationSubtype) ? onReceiptAllocateTimingID : onBillAllocateTimingID));
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.STARTDATEOPTION_PROP), startDateOptionID);
      // Only the Other condition uses proportional allocation; all remaining conditions allocate
      // first to last.
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.ALLOCATEMETHOD_PROP), (subtype.equals(otherSubtype) ? proportionalAllocateMethodID : firstToLastAllocateMethodID));
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.EXCESSTREATMENT_PROP), excessTreatmentID);
      // Priority follows list order. The first condition gets 1 and the second gets 2, because
      // index is incremented after each use.
      insert.mapColumn(getColumnName(ReturnPremiumHandlingScheme.PRIORITY_PROP), index++);
      insert.execute();
    }
  }
  
  private void setPolicyPeriodsReturnPremiumPlan(Long returnPremiumPlanKey) {
    IBeforeUpgradeTable policyPeriodTable = getTable(TableMetadata.getTableName(PolicyPeriod.TYPE.get()));
    IBeforeUpgradeColumn returnPremiumPlanLinkColumn = policyPeriodTable.getColumn(getColumnName(PolicyPeriod.RETURNPREMIUMPLAN_PROP));
    // If the link column already exists, the method returns without writing. Policy period rows
    // that already have a link keep it.
    if (returnPremiumPlanLinkColumn.exists()) {
      return;
    }
    returnPremiumPlanLinkColumn.create();
    // The update has no compare condition, so every policy period row gets the new plan key in the
    // freshly created column.
    policyPeriodTable.update().set(returnPremiumPlanLinkColumn, returnPremiumPlanKey).execute();
  }

  /**
   * Each helper below maps a typekey to its database ID by its code within one typelist table.
   */
  private Integer getReturnPremiumHandlingConditionID(ReturnPremiumHandlingCondition condition) {
    return getTypeKeyID("bctl_retpremhandlingcondition", condition.getCode());
  }

  private Integer getReturnPremiumAllocateTimingID(ReturnPremiumAllocateTiming timing) {
    return getTypeKeyID("bctl_retpremallocatetiming", timing.getCode());
  }

  private Integer getExcessTreatmentID(ReturnPremiumExcessTreatment treatment) {
    return getTypeKeyID("bctl_retpremexcesstreatment", treatment.getCode());
  }

  private Integer getReturnPremiumAllocateMethodID(ReturnPremiumAllocateMethod allocationMethod) {
    return getTypeKeyID("bctl_retpremallocatemethod", allocationMethod.getCode());
  }

  private Integer getReturnPremiumStartDateOptionID(ReturnPremiumStartDateOption startDateOption) {
    return getTypeKeyID("bctl_retpremstartdateoption", startDateOption.getCode());
  }

  public String getDescription() {
    return "Adding Return Premium Plan and linking to each Policy Period";
  }
}
