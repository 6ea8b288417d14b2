package gw.bc.system.entity;

import com.elnovio.bc.domain.system.gen.DataGeneratorStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DataGenerator extends DataGeneratorStubI {
}
