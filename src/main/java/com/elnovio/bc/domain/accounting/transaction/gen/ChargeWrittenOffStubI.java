/*
 * Declares the metadata handles for the ChargeWrittenOff entity type, a kind of
 * ChargeInvoicingTxn, plus one typed array getter. TYPE is built from the entity name string, and
 * each of the three array-property handles is built from TYPE and a property name. Interface
 * constants are initialized in textual order, so TYPE must stay declared above the handles that
 * read it.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeWrittenOffStubI extends ChargeInvoicingTxn{
EntityTypeReference<ChargeWrittenOff> TYPE = new EntityIntrinsicTypeReference("entity.ChargeWrittenOff");
EntityPropertyInfoReference<IArrayPropertyInfo> EARNINGCONTEXTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "EarningContexts");
EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONWRITEOFFDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionWriteoffDistItems");
EntityPropertyInfoReference<IArrayPropertyInfo> ZEROCMSNEARNEDMARKERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ZeroCmsnEarnedMarkers");
/**
 * Returns the ZeroCmsnEarnedMarkers array as typed entities; the other two arrays get only
 * property handles here.
 */
public ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers();
}
