package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.DisbursementStubI;
import com.elnovio.bc.domain.disbursement.impl.DisbursementApprovalHandler;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.approval.ActivityApprovable;
import gw.bc.disbursement.typekey.Reason;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Several getters use sentinels. getAge returns -1 unless the status is AwaitingApproval, and
 * getDateIssued and getDateRejected return null until the disbursement is paid or rejected, so
 * check before doing age or date arithmetic. validateManualDisbursement signals success with an
 * empty string, not null, and names only the first problem found, so clearing one error can reveal
 * another. canApprove, canReject, canRejectAndHold and isEditable default to true, so a subtype
 * that does not override them permits every such action from its user interface.
 * rejectDisbursement hands back an ActivityCoreExt, while rejectDisbursementAndHold returns
 * nothing. voidDisbursement reverses the disbursed invoice items and is the step taken when an
 * open disbursement is edited. Approval runs through DisbApprActivity, the activity type bound by
 * ActivityApprovable.
 */
@PublishInGosu
public interface Disbursement extends DisbursementStubI, ActivityApprovable<DisbApprActivity> {
  /**
   * Executes the disbursement or generates a non-blocking activity for approving
   * the manual disbursement, based on the required approval configuration parameter for
   * the given disbursement type.
   */
  public void executeDisbursementOrCreateApprovalActivityIfNeeded();


  /**
   * Asks this disbursement's issuingPaymentMethod to make the disbursement
   * payment, sets the DisbursementStatus to Sent, marks the activity done, and
   * records the TAccountOwner transaction.
   */
  public void makeDisbursement();


  /**
   * Rejects this manual disbursement by marking the activity for the disbursement
   * as done and generates a new activity for the manual correction of the invoice
   * items.
   */
  public ActivityCoreExt rejectDisbursement();


  /**
   * Rejects this disbursement by creating a new activity for the manual correction
   * of the invoice items.
   */
  public void rejectDisbursementAndHold();


  /**
   * This method reverses all invoice items that were disbursed by this disbursement. It is called when
   * an open disbursement is being edited.
   */
  public void voidDisbursement();


  /**
   * Returns the TAccountOwner to which this disbursement will be credited.
   *
   * @return The recipient of this disbursement
   */
  public TAccountOwner getDisbursementTarget();


  /**
   * Performs basic validation that all required fields have been set on the disbursement
   * and that the disbursement payment method is considered valid.
   *
   * @return An empty string if the disbursement is okay, otherwise a string containing
   *     an error message describing the first problem with the disbursement
   */
  public String validateManualDisbursement();


  /**
   * Returns the age in days of this disbursement if its status is set to AwaitingApproval.
   * If the status is not set to Awaiting Approval, returns -1.
   *
   * @return As specified
   */
  public BigDecimal getAge();


  /**
   * Returns the array of visible Reasons.
   *
   * @return The array of visible Reasons.
   */
  public Reason[] getVisibleDisbursementReasons();


  /**
   * Returns the Date the disbursement was issued; if not yet paid, null
   *
   * @return As described.
   */
  public Date getDateIssued();


  /**
   * Returns the Date the disbursement was rejected; if not yet rejected, null
   *
   * @return As described.
   */
  public Date getDateRejected();


  /**
   * Returns true if this disbursement can be approved from its user interface.
   * By default, returns true.  Subtypes of this entity should override to
   * prohibit approval based on some criteria.
   */
  public boolean canApprove();


  /**
   * Returns true if this disbursement can be rejected from its user interface.
   * By default, returns true.  Subtypes of this entity should override to
   * prohibit reject based on some criteria.
   */
  public boolean canReject();


  /**
   * Returns true if this disbursement can be rejected and held from its user interface.
   * By default, returns true.  Subtypes of this entity should override to
   * prohibit reject based on some criteria.
   */
  public boolean canRejectAndHold();


  /**
   * Returns true if this disbursement can be edited from its user interface.
   * By default, returns true.  Subtypes of this entity should override to
   * prohibit editing based on some criteria.
   */
  public boolean isEditable();


  /**
   * Returns true if this disbursement can be voided.
   */
  public boolean canVoid();


  /**
   * Returns any text that needs to be displayed in the manual disbursement screen
   * when creating a disbursement.
   */
  public String getCreateDisbursementConfirmationText();


  /**
   * Returns an approvable activity assigned to try to approve this disbursement.
   */
  public DisbApprActivity getOpenApprovalActivity();


  /**
   * Returns an instance of the approval handler for this disbursement.
   */
  public DisbursementApprovalHandler getApprovalHandler();


  /**
   * Returns an enumeration indicating whether the given disbursement requires approval
   * or has already been approved by the given user.
   *
   * @param user user who might be new approver
   *
   * @return NOTAPPROVAL if no approval for this type or APPROVAL if approval required.
   */
  @Deprecated
  public ApprovalResult requiresApproval(Key user);


}
