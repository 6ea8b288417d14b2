/*
 * Declares the InvoiceItemOrdering entity's type reference and its property references as
 * interface constants, plus read accessors for the plan link, ordering type and priority. The
 * constants are built once, when the interface is initialised. InvoiceItemOrderingStub passes
 * their get() results to field-access calls, so every read and write it makes goes through a
 * constant named here. Setters are kept out of this interface; InvoiceItemOrderingInternalStubI
 * declares them.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface InvoiceItemOrderingStubI
      extends NotInCurrencySilo, Versionable {
	/**
	 * TYPE must stay above the property constants, because Java runs interface field initialisers
	 * in textual order and each cache below is built with TYPE.
	 */
	EntityTypeReference<InvoiceItemOrdering> TYPE = new EntityIntrinsicTypeReference( "entity.InvoiceItemOrdering" );
  /**
   * The raw EntityPropertyInfoReference cast makes each assignment an unchecked conversion, so the
   * ILinkPropertyInfo type argument is not checked here. The same holds for the constants below.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CONTAININGALLOCATIONPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ContainingAllocationPlan" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> INVOICEITEMORDERINGTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "InvoiceItemOrderingType" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Priority" );
  /**
   * The version, ID and public ID references are declared on TYPE like the others, though no
   * accessor in this interface reads them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );

	PaymentAllocationPlan getContainingAllocationPlan();

	InvoiceItemOrderingType getInvoiceItemOrderingType();

	Integer getPriority();

}
