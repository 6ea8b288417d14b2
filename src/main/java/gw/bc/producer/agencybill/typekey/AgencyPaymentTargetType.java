/*
 * Typekey class for agency payment targets, built on TypeKeyImpl, with five codes: promise,
 * savedpayment, specificitems, statement and unapplied. Every constant and both static lookups go
 * through the shared TYPE reference to the list named "AgencyPaymentTargetType", and readResolve
 * sends deserialized keys back through getTypeKey by code.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyPaymentTargetType extends TypeKeyImpl
{
  public static final TypeListTypeReference<AgencyPaymentTargetType> TYPE =
    (TypeListTypeReference<AgencyPaymentTargetType>) new TypeListIntrinsicTypeCache("AgencyPaymentTargetType");

  public static final TypeKeyReference<AgencyPaymentTargetType> TC_PROMISE =
    (TypeKeyReference<AgencyPaymentTargetType>) new TypeKeyCache(TYPE, "promise");

  /**
   * The code is all lower case, "savedpayment", so the constant name is just its upper-cased form
   * behind TC_.
   */
  public static final TypeKeyReference<AgencyPaymentTargetType> TC_SAVEDPAYMENT =
    (TypeKeyReference<AgencyPaymentTargetType>) new TypeKeyCache(TYPE, "savedpayment");

  public static final TypeKeyReference<AgencyPaymentTargetType> TC_SPECIFICITEMS =
    (TypeKeyReference<AgencyPaymentTargetType>) new TypeKeyCache(TYPE, "specificitems");

  public static final TypeKeyReference<AgencyPaymentTargetType> TC_STATEMENT =
    (TypeKeyReference<AgencyPaymentTargetType>) new TypeKeyCache(TYPE, "statement");

  public static final TypeKeyReference<AgencyPaymentTargetType> TC_UNAPPLIED =
    (TypeKeyReference<AgencyPaymentTargetType>) new TypeKeyCache(TYPE, "unapplied");

  public AgencyPaymentTargetType( ITypeList type, String code ) {super( type, code );}

  /**
   * Looks the code up in the list from TYPE.get() and casts the result, which fails with
   * ClassCastException for a key of another class.
   */
  public static AgencyPaymentTargetType getTypeKey( java.lang.String code ) {
    return (AgencyPaymentTargetType) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyPaymentTargetType> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  /**
   * Java serialization calls this after reading; the key looked up by the same code replaces the
   * read copy.
   */
  protected java.lang.Object readResolve() {
    return AgencyPaymentTargetType.getTypeKey( this.getCode() );
  }
}
