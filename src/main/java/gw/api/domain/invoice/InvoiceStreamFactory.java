package gw.api.domain.invoice;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamFactoryInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceStreamImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;
import gw.plugin.invoice.IInvoiceStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Creates a new {@link InvoiceStream} for a {@link InvoicePayer}.
 *
 * <h3>Typical usage</h3>
 * <pre>
 * var invoicePayer = policyPeriod.Account
 * var invoiceStream = InvoiceStreamFactory.createInvoiceStreamFor(invoicePayer, Periodicity.TC_MONTHLY)
 * </pre>
 */
@PublishInGosu
public class InvoiceStreamFactory {
  static {
    // Runs when this class is loaded. It gives internal code the private createInvoiceStream,
    // which skips the plugin customization done by the public methods.
    InvoiceStreamFactoryInternal.FRIEND_ACCESSOR.init(new InvoiceStreamFactoryInternal.FriendAccess() {
      @Override
      public InvoiceStream createInvoiceStream(@Nonnull InvoicePayer payer, @Nullable UnappliedFund unappliedFund, Periodicity periodicity) {
        return InvoiceStreamFactory.createInvoiceStream(payer, unappliedFund, periodicity);
      }
    });
  }

  /**
   * Creates a new invoice stream for a given {@link InvoicePayer payer} with a given {@link Periodicity}.
   * This method chooses the unapplied fund on behalf of the caller. The unapplied fund account is
   * <ul>
   *   <li>The {@link Account#getDefaultUnappliedFund() default unapplied fund} of the {@code payer}, if the payer is an account.
   *   <li>{@code null} if the payer is a producer.
   * </ul>
   *
   * The newly created stream will be associated with the given payer, and with the unapplied fund, it it
   * was either explicitly specified (where supported) or chosen automatically.
   *
   * <h3>Plugins</h3>
   * This method can be customized via {@link IInvoiceStream#customizeNewInvoiceStream(InvoicePayer, InvoiceStream) IInvoiceStream}
   * plugin.
   *
   * @param payer the invoice payer which will be responsible for paying the invoices created using the created invoice stream
   * @param periodicity the periodicity of the new invoice stream
   * @return new invoice stream
   * @throws IllegalArgumentException
   * <ul>
   *   <li>if {@code payer} is in a read-only bundle.
   * </ul>
   * @throws NullPointerException
   * <ul>
   *   <li>if {@code payer} is {@code null}
   * </ul>
   * @see InvoiceStream
   * @see UnappliedFund
   */
  public static InvoiceStream createInvoiceStreamFor(@Nonnull InvoicePayer payer, Periodicity periodicity) {
    // Passing a null fund makes createInvoiceStream choose one. The plugin sees the stream only
    // after its payer, periodicity and fund are set.
    InvoiceStream invoiceStream = createInvoiceStream(payer, null, periodicity);
    getPlugin().customizeNewInvoiceStream(payer, invoiceStream);
    return invoiceStream;
  }

  /**
   * Creates a new invoice stream for a given {@link UnappliedFund unapplied fund} account with a given {@link Periodicity}.
   * The newly created stream will be associated with the payer of the account, and with the account itself.
   * Here is an example of how this method may be used:
   * <pre>
   * //Creates a new invoice stream with the default unapplied fund account of the policy period's payer account
   * var unappliedFund = policyPeriod.Account.DefaultUnappliedFund
   * var invoiceStream = InvoiceStreamFactory.createInvoiceStreamFor(unappliedFund, Periodicity.TC_MONTHLY)
   * </pre>
   *
   * This method cannot be invoked for unapplied fund accounts of producers because producers do not have unapplied
   * fund accounts.
   *
   * <h3>Plugins</h3>
   * This method can be customized via {@link IInvoiceStream#customizeNewInvoiceStream(InvoicePayer, InvoiceStream) IInvoiceStream}
   * plugin.
   *
   * @param unappliedFund the unapplied fund on the payer account
   * @param periodicity the periodicity of the new invoice stream
   * @return new invoice stream
   * @throws IllegalArgumentException
   * <ul>
   *   <li>if {@code unappliedFund} is in a read-only bundle.
   * </ul>
   * @throws NullPointerException
   * <ul>
   *   <li>if {@code unappliedFund} is {@code null}
   * </ul>
   * @see InvoiceStream
   * @see Account
   */
  public static InvoiceStream createInvoiceStreamFor(@Nonnull UnappliedFund unappliedFund, Periodicity periodicity) {
    // Checks the fund's own bundle, so the error names the fund. The payer's bundle is checked
    // again in createInvoiceStream.
    Preconditions.checkArgument(!unappliedFund.getBundle().isReadOnly(), BCDisplayKeys.Java_Error_InvoiceStreamFactory_UnappliedFundInReadOnlyBundle.localize(unappliedFund));

    // The payer is the fund's owning account, so the account-only check in createInvoiceStream
    // passes.
    final InvoicePayer payer = unappliedFund.getAccount();
    InvoiceStream invoiceStream = createInvoiceStream(payer, unappliedFund, periodicity);
    getPlugin().customizeNewInvoiceStream(payer, invoiceStream);
    return invoiceStream;
  }

  private static InvoiceStream createInvoiceStream(@Nonnull InvoicePayer payer, @Nullable UnappliedFund unappliedFund, Periodicity periodicity) {
    // All checks run before the entity is created, so a failed call adds nothing to the bundle.
    Preconditions.checkNotNull(payer, BCDisplayKeys.Java_Error_InvoiceStreamFactory_InvoicePayerRequired.localize());
    Preconditions.checkNotNull(periodicity, BCDisplayKeys.Java_Error_InvoiceStreamFactory_PeriodicityRequired.localize());
    // Only an account payer may have an explicit fund. A producer must pass null.
    Preconditions.checkArgument(unappliedFund == null || payer instanceof Account, BCDisplayKeys.Java_Error_InvoiceStreamFactory_ProducersCannotHaveUnapplied.localize());
    Preconditions.checkArgument(!payer.getBundle().isReadOnly(), BCDisplayKeys.Java_Error_InvoiceStreamFactory_PayerInReadOnlyBundle.localize(payer));

    // The stream takes the payer's currency and is created in the payer's bundle.
    InvoiceStream invoiceStream = BCEntities.create(InvoiceStream.TYPE, payer.getCurrency(), payer.getBundle());
    InternalMethods.asInvoiceStreamInternal(invoiceStream).setInvoicePayer(payer);
    InternalMethods.asInvoiceStreamInternal(invoiceStream).setPeriodicity(periodicity);
    // An account payer with no fund given gets its default unapplied fund. A producer keeps null.
    unappliedFund = payer instanceof Account && unappliedFund == null ? ((Account)payer).getDefaultUnappliedFund() : unappliedFund;
    ((InvoiceStreamImpl)invoiceStream).setUnappliedFund(unappliedFund);
    return invoiceStream;
  }

  private static IInvoiceStream getPlugin() {
    // The plugin is looked up on every call rather than cached.
    return (IInvoiceStream) PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
  }
}
