/*
 * Typekey class for agency payment item filters, built on TypeKeyImpl, with seven codes: all,
 * exception, latestStatement, nonzero, pastDue, previousStatement and unpaid. Constants,
 * getTypeKey and getAllTypeKeys all resolve through the shared TYPE reference to the list named
 * "AgencyPmntItemsFilterType", and readResolve sends deserialized keys back through getTypeKey.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyPmntItemsFilterType extends TypeKeyImpl
{
  public static final TypeListTypeReference<AgencyPmntItemsFilterType> TYPE =
    (TypeListTypeReference<AgencyPmntItemsFilterType>) new TypeListIntrinsicTypeCache("AgencyPmntItemsFilterType");

  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_ALL =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "all");

  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_EXCEPTION =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "exception");

  /**
   * Mixed-case code "latestStatement"; the constant name drops the case, so "LATESTSTATEMENT" is a
   * different string from the code getTypeKey receives.
   */
  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_LATESTSTATEMENT =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "latestStatement");

  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_NONZERO =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "nonzero");

  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_PASTDUE =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "pastDue");

  /**
   * Mixed-case code "previousStatement", like latestStatement and pastDue; the constant name is
   * the upper-cased form behind TC_.
   */
  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_PREVIOUSSTATEMENT =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "previousStatement");

  public static final TypeKeyReference<AgencyPmntItemsFilterType> TC_UNPAID =
    (TypeKeyReference<AgencyPmntItemsFilterType>) new TypeKeyCache(TYPE, "unpaid");

  public AgencyPmntItemsFilterType( ITypeList type, String code ) {super( type, code );}

  public static AgencyPmntItemsFilterType getTypeKey( java.lang.String code ) {
    return (AgencyPmntItemsFilterType) TYPE.get().getTypeKey( code );
  }

  /**
   * Returns what the shared list yields for getTypeKeys(true), typed as a list of this class.
   */
  public static java.util.List<AgencyPmntItemsFilterType> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  /**
   * Java serialization calls this after reading, so the deserialized object is replaced by the key
   * the list returns for its code.
   */
  protected java.lang.Object readResolve() {
    return AgencyPmntItemsFilterType.getTypeKey( this.getCode() );
  }
}
