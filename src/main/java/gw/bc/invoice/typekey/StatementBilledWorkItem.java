/*
 * Declares StatementBilledWorkItem as a SubtypeKey typelist key type with one constant whose code
 * matches the typelist name.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class StatementBilledWorkItem extends SubtypeKey {

  public static final TypeListTypeReference<StatementBilledWorkItem> TYPE = new TypeListIntrinsicTypeCache<StatementBilledWorkItem>( "StatementBilledWorkItem");

  /**
   * Pairs TYPE with the code "StatementBilledWorkItem", the same string that is given to TYPE as
   * the typelist name.
   */
  public static final TypeKeyReference<StatementBilledWorkItem> TC_STATEMENTBILLEDWORKITEM = new TypeKeyCache<StatementBilledWorkItem>(TYPE, "StatementBilledWorkItem");

  public StatementBilledWorkItem(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static StatementBilledWorkItem getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<StatementBilledWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * This serialization hook returns getTypeKey(getCode()), so a copy that was read is replaced by
   * the typelist's key with that code.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
