/*
 * Typekey class for AgencyCycleProcess, a SubtypeKey with one constant whose code equals the list
 * name. Constants and both static lookups share the TYPE reference to reach the list, and
 * readResolve returns the key looked up by code in place of a deserialized copy.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AgencyCycleProcess extends SubtypeKey
{
  public static final TypeListTypeReference<AgencyCycleProcess> TYPE =
    (TypeListTypeReference<AgencyCycleProcess>) new TypeListIntrinsicTypeCache("AgencyCycleProcess");

  public static final TypeKeyReference<AgencyCycleProcess> TC_AGENCYCYCLEPROCESS =
    (TypeKeyReference<AgencyCycleProcess>) new TypeKeyCache(TYPE, "AgencyCycleProcess");

  /**
   * Takes the owning type list and the code and hands both to SubtypeKey.
   */
  public AgencyCycleProcess( ITypeList type, String code ) {super( type, code );}

  public static AgencyCycleProcess getTypeKey( java.lang.String code ) {
    return (AgencyCycleProcess) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AgencyCycleProcess> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  protected java.lang.Object readResolve() {
    return AgencyCycleProcess.getTypeKey( this.getCode() );
  }
}
