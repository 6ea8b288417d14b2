/*
 * Builds the approval activity that belongs to each kind of approvable transaction. Each public
 * factory method pairs one transaction entity type with the TYPE reference of its activity subtype
 * and hands both to the generic createActivity. createActivity creates the entity in the
 * transaction's own bundle while a PermCheck scope is set, and clears that scope whatever happens.
 * It then calls setFieldDefaults, which links the activity to the transaction, sets high priority
 * and the approval pattern, and marks the transaction unapproved.
 */
package com.elnovio.bc.domain.approval.impl;

import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.security.PermCheck;

import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.bc.activity.entity.CreditApprActivity;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.activity.typekey.Priority;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Holds only static methods and no state, so the same calls can be made from any handler without
 * an instance.
 */
public class ActivityCreatedByApprFactory {

  /**
   * Every factory method below follows one rule: the argument's entity type fixes the activity
   * subtype, so a new approvable transaction needs a new method that passes its own activity TYPE
   * to createActivity.
   */
  public static AdvcCmsnApprActivity createAdvcCmsnApprActivity(AdvanceCmsnPayment advanceCmsnPayment) {
    return createActivity(advanceCmsnPayment, AdvcCmsnApprActivity.TYPE);
  }

  public static BonusCmsnApprActivity createBonusCsnApprActivity(BonusCmsnPayment bonusCmsnPayment) {
    return createActivity(bonusCmsnPayment, BonusCmsnApprActivity.TYPE);
  }

  public static ChrgRvslApprActivity createChrgRvslApprActivity(ChargeReversal chargeRvsl) {
    return createActivity(chargeRvsl, ChrgRvslApprActivity.TYPE);
  }

  public static DisbApprActivity createDisbApprActivity(Disbursement disbursement) {
    return createActivity(disbursement, DisbApprActivity.TYPE);
  }

  public static FundsXferApprActivity createFundsXferApprActivity(FundsTransfer fundsXfer) {
    return createActivity(fundsXfer, FundsXferApprActivity.TYPE);
  }

  public static NegWrofApprActivity createNegWrofApprActivity(NegativeWriteoff negativeWriteoff) {
    return createActivity(negativeWriteoff, NegWrofApprActivity.TYPE);
  }

  public static WriteoffApprActivity createWriteoffApprActivity(Writeoff writeoff) {
    return createActivity(writeoff, WriteoffApprActivity.TYPE);
  }

  public static WtoffRevApprActivity createWriteoffReversalApprActivity(WriteoffReversal writeoffReversal) {
    return createActivity(writeoffReversal, WtoffRevApprActivity.TYPE);
  }

  public static NegWoffRevApprActivity createNegativeWriteoffReversalApprActivity(NegativeWriteoffRev negativeWriteoffReversal) {
    return createActivity(negativeWriteoffReversal, NegWoffRevApprActivity.TYPE);
  }

  public static CreditApprActivity createCreditApprActivity(Credit creditTransaction) {
    return createActivity(creditTransaction, CreditApprActivity.TYPE);
  }

  public static CreditReversalApprActivity createCreditReversalApprActivity(CreditReversal creditReversalTransaction) {
    return createActivity(creditReversalTransaction, CreditReversalApprActivity.TYPE);
  }  
  
  /**
   * Producer payable transfers follow the same path as the account-side transactions above, with
   * no extra defaults.
   */
  public static ProducerPayableTransferApprovalActivity createProducerPayableTransferApprActivity(ProducerPayableTransfer transfer) {
    return createActivity(transfer, ProducerPayableTransferApprovalActivity.TYPE);
  }

  public static FundsTransferReversalApprovalActivity createFundsTransferReversalApprActivity(FundsTransferReversal ftr) {
    return createActivity(ftr, FundsTransferReversalApprovalActivity.TYPE);
  }

  /**
   * Links the activity to the approvable bean and sets the approval defaults.
   * @param activity The approval activity being created
   * @param approvableBean The approvable bean related to the activity
   */
  private static void setFieldDefaults(ActivityCreatedByAppr activity, Approvable approvableBean) {
    // The link is set before the status change, so the activity already points at the transaction
    // when the transaction becomes unapproved.
    InternalMethods.asActivityCreatedByApprInternal(activity).setApprovableBean(approvableBean);
    activity.setPriority((Priority)Priority.TC_HIGH.get());
    activity.setActivityPattern(ActivityPatterns.approval());
    // This changes the transaction itself, not just the new activity. Any call to a factory method
    // marks the passed transaction unapproved in its bundle as a side effect.
    approvableBean.setApprovalStatus((ApprovalStatus)ApprovalStatus.TC_UNAPPROVED.get());
  }

  /**
   * @param approvableBean The Approvable to which the approval is mapped
   * @param activityCreatedByApprTypeRef Expects an EntityTypeReference or the entity subclass reference of an
   * approval activity, e.g. FundsXferApprActivity.TYPE
   * @return the given subtype
   */
  private static <T extends ActivityCreatedByAppr> T createActivity(Approvable approvableBean,
                                                                    EntityTypeReference<T> activityCreatedByApprTypeRef) {

    // Create the activity inside a PermCheck scope
    PermCheck.set();
    // Declared outside the try so the value is usable after the finally block. If creation throws,
    // the exception propagates and the defaults are never applied.
    T activityCreatedByAppr;
    try {
      // Created in the approvable bean's own bundle, so the activity and the transaction are saved
      // together by whoever commits that bundle.
      activityCreatedByAppr = BCEntities.createPlatformEntity(activityCreatedByApprTypeRef, approvableBean.getBundle());
    } finally {
      // Clearing in finally keeps a failed creation from leaving the PermCheck scope set for the
      // code that runs afterwards.
      PermCheck.clear();
    }
    // The defaults are applied after the scope has been cleared, so only the entity creation
    // itself runs inside the PermCheck scope.
    setFieldDefaults(activityCreatedByAppr, approvableBean);
    return activityCreatedByAppr;
  }
}
