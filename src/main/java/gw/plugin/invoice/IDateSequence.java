package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.invoice.DateSequence;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * Creates sequences of dates based on a periodicity and a set of anchor dates.
 */
@PublishInGosu
public interface IDateSequence extends InternalPlugin {

  /**
   * Creates a DateSequence using periodicity and a set of anchor dates.
   *
   * @param periodicity The periodicity of the sequence.
   * @param anchorDate  The anchor dates of the sequence.
   * @return The DateSequence object.
   */
  public DateSequence createPeriodicSequenceWith(Periodicity periodicity, Date... anchorDate);

}
