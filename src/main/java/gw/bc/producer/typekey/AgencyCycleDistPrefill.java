/*
 * Typekey class for the AgencyCycleDistPrefill typelist, whose only named code here is saved. TYPE
 * resolves the typelist, and TC_SAVED and the static lookups go through it. readResolve maps a
 * deserialized copy back onto the instance the typelist returns.
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("all")
public final class AgencyCycleDistPrefill extends TypeKeyImpl {
  /**
   * Declared ahead of TC_SAVED because static fields initialize in textual order, and that
   * constant is built from this reference.
   */
  public static final TypeListTypeReference<AgencyCycleDistPrefill> TYPE = new TypeListIntrinsicTypeCache<AgencyCycleDistPrefill>("AgencyCycleDistPrefill");
  public static final TypeKeyReference<AgencyCycleDistPrefill> TC_SAVED = new TypeKeyCache<AgencyCycleDistPrefill>(TYPE, "saved");
  

  public AgencyCycleDistPrefill(ITypeList type, String code) {
    super(type, code);
  }
  
  public static AgencyCycleDistPrefill getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<AgencyCycleDistPrefill> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
