/*
 * Totals how much of a user's approval authority has been used, one approvable kind per static
 * method, by summing the amounts of approved items created since a cutoff. Each method queries one
 * authority event entity, keeps rows for the given user, joins the linked item, and filters that
 * item to approved status and a creation time between the cutoff and the moment the query is
 * built. It then walks the results and adds each linked amount onto a zero of the requested
 * currency. The methods share no state and need no call order.
 */
package com.elnovio.bc.domain.community;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.community.entity.AdvcCmsnAuthEvent;
import gw.bc.community.entity.BonusCmsnAuthEvent;
import gw.bc.community.entity.ChrgRvslAuthEvent;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.community.entity.FundsXferAuthEvent;
import gw.bc.community.entity.NegWrofAuthEvent;
import gw.bc.community.entity.WriteoffAuthEvent;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Date;
import java.util.Iterator;

public class AuthorityEventUtil
{
  /**
   * Sums advance commission payments approved for the user since cutoffDate. For example, two
   * matching events linked to payments of 100 and 50 give 150, and no matching events give zero in
   * the given currency rather than null.
   */
  public static MonetaryAmount getUsedAdvcCmsnAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    // Starting from a typed zero fixes the currency of the result and makes an empty match return
    // a usable amount.
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<AdvcCmsnAuthEvent> query = new QueryImpl( AdvcCmsnAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    // Only authority events recorded against this user count towards that user's used authority.
    authEventTable.getRestriction().compareEquals( AdvcCmsnAuthEvent.USER_PROP.get(), user, true );

    // Joining the linked payment lets the approval-status and creation-time filters below apply to
    // the payment rather than to the event row.
    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) AdvcCmsnAuthEvent.ADVANCECMSNPAYMENT_PROP.get() );
    // Items that are pending or rejected are left out, so only approved amounts use up authority.
    approvableBeanTable.getRestriction().compareEquals( AdvanceCmsnPayment.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    // The window runs from cutoffDate to the current time, read once when this restriction is
    // built.
    approvableBeanTable.getRestriction().compareRange( AdvanceCmsnPayment.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    // The sum is taken per matching event, so each result row contributes the amount of the one
    // payment it links to.
    Iterator<AdvcCmsnAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      // MonetaryAmount.add returns a new value, so the running total must be reassigned on each
      // step.
      result = result.add( iter.next().getAdvanceCmsnPayment().getAmount() );
    }

    return result;
  }

  /**
   * Same query shape as the advance commission method, applied to bonus commission payment
   * authority events and their linked payments.
   */
  public static MonetaryAmount getUsedBonusCmsnAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<BonusCmsnAuthEvent> query = new QueryImpl( BonusCmsnAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( BonusCmsnAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) BonusCmsnAuthEvent.BONUSCMSNPAYMENT_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( BonusCmsnPayment.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( BonusCmsnPayment.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<BonusCmsnAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      result = result.add( iter.next().getBonusCmsnPayment().getAmount() );
    }

    return result;
  }

  /**
   * Totals charge reversal authority used by the user. Unlike the other methods, it adds the
   * amount of the charge being reversed, reached through the reversal.
   */
  public static MonetaryAmount getUsedChrgRvslAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<ChrgRvslAuthEvent> query = new QueryImpl( ChrgRvslAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( ChrgRvslAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) ChrgRvslAuthEvent.CHARGEREVERSAL_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( ChargeReversal.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( ChargeReversal.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<ChrgRvslAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      // The reversal's own fields are not summed. The amount comes from its charge.
      result = result.add( iter.next().getChargeReversal().getCharge().getAmount() );
    }

    return result;
  }

  /**
   * Totals approved disbursements linked to the user's disbursement authority events since
   * cutoffDate.
   */
  public static MonetaryAmount getUsedDisbursementAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<DisbAuthEvent> query = new QueryImpl( DisbAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( DisbAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) DisbAuthEvent.DISBURSEMENT_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( Disbursement.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( Disbursement.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<DisbAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      result = result.add( iter.next().getDisbursement().getAmount() );
    }

    return result;
  }

  /**
   * Totals approved funds transfers linked to the user's funds transfer authority events since
   * cutoffDate.
   */
  public static MonetaryAmount getUsedFundsTransferAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<FundsXferAuthEvent> query = new QueryImpl( FundsXferAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( FundsXferAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) FundsXferAuthEvent.FUNDSTRANSFER_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( FundsTransfer.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( FundsTransfer.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<FundsXferAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      result = result.add( iter.next().getFundsTransfer().getAmount() );
    }

    return result;
  }

  /**
   * Totals approved negative writeoffs linked to the user's authority events since cutoffDate,
   * adding each writeoff's amount as stored.
   */
  public static MonetaryAmount getUsedNegativeWriteoffAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<NegWrofAuthEvent> query = new QueryImpl( NegWrofAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( NegWrofAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) NegWrofAuthEvent.NEGATIVEWRITEOFF_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( NegativeWriteoff.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( NegativeWriteoff.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<NegWrofAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      result = result.add( iter.next().getNegativeWriteoff().getAmount() );
    }

    return result;
  }

  /**
   * Totals approved writeoffs linked to the user's writeoff authority events since cutoffDate,
   * using the same filters as the other methods.
   */
  public static MonetaryAmount getUsedWriteoffAuthorityAmount( User user, Currency currency, Date cutoffDate )
  {
    MonetaryAmount result = MonetaryAmountsInternal.zeroOf( currency );

    Query<WriteoffAuthEvent> query = new QueryImpl( WriteoffAuthEvent.TYPE.get() );
    TableObject authEventTable = query.getPrimaryTableObject();
    authEventTable.getRestriction().compareEquals( WriteoffAuthEvent.USER_PROP.get(), user, true );

    TableObject approvableBeanTable = authEventTable.join( (ILinkPropertyInfo) WriteoffAuthEvent.WRITEOFF_PROP.get() );
    approvableBeanTable.getRestriction().compareEquals( Writeoff.APPROVALSTATUS_PROP.get(),
      ApprovalStatus.TC_APPROVED.get(), false );
    approvableBeanTable.getRestriction().compareRange( Writeoff.CREATETIME_PROP.get(),
      new DBDateRange( cutoffDate, DateTimeUtil.getNow(), false ), false );

    Iterator<WriteoffAuthEvent> iter = query.getProcessor().iterator();
    while ( iter.hasNext() )
    {
      result = result.add( iter.next().getWriteoff().getAmount() );
    }

    return result;
  }

}
