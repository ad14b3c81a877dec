/*
 * Builds the executor that the runtime synthetic-bean task later reads under proxykey83.
 * ExecutorRecorder receives the quarkus.thread-pool mapping in a RuntimeValue. setupRunTime
 * combines the shutdown context, the NORMAL launch mode, a thread factory and a context handler.
 * The factory (proxykey47) and handler (proxykey73) are stored by the Vert.x thread factory and
 * context handler tasks, so both must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        Object threadPoolConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class,
                "quarkus.thread-pool");
        RuntimeValue threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfigValue);
        // Looked up under the ShutdownContext class name rather than a numbered key, then cast to
        // ShutdownContext in the call below.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Enum.valueOf with a fixed name; it would throw IllegalArgumentException only if
        // LaunchMode lacked a NORMAL constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey47");
        Object contextHandler = startupContext.getValue("proxykey73");
        Object executor = executorRecorder.setupRunTime(((ShutdownContext)shutdownContext), launchMode,
                ((ThreadFactory)threadFactory), ((ContextHandler)contextHandler));
        startupContext.putValue("proxykey83", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
