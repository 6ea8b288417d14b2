package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>NewPaymentWorkItem</code> type list.
 * This type list is a "subtype keyed"-type list. This means that to access the underlying
 * typecode(s), one would call <code>NewPaymentWorkItem.getAllTypeKeys()</code>.
 */
public final class NewPaymentWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<NewPaymentWorkItem> TYPE = (TypeListTypeReference<NewPaymentWorkItem>) new TypeListIntrinsicTypeCache("NewPaymentWorkItem");
  /**
   * Static fields initialize top to bottom, so TYPE must stay above this line. Moved below, this
   * cache would be built with a null type reference. The code "NewPaymentWorkItem" keeps the class
   * name's mixed case.
   */
  public static final TypeKeyReference<NewPaymentWorkItem> TC_NEWPAYMENTWORKITEM = (TypeKeyReference<NewPaymentWorkItem>) new TypeKeyCache(NewPaymentWorkItem.TYPE, "NewPaymentWorkItem");
  
  /**
   * Use {@link NewPaymentWorkItem#getTypeKey(String)}.
   */
  public NewPaymentWorkItem(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>NewPaymentWorkItem</code> from a typecode.
   *
   * Note that the typecode must be loaded based on the subtype key. If the key is known
   * to be <code>"exampletypecode"</code>, then the <code>NewPaymentWorkItem</code> should be found via:
   *
   * <pre>
   * NewPaymentWorkItem example = NewPaymentWorkItem.getTypeKey("exampletypecode")
   * </pre>
   *
   * And not:
   *
   * <pre>
   * NewPaymentWorkItem example = (NewPaymentWorkItem) NewPaymentWorkItem.getTypeKey("exampletypecode")
   * </pre>
   */
  public static NewPaymentWorkItem getTypeKey (String code) {
    return (NewPaymentWorkItem) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.NewPaymentWorkItem</code> which exist
   * in the current system.
   */
  public static List<NewPaymentWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Java deserialization calls this hook. It returns the instance the type list holds for the
    // same code instead of the copy read from the stream.
    return getTypeKey(getCode());
  }

  
}
