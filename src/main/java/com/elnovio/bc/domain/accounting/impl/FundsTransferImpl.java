/*
 * Models a funds transfer from a source to a target, where each end is either an unapplied fund
 * (which resolves to its account) or a producer, never both. The setters clear the other option
 * for that end, and validateFundsTransfer checks the full rule before an insert, before an update
 * and before a transaction is created. createTransfer stamps the transfer date and then either
 * executes right away through the approval handler or opens an approval request. The handler calls
 * back into createTransaction once the action is allowed. Each insert also records an
 * authorization event tying the current user to this transfer.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.gen.FundsTransferStub;
import com.elnovio.bc.domain.accounting.transaction.impl.TransferTxContextImpl;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.bc.community.entity.FundsXferAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public class FundsTransferImpl extends FundsTransferStub implements InsertCallback, UpdateCallback, FundsTransferInternal {

    /**
     * A new transfer is attributed to the current user; the cast requires that user to be a
     * UserCoreExt, or a ClassCastException is thrown.
     */
    public void initNew() {
        super.initNew();
        UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
        setRequestingUser(currentUser);
    }

    /**
     * Each of the four end setters sets one option through super and clears the other, so an end
     * never holds both a producer and an unapplied fund, whichever of them was assigned last.
     */
    public void setSourceProducer(Producer sourceProducer) {
        super.setSourceUnapplied(null);
        super.setSourceProducer(sourceProducer);
    }

    public void setTargetProducer(Producer targetProducer) {
        super.setTargetUnapplied(null);
        super.setTargetProducer(targetProducer);
    }

    public void setTargetUnapplied(UnappliedFund unappliedFund) {
        super.setTargetUnapplied(unappliedFund);
        super.setTargetProducer(null);
    }

    public void setSourceUnapplied(UnappliedFund unappliedFund) {
        super.setSourceUnapplied(unappliedFund);
        super.setSourceProducer(null);
    }

    /**
     * Only an unapplied-fund source with no existing transfer qualifies, and only if the balance
     * covers the amount: a balance of 100 and an amount of 100 leave 0, which is allowed, while an
     * amount of 120 leaves -20, which is refused; a producer source always gives false.
     */
    public boolean canCreateTransfer() {
        if ((getSourceUnapplied() != null) && !hasTransfer()) {
            MonetaryAmount unappliedAmount = getSourceUnapplied().getBalance();
            return !MonetaryAmountsInternal.isNegative(unappliedAmount.subtract(getAmount()));
        }

        return false;
    }

    public void createTransfer() {
        // Any existing transfer context means the transfer has already been executed, so running
        // it a second time is refused with a message the user can see.
        if (hasTransfer()) {
            throw new UserDisplayableException(BCDisplayKeys.Java_Error_FundsTransferAlreadyExecuted.localize());
        }

        // The date is stamped before the authority check, so it is set even when the call only
        // raises an approval request.
        setTransferDate(PLDependencies.getSystemClock().getDateTime());
        BCApprovalHandler approvalHandler = this.getApprovalHandler();
        if (approvalHandler.isCurrentUserCanApproveAction()) {
            approvalHandler.executeApprovableAction();
        } else {
            approvalHandler.approvalRequired(null);
        }
    }

    @Override
    public void createTransaction() {
        // Validation runs first so that a transaction is never built from inconsistent or missing
        // ends.
        validateFundsTransfer();
        BCDependencies.accounting().getTransactionFactory().transferTransaction(this.getBundle(), this);
    }

    public TransferTransaction getTransferTransaction() {
        // Returns null until a transfer context exists.
        return hasTransfer() ?
                getTransferTxContext().getTransaction() :
                null;
    }

    private boolean hasTransfer() {
        return getTransferTxContexts().length > 0;
    }

    /**
     * Callers must first make sure at least one context exists, because contexts[0] is read
     * without a check; getTransferTransaction does this through hasTransfer.
     */
    private TransferTxContextImpl getTransferTxContext() {
        TransferTxContext[] contexts = getTransferTxContexts();

        // With one context, that context is returned; with more, the first one is returned if its
        // transaction is reversed and the second one otherwise, and any contexts after the second
        // are never examined.
        if (contexts.length == 1) {
            return (TransferTxContextImpl) contexts[0];
        } else {
            return ((TransferTxContextImpl) contexts[0]).getTransaction().isReversed() ?
                    (TransferTxContextImpl) contexts[0] :
                    (TransferTxContextImpl) contexts[1];
        }
    }

    public TAccountOwner getSource() {
        // An unapplied-fund end resolves to the account that owns it; otherwise the producer is
        // returned, which is null if neither is set.
        return getSourceUnapplied() != null ?
                getSourceUnapplied().getAccount() :
                getSourceProducer();
    }

    public TAccountOwner getTarget() {
        return getTargetUnapplied() != null ?
                getTargetUnapplied().getAccount() :
                getTargetProducer();
    }

    public final FundsXferApprActivity initiateApprovalActivityIfUserLacksAuthority() {
        return this.getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
    }

    public FundsXferApprActivity getOpenApprovalActivity() {
        return this.getApprovalHandler().getOpenApprovalActivity();
    }

    public void beforeInsert() {
        final UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
        // The authorization event is created in the same bundle as this transfer, so it is
        // committed along with the insert.
        final FundsXferAuthEvent fundsXferAuthEvent = BCEntities.create(FundsXferAuthEvent.TYPE, getBundle());
        fundsXferAuthEvent.setUser(currentUser);
        fundsXferAuthEvent.setFundsTransfer(this);

        // An invalid transfer throws an IllegalStateException here, which stops the insert.
        validateFundsTransfer();
    }

    public void beforeUpdate() {
        // Updates are checked against the same rules as inserts, so a later edit cannot break
        // them.
        validateFundsTransfer();
    }

    @Override
        public FundsTransferApprovalHandler getApprovalHandler() {
        // A new handler is built on each call, so nothing is cached between calls.
        return new FundsTransferApprovalHandler(this);
    }

    public UserGroupPair getApprovingUser(Key requestingUser) {
        return null;
    }

    public ApprovalResult requiresApproval(Key userId) {
        // Compares the transfer amount against the user's TRANSFER authority limit.
        return Approvables.requiresApproval(userId, this, AuthorityLimitType.TC_TRANSFER.get(), getAmount());
    }

    /**
     * The checks run in order and the first one that fails supplies the message: neither end may
     * have both options, each end must have one, and two unapplied-fund ends must differ; only the
     * unapplied ends are compared for sameness.
     */
    public void validateFundsTransfer() {
        if ((getSourceUnapplied() != null) && (getSourceProducer() != null)) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAccountAndProducerCannotBothBeSet.localize());
        }

        if ((getTargetUnapplied() != null) && (getTargetProducer() != null)) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetAccountAndProducerCannotBothBeSet.localize());
        }

        if ((getSourceUnapplied() == null) && (getSourceProducer() == null)) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAccountOrProducerMustBeSet.localize());
        }

        if ((getTargetUnapplied() == null) && (getTargetProducer() == null)) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetAccountOrProducerMustBeSet.localize());
        }

        if ((getTargetUnapplied() != null) && (getSourceUnapplied() != null) && getTargetUnapplied().equals(getSourceUnapplied())) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAndTargetUnappliedsCannotBeSame.localize());
        }
    }
}
