package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a some additional action performed by an account.
 */
public final class AccountContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<AccountContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("AccountContext");

	/**
	 * Default Typecode
	 */
	public static final TypeKeyReference<AccountContext> TC_ACCOUNTCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "AccountContext");

	/**
	 * User-level account negative write-off
	 */
	public static final TypeKeyReference<AccountContext> TC_ACCOUNTNEGATIVEWRITEOFFCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "AccountNegativeWriteoffContext");

	/**
	 * Disbursement paid-out
	 */
	public static final TypeKeyReference<AccountContext> TC_DISBPAIDCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "DisbPaidContext");

	/* Constructor */
	public AccountContext(final ITypeList type, final String code) {
		// The superclass keeps the code; readResolve depends on getCode returning it to find the
		// shared instance.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the AccountContext object corresponding to the code
	 */
	public static AccountContext getTypeKey(final String code) {
		// The cast is unchecked at compile time and fails at run time only if the typelist returns
		// a key of another class.
		return (AccountContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the AccountContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<AccountContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}

  /**
   * Java serialization calls this after reading an object; returning the typelist's own instance
   * for the code keeps one instance per code, so identity comparisons still hold after a round
   * trip.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
