/*
 * Public contract of DelayedCmsnPayment, a CommissionPayment that carries a PaymentTime typekey
 * and a PayOn date. DelayedCmsnPaymentStub passes the TYPE and property references declared here
 * to getFieldValue and setFieldValue.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.commission.entity.CommissionPayment;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.commission.typekey.CommissionPaymentTime;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DelayedCmsnPaymentStubI extends CommissionPayment {
  public static final EntityTypeReference<DelayedCmsnPayment> TYPE = new EntityIntrinsicTypeReference<DelayedCmsnPayment>( "entity.DelayedCmsnPayment" );
  /**
   * PaymentTime uses a typekey reference and PayOn a column reference, matching the
   * CommissionPaymentTime and Date types that their accessors use.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTTIME_PROP = new TypekeyPropertyInfoCache<DelayedCmsnPayment>( TYPE, "PaymentTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYON_PROP = new ColumnPropertyInfoCache<DelayedCmsnPayment>( TYPE, "PayOn" );
  
  public CommissionPaymentTime getPaymentTime();
  public void setPaymentTime( CommissionPaymentTime value );
  
  public Date getPayOn();
  public void setPayOn( Date value );
  
  }
