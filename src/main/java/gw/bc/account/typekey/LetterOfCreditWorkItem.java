/*
 * Subtype key for LetterOfCreditWorkItem, built on SubtypeKey. It declares one cached reference
 * whose code repeats the list name, plus the static lookups shared by the other keys here.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LetterOfCreditWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<LetterOfCreditWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LetterOfCreditWorkItem");

  public static final TypeKeyReference<LetterOfCreditWorkItem> TC_LETTEROFCREDITWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "LetterOfCreditWorkItem");

  public LetterOfCreditWorkItem(ITypeList type, String code) {
    super(type, code);
  }

  public static LetterOfCreditWorkItem getTypeKey(String code) {
    return (LetterOfCreditWorkItem) TYPE.get().getTypeKey(code);
  }

  public static List<LetterOfCreditWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization returns the key found for this object's code instead of the freshly read copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
