package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.gen.ChargeReversalStub;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.entity.Charge;
import gw.bc.activity.entity.ChrgRvslApprActivity;
import gw.bc.community.entity.ChrgRvslAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

/**
 * Main entity implementation class for ChargeReversal.
 * <p/>
 * A ChargeReversal reverses a charge. If the current user may approve the reversal, the charge is reversed
 * directly; otherwise an approval activity is created.
 */
public class ChargeReversalImpl extends ChargeReversalStub implements ChargeReversalInternal {

  @Override
  public void initNew() {
    super.initNew();
    //set Requesting User
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    // The requesting user is whoever creates the reversal.
    setRequestingUser(currentUser);
    // add authority event
    ChrgRvslAuthEvent authorityEvent = BCEntities.create(ChrgRvslAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setChargeReversal(this);
  }

  @Override
  public void reverse() {
    // This is checked only when assertions are enabled; otherwise a missing charge fails later
    // inside the handler.
    assert (getCharge() != null);

    BCApprovalHandler approvalHandler = getApprovalHandler();
    // The reversal happens right away if the current user has authority; otherwise an approval
    // activity is requested.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      approvalHandler.executeApprovableAction();
    } else {
      approvalHandler.approvalRequired(null);
    }
  }

  /**
   * Sets Charge and adds Charge to bundle.
   *
   * @param charge charge to set and add to bundle
   */
  @Override
  public void setChargeAndAddToBundle(Charge charge) {
    // Only a new reversal of a charge that is not yet reversed may be set; anything else throws
    // IllegalStateException. The charge is added to the bundle so the later reversal changes to it
    // are committed with this entity.
    Preconditions.checkState(!charge.isReversed() && isNew(), BCDisplayKeys.Java_ChargeReversal_Exception_CannotSetChargeAndAddToBundle.localize());
    setCharge(charge);
    getBundle().add(charge);
  }

  /**
   * Returns localized string representation of Charge Reversal name.
   */
  @Override
  public String getChargeReversalName() {
    return BCDisplayKeys.Java_ChargeReversal_ChargeReversalName.localize(getCharge().getDisplayName());
  }


  /**
   * Specifies the LedgerSide a ChargeReversal should get, depending on the LedgerSide of
   * a reversed charge.
   *
   * @param chgLedgerSide Ledger Side of reversed charge
   * @return LedgerSide a Reversal should get
   */
  @Override
  public LedgerSide getType(LedgerSide chgLedgerSide) {
    // The reversal takes the opposite side of the reversed charge, so a debit charge gives a
    // credit reversal.
    return LedgerSideUtil.flip(chgLedgerSide);
  }

  @Override
  public final ChrgRvslApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * Gets the open approval activity for this ChargeReversal
   *
   * @return The open approval activity
   */
  @Override
  public ChrgRvslApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  /**
   * Gets the approval handler for this object.
   */
  @Override
  public ChargeReversalApprovalHandler getApprovalHandler() {
    // A fresh handler each time, so no state is kept between calls.
    return new ChargeReversalApprovalHandler(this);
  }

  /**
   * No approving user is defined for this object; always returns null.
   */
  @Override
  public UserGroupPair getApprovingUser(Key userId) {
    return null;
  }

  /**
   * Returns whether this charge reversal requires approval from the given user.
   *
   * @param userId who to check for approval
   */
  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // The REVERSECHARGE authority limit is checked against the full amount of the charge.
    return Approvables.requiresApproval(userId, this,
        AuthorityLimitType.TC_REVERSECHARGE.get(),
        getCharge().getAmount()
    );
  }

}
