/*
 * Declares cached metadata handles for the account-invoice entity type, plus read-only accessors
 * that match them, as a subtype of Invoice. One type reference is built from the entity name. Each
 * property handle is built from that reference and a property name, so callers can get a
 * property's metadata without repeating string names. Six monetary values are each exposed three
 * ways: as a whole MonetaryAmount, as a BigDecimal amount column and as a currency typekey column.
 * Each form has its own handle and its own getter.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.bc.invoice.entity.Invoice;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface AccountInvoiceStubI extends Invoice
{
    /**
     * This must stay the first constant. Interface fields initialize in textual order, and every
     * handle below passes TYPE to its constructor, so moving it lower would give those
     * constructors null.
     */
    public static final EntityTypeReference<AccountInvoice> TYPE = new EntityIntrinsicTypeReference("entity.AccountInvoice");

    /**
     * Each handle goes through a raw cast, so the type argument on the left is not checked at
     * runtime. It has to be kept in step by hand with the cache class built on the right: link,
     * monetary, column, typekey or array.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");

    /**
     * Monetary handles come in threes. This one names the whole value, and the next two name its
     * columns by adding _amt and _cur to the same base name, giving ColOutstandingAmount,
     * ColOutstandingAmount_amt and ColOutstandingAmount_cur.
     */
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COLOUTSTANDINGAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "ColOutstandingAmount");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLOUTSTANDINGAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "ColOutstandingAmount_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COLOUTSTANDINGAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "ColOutstandingAmount_cur");

    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COLREMAININGBALANCE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "ColRemainingBalance");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLREMAININGBALANCE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "ColRemainingBalance_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COLREMAININGBALANCE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "ColRemainingBalance_cur");

    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COLUNAPPLIEDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "ColUnappliedAmount");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUNAPPLIEDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "ColUnappliedAmount_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COLUNAPPLIEDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "ColUnappliedAmount_cur");

    /**
     * The three-handle pattern covers six bases, the Col-prefixed and unprefixed forms of three
     * values, for eighteen monetary handles in all.
     */
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> OUTSTANDINGAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "OutstandingAmount");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> OUTSTANDINGAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "OutstandingAmount_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> OUTSTANDINGAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "OutstandingAmount_cur");

    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REMAININGBALANCE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "RemainingBalance");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> REMAININGBALANCE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "RemainingBalance_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REMAININGBALANCE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "RemainingBalance_cur");

    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> UNAPPLIEDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache (TYPE, "UnappliedAmount");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UNAPPLIEDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache (TYPE, "UnappliedAmount_amt");

        public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UNAPPLIEDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache (TYPE,  "UnappliedAmount_cur");

    /**
     * This is the only array-valued property, and getPolicyPeriodSnapshots below returns its
     * elements.
     */
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> POLICYPERIODSNAPSHOTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache (TYPE, "PolicyPeriodSnapshots");

    /**
     * The getters mirror the handles one to one. This interface declares no setters at all.
     */
    public Account getAccount();

    /**
     * The whole-value getter and its _amt and _cur getters each name a separate property, and
     * nothing here ties their values together.
     */
    public MonetaryAmount getColOutstandingAmount();

    public BigDecimal getColOutstandingAmount_amt();
    public Currency getColOutstandingAmount_cur();

    public MonetaryAmount getColRemainingBalance();

    public BigDecimal getColRemainingBalance_amt();
    public Currency getColRemainingBalance_cur();

    public MonetaryAmount getColUnappliedAmount();

    public BigDecimal getColUnappliedAmount_amt();
    public Currency getColUnappliedAmount_cur();

    public MonetaryAmount getOutstandingAmount();

    public BigDecimal getOutstandingAmount_amt();
    public Currency getOutstandingAmount_cur();

    public MonetaryAmount getRemainingBalance();

    public BigDecimal getRemainingBalance_amt();
    public Currency getRemainingBalance_cur();

    public MonetaryAmount getUnappliedAmount();

    public BigDecimal getUnappliedAmount_amt();
    public Currency getUnappliedAmount_cur();

    /**
     * The result is a plain array, so its length is fixed once returned. Whether an invoice with
     * no snapshots gives an empty array or null is left to the implementing class.
     */
    public AccountInvoicePolicyPeriodSnapshot[] getPolicyPeriodSnapshots();

}
