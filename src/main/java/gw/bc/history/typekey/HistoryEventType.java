package gw.bc.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * The kind of a history event on an account, policy, producer, plan or user.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class HistoryEventType extends TypeKeyImpl {

  /**
   * The type list which holds the type keys for this type list
   */
  public static final TypeListTypeReference<HistoryEventType> TYPE = new TypeListIntrinsicTypeCache("HistoryEventType");

  /**
   * A policy was canceled; the account evaluation counts these.
   */
  public static final TypeKeyReference<HistoryEventType> TC_POLICYCANCELED = new TypeKeyCache( HistoryEventType.TYPE, "policycanceled" );

  public HistoryEventType(ITypeList typeList, String code) {
    super(typeList, code);
  }

  /**
   * Gets the type key with the specified code
   */
  public static HistoryEventType getTypeKey(String code) {
    return (HistoryEventType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all the type keys for this type list
   */
  public static List<HistoryEventType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
