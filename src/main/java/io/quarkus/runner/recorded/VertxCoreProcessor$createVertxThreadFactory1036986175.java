/*
 * Creates the thread factory that the executor setup reads under proxykey47. The same three config
 * mappings as the other Vert.x tasks are wrapped in RuntimeValue holders for a new
 * VertxCoreRecorder. Its createThreadFactory is called with the NORMAL launch mode. The task reads
 * nothing from the StartupContext, so it depends on no earlier task's output.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        Object vertxConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class,
                "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,
                "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        // A fresh recorder per task: it shares no recorder state with the sibling Vert.x tasks,
        // only what passes through the StartupContext.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue, shutdownConfigValue);
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = vertxCoreRecorder.createThreadFactory(launchMode);
        // Must be in place before the thread pool setup runs, which casts this value to
        // ThreadFactory.
        startupContext.putValue("proxykey47", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
