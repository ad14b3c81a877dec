/*
 * Starts the HTTP server at startup. It builds a VertxHttpRecorder from the shared HTTP,
 * management and shutdown config. It then calls startServer with the Vert.x supplier (proxykey92),
 * the ShutdownContext from the startup context, the NORMAL launch mode, ioThreadsSupplier
 * (proxykey49), an empty list of WebSocket sub-protocols and four fixed boolean flags. The whole
 * body sits in a try block whose catch passes every Throwable to rethrow$, so any exception from
 * startServer or the config lookups leaves deploy_0 unchanged even though deploy_0 declares none.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713
implements StartupTask
{

    public VertxHttpProcessor$openSocket1873327713()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        try
        {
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
            Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

            RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
            RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
            RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
            RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);

            VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                    vertxHttpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);

            // The list is empty, so no WebSocket sub-protocols are passed to the server.
            ArrayList websocketSubProtocols = new ArrayList();

            Object vertxSupplier = context.getValue("proxykey92");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object ioThreadsSupplier = context.getValue("proxykey49");

            // The boolean arguments are, in order, false, true, false and true. Both suppliers are
            // cast here, so a wrong-typed context value throws ClassCastException inside the try
            // and is rethrown.
            vertxHttpRecorder.startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, launchMode, false, true,
                    (Supplier) ioThreadsSupplier, websocketSubProtocols, false, true);
        }
        catch (Throwable undeclared$)
        {
            // The throw before the call lets the compiler treat this path as ending, since
            // rethrow$ itself never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time, and a checked
        // exception is thrown as it is, without being wrapped in a RuntimeException.
        throw (T) throwable;
    }
}
