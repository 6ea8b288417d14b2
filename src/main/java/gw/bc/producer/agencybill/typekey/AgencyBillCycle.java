/*
 * Typekey class for AgencyBillCycle, a SubtypeKey whose single constant has the same code as the
 * list name. The constant, getTypeKey and getAllTypeKeys all reach the list through the shared
 * TYPE reference, and readResolve sends deserialized keys through getTypeKey.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyBillCycle extends SubtypeKey
{
  public static final TypeListTypeReference<AgencyBillCycle> TYPE =
    (TypeListTypeReference<AgencyBillCycle>) new TypeListIntrinsicTypeCache("AgencyBillCycle");

  public static final TypeKeyReference<AgencyBillCycle> TC_AGENCYBILLCYCLE =
    (TypeKeyReference<AgencyBillCycle>) new TypeKeyCache(TYPE, "AgencyBillCycle");

  public AgencyBillCycle( ITypeList type, String code ) {super( type, code );}

  public static AgencyBillCycle getTypeKey( java.lang.String code ) {
    return (AgencyBillCycle) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyBillCycle> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  /**
   * Java serialization calls this after reading, so the key looked up by code replaces the freshly
   * read copy.
   */
  protected java.lang.Object readResolve() {
    return AgencyBillCycle.getTypeKey( this.getCode() );
  }
}
