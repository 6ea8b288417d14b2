package gw.api.web.invoice;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.web.invoice.InvoicingOverriderInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.impl.ChargeInitializerImpl;
import com.elnovio.bc.domain.accounting.impl.ChargeImpl;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This is a utility object used to override invoicing configurations.
 */
@PublishInGosu
public final class InvoicingOverrider {
  /**
   * Records whether a payer was ever given, not just its value, so that an explicit null (reset to
   * the default payer) differs from "leave the payer alone".
   */
  private final Assignable<Account> _overridingPayer = new Assignable<Account>();
  private final Assignable<InvoiceStream> _overridingInvoiceStream = new Assignable<InvoiceStream>();
  /**
   * Moved items keep their payments unless this is changed.
   */
  private ReversePaymentsWhenMovingInvoiceItem _reversePaymentsWhenMovingInvoiceItem = ReversePaymentsWhenMovingInvoiceItem.No;
  private boolean _createInvoiceForToday = false;
  private boolean _refactorAllInvoiceItems = false;
  /**
   * Defaults to true. When false, update still applies the overrides but places an empty list, so
   * no item is moved.
   */
  private boolean _shouldMoveInvoiceItems = true;
  private List<InvoiceItem> _affectedInvoiceItems;

  static {
    // Runs once when the class loads. It lets internal code reach the private
    // withAffectedInvoiceItems and update methods through the friend accessor.
    InvoicingOverriderInternal.FRIEND_ACCESSOR.init(new InvoicingOverriderInternal.FriendAccess() {
      @Override
      public InvoicingOverrider withAffectedInvoiceItems(InvoicingOverrider context, List<InvoiceItem> invoiceItems) {
        return context.withAffectedInvoiceItems(invoiceItems);
      }

      @Override
      public void update(InvoicingOverrider context, @Nonnull InvoicingOverridable overridable) {
        context.update(overridable);
      }
    });
  }

  /**
   * Set the new payer of the charge being refactored (will also have effect of moving the item if it is a planned item)
   *
   * @param payerAccount the new payer
   * @return this InvoicingOverrider
   */
  public InvoicingOverrider withOverridingPayerAccount(@Nullable Account payerAccount) {
    _overridingPayer.set(payerAccount);
    return this;
  }

  /**
   * Set the override invoice stream
   *
   * @param invoiceStream the override invoice stream
   * @return this InvoicingOverrider
   */
  public InvoicingOverrider withOverridingInvoiceStream(@Nullable InvoiceStream invoiceStream) {
    _overridingInvoiceStream.set(invoiceStream);
    return this;
  }

  /**
   * Determine whether to reverse payments when moving invoice items
   *
   * @param reversePaymentsWhenMovingInvoiceItem Whether to reverse payments when moving invoice items
   */
  public InvoicingOverrider withReversePaymentsWhenMovingInvoiceItem(ReversePaymentsWhenMovingInvoiceItem reversePaymentsWhenMovingInvoiceItem) {
    _reversePaymentsWhenMovingInvoiceItem = reversePaymentsWhenMovingInvoiceItem;
    return this;
  }

  /**
   * Determine whether a catch-up invoice should be created
   *
   * @param createInvoiceForToday Whether a catch-up invoice should be created
   */
  public InvoicingOverrider withCreateInvoiceForToday(boolean createInvoiceForToday) {
    _createInvoiceForToday = createInvoiceForToday;
    return this;
  }

  /**
   * Determine whether all invoice items for the overridable should be refactored
   *
   * @param refactorAllInvoiceItems If true, then refactor all invoice items. If false, then refactor planned invoice items.
   */
  public InvoicingOverrider withRefactorAllInvoiceItems(boolean refactorAllInvoiceItems) {
    _refactorAllInvoiceItems = refactorAllInvoiceItems;
    return this;
  }

  /**
   * Create a new {@link InvoicingOverrider} object using the invoicing overrides of
   * the specified overridable entity.
   *
   * @param overridable the overridable entity
   */
  public static InvoicingOverrider withOverridesOf(InvoicingOverridable overridable) {
    // Both setters run even when the overridable's values are null, so both count as assigned. A
    // null payer then resets the overridable to its default payer.
    return new InvoicingOverrider()
        .withOverridingInvoiceStream(overridable.getOverridingInvoiceStream())
        .withOverridingPayerAccount(overridable.getOverridingPayerAccount());
  }

  /**
   * The given list is used only when a payer is assigned, and it must be a subset of the
   * overridable's items. A stream-only change replaces it with the planned items, and
   * withShouldMoveInvoiceItems(false) replaces it with an empty list.
   */
  private InvoicingOverrider withAffectedInvoiceItems(List<InvoiceItem> invoiceItems) {
    _affectedInvoiceItems = invoiceItems;
    return this;
  }

  /**
   * When false, update still applies the overrides but moves no invoice items.
   */
  public InvoicingOverrider withShouldMoveInvoiceItems(boolean shouldMoveInvoiceItems) {
    _shouldMoveInvoiceItems = shouldMoveInvoiceItems;
    return this;
  }

  private void update(@Nonnull final InvoicingOverridable overridable) {
    // Throws IllegalStateException rather than NullPointerException for a null overridable.
    Preconditions.checkState(overridable != null, BCDisplayKeys.Java_Error_InvoicingOverrides_OverridableCannotBeNull.localize());

    // A new overridable that has no account yet only takes the values. No validation,
    // child-override removal or item placement happens.
    if (overridable.getOwnerAccount() == null && ((KeyableBean) overridable).isNew()) {
      // only set the overrides if the overridable is new and not on an account yet
      setOverridingValues(overridable);
      return;
    }

    // if overridable does not support overriding the invoice stream then we need to throw an exception if overridingInvoiceStream is not null
    if (!overridable.canOverrideInvoiceStream()) {
      // Only a null or unassigned stream is accepted here, so an explicit null still passes.
      Preconditions.checkState(_overridingInvoiceStream.get() == null,
          BCDisplayKeys.Java_Error_InvoiceStream_OverridingInvoiceStreamNotSupportedForAgencyBill.localize());
    }

    if (_overridingPayer.wasAssigned()) {
      //we call validateOverridingPayerAccount when a payer is in play.
      overridable.validateOverridingPayerAccount(_overridingPayer.get());
    }

    // a new payer without an explicitly assigned invoice stream clears the invoice stream override
    if (_overridingPayer.wasAssigned() && !_overridingInvoiceStream.wasAssigned()) {
      // This marks the stream as assigned with null. The compatibility check below then passes,
      // setOverridingValues clears the stream override, and the flag stays set if this overrider
      // is reused.
      withOverridingInvoiceStream(null);
    }

    // make sure the invoice stream if filled has the expected payer
    Preconditions.checkArgument(isInvoiceStreamCompatibleWithExpectedPayer(overridable),
        BCDisplayKeys.Java_Error_InvoiceStream_OverridingInvoiceStreamHasWrongPayer.localize(new Object[]{overridable, _overridingInvoiceStream}));

    // apply the overrides to the charge / charge initializer / policy period
    setOverridingValues(overridable);

    // Items are gathered before child overrides are removed and the items are placed.
    populateAffectedInvoiceItems(overridable);

    // Always true when a payer was assigned, because of the stream reset above.
    if(_overridingPayer.wasAssigned() || _overridingInvoiceStream.wasAssigned()) {
      InternalMethods.asInvoicingOverridableInternal(overridable).removeChildOverrides();
    }

    // Payment items touched while placing are grouped under the invoicing-overrides-change reason.
    PaymentItemsNarrativeInternal.doWithReason(
        PaymentItemsNarrativeInternal.narrativeFor(InternalMethods.asInvoicingOverridableInternal(overridable).getBundle()),
        PaymentItemGroupReason.TC_INVOICINGOVERRIDESCHANGE.get(),
        new Runnable() {
          @Override
          public void run() {
            // The default payer is read here, after the overrides have been applied above.
            InvoiceAssembler.place(_affectedInvoiceItems)
                .reversingPayments(_reversePaymentsWhenMovingInvoiceItem)
                .useCatchUpInvoiceForPastItems(_createInvoiceForToday)
                .withContext(InvoiceAssemblerContext.TC_INVOICINGOVERRIDABLECHANGE.get())
                .ontoInvoiceStreamsOf(overridable.getDefaultPayer());
          }
        });

    // The affected list covers a single update call. The next call works it out again unless it is
    // set again.
    resetAffectedInvoiceItems();
  }

  /**
   * Only Charge, PolicyPeriod and ChargeInitializer take override values. For any other type, only
   * the null-payer reset has an effect.
   */
  private void setOverridingValues(InvoicingOverridable overridable) {

    if (_overridingPayer.wasAssigned()) {
      // A null payer is applied through removeOverrides, not stored as an override value.
      if (_overridingPayer.get() == null) { // reset the payer to default
        InternalMethods.asInvoicingOverridableInternal(overridable).removeOverrides();
      } else {
        if (overridable instanceof Charge) {
          ((Charge) overridable).setOverridingAccountPayer(this._overridingPayer.get());
        } else if (overridable instanceof PolicyPeriod) {
          InternalMethods.asPolicyPeriodInternal((PolicyPeriod) overridable).setOverridingPayerAccount(this._overridingPayer.get());
        } else if (overridable instanceof ChargeInitializer) {
          ((ChargeInitializer) overridable).setOverridingAccountPayer(this._overridingPayer.get());
        }
      }
    }

    if (_overridingInvoiceStream.wasAssigned()) {
      if (overridable instanceof Charge) {
        ((ChargeImpl) overridable).setOverridingInvoiceStream(this._overridingInvoiceStream.get());
      } else if (overridable instanceof PolicyPeriod) {
        InternalMethods.asPolicyPeriodInternal((PolicyPeriod) overridable).setOverridingInvoiceStream(this._overridingInvoiceStream.get());
      } else if (overridable instanceof ChargeInitializer) {
        ((ChargeInitializerImpl) overridable).setOverridingInvoiceStream(this._overridingInvoiceStream.get());
      }
    }
  }

  private void resetAffectedInvoiceItems() {
    _affectedInvoiceItems = null;
  }

  /**
   * An unassigned or null stream always passes. Otherwise the stream's payer must equal the payer
   * the overridable will have.
   */
  private boolean isInvoiceStreamCompatibleWithExpectedPayer(InvoicingOverridable overridable) {
    if (!_overridingInvoiceStream.wasAssigned() || _overridingInvoiceStream.get() == null) {
      return true;
    }

    return _overridingInvoiceStream.get().getInvoicePayer().equals(getExpectedPayer(overridable));
  }

  /**
   * With a payer assigned, the overridable maps that value (null included) to the payer that will
   * result. Otherwise its current default payer is used.
   */
  private InvoicePayer getExpectedPayer(InvoicingOverridable overridable) {
    return this._overridingPayer.wasAssigned() ? InternalMethods.asInvoicingOverridableInternal(overridable).getPayerWhenOverridingPayerIs(_overridingPayer.get()) : overridable.getDefaultPayer();
  }

  /**
   * Checked in this order: no-move gives an empty list, then a payer change, then a stream change.
   * If none applies, a preset list is kept, or an empty list is used when nothing was set.
   */
  private void populateAffectedInvoiceItems(InvoicingOverridable overridable) {
    if (!_shouldMoveInvoiceItems){
      _affectedInvoiceItems = Collections.emptyList();
    }
    else if (this._overridingPayer.wasAssigned()) {
      populateItemsAffectedByPayerAccountChange(overridable);
    } else if (this._overridingInvoiceStream.wasAssigned()) {
      populateItemsAffectedByChangeOfInvoiceStreamOverride(overridable);
    } else if (_affectedInvoiceItems == null){
      _affectedInvoiceItems = Collections.emptyList();
    }
  }

  private void populateItemsAffectedByChangeOfInvoiceStreamOverride(InvoicingOverridable overridable) {
    // get all planned items
    this._affectedInvoiceItems = BCIterables.filterIntoNewList(overridable.getInvoiceItems(), InvoiceItemInternal.IS_PLANNED);
  }

  /**
   * refactorAll applies only here. A stream-only change always takes just the planned items.
   */
  private void populateItemsAffectedByPayerAccountChange(InvoicingOverridable overridable) {
    if (_affectedInvoiceItems == null) {
      if (_refactorAllInvoiceItems) {
        // Arrays.asList gives a fixed-size view of the array.
        this._affectedInvoiceItems = Arrays.asList(overridable.getInvoiceItems());
      } else {
        // get all planned items
        this._affectedInvoiceItems = BCIterables.filterIntoNewList(overridable.getInvoiceItems(), InvoiceItemInternal.IS_PLANNED);
      }
    } else { //affectedInvoiceItems has been set to a subset of the InvoicingOverridables Items.  Verify they all belong.
      validateAffectedInvoiceItemsAreRelatedToOverridable(overridable);
    }
  }

  private void validateAffectedInvoiceItemsAreRelatedToOverridable(InvoicingOverridable overridable) {
    // Membership is tested with equals. An empty list always passes, and duplicates are allowed.
    Preconditions.checkArgument(Arrays.asList(overridable.getInvoiceItems()).containsAll(this._affectedInvoiceItems),
        BCDisplayKeys.Java_Error_InvoicingOverrides_AllInvoiceItemsMustBeOnOverridable.localize(new Object[]{overridable}));
  }


  /**
   * Holds a value together with whether set was ever called. Setting null still counts as
   * assigned.
   */
  private static final class Assignable<T> {

    public void set(T value) {
      _value = value;
      _wasAssigned = true;
    }

    public boolean wasAssigned() {
      return _wasAssigned;
    }

    public T get() {
      return _value;
    }

    @Override
    public String toString() {
      // Returns null rather than "null" when no value is held.
      return _value == null ? null : _value.toString();
    }

    private T _value;
    private boolean _wasAssigned = false;
  }
}
