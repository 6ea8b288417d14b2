/*
 * Implements the producer payable transfer entity, which moves an amount of commissions payable
 * from one producer, the debited one, to another, the credited one. Creating a new transfer
 * records the current user as the requester and attaches an authority event for that user. execute
 * checks the amount, that the two producers differ and that no transaction exists yet, then either
 * has the accounting transaction factory create the transfer transaction or, when the current user
 * lacks authority, passes control to a newly built approval handler. The transaction is never
 * stored on the entity: getTransaction queries for it on each call, and both reverse and the
 * validation steps depend on that lookup.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.producer.gen.ProducerPayableTransferStub;
import com.elnovio.bc.domain.security.ProducerPermissionKeys;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.community.entity.ProducerPayableTransferAuthorityEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

public class ProducerPayableTransferImpl
    extends ProducerPayableTransferStub
    implements ProducerPayableTransferInternal  {

  @Override
  public void initNew(){
    super.initNew();
    // The same user, cast to UserCoreExt, becomes both the requester and the user on the authority
    // event.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    this.setRequestingUser(currentUser);
    // The authority event is created in this transfer's bundle and linked back to it.
    ProducerPayableTransferAuthorityEvent authorityEvent = BCEntities.create(ProducerPayableTransferAuthorityEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setProducerPayableTransfer(this);
  }

  @Override
  public void execute() {
    validateCanExecute();
    BCApprovalHandler approvalHandler = getApprovalHandler();
    // Authority is checked on every execute, so a call coming from executeApprovableAction after
    // approval passes through the handler's check again.
    if(approvalHandler.isCurrentUserCanApproveAction()){
      BCDependencies.accounting().getTransactionFactory().producerPayableTransfer(getBundle(), this);
    } else {
      // The handler creates an approval activity only when none is open, so repeated calls to
      // execute without authority do not add further activities.
      approvalHandler.approvalRequired(null);
    }
  }

  @Override
  public void reverse() {
    validateCanReverse();
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    // Without the reverse permission, nothing is reversed and the method simply returns after
    // validation.
    if (InternalMethods.asUserCoreExtInternal(currentUser).hasPermission(ProducerPermissionKeys.REVERSE_COMMISSIONS_PAYABLE_TRANSFER )) {
      getTransaction().reverse();
    }
  }

  private void validateCanReverse() {
    if (getTransaction() == null) {
      throw new IllegalStateException ("Cannot reverse this transfer because the transfer has never been executed");
    }
    if (getTransaction().isReversed()) {
      throw new IllegalStateException ("Cannot reverse this transfer because it has already been reversed");
    }
  }

  private void validateCanExecute() {
    validateTransferAmount();
    validateThatProducerBeingDebitedIsDifferentFromProducerBeingCredited();

    // The empty branch is the only path that lets execution continue: a transfer executes once,
    // and a reversed one cannot be executed again.
    if ( getTransaction() == null ) {
      // can execute
    } else if ( getTransaction().isReversed() ) {
      throw new IllegalStateException( "Cannot execute this transfer because " +
          "it has already been reversed" );
    } else {
      throw new IllegalStateException("Cannot execute this transfer because " +
          "it has already been executed" );
    }
  }

  private void validateThatProducerBeingDebitedIsDifferentFromProducerBeingCredited()
  {
    if ( getDebitsPayableOf().equals(getCreditsPayableOf()) ) {
      throw new IllegalStateException(
          "Cannot execute this transfer because the producer whose payable is being debited is the same producer " +
              "whose payable is being credited.");
    }
  }

  private void validateTransferAmount() {
    // The limit is the debited producer's commissions-payable T-account balance. Example: with a
    // balance of 100, an amount of 100 passes, 100.01 fails the second check, and a balance of 0
    // or less fails the first check whatever the amount.
    final MonetaryAmount totalProducerPayable = InternalMethods.asTAccountOwnerInternal(getDebitsPayableOf())
        .getTAccountBalance(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()));
    if ( MonetaryAmountsInternal.isNegativeOrZero(totalProducerPayable)) {
      throw new IllegalStateException( BCDisplayKeys.Java_ProducerPayableTransfer_CannotTransferWhenProducerPayableIsNegativeAmount
          .localize(getDebitsPayableOf(), MonetaryAmounts.render(totalProducerPayable) ) );
    }
    if ( MonetaryAmountsInternal.isGreaterThan(getAmount(),totalProducerPayable) ) {
      throw new IllegalStateException( BCDisplayKeys.Java_ProducerPayableTransfer_CannotTransferMoreThanAvailableFunds
          .localize(MonetaryAmounts.render(getAmount()), getCreditsPayableOf(), MonetaryAmounts.render(totalProducerPayable), getDebitsPayableOf() ) );
    }
  }

  @Override
  public ProducerPayableTransferTxn getTransaction() {
    Query<ProducerPayableTransferTxn> transactions = createQueryForTransaction();
    // Each call runs a new query, and a transaction that is found is added to this transfer's
    // bundle before it is returned.
    ProducerPayableTransferTxn transaction = transactions.getProcessor().getOnlyResult();
    if ( transaction != null ) {
      return (ProducerPayableTransferTxn) getBundle().add( transaction );
    }
    return null;
  }

  @Override
  public final ProducerPayableTransferApprovalActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public ProducerPayableTransferApprovalActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  @Override
  public final ProducerPayableTransferApprovalActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo propertyInfo) {
    return getActivitiesCreatedByApprovalByStatus(propertyInfo);
  }

  private Query<ProducerPayableTransferTxn> createQueryForTransaction()
  {
    Query<ProducerPayableTransferTxn> table = new QueryImpl<ProducerPayableTransferTxn>(ProducerPayableTransferTxn.TYPE.get());
    TableObject transactionTable = table.getPrimaryTableObject();

    // Excludes transactions that reverse another transaction, so after a reversal the lookup still
    // finds the original, whose isReversed flag the validators test.
    transactionTable.getRestriction().compareEquals(ProducerPayableTransferTxn.REVERSEDTRANSACTION_PROP.get(), null, true);

    // Joins from transactions back to the ProducerPayableTransferContext rows that point at them,
    // then keeps only contexts whose transfer is this entity.
    TableObject context = transactionTable.getRestriction().reverseJoinThroughSubquery(
        ProducerPayableTransferContext.TRANSACTION_PROP.get());
    context.cast(ProducerPayableTransferContext.TYPE.get());

    context.getRestriction().compareEquals(
        ProducerPayableTransferContext.PRODUCERPAYABLETRANSFER_PROP.get(), this, true);

    return table;
  }

  @Override
  public ApprovalResult requiresApproval(Key userId){
    // Authority limits are compared against the absolute amount, so a transfer of -50 is judged
    // the same as one of 50.
    return Approvables.requiresApproval(userId, this,
      AuthorityLimitType.TC_PRODUCERPAYABLETRANSFER.get(), getAmount().abs());
  }

  @Override
  public ProducerPayableTransferApprovalHandler getApprovalHandler() {
    // A new handler is built on every call, each wrapping this transfer, so no handler is kept
    // between calls.
    return new ProducerPayableTransferApprovalHandler(this );
  }

}
