/*
 * Declares the TAccountPatternSuffix type list as a plain typed key class, unlike the subtype key
 * pattern lists: TYPE names the list, nine TC_ constants each pair TYPE with a code, and static
 * methods fetch one key by code or all keys through TYPE.get().
 */
package gw.bc.accounting.config.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TAccountPatternSuffix extends TypeKeyImpl {

  public static final TypeListTypeReference<TAccountPatternSuffix> TYPE = 
      (TypeListTypeReference<TAccountPatternSuffix>) 
      new TypeListIntrinsicTypeCache("TAccountPatternSuffix");

/**
 * Each TC_ field pairs TYPE with one code string; the nine codes here are all lowercase, unlike
 * the capitalized codes in the pattern lists.
 */
public static final TypeKeyReference<TAccountPatternSuffix> TC_BILLED =(TypeKeyReference) new TypeKeyCache(TYPE, "billed");

public static final TypeKeyReference<TAccountPatternSuffix> TC_DUE =(TypeKeyReference) new TypeKeyCache(TYPE, "due");

public static final TypeKeyReference<TAccountPatternSuffix> TC_EXPENSE =(TypeKeyReference) new TypeKeyCache(TYPE, "expense");

public static final TypeKeyReference<TAccountPatternSuffix> TC_NEGATIVEWRITEOFF =(TypeKeyReference) new TypeKeyCache(TYPE, "negativewriteoff");

public static final TypeKeyReference<TAccountPatternSuffix> TC_RESERVE =(TypeKeyReference) new TypeKeyCache(TYPE, "reserve");

public static final TypeKeyReference<TAccountPatternSuffix> TC_REVENUE =(TypeKeyReference) new TypeKeyCache(TYPE, "revenue");

public static final TypeKeyReference<TAccountPatternSuffix> TC_UNBILLED =(TypeKeyReference) new TypeKeyCache(TYPE, "unbilled");

public static final TypeKeyReference<TAccountPatternSuffix> TC_UNEARNED =(TypeKeyReference) new TypeKeyCache(TYPE, "unearned");

public static final TypeKeyReference<TAccountPatternSuffix> TC_WRITEOFFEXPENSE =(TypeKeyReference) new TypeKeyCache(TYPE, "writeoffexpense");

public TAccountPatternSuffix(final ITypeList type, final String code) {
      super(type, code);
    }
  /**
   * Looks the code up in the list TYPE.get() returns and casts the result to this class.
   */
  public static TAccountPatternSuffix getTypeKey(String code) {
      return (TAccountPatternSuffix) TYPE.get().getTypeKey(code);
    }

  public static List<TAccountPatternSuffix> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
    }

  
    /**
     * Serialization hook returning the key found for this code in place of the read-in copy.
     */
    protected Object readResolve() {
      return getTypeKey(this.getCode());
    }
  
}
