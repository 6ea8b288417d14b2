/*
 * Defines the HoldType type list key with six named codes, plus lookup by code and a listing of
 * all keys. Both static methods resolve the type list through the shared TYPE reference.
 */
package gw.bc.troubleticket.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class HoldType extends TypeKeyImpl
{
  /**
   * The type list reference that each TC_ constant, getTypeKey and getAllTypeKeys go through; the
   * static methods call TYPE.get() on every use.
   */
  public static final TypeListTypeReference<HoldType> TYPE = new TypeListIntrinsicTypeCache<HoldType>( "HoldType" );

  /**
   * Each TC_ constant pairs TYPE with one code string rather than holding a HoldType instance
   * directly.
   */
  public static final TypeKeyReference<HoldType> TC_COMMISSIONPAYMENTS = new TypeKeyCache<HoldType>( HoldType.TYPE, "CommissionPayments" );

  public static final TypeKeyReference<HoldType> TC_COMMISSIONPOLICYEARN = new TypeKeyCache<HoldType>( HoldType.TYPE, "CommissionPolicyEarn" );

  public static final TypeKeyReference<HoldType> TC_DELINQUENCY = new TypeKeyCache<HoldType>( HoldType.TYPE, "Delinquency" );

  public static final TypeKeyReference<HoldType> TC_DISBURSEMENTS = new TypeKeyCache<HoldType>( HoldType.TYPE, "Disbursements" );

  public static final TypeKeyReference<HoldType> TC_INVOICESENDING = new TypeKeyCache<HoldType>( HoldType.TYPE, "InvoiceSending" );

  public static final TypeKeyReference<HoldType> TC_PAYMENTDISTRIBUTION = new TypeKeyCache<HoldType>( HoldType.TYPE, "PaymentDistribution" );

  public HoldType( ITypeList type, String code )
  {
    super( type, code );
  }

  public static HoldType getTypeKey( String code )
  {
    return TYPE.get().getTypeKey( code );
  }

  public static List<HoldType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  /**
   * Java serialization calls this after reading an object and uses the returned value in its
   * place, so a deserialized HoldType becomes the instance the type list returns for its code
   * rather than a fresh copy.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
