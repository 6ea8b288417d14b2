package gw.approval;

import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.util.BCEntities;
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
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.community.entity.User;

import javax.annotation.Nullable;

/**
 * The approval hooks the approval handlers call by name. Each isCanApprove method gets the
 * handler's own verdict (an unrestricted user, or the current user's authority limit for the
 * bean's limit type covers its amount) and decides with it. onRejected sends the requesting user
 * the rejection notice.
 */
public class BCApprovalHandlerUtil {

  private BCApprovalHandlerUtil() {
  }

  /**
   * Sends the rejection notice: the handler's notification activity, assigned to the requesting
   * user in that user's first group. The handlers call this only for a requester in a group.
   */
  public static void onRejected(BCApprovalHandler handler, @Nullable String reasonForRejection) {
    handler.createNotificationActivity(reasonForRejection);
  }

  public static Boolean isCanApproveWriteoff(Writeoff writeoff, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveWriteoffReversal(WriteoffReversal reversal, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveNegativeWriteoff(NegativeWriteoff writeoff, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveNegativeWriteoffRev(NegativeWriteoffRev reversal, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveCredit(Credit credit, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveCreditReversal(CreditReversal reversal, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveChargeReversal(ChargeReversal reversal, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveFundsTransfer(FundsTransfer transfer, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveFundsTransferReversal(FundsTransferReversal reversal, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveDisbursement(Disbursement disbursement, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveAdvanceCmsnPayment(AdvanceCmsnPayment payment, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveBonusCmsnPayment(BonusCmsnPayment payment, boolean withinAuthority) {
    return withinAuthority;
  }

  public static Boolean isCanApproveProducerPayableTransfer(ProducerPayableTransfer transfer, boolean withinAuthority) {
    return withinAuthority;
  }

  /**
   * After a disbursement was executed or sent for approval, its authority event names the current
   * user, whose authority the disbursement now uses. The event is created with the disbursement;
   * one is added if the disbursement has none.
   */
  public static void updateDisbursementAuthorityEvent(Disbursement disbursement) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    DisbAuthEvent event = disbursement.getAuthorityEvent();
    if (event == null) {
      event = BCEntities.create(DisbAuthEvent.TYPE, disbursement.getBundle());
      event.setDisbursement(disbursement);
    }
    if (!currentUser.equals(event.getUser())) {
      disbursement.getBundle().add(event).setUser(currentUser);
    }
  }
}
