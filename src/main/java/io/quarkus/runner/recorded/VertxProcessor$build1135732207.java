/*
 * Configures Vert.x event bus consumers at startup. A VertxEventBusConsumerRecorder receives the
 * Vert.x supplier (proxykey92), the NORMAL launch mode, the ShutdownContext and three empty
 * collections, so no message consumers, codecs or selector types are registered. The result of
 * forceStart, called with the same supplier, is then stored under proxykey154.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207
implements StartupTask
{

    public VertxProcessor$build1135732207()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxEventBusConsumerRecorder eventConsumerRecorder = new VertxEventBusConsumerRecorder();

        ArrayList messageConsumerConfigurations = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();

        Object vertxSupplier = context.getValue("proxykey92");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        eventConsumerRecorder.configureVertx((Supplier) vertxSupplier, messageConsumerConfigurations, launchMode,
                (ShutdownContext) shutdownContext, codecByClass, selectorTypes);
        // forceStart is called only after configureVertx returns. proxykey92 is read a second time
        // here instead of reusing the vertxSupplier local.
        context.putValue("proxykey154", eventConsumerRecorder.forceStart((Supplier) context.getValue("proxykey92")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
