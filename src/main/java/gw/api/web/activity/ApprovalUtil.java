package gw.api.web.activity;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.CreditReversal;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.bc.activity.entity.CreditApprActivity;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.disbursement.entity.Disbursement;

/**
 * @deprecated Approvables now manage their own approval activities.
 */
@Deprecated
public class ApprovalUtil
{
  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static AdvcCmsnApprActivity setApprovalActivityIfUserLacksAuthority(AdvanceCmsnPayment approvalBean)
  {
    // The overload is chosen at compile time from the declared argument type. Each overload only
    // forwards to the bean's own method and returns the activity it yields.
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static BonusCmsnApprActivity setApprovalActivityIfUserLacksAuthority(BonusCmsnPayment approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static ChrgRvslApprActivity setApprovalActivityIfUserLacksAuthority(ChargeReversal approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static DisbApprActivity setApprovalActivityIfUserLacksAuthority(Disbursement approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static FundsXferApprActivity setApprovalActivityIfUserLacksAuthority(FundsTransfer approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static NegWrofApprActivity setApprovalActivityIfUserLacksAuthority(NegativeWriteoff approvalBean)
  {
    // NegativeWriteoff gets its specific activity type only when the argument is declared with
    // that type.
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static ActivityCreatedByAppr setApprovalActivityIfUserLacksAuthority(AbstractWriteOff approvalBean)
  {
    // Arguments declared as AbstractWriteOff come here even if they are Writeoffs at runtime, and
    // receive the general ActivityCreatedByAppr type.
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static WriteoffApprActivity setApprovalActivityIfUserLacksAuthority(Writeoff approvalBean)
  {
    // Unlike the AbstractWriteOff overload, this one returns the specific WriteoffApprActivity
    // type.
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static CreditApprActivity setApprovalActivityIfUserLacksAuthority(Credit approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * @deprecated Approvables now manage their own approval activities.
   */
  @Deprecated
  public static CreditReversalApprActivity setApprovalActivityIfUserLacksAuthority(CreditReversal approvalBean)
  {
    return approvalBean.initiateApprovalActivityIfUserLacksAuthority();
  }

}
