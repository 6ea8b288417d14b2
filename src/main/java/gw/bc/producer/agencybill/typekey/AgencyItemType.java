/*
 * Typekey class with two item-type codes, exceptions and payment, built on TypeKeyImpl. Constants,
 * getTypeKey and getAllTypeKeys all reach the list through the shared TYPE reference, and
 * readResolve maps a deserialized key back through getTypeKey.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyItemType extends TypeKeyImpl
{
  public static final TypeListTypeReference<AgencyItemType> TYPE =
    (TypeListTypeReference<AgencyItemType>) new TypeListIntrinsicTypeCache("AgencyItemType");

  /**
   * Code is the plural "exceptions", whereas AgencyPmntItemsFilterType uses "exception"; the two
   * belong to separate lists.
   */
  public static final TypeKeyReference<AgencyItemType> TC_EXCEPTIONS =
    (TypeKeyReference<AgencyItemType>) new TypeKeyCache(TYPE, "exceptions");

  public static final TypeKeyReference<AgencyItemType> TC_PAYMENT =
    (TypeKeyReference<AgencyItemType>) new TypeKeyCache(TYPE, "payment");

  public AgencyItemType( ITypeList type, String code ) {super( type, code );}

  /**
   * The list's result is cast, so a key of another class would fail with ClassCastException.
   */
  public static AgencyItemType getTypeKey( java.lang.String code ) {
    return (AgencyItemType) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyItemType> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  protected java.lang.Object readResolve() {
    return AgencyItemType.getTypeKey( this.getCode() );
  }
}
