/*
 * Adds premium-report behaviour to policy billing instruction execution. Before execution it
 * requires a reporting payment plan, asks the premium-report plugin for the matching due date,
 * links it, and may end a failure-to-report delinquency. After execution it may set the payment
 * due date on an invoice and put generated charges on manual hold when payment was received. The
 * due date is not stored directly: it is held through a join entity and loaded by key from the
 * bundle when read.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIStub;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.typekey.WorkflowTriggerKey;
import gw.plugin.premiumreporting.IPremiumReport;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/* This class is the implementation of the <code>PremiumReportBI</code> entity. It is where all of the overridden or internal
 * methods associated with this entity should be declared and implemented.
 */
public class PremiumReportBIImpl extends PremiumReportBIStub implements PremiumReportBIInternal{
   
  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    // Parent setup runs first, so the payment plan check below reads the plan as the parent leaves
    // it.
    super.beforeExecute(chargeEffectiveDate);

    if (!this.getPaymentPlan().isReporting()) {
      throw new IllegalStateException("PremiumReportBI cannot be applied to a PolicyPeriod with a non-Reporting PaymentPlan");
    }
    IPremiumReport premiumReportPlugin = (IPremiumReport) PLDependencies.getPluginConfig().getPlugin(IPremiumReport.class);
    PremiumReportDueDate pRDD = premiumReportPlugin.findMatchingPremiumReportDueDate(this);
    // The plugin's due date is added to this bundle before it is linked, so it is the bundle's
    // copy that the instruction refers to and changes.
    pRDD = (PremiumReportDueDate) getBundle().add(pRDD);
    setPremiumReportDueDate(pRDD);
    // The plugin may find no match; then the setter links nothing and delinquency is left alone.
    if (getPremiumReportDueDate() != null) {
      DelinquencyProcessImpl delinquencyProcess = (DelinquencyProcessImpl) getPremiumReportDueDate().getDelinquencyProcess();
      if (delinquencyProcess != null) {
        // Delinquency ends only when the due date's process has a top-level workflow and the
        // plugin agrees. The ExitDelinquency trigger is fired, then the due date is marked
        // completed.
        if (delinquencyProcess.getTopLevelWorkflow() != null) {
          if (premiumReportPlugin.shouldStopFailureToReportDelinquency(this)) {
            delinquencyProcess.invokeTrigger_2(WorkflowTriggerKey.getTypeKey("ExitDelinquency"));
            InternalMethods.asPremiumReportDueDateInternal(pRDD).markCompleted();
          }
        }

      }
    }

  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    super.afterExecute(chargeEffectiveDate, generatedTransactions);

    // With no generated transactions nothing here changes. Every transaction is cast to
    // InitialChargeTxn.
    if (generatedTransactions.size() > 0) {
      Date paymentDueDate = getPaymentDueDate();
      // Only the invoice of the first invoice item of the first transaction's charge gets the
      // payment due date, and only when both a date and an item exist.
      if ((paymentDueDate != null) && ((InitialChargeTxn) generatedTransactions.get(0)).getCharge().getInvoiceItems().length > 0) {
        ((InitialChargeTxn) generatedTransactions.get(0)).getCharge().getInvoiceItems()[0].getInvoice().setPaymentDueDate(paymentDueDate);
      }

      // When payment was received, the charge of each generated transaction is put on manual hold.
      if (isPaymentReceived()) {
        for (Object transaction : generatedTransactions) {
          ((InitialChargeTxn) transaction).getCharge().setHold(ChargeHoldStatus.TC_MANUAL.get(), null, true);
        }
      }
    }
    BCLoggerCategory.COMMISSIONS.debug("PREMIUM REPORT BillingInstruction");

  }

  @Override
  public Date getEffectiveDate() {
    // The effective date is the period start date, not a date stored on the instruction.
    return getPeriodStartDate();
  }

  @Override
  public PremiumReportDueDate getPremiumReportDueDate() {
    Key premiumReportDueDateId = getPremiumReportDueDateID();
    // The due date is loaded by key from the bundle on each call; with no join entity it is null.
    return premiumReportDueDateId == null ? null : (PremiumReportDueDate) getBundle().loadBean(premiumReportDueDateId);
  }

  /*
   * Stores the due date through the join entity, creating the join entity when none exists yet.
   */
  @Override
  public void setPremiumReportDueDate(PremiumReportDueDate value) {
    // Nothing changes when the old and new keys are equal, for example null to null. An existing
    // join entity is repointed, even to null. A new join entity is created only for a non-null
    // value, in this instruction's currency.
    Key id = value == null ? null : value.getID();
    Key oldID = getPremiumReportDueDateID();
    if (!ObjectUtils.equals(oldID, id)) {
      PremiumReportBIPremiumReportDueDate existingJoinEntity = getPremiumReportBIPremiumReportDueDate();
      if (existingJoinEntity != null) {
        existingJoinEntity.setPremiumReportDueDate(value);
      } else if (id != null) {
        PremiumReportBIPremiumReportDueDate joinEntity = BCEntities.createWithSameCurrencyAs(PremiumReportBIPremiumReportDueDate.TYPE, this);
        joinEntity.setPremiumReportDueDate(value);
        setPremiumReportBIPremiumReportDueDate(joinEntity);
      }
    }
  }

  private Key getPremiumReportDueDateID() {
    PremiumReportBIPremiumReportDueDate joinObject = getPremiumReportBIPremiumReportDueDate();
    // The key comes from the join entity, and is null when no join entity exists.
    return joinObject == null ? null : InternalMethods.asPremiumReportBIPremiumReportDueDateInternal(joinObject).getPremiumReportDueDateID();
  }
}
