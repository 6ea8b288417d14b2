/*
 * Builds, once per instance, the list of approval activities whose approvable item was requested
 * by the current user, for a desktop approvals screen. The constructor runs thirteen add methods.
 * Each one queries one approval activity type, joins it to its approvable item, and keeps only
 * rows whose requesting user is the current user. The shared helper addApprovalViewItems walks
 * each query's results, uses the paired Function to read the money amount from the approvable
 * item, and wraps activity and amount in a DesktopApprovalsViewItem. The collected items are then
 * sorted and frozen into an array that the getter hands out.
 */
package gw.api.web.approval;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.approval.DesktopApprovalsViewItem;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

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
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;

import java.util.Collections;
import java.util.List;

/**
 * Collects the approval activities whose approvable item was requested by the current user.
 */
public class DesktopApprovalsView {

  /**
   * Set once at the end of the constructor and never reassigned. It holds every matching item
   * across all activity types, already sorted by DesktopApprovalsViewItem.VIEW_ITEM_ORDERING.
   */
  private DesktopApprovalsViewItem[] _desktopApprovalsViewItems;


  /**
   * All database work happens here, so each new instance re-reads the current user's approvals.
   * The Function fields below are instance field initializers, which Java runs before this body,
   * so they are already non-null when the add methods use them.
   */
  public DesktopApprovalsView() {
    List <DesktopApprovalsViewItem> desktopApprovalsViewItems = Lists.newArrayList();

    // Each call appends to the same list. The sort below sets the final order, so this call order
    // only matters for items the ordering treats as equal, because Collections.sort is stable and
    // keeps their insertion order.
    addAdvanceCmsnPaymentApprovals(desktopApprovalsViewItems);
    addBonusCmsnPaymentApprovals(desktopApprovalsViewItems);
    addChargeReversalApprovals(desktopApprovalsViewItems);
    addDisbursementApprovals(desktopApprovalsViewItems);
    addFundsTransferApprovals(desktopApprovalsViewItems);
    addNegativeWriteoffApprovals(desktopApprovalsViewItems);
    addWriteoffApprovals(desktopApprovalsViewItems);
    addNegativeWriteoffReversalApprovals(desktopApprovalsViewItems);
    addWriteoffReversalApprovals(desktopApprovalsViewItems);
    addCreditApprovals(desktopApprovalsViewItems);
    addCreditReversalApprovals(desktopApprovalsViewItems);
    addProducerPayableTransferApprovals(desktopApprovalsViewItems);
    addFundsTransferReversalApprovals(desktopApprovalsViewItems);

    // Sorting happens after all thirteen sources are merged, so items of different activity types
    // interleave by the ordering rather than staying grouped by type.
    Collections.sort(desktopApprovalsViewItems, DesktopApprovalsViewItem.VIEW_ITEM_ORDERING);
    // The array is sized exactly to the list. With no matching activities it is a zero-length
    // array, not null.
    _desktopApprovalsViewItems = desktopApprovalsViewItems.toArray(new DesktopApprovalsViewItem[desktopApprovalsViewItems.size()]);
  }


  /**
   * Returns the field itself rather than a copy, so every caller shares one array, and a write
   * into it is seen by later callers.
   */
  public DesktopApprovalsViewItem[] getDesktopApprovalsViewItems() {
    return _desktopApprovalsViewItems;
  }

  /**
   * Every Compute...Function follows the same pattern. It unwraps the activity through
   * InternalMethods, takes its approvable bean, and casts it to the concrete item type the
   * matching add method joined on. Passing a Function to a query of another activity type would
   * throw ClassCastException at the cast.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeAdvanceCmsnPaymentAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      // The amount comes from the advance commission payment itself.
      return ((AdvanceCmsnPayment) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeBonusCmsnPaymentAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      return ((BonusCmsnPayment) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  /**
   * For a charge reversal, the amount shown is the amount of the reversed charge, reached through
   * getCharge(). For example, reversing a charge of 120.00 yields 120.00.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeChargeReversalAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      ChargeReversal chargeReversal = (ChargeReversal) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return chargeReversal.getCharge().getAmount();
    }
  };

  /**
   * Like the other reversals, this reads the amount from the original writeoff linked by
   * getWriteoff(), not from a field on the reversal.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeWriteoffReversalAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      WriteoffReversal writeoffReversal = (WriteoffReversal) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return writeoffReversal.getWriteoff().getAmount();
    }
  };

  /**
   * Follows the negative writeoff link to take the original negative writeoff's amount.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeNegativeWriteoffReversalAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      NegativeWriteoffRev negativeWriteoffReversal = (NegativeWriteoffRev) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return negativeWriteoffReversal.getNegativeWriteoff().getAmount();
    }
  };

  /**
   * The amount is read directly from the disbursement under approval.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeDisbursementAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      return ((Disbursement) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  /**
   * The amount is taken directly from the funds transfer, not from a related transaction.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeFundsTransferAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      FundsTransfer fundsTransfer = (FundsTransfer) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return fundsTransfer.getAmount();
    }
  };

  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeNegativeWriteoffAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      return ((NegativeWriteoff) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeWriteoffAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      return ((Writeoff) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  /**
   * The amount is read directly from the credit.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeCreditAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      return ((Credit) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean()).getAmount();
    }
  };

  /**
   * The amount is that of the original credit reached through getCredit(). A reversal of a 75.00
   * credit therefore shows 75.00.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeCreditReversalAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      CreditReversal creditReversal = (CreditReversal) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return creditReversal.getCredit().getAmount();
    }
  };

  /**
   * Casts to ChargeCommissionWriteoff and returns that writeoff's own amount.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeChargeCommissionWriteoffAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      ChargeCommissionWriteoff chargeCommissionWriteoff = (ChargeCommissionWriteoff) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return chargeCommissionWriteoff.getAmount();
    }
  };

  /**
   * The amount is read directly from the producer payable transfer.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeProducerPayableTransferAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      ProducerPayableTransfer producerPayableTransfer = (ProducerPayableTransfer) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return producerPayableTransfer.getAmount();
    }
  };

  /**
   * Unlike the other reversals, the link followed here is getFundsTransferTransaction(), and the
   * amount is that transaction's amount.
   */
  Function <ActivityCreatedByAppr, MonetaryAmount> ComputeFundsTransferReversalAmountFromApprovalActivity = new Function <ActivityCreatedByAppr, MonetaryAmount>() {
    @Override
    public MonetaryAmount apply(ActivityCreatedByAppr approvalActivity) {
      FundsTransferReversal fundsTransferReversal = (FundsTransferReversal) InternalMethods.asActivityCreatedByApprInternal(approvalActivity).getApprovableBean();
      return fundsTransferReversal.getFundsTransferTransaction().getAmount();
    }
  };

  /**
   * Every add method has the same three steps: build a query on one activity type, restrict it to
   * the current user's requests, and hand it to addApprovalViewItems with the Function that
   * matches that type.
   */
  private void addAdvanceCmsnPaymentApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(AdvcCmsnApprActivity.TYPE.get());

    // The join goes from the activity to its approvable item through the link property. The
    // restriction applies to the joined item's REQUESTINGUSER column, compared with the user
    // current at construction time. Activities whose item was requested by someone else are never
    // loaded.
    query.getPrimaryTableObject().join((ILinkPropertyInfo) AdvcCmsnApprActivity.ADVANCECMSNPAYMENT_PROP.get()).getRestriction().
        compareEquals(AdvanceCmsnPayment.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeAdvanceCmsnPaymentAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for bonus commission payment approval activities joined to their
   * BonusCmsnPayment.
   */
  private void addBonusCmsnPaymentApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(BonusCmsnApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) BonusCmsnApprActivity.BONUSCMSNPAYMENT_PROP.get()).getRestriction().
        compareEquals(BonusCmsnPayment.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeBonusCmsnPaymentAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for charge reversal approval activities. The amount comes from the reversed
   * charge.
   */
  private void addChargeReversalApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(ChrgRvslApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) ChrgRvslApprActivity.CHARGEREVERSAL_PROP.get()).getRestriction().
        compareEquals(ChargeReversal.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeChargeReversalAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for writeoff reversal approval activities joined through WRITEOFFREVERSAL_PROP.
   */
  private void addWriteoffReversalApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(WtoffRevApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) WtoffRevApprActivity.WRITEOFFREVERSAL_PROP.get()).getRestriction().
        compareEquals(WriteoffReversal.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeWriteoffReversalAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for negative writeoff reversal approval activities joined through
   * NEGATIVEWRITEOFFREV_PROP.
   */
  private void addNegativeWriteoffReversalApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(NegWoffRevApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) NegWoffRevApprActivity.NEGATIVEWRITEOFFREV_PROP.get()).getRestriction().
        compareEquals(NegativeWriteoffRev.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeNegativeWriteoffReversalAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * The fully qualified DisbApprActivity names the same imported type used in the join below.
   */
  private void addDisbursementApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(gw.bc.activity.entity.DisbApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) DisbApprActivity.DISBURSEMENT_PROP.get()).getRestriction().
        compareEquals(Disbursement.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeDisbursementAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * The fully qualified FundsXferApprActivity is the same type as the imported one used in the
   * join.
   */
  private void addFundsTransferApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(gw.bc.activity.entity.FundsXferApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) FundsXferApprActivity.FUNDSTRANSFER_PROP.get()).getRestriction().
        compareEquals(FundsTransfer.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeFundsTransferAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for negative writeoff approval activities joined to their NegativeWriteoff.
   */
  private void addNegativeWriteoffApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(NegWrofApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) NegWrofApprActivity.NEGATIVEWRITEOFF_PROP.get()).getRestriction().
        compareEquals(NegativeWriteoff.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeNegativeWriteoffAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for writeoff approval activities joined to their Writeoff.
   */
  private void addWriteoffApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(WriteoffApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) WriteoffApprActivity.WRITEOFF_PROP.get()).getRestriction().
        compareEquals(Writeoff.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeWriteoffAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for credit approval activities joined to their Credit.
   */
  private void addCreditApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(CreditApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) CreditApprActivity.CREDIT_PROP.get()).getRestriction().
        compareEquals(Credit.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeCreditAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for credit reversal approval activities. The amount comes from the original
   * credit.
   */
  private void addCreditReversalApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(CreditReversalApprActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) CreditReversalApprActivity.CREDITREVERSAL_PROP.get()).getRestriction().
        compareEquals(CreditReversal.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeCreditReversalAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for producer payable transfer approval activities.
   */
  private void addProducerPayableTransferApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(ProducerPayableTransferApprovalActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) ProducerPayableTransferApprovalActivity.PRODUCERPAYABLETRANSFER_PROP.get()).getRestriction().
        compareEquals(ProducerPayableTransfer.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeProducerPayableTransferAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Same pattern, for funds transfer reversal approval activities. The amount comes from the
   * linked funds transfer transaction.
   */
  private void addFundsTransferReversalApprovals(List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    Query query = new QueryImpl(FundsTransferReversalApprovalActivity.TYPE.get());

    query.getPrimaryTableObject().join((ILinkPropertyInfo) FundsTransferReversalApprovalActivity.FUNDSTRANSFERREVERSAL_PROP.get()).getRestriction().
        compareEquals(FundsTransferReversal.REQUESTINGUSER_PROP.get(), PLDependencies.getCommonDependencies().getCurrentUser(), true);

    addApprovalViewItems(query, ComputeFundsTransferReversalAmountFromApprovalActivity, desktopApprovalsViewItems);
  }

  /**
   * Runs the query and turns each returned activity into one view item appended to the caller's
   * list, which it changes in place. An empty result adds nothing. The Function must match the
   * query's activity type, because it casts the approvable bean to a concrete class.
   */
  private void addApprovalViewItems(Query approvalActivityQuery,
                                    Function <ActivityCreatedByAppr, MonetaryAmount> computeApprovalAmountFromActivity,
                                    List <DesktopApprovalsViewItem> desktopApprovalsViewItems) {
    // Results come back untyped, so each row is cast to ActivityCreatedByAppr. That holds because
    // every query here is built on a subtype of that activity.
    for (Object o : approvalActivityQuery.getProcessor()) {
      ActivityCreatedByAppr activity = (ActivityCreatedByAppr) o;
      // The amount is computed per activity, and for reversals it follows a second link to the
      // original transaction.
      MonetaryAmount amount = computeApprovalAmountFromActivity.apply(activity);
      // Each view item pairs the activity with its computed amount. Ordering is left to the sort
      // in the constructor.
      desktopApprovalsViewItems.add(new DesktopApprovalsViewItem(activity, amount));
    }
  }
}
