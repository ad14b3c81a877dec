/*
 * Completes the main HTTP router at startup, using a VertxHttpRecorder built from the same config
 * mappings as the other HTTP tasks. It stores a graceful-shutdown handler under proxykey333 and
 * calls mountFrameworkRouter with the HTTP router (proxykey96), the framework router (proxykey331)
 * and /q/. It then assembles seven filters from handlers stored by earlier tasks and passes them
 * to finalizeRouter, together with the routers, suppliers, and the body and shutdown handlers. It
 * reads values put by the bodyHandler (proxykey60), cors (proxykey205) and initializeRouter
 * (proxykey331) tasks, so those must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879
implements StartupTask
{

    public VertxHttpProcessor$finalizeRouter1664818879()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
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
        // The handler is put into the context before finalizeRouter, and proxykey333 is read back
        // below and cast to GracefulShutdownFilter, so createGracefulShutdownHandler's result must
        // be of that type.
        context.putValue("proxykey333", vertxHttpRecorder.createGracefulShutdownHandler());

        // proxykey331 is the value stored by initializeRouter, so that task must have run. The
        // same /q/ string is passed again to finalizeRouter below.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey96"),
                (RuntimeValue) context.getValue("proxykey331"), "/q/");

        // The capacity of 7 matches the seven filters added below. Their priorities in insertion
        // order are 200, 100, 300, 50, 50, -2147483647 and 199, so list order is not priority
        // order, and two filters share 50.
        ArrayList filters = new ArrayList(7);

        Filters.SimpleFilter simpleFilter0 = new Filters.SimpleFilter();
        simpleFilter0.setFailureHandler(false);
        simpleFilter0.setHandler((Handler) context.getValue("proxykey79"));
        simpleFilter0.setPriority(200);
        filters.add(simpleFilter0);

        Filters.SimpleFilter simpleFilter1 = new Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(false);
        simpleFilter1.setHandler((Handler) context.getValue("proxykey80"));
        simpleFilter1.setPriority(100);
        filters.add(simpleFilter1);

        Filters.SimpleFilter simpleFilter2 = new Filters.SimpleFilter();
        simpleFilter2.setFailureHandler(false);
        // proxykey205 holds the CORS handler stored by the cors task.
        simpleFilter2.setHandler((Handler) context.getValue("proxykey205"));
        simpleFilter2.setPriority(300);
        filters.add(simpleFilter2);

        Filters.SimpleFilter simpleFilter3 = new Filters.SimpleFilter();
        simpleFilter3.setFailureHandler(false);
        simpleFilter3.setHandler((Handler) context.getValue("proxykey200"));
        simpleFilter3.setPriority(50);
        filters.add(simpleFilter3);

        Filters.SimpleFilter simpleFilter4 = new Filters.SimpleFilter();
        simpleFilter4.setFailureHandler(false);
        simpleFilter4.setHandler((Handler) context.getValue("proxykey195"));
        simpleFilter4.setPriority(50);
        filters.add(simpleFilter4);

        Filters.SimpleFilter simpleFilter5 = new Filters.SimpleFilter();
        // Only this filter is a failure handler. Its priority -2147483647 is Integer.MIN_VALUE +
        // 1, the lowest of the seven.
        simpleFilter5.setFailureHandler(true);
        simpleFilter5.setHandler((Handler) context.getValue("proxykey321"));
        simpleFilter5.setPriority(-2147483647);
        filters.add(simpleFilter5);

        Filters.SimpleFilter simpleFilter6 = new Filters.SimpleFilter();
        simpleFilter6.setFailureHandler(false);
        simpleFilter6.setHandler((Handler) context.getValue("proxykey327"));
        simpleFilter6.setPriority(199);
        filters.add(simpleFilter6);

        // No management filters and no error page actions are registered, so both lists stay
        // empty.
        ArrayList managementFilters = new ArrayList();

        LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");

        // This single empty Optional is passed twice to finalizeRouter, as the sixth argument and
        // as the last.
        Optional optional = Optional.empty();

        // The array is empty, so no BooleanSupplier conditions are passed.
        BooleanSupplier[] booleanSuppliers = new BooleanSupplier[0];

        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");

        ArrayList errorPageActions = new ArrayList();

        Object defaultRouteHandler = context.getValue("proxykey208");
        Object vertxSupplier = context.getValue("proxykey92");
        Object httpRouter = context.getValue("proxykey96");
        Object mutinyRouter = context.getValue("proxykey97");
        Object frameworkRouter = context.getValue("proxykey331");

        // valueOf throws IllegalArgumentException if the name is not a LaunchMode constant. The
        // openSocket and build tasks use the same NORMAL mode.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = context.getValue("proxykey60");
        Object gracefulShutdownFilter = context.getValue("proxykey333");
        Object executor = context.getValue("proxykey83");

        // Each Object is cast to its parameter type here, so a context value of the wrong type
        // fails at this call with ClassCastException. Arguments ten, nineteen and twenty are null,
        // and the root path / and the same /q/ path given to mountFrameworkRouter are passed as
        // plain strings.
        vertxHttpRecorder.finalizeRouter((Consumer) defaultRouteHandler, filters, managementFilters, (Supplier) vertxSupplier,
                liveReloadConfig, optional, (RuntimeValue) httpRouter, (RuntimeValue) mutinyRouter,
                (RuntimeValue) frameworkRouter, null, "/", "/q/", launchMode, booleanSuppliers, (Handler) bodyHandler,
                (GracefulShutdownFilter) gracefulShutdownFilter, (Executor) executor, logBuildTimeConfig, null, null,
                errorPageActions, optional);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
