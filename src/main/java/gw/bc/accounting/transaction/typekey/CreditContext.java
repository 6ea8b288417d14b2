package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context for creation of a Credit.
 */
public final class CreditContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<CreditContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("CreditContext");

	/**
	 * Credit creation
	 */
	public static final TypeKeyReference<CreditContext> TC_CREDITCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CreditContext");

	/* Constructor */
	public CreditContext(final ITypeList type, final String code) {
		// The superclass keeps the code, which readResolve uses to recover the shared instance.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the CreditContext object corresponding to the code
	 */
	public static CreditContext getTypeKey(final String code) {
		// With only one typecode in this typelist, lookups for any other code cannot resolve to a
		// CreditContext key.
		return (CreditContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the CreditContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<CreditContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}
 
  /**
   * Java serialization calls this on a freshly read object; swapping in the instance held by the
   * typelist keeps identity comparisons working.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
