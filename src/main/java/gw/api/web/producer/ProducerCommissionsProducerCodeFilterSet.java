/*
 * Feeds the producer's own codes to the shared producer-code filter set and labels each resulting
 * filter with its code string.
 */
package gw.api.web.producer;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;

public class ProducerCommissionsProducerCodeFilterSet extends ProducerTransactionsProducerCodeFilterSet
{
  public ProducerCommissionsProducerCodeFilterSet(Producer producer)
  {
    super(producer.getProducerCodes());
  }

  /**
   * An anonymous subclass is required because Filter is abstract; it adds only the label.
   */
  protected ProducerTransactionsProducerCodeFilterSet.Filter newProducerCodeFilter( final ProducerCode producerCode )
  {
    return new ProducerTransactionsProducerCodeFilterSet.Filter( producerCode )
    {
      public String toString()
      {
        return producerCode.getCode();
      }
    };
  }

}
