/*
 * Typekey class for AGBLSuspPmntWorkItem, a SubtypeKey whose one constant carries the same code as
 * the type list's name. Lookups by code and the full list both resolve through the shared TYPE
 * reference, and readResolve maps a deserialized key back to the listed key with its code.
 */
package gw.bc.producer.agencybill.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class AGBLSuspPmntWorkItem extends SubtypeKey
{
  public static final TypeListTypeReference<AGBLSuspPmntWorkItem> TYPE =
    (TypeListTypeReference<AGBLSuspPmntWorkItem>) new TypeListIntrinsicTypeCache("AGBLSuspPmntWorkItem");

  public static final TypeKeyReference<AGBLSuspPmntWorkItem> TC_AGBLSUSPPMNTWORKITEM =
    (TypeKeyReference<AGBLSuspPmntWorkItem>) new TypeKeyCache(TYPE, "AGBLSuspPmntWorkItem");

  public AGBLSuspPmntWorkItem( ITypeList type, String code ) {super( type, code );}

  /**
   * The list's result is cast, so a key of another class would fail with ClassCastException.
   */
  public static AGBLSuspPmntWorkItem getTypeKey( java.lang.String code ) {
    return (AGBLSuspPmntWorkItem) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<AGBLSuspPmntWorkItem> getAllTypeKeys() {return TYPE.get().getTypeKeys( true );}

  protected java.lang.Object readResolve() {
    return AGBLSuspPmntWorkItem.getTypeKey( this.getCode() );
  }
}
