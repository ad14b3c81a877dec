/*
 * Builds the context handler that the executor setup reads under proxykey73. It fetches the
 * quarkus.vertx, quarkus.thread-pool and quarkus.shutdown mappings and wraps each in a
 * RuntimeValue for a new VertxCoreRecorder. executionContextHandler then gets a one-element list
 * holding the supplier stored under proxykey52 by the dontPropagateCdiContext task. That task must
 * therefore run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The cast to SmallRyeConfig is what makes getConfigMapping available. It throws
        // ClassCastException if ConfigProvider returns another Config implementation.
        Object vertxConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,
                "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,
                "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        // Capacity 1 fits the single supplier added next. The recorder receives the list, not the
        // bare supplier.
        ArrayList ignoredKeysSuppliers = new ArrayList(1);
        Object ignoredKeysSupplier = startupContext.getValue("proxykey52");
        ignoredKeysSuppliers.add(ignoredKeysSupplier);
        Object contextHandler = vertxCoreRecorder.executionContextHandler(ignoredKeysSuppliers);
        // Must be stored before the thread pool setup task runs, since that task casts this value
        // to ContextHandler.
        startupContext.putValue("proxykey73", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
