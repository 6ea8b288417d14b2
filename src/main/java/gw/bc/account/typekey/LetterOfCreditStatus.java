/*
 * Typed key for the LetterOfCreditStatus list, with three cached references for the codes current,
 * expired and removed, all built on TYPE. Lookups and deserialization resolve by code through
 * TYPE.get().
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LetterOfCreditStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<LetterOfCreditStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LetterOfCreditStatus");

  public static final TypeKeyReference<LetterOfCreditStatus> TC_CURRENT = (TypeKeyReference) new TypeKeyCache(TYPE, "current");

  public static final TypeKeyReference<LetterOfCreditStatus> TC_EXPIRED = (TypeKeyReference) new TypeKeyCache(TYPE, "expired");

  public static final TypeKeyReference<LetterOfCreditStatus> TC_REMOVED = (TypeKeyReference) new TypeKeyCache(TYPE, "removed");

  public LetterOfCreditStatus(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Looks the code up at call time in the list behind TYPE, not in the cached constants, and casts
   * the result to this class.
   */
  public static LetterOfCreditStatus getTypeKey(String code) {
    return (LetterOfCreditStatus) TYPE.get().getTypeKey(code);
  }

  public static List<LetterOfCreditStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
