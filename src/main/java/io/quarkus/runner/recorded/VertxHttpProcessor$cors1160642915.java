/*
 * Creates the CORS handler. It wraps the runtime quarkus.http mapping for a CORSRecorder, passes
 * it the programmatic CORS setting stored under proxykey199, and stores the resulting handler
 * under proxykey205, which finalizeRouter installs as a filter with priority 300.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915
implements StartupTask
{

    public VertxHttpProcessor$cors1160642915()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");

        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);

        CORSRecorder corsRecorder = new CORSRecorder(vertxHttpConfigValue);
        // The value under proxykey199 must be a RuntimeValue or null, otherwise the cast on the
        // next line throws ClassCastException, so the task that stores it has to run first.
        Object programmaticCorsConfig = context.getValue("proxykey199");
        context.putValue("proxykey205", corsRecorder.corsHandler((RuntimeValue) programmaticCorsConfig));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
