/*
 * Declares the ChargePriority type list as a plain typed key class: TYPE names the list, TC_MEDIUM
 * holds one code, and the static methods read keys through TYPE.get().
 */
package gw.bc.accounting.config.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ChargePriority extends TypeKeyImpl {

  public static final TypeListTypeReference<ChargePriority> TYPE = 
      (TypeListTypeReference<ChargePriority>) 
      new TypeListIntrinsicTypeCache("ChargePriority");

/**
 * The only named constant here; any other code is reached through getTypeKey.
 */
public static final TypeKeyReference<ChargePriority> TC_MEDIUM =(TypeKeyReference) new TypeKeyCache(TYPE, "medium");

public ChargePriority(final ITypeList type, final String code) {
      super(type, code);
    }
  public static ChargePriority getTypeKey(String code) {
      return (ChargePriority) TYPE.get().getTypeKey(code);
    }

  public static List<ChargePriority> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
    }

  
    /**
     * Replaces a deserialized copy with the key looked up by its code.
     */
    protected Object readResolve() {
      return getTypeKey(this.getCode());
    }
  
}
