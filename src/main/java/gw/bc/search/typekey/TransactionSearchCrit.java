/*
 * Subtype typekey class for TransactionSearchCrit. Its single code equals its own name, matching
 * the transaction search-criteria entity interface that shares this simple name. Static lookups
 * reach the type list through TYPE.get().
 */
package gw.bc.search.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("UnusedDeclaration")
/**
 * Type Code Constants
 */
public final class TransactionSearchCrit extends SubtypeKey {
  public static final TypeListTypeReference<TransactionSearchCrit> TYPE = new TypeListIntrinsicTypeCache<TransactionSearchCrit>("TransactionSearchCrit");
  /**
   * The only code declared here, so this is the one constant a caller can use without a string
   * lookup.
   */
  public static final TypeKeyReference<TransactionSearchCrit> TC_TRANSACTIONSEARCHCRIT = new TypeKeyCache<TransactionSearchCrit>(TYPE, "TransactionSearchCrit");

  public TransactionSearchCrit(ITypeList type, String code) {
    super(type, code);
  }
  /**
   * Reflection lookup for a TransactionSearchCrit with the given code.
   *
   * @param code The code of the desired TransactionSearchCrit
   */
  public static TransactionSearchCrit getTypeKey(String code) {
    return (TransactionSearchCrit)TYPE.get().getTypeKey(code);
  }
  /**
   * Reflection lookup for all TransactionSearchCrit.
   */
  public static List<TransactionSearchCrit> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Java serialization uses the returned value in place of the read object, here the instance
    // the type list holds for the same code.
    return getTypeKey(getCode());
  }
}
