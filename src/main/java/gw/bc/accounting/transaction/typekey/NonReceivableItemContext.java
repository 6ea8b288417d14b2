package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a non-receivable item.
 */
public final class NonReceivableItemContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<NonReceivableItemContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("NonReceivableItemContext");

	/**
	 * Account suspense
	 */
	public static final TypeKeyReference<NonReceivableItemContext> TC_ACCTSUSPENSECONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "AcctSuspenseContext");

	/**
	 * Collateral paid
	 */
	public static final TypeKeyReference<NonReceivableItemContext> TC_COLLATERALPAIDCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "CollateralPaidContext");

	/**
	 * Non-receivable item
	 */
	public static final TypeKeyReference<NonReceivableItemContext> TC_NONRECEIVABLEITEMCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "NonReceivableItemContext");

	/**
	 * Producer suspense
	 */
	public static final TypeKeyReference<NonReceivableItemContext> TC_PRODSUSPENSECONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "ProdSuspenseContext");

	/* Constructor */
	public NonReceivableItemContext(final ITypeList type, final String code) {
		// The superclass stores the code; readResolve depends on getCode returning exactly this
		// value.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the NonReceivableItemContext object corresponding to the code
	 */
	public static NonReceivableItemContext getTypeKey(final String code) {
		// The cast is unchecked at compile time and fails at run time only if the typelist returns
		// a key of another class.
		return (NonReceivableItemContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the NonReceivableItemContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<NonReceivableItemContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}
  
  /**
   * Deserialization would otherwise create a duplicate of an existing key; returning the instance
   * looked up by code keeps one object per code, so identity comparisons against keys from
   * getTypeKey stay true.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
