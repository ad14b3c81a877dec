/*
 * Builds the request body handler at startup. It reads five configuration mappings from the
 * SmallRye config and wraps the three runtime ones and the value registry in RuntimeValue holders.
 * It constructs a VertxHttpRecorder from these and stores the handler returned by
 * createBodyHandler under the key proxykey60. The finalizeRouter task in this document reads that
 * key as its bodyHandler argument, so this task has to run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513
implements StartupTask
{

    public VertxHttpProcessor$bodyHandler1176441513()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        // The build-time and runtime HTTP mappings share the prefix quarkus.http, and the two
        // management mappings share quarkus.management. Each cast assumes the active Config is a
        // SmallRyeConfig and throws ClassCastException otherwise.
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        // valueRegistry is taken from the context as a plain Object and is only wrapped, so no
        // type check happens at this point.
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        // Only the runtime mappings and the registry are wrapped. The two build-time mappings go
        // to the recorder constructor unwrapped, in its parameter order.
        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                vertxHttpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);
        // The finalizeRouter task casts the object stored under proxykey60 to a Vert.x Handler, so
        // createBodyHandler's result must be assignable to one.
        context.putValue("proxykey60", vertxHttpRecorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
