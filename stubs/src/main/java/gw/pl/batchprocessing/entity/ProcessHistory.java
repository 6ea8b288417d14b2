/* Stand-in for the host platform: the record of one run of a batch process. */
package gw.pl.batchprocessing.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProcessHistory extends KeyableBean {
  EntityTypeReference<ProcessHistory> TYPE = new EntityIntrinsicTypeReference("entity.ProcessHistory");
}
