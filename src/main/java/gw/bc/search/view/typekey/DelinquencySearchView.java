/*
 * Defines the DelinquencySearchView subtype key class. TYPE refers to the type list of that name,
 * each code has one cached reference, and the lookups resolve codes through TYPE.get(). The two
 * codes match the names of the entity interfaces DelinquencySearchView and PolicyDlnqSearchView.
 */
package gw.bc.search.view.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DelinquencySearchView extends SubtypeKey {
  /**
   * Must stay above the TC_ fields, because static initializers run in textual order and each of
   * those fields passes TYPE to its cache.
   */
  public static final TypeListTypeReference<DelinquencySearchView> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DelinquencySearchView");

  public static final TypeKeyReference<DelinquencySearchView> TC_DELINQUENCYSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "DelinquencySearchView");
  public static final TypeKeyReference<DelinquencySearchView> TC_POLICYDLNQSEARCHVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "PolicyDlnqSearchView");

  public DelinquencySearchView(ITypeList type, String code) {
    super(type, code);
  }

  public static DelinquencySearchView getTypeKey(String code) {
    return (DelinquencySearchView)TYPE.get().getTypeKey(code);
  }

  public static List<DelinquencySearchView> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook: the deserialized copy is replaced by whatever getTypeKey returns for its
   * stored code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
