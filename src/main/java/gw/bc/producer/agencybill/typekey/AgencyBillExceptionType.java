/*
 * Typekey class for agency bill exception types, holding two codes, noPromiseReceived and
 * paymentPastDue, and built on TypeKeyImpl rather than SubtypeKey. Each constant's name is its
 * code upper-cased behind TC_, so getTypeKey takes the code text, such as "paymentPastDue", not
 * the constant name. All lookups resolve through the shared TYPE reference.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyBillExceptionType extends TypeKeyImpl
{
  public static final TypeListTypeReference<AgencyBillExceptionType> TYPE =
    (TypeListTypeReference<AgencyBillExceptionType>) new TypeListIntrinsicTypeCache("AgencyBillExceptionType");

  public static final TypeKeyReference<AgencyBillExceptionType> TC_NOPROMISERECEIVED =
    (TypeKeyReference<AgencyBillExceptionType>) new TypeKeyCache(TYPE, "noPromiseReceived");

  public static final TypeKeyReference<AgencyBillExceptionType> TC_PAYMENTPASTDUE =
    (TypeKeyReference<AgencyBillExceptionType>) new TypeKeyCache(TYPE, "paymentPastDue");

  public AgencyBillExceptionType( ITypeList type, String code ) {super( type, code );}

  public static AgencyBillExceptionType getTypeKey( java.lang.String code ) {
    return (AgencyBillExceptionType) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyBillExceptionType> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  /**
   * Runs on deserialization and returns the key the list gives for this code in place of the read
   * copy.
   */
  protected java.lang.Object readResolve() {
    return AgencyBillExceptionType.getTypeKey( this.getCode() );
  }
}
