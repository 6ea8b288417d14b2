/*
 * Declares the TmpStagingTAccountContainerDenorms entity's type reference and a column property
 * reference for the container public ID and for each of nine BigDecimal balances. It also declares
 * a getter and setter for every one of them. TmpStagingTAccountContainerDenormsStub fills in the
 * pairs by handing each constant's get() to BeanProxy field access. The constants are fixed when
 * the interface is initialised and shared by every implementing instance.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.billing.entity.TmpStagingTAccountContainerDenorms;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface TmpStagingTAccountContainerDenormsStubI
      extends NotInCurrencySilo, Bean {
	/**
	 * TYPE has to stay above the property constants, because Java initialises interface fields in
	 * textual order and each cache below is built with it.
	 */
	EntityTypeReference<TmpStagingTAccountContainerDenorms> TYPE = new EntityIntrinsicTypeReference( "entity.TmpStagingTAccountContainerDenorms" );
  /**
   * Each constant is tied to its property only by the name string. The raw cast to
   * EntityPropertyInfoReference leaves the IColumnPropertyInfo type argument unchecked, so a
   * mismatch shows up only where the value is used.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CONTAINERPUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ContainerPublicID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> BILLEDDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BilledDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> DUEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "DueDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> EXPENSEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ExpenseDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> NEGATIVEWRITEOFFDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "NegativeWriteoffDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> RESERVEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ReserveDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> REVENUEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RevenueDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> UNBILLEDDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UnbilledDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> UNEARNEDDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UnearnedDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> WRITEOFFEXPENSEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "WriteoffExpenseDenorm" );

	/**
	 * Each getter and setter pair below matches one constant above, in the same order. The balance
	 * pairs all take and return BigDecimal, which admits null.
	 */
	String getContainerPublicID();

	void setContainerPublicID( String value );

	BigDecimal getBilledDenorm();

	void setBilledDenorm( BigDecimal value );

	BigDecimal getDueDenorm();

	void setDueDenorm( BigDecimal value );

	BigDecimal getExpenseDenorm();

	void setExpenseDenorm( BigDecimal value );

	BigDecimal getNegativeWriteoffDenorm();

	void setNegativeWriteoffDenorm( BigDecimal value );

	BigDecimal getReserveDenorm();

	void setReserveDenorm( BigDecimal value );

	BigDecimal getRevenueDenorm();

	void setRevenueDenorm( BigDecimal value );

	BigDecimal getUnbilledDenorm();

	void setUnbilledDenorm( BigDecimal value );

	BigDecimal getUnearnedDenorm();

	void setUnearnedDenorm( BigDecimal value );

	BigDecimal getWriteoffExpenseDenorm();

	void setWriteoffExpenseDenorm( BigDecimal value );

}
