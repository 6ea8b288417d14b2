package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.InvoicePayer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;

import java.util.List;

/*
 * Plugin for finding and customizing invoice streams.
 */

@PublishInGosu
public interface IInvoiceStream extends InternalPlugin {
  /**
   * Returns the invoice stream periodicity for the payer and paymentPlan.
   *
   * @param payer         the payer for which the periodicity must be determined
   * @param paymentPlan   the payment plan for which the periodicity must be determined
   * @param periodicity   the proposed periodicity
   * @return the periodicity of the invoice stream.
   */
  public Periodicity getInvoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan, Periodicity periodicity);

  /**
   * Returns an existing InvoiceStream if the situation allows for it, or null.
   *
   * @param payer            criteria for matching existing InvoiceStreams
   * @param target           criteria for matching existing InvoiceStreams
   * @param periodicityValue criteria for matching existing InvoiceStreams
   * @param proposedStream   a proposed InvoiceStream.
   * @return         an InvoiceSteam or null.
   */

  public InvoiceStream getExistingInvoiceStreamFor(InvoicePayer payer, TAccountOwner target, Periodicity periodicityValue, InvoiceStream proposedStream);

  /**
   * Customizes a new InvoiceStream for the payer and target.
   *
   * @param payer
   * @param target
   * @param stream          the InvoiceStream
   */
  public void customizeNewInvoiceStream(InvoicePayer payer, TAccountOwner target, InvoiceStream stream);

  /**
   * Customizes a new InvoiceStream for the payer.
   *
   * @param payer
   * @param stream
   */
  public void customizeNewInvoiceStream(InvoicePayer payer, InvoiceStream stream);

  /**
   * Returns the anchor dates for the given payer based on a custom periodicity.
   *
   * @param payer       the payer for which we determine custom anchor dates
   * @param periodicity the custom periodicity
   * @return the anchor dates.
   */
  public List<AnchorDate> getAnchorDatesForCustomPeriodicity(InvoicePayer payer, Periodicity periodicity);
}
