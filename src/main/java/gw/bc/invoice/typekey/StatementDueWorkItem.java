/*
 * Defines the StatementDueWorkItem typekey, a SubtypeKey taken from the typelist that TYPE
 * resolves. The static lookups and readResolve all go through TYPE.get(), so each code maps to the
 * instance that typelist holds.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class StatementDueWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<StatementDueWorkItem> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("StatementDueWorkItem");
  public static final TypeKeyReference<StatementDueWorkItem> TC_STATEMENTDUEWORKITEM = (TypeKeyReference) new TypeKeyCache(TYPE, "StatementDueWorkItem");
  public StatementDueWorkItem(ITypeList type, String code) {
      super(type, code);
  }

  public static StatementDueWorkItem getTypeKey(String code) {
      return TYPE.get().getTypeKey(code);
  }

  public static List<StatementDueWorkItem> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Deserialization hook that swaps the read copy for the typelist's own instance with the same
   * code, so identity comparisons keep working.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
