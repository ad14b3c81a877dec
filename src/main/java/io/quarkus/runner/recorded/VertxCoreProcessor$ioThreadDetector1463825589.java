/*
 * Stores the result of VertxCoreRecorder.detector under proxykey31, using a recorder built without
 * reading any configuration.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // All three holders come from the no-argument RuntimeValue constructor instead of config
        // mappings as in the sibling Vert.x tasks. detector is the only recorder method called.
        RuntimeValue vertxConfigValue = new RuntimeValue();
        RuntimeValue threadPoolConfigValue = new RuntimeValue();
        RuntimeValue shutdownConfigValue = new RuntimeValue();
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        Object detector = vertxCoreRecorder.detector();
        startupContext.putValue("proxykey31", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
