package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekey representing the context of a suspense payment.
 */
public final class SuspPymtContext extends SubtypeKey {
	/* static members */
	public static final TypeListTypeReference<SuspPymtContext> TYPE =
	  (TypeListTypeReference) new TypeListIntrinsicTypeCache("SuspPymtContext");

	/**
	 * Suspense Payment Disbursement Paid
	 */
	public static final TypeKeyReference<SuspPymtContext> TC_SUSPPYMNTDISBPDCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "SuspPymntDisbPdContext");

	/**
	 * Suspense Payment
	 */
	public static final TypeKeyReference<SuspPymtContext> TC_SUSPPYMTCONTEXT =
	  (TypeKeyReference) new TypeKeyCache(TYPE, "SuspPymtContext");

	/* Constructor */
	public SuspPymtContext(final ITypeList type, final String code) {
		// The superclass stores the code that readResolve later uses to recover the shared
		// instance.
		super(type, code);
	}

	/**
	 * Return an TypeKey object for the code name provided.
	 * @param code - the Subtype code
	 * @return the SuspPymtContext object corresponding to the code
	 */
	public static SuspPymtContext getTypeKey(final String code) {
		// The cast is unchecked at compile time and fails at run time only if the typelist returns
		// a key of another class.
		return (SuspPymtContext)TYPE.get().getTypeKey(code);
	}

	/**
	 * Return a list of all possible values of the SuspPymtContext TypeList.
	 * This list is read-only
	 * @return a read-only list of values of this TypeList
	 */
	public static List<SuspPymtContext> getAllTypeKeys() {
		return TYPE.get().getTypeKeys( true );
	}

  /**
   * Java serialization calls this after reading; swapping in the typelist's own instance for the
   * code keeps one object per code, so identity comparisons still hold.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
