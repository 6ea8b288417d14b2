/*
 * Declares the TAccountPattern type list as a subtype key class: TYPE names the list, the four TC_
 * constants each pair TYPE with one code, and lookups by code or for all keys go through
 * TYPE.get().
 */
package gw.bc.accounting.config.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TAccountPattern extends SubtypeKey {

  public static final TypeListTypeReference<TAccountPattern> TYPE = 
      (TypeListTypeReference<TAccountPattern>) 
      new TypeListIntrinsicTypeCache("TAccountPattern");

/**
 * Each constant is built from TYPE and a code string and held as a static final field.
 */
public static final TypeKeyReference<TAccountPattern> TC_CHARGETACCOUNTPATTERN =(TypeKeyReference) new TypeKeyCache(TYPE, "ChargeTAccountPattern");

public static final TypeKeyReference<TAccountPattern> TC_MULTITACCOUNTPATTERN =(TypeKeyReference) new TypeKeyCache(TYPE, "MultiTAccountPattern");

public static final TypeKeyReference<TAccountPattern> TC_SINGLETACCOUNTPATTERN =(TypeKeyReference) new TypeKeyCache(TYPE, "SingleTAccountPattern");

public static final TypeKeyReference<TAccountPattern> TC_TACCOUNTPATTERN =(TypeKeyReference) new TypeKeyCache(TYPE, "TAccountPattern");

public TAccountPattern(final ITypeList type, final String code) {
      super(type, code);
    }
  public static TAccountPattern getTypeKey(String code) {
      return (TAccountPattern) TYPE.get().getTypeKey(code);
    }

  /**
   * Passes true to getTypeKeys and returns that list as it comes.
   */
  public static List<TAccountPattern> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
    }

  
    /**
     * Serialization hook that replaces a read-in copy with the key getTypeKey finds for its code.
     */
    protected Object readResolve() {
      return getTypeKey(this.getCode());
    }
  
}
