/* Stand-in for the host platform: the key class of the host's LedgerSide typelist (side of a ledger entry). */
package gw.pl.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class LedgerSide extends TypeKeyImpl {
  public static final TypeListTypeReference<LedgerSide> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("LedgerSide");

  public static final TypeKeyReference<LedgerSide> TC_CREDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "credit");
  public static final TypeKeyReference<LedgerSide> TC_DEBIT = (TypeKeyReference) new TypeKeyCache(TYPE, "debit");

  public LedgerSide(ITypeList type, String code) {
    super(type, code);
  }

  public static LedgerSide getTypeKey(String code) {
    return (LedgerSide) TYPE.get().getTypeKey(code);
  }

  public static List<LedgerSide> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
