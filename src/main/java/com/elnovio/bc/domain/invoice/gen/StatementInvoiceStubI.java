/*
 * Declares the read-only shape of a statement invoice entity, extending the general invoice: an
 * entity type reference, one property-info reference per persisted property, and a getter for
 * each. Each money value appears three ways: as the combined monetary amount property, as an _amt
 * column holding the BigDecimal, and as a _cur typekey column holding the currency. All property
 * references are built from TYPE and a property name, so they depend on TYPE being initialized
 * first. The interface exposes getters only, so nothing here changes a statement invoice.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface StatementInvoiceStubI extends Invoice {
  /**
   * Every property reference below is constructed from this constant, and interface constants
   * initialize in textual order, so TYPE must stay declared before them.
   */
  public static final EntityTypeReference<StatementInvoice> TYPE = new EntityIntrinsicTypeReference( "entity.StatementInvoice" );

  /**
   * The snapshot items are an array property, read back through getSnapshotInvoiceItems.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SNAPSHOTINVOICEITEMS_PROP = (EntityPropertyInfoReference)new ArrayPropertyInfoCache( TYPE, "SnapshotInvoiceItems" );

  /**
   * The agency bill cycle is a link to another entity, not a stored value.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLCYCLE_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache( TYPE, "AgencyBillCycle" );

  /**
   * NetAmountPaid is the combined money property; the next two references are its amount column
   * and its currency typekey column, and NetAmount, NetAmountWrittenOff and CommissionPayable
   * follow the same three-part pattern.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETAMOUNTPAID_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache( TYPE, "NetAmountPaid" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETAMOUNTPAID_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "NetAmountPaid_amt" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETAMOUNTPAID_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache( TYPE, "NetAmountPaid_cur" );

  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETAMOUNT_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache( TYPE, "NetAmount" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETAMOUNT_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "NetAmount_amt" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETAMOUNT_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache( TYPE, "NetAmount_cur" );

  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETAMOUNTWRITTENOFF_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache( TYPE, "NetAmountWrittenOff" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETAMOUNTWRITTENOFF_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "NetAmountWrittenOff_amt" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETAMOUNTWRITTENOFF_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache( TYPE, "NetAmountWrittenOff_cur" );

  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONPAYABLE_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache( TYPE, "CommissionPayable" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONPAYABLE_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "CommissionPayable_amt" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONPAYABLE_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache( TYPE, "CommissionPayable_cur" );

  /**
   * A plain column without the money split, read by isAllInvoiceItemsExactlyPaid.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ALLINVOICEITEMSEXACTLYPAID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache( TYPE, "AllInvoiceItemsExactlyPaid" );

  SnapshotInvoiceItem[] getSnapshotInvoiceItems();

  AgencyBillCycle getAgencyBillCycle();

  /**
   * Each money property has three getters: the raw amount, the combined amount and the currency
   * alone.
   */
  java.math.BigDecimal getNetAmountPaid_amt();
  gw.pl.currency.MonetaryAmount getNetAmountPaid();
  gw.pl.currency.typekey.Currency getNetAmountPaid_cur();

  java.math.BigDecimal getNetAmount_amt();
  gw.pl.currency.MonetaryAmount getNetAmount();
  gw.pl.currency.typekey.Currency getNetAmount_cur();

  java.math.BigDecimal getNetAmountWrittenOff_amt();
  gw.pl.currency.MonetaryAmount getNetAmountWrittenOff();
  gw.pl.currency.typekey.Currency getNetAmountWrittenOff_cur();

  java.math.BigDecimal getCommissionPayable_amt();
  gw.pl.currency.MonetaryAmount getCommissionPayable();
  gw.pl.currency.typekey.Currency getCommissionPayable_cur();

  /**
   * Returns a boxed Boolean, so callers must handle null rather than assume true or false.
   */
  java.lang.Boolean isAllInvoiceItemsExactlyPaid();
}
