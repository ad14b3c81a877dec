/*
 * Builds the whole REST server deployment model at startup and turns it into the HTTP request and
 * failure handlers. deploy runs deploy_0, deploy_1 and deploy_2 in that order. The three steps
 * share one 33-slot Object array, so objects made in an earlier step are picked up by index in a
 * later one, and they also use the StartupContext as a key-value store for bean factories, invoker
 * suppliers and the finished handlers. deploy_0 creates the recorder, the exception mapping, the
 * interceptor containers and the first resource classes. deploy_1 and deploy_2 add the remaining
 * endpoints, and deploy_2 then calls createDeployment and stores the handlers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ListConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * StartupTask whose single entry point is deploy. It reads the bean container, the serialisers,
 * the shutdown context and one bean factory or invoker supplier per resource class and method from
 * the context by key, so those values must already be stored there before deploy runs.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step name in the context before any work is done, so it is already set if
        // any of the three deploy steps throws.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // Values handed on from one deploy step to the next
        Object[] fields = $quarkus$createArray();
        // Order matters. deploy_1 reads slots 0 to 13 written here, and deploy_2 reads slots 2, 5,
        // 10 and 11 from here, slots 14 to 30 from deploy_1, and 31 and 32 from here. Swapping or
        // skipping a call leaves those slots null and fails on the first cast or dereference.
        deploy_0(context, fields);
        deploy_1(context, fields);
        deploy_2(context, fields);
    }

    /**
     * Creates the recorder and the DeploymentInfo skeleton: the application supplier, the
     * exception mapping, the interceptors and empty feature holders. It then fully builds three
     * resource classes and starts a fourth, whose methods and path are completed in deploy_1.
     * Everything a later step needs is parked in the fields array before returning.
     */
    public void deploy_0(StartupContext context, Object[] fields) {
        // Class.forName below throws the checked ClassNotFoundException. The catch sends every
        // throwable through rethrow$, so it leaves deploy unchanged and unwrapped even though
        // deploy declares no checked exceptions.
        try {
        // This is the only recorder instance. It is stored in slot 32 so that deploy_2 calls
        // createDeployment on the same object that produced the factories here.
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // Each factory call pairs a mapper class name with the bean container stored under
        // proxykey191. The results under keys 303 to 309 are read back a few lines down as the
        // factories of the seven ResourceExceptionMapper entries, so a changed key must be changed
        // in both places.
        context.putValue("proxykey303", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey304", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey305", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey306", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey307", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey308", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", (BeanContainer) context.getValue("proxykey191")));
        context.putValue("proxykey309", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", (BeanContainer) context.getValue("proxykey191")));
        // The factory stored under key 310 is not used by an exception mapper. deploy_2 passes it
        // to createDeployment as the BeanFactory argument.
        context.putValue("proxykey310", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer) context.getValue("proxykey191")));
        // The unwrapper stored here is read back under the same key as the client proxy unwrapper
        // of the DeploymentInfo.
        context.putValue("proxykey312", resteasyReactiveRecorder.clientProxyUnwrapper());
        // The class passed is the base jakarta.ws.rs.core.Application itself. It is loaded through
        // the thread context class loader with initialisation requested. The returned value
        // becomes the application supplier of the deployment.
        context.putValue("proxykey314", resteasyReactiveRecorder.handleApplication((Class<? extends Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true));
        // The factory creator is built from the same bean container as the mapper factories and is
        // installed on the DeploymentInfo once the exception mapping is set.
        context.putValue("proxykey315", resteasyReactiveRecorder.factoryCreator((BeanContainer) context.getValue("proxykey191")));
    // This DeploymentInfo is filled here up to its interceptors and parameter converter providers.
    // It is kept in slot 31, and deploy_2 completes it with the resource classes, the config and
    // the serialisers before creating the deployment.
    DeploymentInfo deploymentInfo = new DeploymentInfo();
        // The root path "/" matches the first argument later given to createDeployment. Changing
        // one without the other would make the two disagree about where the application is
        // mounted.
        deploymentInfo.setApplicationPath("/");
        deploymentInfo.setApplicationSupplier((java.util.function.Supplier)context.getValue("proxykey314"));
        deploymentInfo.setClientProxyUnwrapper((java.util.function.Function)context.getValue("proxykey312"));
        deploymentInfo.setCtxResolvers(new ContextResolvers());
        // Development mode is off, which agrees with the NORMAL launch mode that deploy_2 passes
        // to createDeployment.
        deploymentInfo.setDevelopmentMode(false);
        deploymentInfo.setDynamicFeatures(new DynamicFeatures());
        // One variable is reassigned for each unwrapped exception below. Every entry ends up
        // holding the same enum constant, so reusing it has no effect on earlier puts.
        ExceptionUnwrapStrategy unwrapStrategy;
        ExceptionMapping exceptionMapping = new ExceptionMapping();
        ExceptionMapping.ExceptionTypePredicate problemPredicate;
        // Each predicate matches one throwable class. Both classes are loaded through the context
        // class loader, so a missing class aborts the whole step with ClassNotFoundException,
        // which is rethrown unchanged.
        problemPredicate = new ExceptionMapping.ExceptionTypePredicate();
        problemPredicate.setThrowable((Class) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
        ExceptionMapping.ExceptionTypePredicate problemPredicate1;
        problemPredicate1 = new ExceptionMapping.ExceptionTypePredicate();
        problemPredicate1.setThrowable((Class) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
        // Both blocking-problem predicates are added to the same list, one for the runtime's
        // blocking exception and one for the library's.
        exceptionMapping.getBlockingProblemPredicates().add(problemPredicate);
        exceptionMapping.getBlockingProblemPredicates().add(problemPredicate1);
        ResourceExceptionMapper rem;
        ResourceExceptionMapper rem1;
        ResourceExceptionMapper rem2;
        ResourceExceptionMapper rem3;
        ResourceExceptionMapper rem4;
        ResourceExceptionMapper rem5;
        ResourceExceptionMapper rem6;
        // Each of the seven mappers names its mapper class, takes the bean factory stored above
        // under the matching key (303 for rem up to 309 for rem6), and gets a priority.
        rem = new ResourceExceptionMapper();
        rem.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07");
        rem.setFactory(((BeanFactory)context.getValue("proxykey303")));
        // The security mappers (rem, rem1, rem4, rem5, rem6) all get 5001, while the two Jackson
        // mappers get 5100. The values are kept as they are; only their relation to other
        // registered mappers decides between them.
        rem.setPriority(5001);
        rem1 = new ResourceExceptionMapper();
        rem1.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
        rem1.setFactory(((BeanFactory)context.getValue("proxykey304")));
        rem1.setPriority(5001);
        rem2 = new ResourceExceptionMapper();
        rem2.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
        rem2.setFactory(((BeanFactory)context.getValue("proxykey305")));
        rem2.setPriority(5100);
        rem3 = new ResourceExceptionMapper();
        rem3.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c");
        rem3.setFactory(((BeanFactory)context.getValue("proxykey306")));
        rem3.setPriority(5100);
        rem4 = new ResourceExceptionMapper();
        rem4.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8");
        rem4.setFactory(((BeanFactory)context.getValue("proxykey307")));
        rem4.setPriority(5001);
        rem5 = new ResourceExceptionMapper();
        rem5.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
        rem5.setFactory(((BeanFactory)context.getValue("proxykey308")));
        rem5.setPriority(5001);
        rem6 = new ResourceExceptionMapper();
        rem6.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
        rem6.setFactory(((BeanFactory)context.getValue("proxykey309")));
        rem6.setPriority(5001);
        // Mappers are keyed by the exception class name as a string, not by a Class object, so the
        // exception classes need not be loaded at this point. A second put for the same name would
        // replace the earlier mapper.
        exceptionMapping.getMappers().put("io.quarkus.security.UnauthorizedException", rem);
        exceptionMapping.getMappers().put("io.quarkus.security.ForbiddenException", rem1);
        exceptionMapping.getMappers().put("com.fasterxml.jackson.databind.exc.MismatchedInputException", rem2);
        exceptionMapping.getMappers().put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", rem3);
        exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationFailedException", rem4);
        exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationRedirectException", rem5);
        exceptionMapping.getMappers().put("io.quarkus.security.AuthenticationCompletionException", rem6);
        // valueOf resolves the constant by name and throws IllegalArgumentException for an unknown
        // name. The same UNWRAP_IF_NO_MATCH strategy is set for all three wrapper exceptions,
        // which are also keyed by class name.
        unwrapStrategy = ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH");
        exceptionMapping.getUnwrappedExceptions().put("jakarta.transaction.RollbackException", unwrapStrategy);
        unwrapStrategy = ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH");
        exceptionMapping.getUnwrappedExceptions().put("io.quarkus.arc.ArcUndeclaredThrowableException", unwrapStrategy);
        unwrapStrategy = ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH");
        exceptionMapping.getUnwrappedExceptions().put("jakarta.persistence.PersistenceException", unwrapStrategy);
        // The mapping is attached only after all mappers and unwrap rules are in place, so the
        // DeploymentInfo never holds a half-built mapping when this step finishes.
        deploymentInfo.setExceptionMapping(exceptionMapping);
        deploymentInfo.setFactoryCreator((java.util.function.Function)context.getValue("proxykey315"));
        deploymentInfo.setFeatures(new Features());
        List globalHandlerCustomizers;
        SecurityContextOverrideHandler.Customizer securityContextCustomizer;
        securityContextCustomizer = new SecurityContextOverrideHandler.Customizer();
        // The list is sized for its single element, the security context customizer applied to
        // every handler chain.
        globalHandlerCustomizers = new ArrayList(1);
        globalHandlerCustomizers.add(securityContextCustomizer);
        deploymentInfo.setGlobalHandlerCustomizers(globalHandlerCustomizers);
        // Request filters go in a pre-match container, response filters in the Reversed container,
        // and reader and writer interceptors in plain containers. All four stay empty here.
        // Reversed fits the JAX-RS rule that response filters run in descending priority order.
        ResourceInterceptors interceptors = new ResourceInterceptors();
        PreMatchInterceptorContainer container;
        InterceptorContainer.Reversed reversed;
        InterceptorContainer container1;
        InterceptorContainer container2;
        container = new PreMatchInterceptorContainer();
        interceptors.setContainerRequestFilters(container);
        reversed = new InterceptorContainer.Reversed();
        interceptors.setContainerResponseFilters(reversed);
        container1 = new InterceptorContainer();
        interceptors.setReaderInterceptors(container1);
        container2 = new InterceptorContainer();
        interceptors.setWriterInterceptors(container2);
        deploymentInfo.setInterceptors(interceptors);
        // No locatable resource classes are registered; every class is added to the main list
        // below.
        deploymentInfo.setLocatableResourceClasses(new ArrayList());
        deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
        // The capacity of 9 equals the number of resource classes the three steps add: three here,
        // the email class in deploy_1, and five in deploy_2. The list travels through slot 10.
        ArrayList resourceClasses = new ArrayList<>(9);
        ResourceClass rc = new ResourceClass();
        // This one empty map is shared by all nine resource classes, passed on through slot 11. A
        // mapper put into it would apply to every class, not just one.
        HashMap classLevelExceptionMappers = new HashMap<>();
        rc.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc.setClassName("no.angellmoe.resource.JiraMigrationResource");
        // Each resource class takes its bean factory from its own context key (210 here, then 214,
        // 217 and so on). The invoker supplier of each method uses a separate key.
        rc.setFactory((BeanFactory) context.getValue("proxykey210"));
        rc.setFormParamRequired(false);
        // Every endpoint gets its own one-element list holding a fresh
        // HttpPermissionsAndSecurityChecksCustomizer. Only the three public-class endpoints in
        // deploy_2 use HttpPermissionsOnlyCustomizer instead.
        ArrayList list2 = new ArrayList<>(1);
        list2.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // The method's annotation names are kept as strings. Methods with identical annotations
        // share one set instance, so adding a name to a shared set changes every method that uses
        // it.
        HashSet set = new HashSet<>();
        set.add("jakarta.ws.rs.POST");
        set.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set.add("jakarta.ws.rs.PathParam");
        set.add("jakarta.ws.rs.Path");
        // This single empty set is used as the sixth constructor argument, as the file form names
        // and as the path parameters of nearly every method and class. It is passed on through
        // slot 2, so it must stay empty.
        HashSet emptySet = new HashSet<>();
        // A PATH parameter whose Java type is String needs no converter, hence null. The UUID path
        // parameters later carry the shared lpc1 converter instead.
        ServerMethodParameter parameter = new ServerMethodParameter("projectKey", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("PATH"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        // partFileName is set to null on every parameter right after construction; only multipart
        // parts would carry a file name.
        parameter.partFileName = null;
        // The path is relative to the class path set below, and consumes is null because there is
        // no body. The invoker comes from key 212. The parameter array order must match the Java
        // method's parameter order.
        ServerResourceMethod method = new ServerResourceMethod("POST", "/jira/{projectKey}", new String[] { "application/json" }, null, null, emptySet, "migrateJiraProject", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter }, true, false, false, false, null, (Supplier) context.getValue("proxykey212"), set, list2, null, false);
        method.setActualDeclaringClassName("no.angellmoe.resource.JiraMigrationResource");
        method.setFileFormNames(emptySet);
        // Virtual threads are disabled on every method this class registers.
        method.setRunOnVirtualThread(false);
        ArrayList list3 = new ArrayList<>(1);
        list3.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set2 = new HashSet<>();
        set2.add("jakarta.ws.rs.POST");
        set2.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set2.add("jakarta.ws.rs.Path");
        // An endpoint with no arguments gets an empty MethodParameter array rather than null. set2
        // is reused later by two email endpoints with the same annotations.
        ServerResourceMethod method3 = new ServerResourceMethod("POST", "/jira/rebackup", new String[] { "application/json" }, null, null, emptySet, "rebackupJira", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey213"), set2, list3, null, false);
        method3.setActualDeclaringClassName("no.angellmoe.resource.JiraMigrationResource");
        method3.setFileFormNames(emptySet);
        method3.setRunOnVirtualThread(false);
        // Methods are added in construction order, so the list order follows the order of the add
        // calls.
        rc.getMethods().add(method);
        rc.getMethods().add(method3);
        // Each method path is appended to this class path. For example, /admin/migrate plus
        // /jira/{projectKey} resolves to /admin/migrate/jira/{projectKey}.
        rc.setPath("/admin/migrate");
        rc.setPathParameters(emptySet);
        // Every class here is registered with perRequestResource false.
        rc.setPerRequestResource(false);
        resourceClasses.add(rc);
        ResourceClass rc6 = new ResourceClass();
        rc6.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc6.setClassName("no.angellmoe.resource.AuthResource");
        rc6.setFactory((BeanFactory) context.getValue("proxykey214"));
        rc6.setFormParamRequired(false);
        ArrayList list4 = new ArrayList<>(1);
        list4.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set3 = new HashSet<>();
        set3.add("jakarta.annotation.security.PermitAll");
        set3.add("jakarta.ws.rs.GET");
        set3.add("jakarta.ws.rs.Path");
        // set3 contains the PermitAll name. The /me endpoint below reuses this same set instance,
        // so both endpoints of this class report PermitAll.
        ServerResourceMethod method6 = new ServerResourceMethod("GET", "/config", new String[] { "application/json" }, null, null, emptySet, "config", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey215"), set3, list4, null, false);
        method6.setActualDeclaringClassName("no.angellmoe.resource.AuthResource");
        method6.setFileFormNames(emptySet);
        method6.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(1);
        list5.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // Because set3 is shared, adding an annotation name for one of the two endpoints would
        // also change the other.
        ServerResourceMethod method9 = new ServerResourceMethod("GET", "/me", new String[] { "application/json" }, null, null, emptySet, "me", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey216"), set3, list5, null, false);
        method9.setActualDeclaringClassName("no.angellmoe.resource.AuthResource");
        method9.setFileFormNames(emptySet);
        method9.setRunOnVirtualThread(false);
        rc6.getMethods().add(method6);
        rc6.getMethods().add(method9);
        rc6.setPath("/auth");
        rc6.setPathParameters(emptySet);
        rc6.setPerRequestResource(false);
        resourceClasses.add(rc6);
        ResourceClass rc12 = new ResourceClass();
        rc12.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc12.setClassName("no.angellmoe.resource.SettingsResource");
        rc12.setFactory((BeanFactory) context.getValue("proxykey217"));
        rc12.setFormParamRequired(false);
        // Unlike the earlier classes, the three settings endpoints pass a non-null consumes array
        // of application/json. One array instance is shared by all three.
        String[] settingsConsumes = new String[] { "application/json" };
        ArrayList list6 = new ArrayList<>(1);
        list6.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.transaction.Transactional");
        set4.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set4.add("jakarta.ws.rs.DELETE");
        set4.add("jakarta.ws.rs.Path");
        // Resolves to DELETE /settings/mail. set4 travels through slot 12 and is reused for a
        // DELETE endpoint of the profile class with the same annotations.
        ServerResourceMethod method12 = new ServerResourceMethod("DELETE", "/mail", new String[] { "application/json" }, null, settingsConsumes, emptySet, "disconnectMail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey218"), set4, list6, null, false);
        method12.setActualDeclaringClassName("no.angellmoe.resource.SettingsResource");
        method12.setFileFormNames(emptySet);
        method12.setRunOnVirtualThread(false);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set5 = new HashSet<>();
        set5.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set5.add("jakarta.ws.rs.GET");
        set5.add("jakarta.ws.rs.Path");
        // Resolves to GET /settings/mail/auth-url, built from the class path /settings plus
        // /mail/auth-url. set5 is shared with the next endpoint and passes through slot 13 to a
        // profile GET endpoint.
        ServerResourceMethod method15 = new ServerResourceMethod("GET", "/mail/auth-url", new String[] { "application/json" }, null, settingsConsumes, emptySet, "getAuthUrl", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey219"), set5, list7, null, false);
        method15.setActualDeclaringClassName("no.angellmoe.resource.SettingsResource");
        method15.setFileFormNames(emptySet);
        method15.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList<>(1);
        list8.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // GET /settings/mail and DELETE /settings/mail share the path and differ only in HTTP
        // method.
        ServerResourceMethod method18 = new ServerResourceMethod("GET", "/mail", new String[] { "application/json" }, null, settingsConsumes, emptySet, "getMailStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey220"), set5, list8, null, false);
        method18.setActualDeclaringClassName("no.angellmoe.resource.SettingsResource");
        method18.setFileFormNames(emptySet);
        method18.setRunOnVirtualThread(false);
        rc12.getMethods().add(method12);
        rc12.getMethods().add(method15);
        rc12.getMethods().add(method18);
        rc12.setPath("/settings");
        rc12.setPathParameters(emptySet);
        rc12.setPerRequestResource(false);
        resourceClasses.add(rc12);
        ResourceClass rc18 = new ResourceClass();
        rc18.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc18.setClassName("no.angellmoe.resource.EmailResource");
        rc18.setFactory((BeanFactory) context.getValue("proxykey221"));
        rc18.setFormParamRequired(false);
        // The consumes array for the email class is stored in slot 6 and reused by all of its JSON
        // endpoints in deploy_1.
        String[] emailConsumes = new String[] { "application/json" };
        ArrayList list9 = new ArrayList<>(1);
        list9.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // This endpoint and the next reuse set2 from the first class, since both carry the same
        // POST, Operation and Path annotation names.
        ServerResourceMethod method21 = new ServerResourceMethod("POST", "/backfill-due-dates", new String[] { "application/json" }, null, emailConsumes, emptySet, "backfillDueDates", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey222"), set2, list9, null, false);
        method21.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method21.setFileFormNames(emptySet);
        method21.setRunOnVirtualThread(false);
        ArrayList list10 = new ArrayList<>(1);
        list10.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerResourceMethod method24 = new ServerResourceMethod("POST", "/remind-past-due", new String[] { "application/json" }, null, emailConsumes, emptySet, "remindPastDue", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey223"), set2, list10, null, false);
        method24.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method24.setFileFormNames(emptySet);
        method24.setRunOnVirtualThread(false);
        // This multipart/form-data array is used only by the attachment upload in deploy_1, via
        // slot 1. deploy_2 creates its own array for the public submit endpoint.
        String[] multipartConsumes = new String[] { "multipart/form-data" };
        ArrayList list11 = new ArrayList<>(1);
        list11.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // set6 belongs to the upload endpoint built in deploy_1 and is handed over through slot 3,
        // together with its customizer list in slot 4.
        HashSet set6 = new HashSet<>();
        set6.add("jakarta.ws.rs.Consumes");
        set6.add("jakarta.ws.rs.POST");
        set6.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set6.add("jakarta.ws.rs.PathParam");
        set6.add("jakarta.ws.rs.Path");
        LoadedParameterConverter lpc1;
        // This one converter instance is shared by every UUID path parameter (emailId, id,
        // attachmentId and commentId), passed on through slot 5.
        lpc1 = new LoadedParameterConverter();
        lpc1.setClassName("javaq.util.UUID$quarkusrestparamConverter$");
        // The emailId parameter is built here but used only by later steps: by the upload and both
        // attachment endpoints in deploy_1, and through slot 25 by every comment endpoint in
        // deploy_2.
        fields[0] = new ServerMethodParameter("emailId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", lpc1, null, false, false, false, null, null, null);
        // Slots 0 to 13 hold what deploy_1 reads, and slots 31 and 32 hold what only deploy_2
        // reads. Slots 14 to 30 are left for deploy_1 to fill.
        fields[1] = multipartConsumes;
        fields[2] = emptySet;
        fields[3] = set6;
        fields[4] = list11;
        fields[5] = lpc1;
        fields[6] = emailConsumes;
        // The email resource class is created above, but its path and method list are completed
        // only in deploy_1. Until then it holds no methods and sits outside the class list.
        fields[7] = rc18;
        fields[8] = method21;
        fields[9] = method24;
        fields[10] = resourceClasses;
        fields[11] = classLevelExceptionMappers;
        fields[12] = set4;
        fields[13] = set5;
        fields[31] = deploymentInfo;
        fields[32] = resteasyReactiveRecorder;
        } catch (Throwable t) {
            // rethrow$ always throws before returning. The throw keyword here only lets Java's
            // flow rules accept the catch block as ending the method.
            throw rethrow$(t);
        }
    }

    /**
     * Builds the ten remaining email endpoints and completes that class. Then it starts the
     * profile class with five of its six endpoints and writes slots 14 to 30 for deploy_2. It has
     * no try block; nothing here declares a checked exception.
     */
    public void deploy_1(StartupContext context, Object[] fields) {
        ServerMethodParameter parameter = (ServerMethodParameter) fields[0];
        // Slot 0 holds the emailId parameter from deploy_0. Its part file name is cleared again
        // here before its first use.
        parameter.partFileName = null;
        // An unnamed parameter of kind MULTI_PART_DATA_INPUT receives the whole multipart body. It
        // is saved in slot 23, so the public submit endpoint in deploy_2 uses this same object.
        ServerMethodParameter parameter1 = new ServerMethodParameter(null, null, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput", ParameterType.valueOf("MULTI_PART_DATA_INPUT"), true, "Lorg/jboss/resteasy/reactive/server/multipart/MultipartFormDataInput;", null, null, false, false, false, null, null, null);
        parameter1.partFileName = null;
        String[] multipartConsumes = (String[]) fields[1];
        HashSet emptySet = (HashSet) fields[2];
        HashSet set1 = (HashSet) fields[3];
        List list = (List) fields[4];
        // Resolves to POST /emails/{emailId}/attachments. The fourth boolean after the parameter
        // array is true only here and on the multipart submit endpoint in deploy_2, the two
        // endpoints that consume multipart/form-data.
        ServerResourceMethod method = new ServerResourceMethod("POST", "/{emailId}/attachments", new String[] { "application/json" }, null, multipartConsumes, emptySet, "uploadAttachments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter, parameter1 }, true, false, false, true, null, (Supplier) context.getValue("proxykey224"), set1, list, null, false);
        method.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method.setFileFormNames(emptySet);
        method.setRunOnVirtualThread(false);
        ArrayList list1 = new ArrayList<>(1);
        list1.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // This set is shared by the three clear endpoints and deleteAttachment. Through slot 26 it
        // also serves deleteComment in deploy_2.
        HashSet set2 = new HashSet<>();
        set2.add("jakarta.transaction.Transactional");
        set2.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set2.add("jakarta.ws.rs.DELETE");
        set2.add("jakarta.ws.rs.PathParam");
        set2.add("jakarta.ws.rs.Path");
        LoadedParameterConverter converter = (LoadedParameterConverter) fields[5];
        // The id parameter is shared by every /{id} endpoint of this class. Through slot 24 it is
        // also used by both /e/{id} endpoints of the public class.
        ServerMethodParameter parameter2 = new ServerMethodParameter("id", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", converter, null, false, false, false, null, null, null);
        parameter2.partFileName = null;
        String[] emailConsumes = (String[]) fields[6];
        // Resolves to DELETE /emails/{id}/account-number. The next two endpoints follow the same
        // pattern for due-date and kid-number.
        ServerResourceMethod method3 = new ServerResourceMethod("DELETE", "/{id}/account-number", new String[] { "application/json" }, null, emailConsumes, emptySet, "clearAccountNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2 }, true, false, false, false, null, (Supplier) context.getValue("proxykey225"), set2, list1, null, false);
        method3.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method3.setFileFormNames(emptySet);
        method3.setRunOnVirtualThread(false);
        ArrayList list2 = new ArrayList<>(1);
        list2.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerResourceMethod method6 = new ServerResourceMethod("DELETE", "/{id}/due-date", new String[] { "application/json" }, null, emailConsumes, emptySet, "clearDueDate", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2 }, true, false, false, false, null, (Supplier) context.getValue("proxykey226"), set2, list2, null, false);
        method6.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method6.setFileFormNames(emptySet);
        method6.setRunOnVirtualThread(false);
        ArrayList list3 = new ArrayList<>(1);
        list3.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerResourceMethod method9 = new ServerResourceMethod("DELETE", "/{id}/kid-number", new String[] { "application/json" }, null, emailConsumes, emptySet, "clearKidNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2 }, true, false, false, false, null, (Supplier) context.getValue("proxykey227"), set2, list3, null, false);
        method9.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method9.setFileFormNames(emptySet);
        method9.setRunOnVirtualThread(false);
        ArrayList list4 = new ArrayList<>(1);
        list4.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerMethodParameter parameter3 = new ServerMethodParameter("attachmentId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", converter, null, false, false, false, null, null, null);
        parameter3.partFileName = null;
        // The parameter order, emailId then attachmentId, matches the order of the two templates
        // in the path.
        ServerResourceMethod method12 = new ServerResourceMethod("DELETE", "/{emailId}/attachments/{attachmentId}", new String[] { "application/json" }, null, emailConsumes, emptySet, "deleteAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter, parameter3 }, true, false, false, false, null, (Supplier) context.getValue("proxykey228"), set2, list4, null, false);
        method12.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method12.setFileFormNames(emptySet);
        method12.setRunOnVirtualThread(false);
        ArrayList list5 = new ArrayList<>(1);
        list5.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set3 = new HashSet<>();
        set3.add("jakarta.transaction.Transactional");
        set3.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set3.add("jakarta.ws.rs.GET");
        set3.add("jakarta.ws.rs.Produces");
        set3.add("jakarta.ws.rs.PathParam");
        set3.add("jakarta.ws.rs.Path");
        ServerResourceMethod method15 = new ServerResourceMethod("GET", "/{emailId}/attachments/{attachmentId}", new String[] { "*/*" }, null, emailConsumes, emptySet, "getAttachment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter, parameter3 }, true, false, false, false, null, (Supplier) context.getValue("proxykey229"), set3, list5, null, false);
        method15.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method15.setFileFormNames(emptySet);
        method15.setRunOnVirtualThread(false);
        ArrayList list6 = new ArrayList<>(1);
        list6.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.transaction.Transactional");
        set4.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set4.add("jakarta.ws.rs.GET");
        set4.add("jakarta.ws.rs.PathParam");
        set4.add("jakarta.ws.rs.Path");
        // Resolves to GET /emails/{id}. Requests to /emails/{id}/status and the other longer paths
        // have extra segments and do not match this template.
        ServerResourceMethod method18 = new ServerResourceMethod("GET", "/{id}", new String[] { "application/json" }, null, emailConsumes, emptySet, "getEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2 }, true, false, false, false, null, (Supplier) context.getValue("proxykey230"), set4, list6, null, false);
        method18.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method18.setFileFormNames(emptySet);
        method18.setRunOnVirtualThread(false);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set5 = new HashSet<>();
        set5.add("jakarta.ws.rs.DefaultValue");
        set5.add("jakarta.ws.rs.QueryParam");
        set5.add("jakarta.transaction.Transactional");
        set5.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set5.add("jakarta.ws.rs.GET");
        // This converter parses the int query parameters and is shared with the audit log's page
        // and pageSize through slot 28.
        LoadedParameterConverter converter1 = new LoadedParameterConverter();
        converter1.setClassName("io.quarkus.generated.int$quarkusrestparamConverter$");
        // The string default goes through the int converter when the query parameter is absent.
        // For example, a request without page gives "0", which becomes 0, and one without pageSize
        // gives 20.
        ServerMethodParameter parameter4 = new ServerMethodParameter("page", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", converter1, "0", false, false, false, null, null, null);
        parameter4.partFileName = null;
        ServerMethodParameter parameter5 = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", converter1, "20", false, false, false, null, null, null);
        parameter5.partFileName = null;
        // The ListSupplier converter turns repeated values into a List of String. For example,
        // ?status=A&status=B gives [A, B]. It is the only parameter here whose declared type
        // differs from its element type.
        ListConverter.ListSupplier listSupplier = new ListConverter.ListSupplier();
        ServerMethodParameter parameter6 = new ServerMethodParameter("status", "java.lang.String", "java.util.List", "java.util.List", ParameterType.valueOf("QUERY"), false, "Ljava/util/List<Ljava/lang/String;>;", listSupplier, null, true, false, false, null, null, null);
        parameter6.partFileName = null;
        // The four string filter parameters below, and q here, have no converter and no default
        // value.
        ServerMethodParameter parameter7 = new ServerMethodParameter("q", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter7.partFileName = null;
        ServerMethodParameter parameter8 = new ServerMethodParameter("dateFrom", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter8.partFileName = null;
        ServerMethodParameter parameter9 = new ServerMethodParameter("dateTo", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter9.partFileName = null;
        ServerMethodParameter parameter10 = new ServerMethodParameter("commentDateFrom", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter10.partFileName = null;
        ServerMethodParameter parameter11 = new ServerMethodParameter("commentDateTo", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter11.partFileName = null;
        // The empty path maps this endpoint to /emails itself. The eight query parameters are
        // listed in Java parameter order. set5 passes through slot 30 to the audit log list
        // endpoint.
        ServerResourceMethod method21 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, emailConsumes, emptySet, "listEmails", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter4, parameter5, parameter6, parameter7, parameter8, parameter9, parameter10, parameter11 }, true, false, false, false, null, (Supplier) context.getValue("proxykey231"), set5, list7, null, false);
        method21.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method21.setFileFormNames(emptySet);
        method21.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList<>(1);
        list8.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set6 = new HashSet<>();
        set6.add("jakarta.transaction.Transactional");
        set6.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set6.add("jakarta.ws.rs.PathParam");
        set6.add("jakarta.ws.rs.PATCH");
        set6.add("jakarta.ws.rs.Path");
        // A BODY parameter is read from the request entity through the serialisers that deploy_2
        // sets on the DeploymentInfo.
        ServerMethodParameter parameter12 = new ServerMethodParameter("body", "no.angellmoe.resource.EmailResource$EmailPatchRequest", "no.angellmoe.resource.EmailResource$EmailPatchRequest", "no.angellmoe.resource.EmailResource$EmailPatchRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/EmailResource$EmailPatchRequest;", null, null, false, false, false, null, null, null);
        parameter12.partFileName = null;
        // PATCH /emails/{id} and PATCH /emails/{id}/status share set6, which also reaches the
        // comment update endpoint through slot 27.
        ServerResourceMethod method24 = new ServerResourceMethod("PATCH", "/{id}", new String[] { "application/json" }, null, emailConsumes, emptySet, "patchEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2, parameter12 }, true, false, false, false, null, (Supplier) context.getValue("proxykey232"), set6, list8, null, false);
        method24.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method24.setFileFormNames(emptySet);
        method24.setRunOnVirtualThread(false);
        ArrayList list9 = new ArrayList<>(1);
        list9.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerMethodParameter parameter13 = new ServerMethodParameter("body", "no.angellmoe.resource.EmailResource$StatusUpdateRequest", "no.angellmoe.resource.EmailResource$StatusUpdateRequest", "no.angellmoe.resource.EmailResource$StatusUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/EmailResource$StatusUpdateRequest;", null, null, false, false, false, null, null, null);
        parameter13.partFileName = null;
        ServerResourceMethod method27 = new ServerResourceMethod("PATCH", "/{id}/status", new String[] { "application/json" }, null, emailConsumes, emptySet, "updateStatus", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter2, parameter13 }, true, false, false, false, null, (Supplier) context.getValue("proxykey233"), set6, list9, null, false);
        method27.setActualDeclaringClassName("no.angellmoe.resource.EmailResource");
        method27.setFileFormNames(emptySet);
        method27.setRunOnVirtualThread(false);
        // The email class from slot 7 gets its two endpoints from deploy_0 first, then the ten
        // built here, for twelve in total.
        ResourceClass rc = (ResourceClass) fields[7];
        List methods = rc.getMethods();
        methods.add((ServerResourceMethod) fields[8]);
        methods.add((ServerResourceMethod) fields[9]);
        methods.add(method);
        methods.add(method3);
        methods.add(method6);
        methods.add(method9);
        methods.add(method12);
        methods.add(method15);
        methods.add(method18);
        methods.add(method21);
        methods.add(method24);
        methods.add(method27);
        // The class path is /emails. Comments live in a separate class under
        // /emails/{emailId}/comments.
        rc.setPath("/emails");
        rc.setPathParameters(emptySet);
        rc.setPerRequestResource(false);
        ((List) fields[10]).add(rc);
        // The profile class is started here and completed in deploy_2 through slot 17, after its
        // sixth endpoint is built there.
        ResourceClass rc3 = new ResourceClass();
        rc3.setClassLevelExceptionMappers((HashMap) fields[11]);
        rc3.setClassName("no.angellmoe.resource.ProfileResource");
        rc3.setFactory((BeanFactory) context.getValue("proxykey234"));
        rc3.setFormParamRequired(false);
        // Stored in slot 15 so that the sixth profile endpoint uses the same consumes array as the
        // five built here.
        String[] profileConsumes = new String[] { "application/json" };
        ArrayList list10 = new ArrayList<>(1);
        list10.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set7 = new HashSet<>();
        set7.add("jakarta.ws.rs.POST");
        set7.add("jakarta.transaction.Transactional");
        set7.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set7.add("jakarta.ws.rs.Path");
        ServerMethodParameter parameter14 = new ServerMethodParameter("req", "no.angellmoe.resource.ProfileResource$PushSubscriptionRequest", "no.angellmoe.resource.ProfileResource$PushSubscriptionRequest", "no.angellmoe.resource.ProfileResource$PushSubscriptionRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/ProfileResource$PushSubscriptionRequest;", null, null, false, false, false, null, null, null);
        parameter14.partFileName = null;
        // Resolves to POST /profile/push-subscription. The DELETE below shares the path and takes
        // a different body type.
        ServerResourceMethod method32 = new ServerResourceMethod("POST", "/push-subscription", new String[] { "application/json" }, null, profileConsumes, emptySet, "savePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter14 }, true, false, false, false, null, (Supplier) context.getValue("proxykey235"), set7, list10, null, false);
        method32.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method32.setFileFormNames(emptySet);
        method32.setRunOnVirtualThread(false);
        ArrayList list11 = new ArrayList<>(1);
        list11.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerMethodParameter parameter15 = new ServerMethodParameter("req", "no.angellmoe.resource.ProfileResource$PushUnsubscribeRequest", "no.angellmoe.resource.ProfileResource$PushUnsubscribeRequest", "no.angellmoe.resource.ProfileResource$PushUnsubscribeRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/ProfileResource$PushUnsubscribeRequest;", null, null, false, false, false, null, null, null);
        parameter15.partFileName = null;
        // Slot 12 holds the settings DELETE annotation set (Transactional, Operation, DELETE and
        // Path), reused here because the names match.
        HashSet set8 = (HashSet) fields[12];
        ServerResourceMethod method35 = new ServerResourceMethod("DELETE", "/push-subscription", new String[] { "application/json" }, null, profileConsumes, emptySet, "deletePushSubscription", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter15 }, true, false, false, false, null, (Supplier) context.getValue("proxykey236"), set8, list11, null, false);
        method35.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method35.setFileFormNames(emptySet);
        method35.setRunOnVirtualThread(false);
        ArrayList list12 = new ArrayList<>(1);
        list12.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set9 = new HashSet<>();
        set9.add("jakarta.transaction.Transactional");
        set9.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set9.add("jakarta.ws.rs.GET");
        // The empty path maps this GET to /profile. The PUT below and the PATCH in deploy_2 use
        // the same empty path and differ by HTTP method.
        ServerResourceMethod method38 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, profileConsumes, emptySet, "getProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey237"), set9, list12, null, false);
        method38.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method38.setFileFormNames(emptySet);
        method38.setRunOnVirtualThread(false);
        ArrayList list13 = new ArrayList<>(1);
        list13.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // Slot 13 holds the settings GET set (Operation, GET and Path), reused for the public-key
        // endpoint.
        HashSet set10 = (HashSet) fields[13];
        ServerResourceMethod method41 = new ServerResourceMethod("GET", "/vapid-public-key", new String[] { "application/json" }, null, profileConsumes, emptySet, "getVapidPublicKey", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[0], true, false, false, false, null, (Supplier) context.getValue("proxykey238"), set10, list13, null, false);
        method41.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method41.setFileFormNames(emptySet);
        method41.setRunOnVirtualThread(false);
        ArrayList list14 = new ArrayList<>(1);
        list14.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set11 = new HashSet<>();
        set11.add("jakarta.transaction.Transactional");
        set11.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set11.add("jakarta.ws.rs.PUT");
        ServerMethodParameter parameter16 = new ServerMethodParameter("req", "no.angellmoe.resource.ProfileResource$ProfileUpdateRequest", "no.angellmoe.resource.ProfileResource$ProfileUpdateRequest", "no.angellmoe.resource.ProfileResource$ProfileUpdateRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/ProfileResource$ProfileUpdateRequest;", null, null, false, false, false, null, null, null);
        parameter16.partFileName = null;
        ServerResourceMethod method44 = new ServerResourceMethod("PUT", "", new String[] { "application/json" }, null, profileConsumes, emptySet, "updateProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter16 }, true, false, false, false, null, (Supplier) context.getValue("proxykey239"), set11, list14, null, false);
        method44.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method44.setFileFormNames(emptySet);
        method44.setRunOnVirtualThread(false);
        // This customizer list is not used here. It goes through slot 16 to the PATCH endpoint
        // built in deploy_2.
        ArrayList list15 = new ArrayList<>(1);
        list15.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        // Only Transactional is added now. deploy_2 adds the Operation and PATCH names to this
        // same set from slot 14 before any method uses it.
        HashSet set12 = new HashSet<>();
        set12.add("jakarta.transaction.Transactional");
        // Slots 14 to 30 hand deploy_2 the unfinished profile pieces and the parameters, sets and
        // converter it reuses.
        fields[14] = set12;
        fields[15] = profileConsumes;
        fields[16] = list15;
        fields[17] = rc3;
        fields[18] = method32;
        fields[19] = method35;
        fields[20] = method38;
        fields[21] = method41;
        fields[22] = method44;
        fields[23] = parameter1;
        fields[24] = parameter2;
        fields[25] = parameter;
        fields[26] = set2;
        fields[27] = set6;
        fields[28] = converter1;
        fields[29] = parameter4;
        fields[30] = set5;
    }

    /**
     * Finishes the profile class, builds the public, OAuth callback, comment and audit log
     * classes, and attaches all nine classes and the config to the DeploymentInfo. Only then does
     * it create the deployment and derive the handlers from it, each stored in the context.
     */
    public void deploy_2(StartupContext context, Object[] fields) {
        // This completes the set started in deploy_1, which must already hold Transactional.
        HashSet set = (HashSet) fields[14];
        set.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set.add("jakarta.ws.rs.PATCH");
        ServerMethodParameter parameter = new ServerMethodParameter("req", "no.angellmoe.resource.ProfileResource$HideSubmitFormRequest", "no.angellmoe.resource.ProfileResource$HideSubmitFormRequest", "no.angellmoe.resource.ProfileResource$HideSubmitFormRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/ProfileResource$HideSubmitFormRequest;", null, null, false, false, false, null, null, null);
        parameter.partFileName = null;
        String[] profileConsumes = (String[]) fields[15];
        HashSet emptySet = (HashSet) fields[2];
        List list = (List) fields[16];
        // Resolves to PATCH /profile, the sixth and last profile endpoint.
        ServerResourceMethod method = new ServerResourceMethod("PATCH", "", new String[] { "application/json" }, null, profileConsumes, emptySet, "patchProfile", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter }, true, false, false, false, null, (Supplier) context.getValue("proxykey240"), set, list, null, false);
        method.setActualDeclaringClassName("no.angellmoe.resource.ProfileResource");
        method.setFileFormNames(emptySet);
        method.setRunOnVirtualThread(false);
        // The five profile endpoints from slots 18 to 22 are added before the new one, keeping
        // construction order.
        ResourceClass rc = (ResourceClass) fields[17];
        List methods = rc.getMethods();
        methods.add((ServerResourceMethod) fields[18]);
        methods.add((ServerResourceMethod) fields[19]);
        methods.add((ServerResourceMethod) fields[20]);
        methods.add((ServerResourceMethod) fields[21]);
        methods.add((ServerResourceMethod) fields[22]);
        methods.add(method);
        rc.setPath("/profile");
        rc.setPathParameters(emptySet);
        rc.setPerRequestResource(false);
        // This is the same list object created in deploy_0, so the classes added here join the
        // four added earlier.
        List resourceClasses = (List) fields[10];
        resourceClasses.add(rc);
        ResourceClass rc3 = new ResourceClass();
        HashMap classLevelExceptionMappers = (HashMap) fields[11];
        rc3.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc3.setClassName("no.angellmoe.resource.PublicEmailResource");
        rc3.setFactory((BeanFactory) context.getValue("proxykey241"));
        rc3.setFormParamRequired(false);
        String[] multipartConsumes = new String[] { "multipart/form-data" };
        ArrayList list2 = new ArrayList<>(1);
        // All three endpoints of this class use HttpPermissionsOnlyCustomizer rather than the
        // customizer used everywhere else.
        list2.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet set2 = new HashSet<>();
        set2.add("jakarta.ws.rs.Consumes");
        set2.add("jakarta.ws.rs.POST");
        set2.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set2.add("jakarta.ws.rs.Produces");
        set2.add("jakarta.ws.rs.Path");
        // Resolves to POST /public/submit. Its only parameter is the multipart parameter object
        // from slot 23, the same one the attachment upload uses.
        ServerResourceMethod method8 = new ServerResourceMethod("POST", "/submit", new String[] { "application/json" }, null, multipartConsumes, emptySet, "submit", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { (ServerMethodParameter) fields[23] }, true, false, false, true, null, (Supplier) context.getValue("proxykey242"), set2, list2, null, false);
        method8.setActualDeclaringClassName("no.angellmoe.resource.PublicEmailResource");
        method8.setFileFormNames(emptySet);
        method8.setRunOnVirtualThread(false);
        ArrayList list3 = new ArrayList<>(1);
        list3.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet set3 = new HashSet<>();
        set3.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set3.add("jakarta.ws.rs.GET");
        set3.add("jakarta.ws.rs.Produces");
        set3.add("jakarta.ws.rs.PathParam");
        set3.add("jakarta.ws.rs.Path");
        // Slot 24 holds the UUID id parameter of the email class. Both /e/{id} endpoints of this
        // class use that same object.
        ServerMethodParameter parameter1 = (ServerMethodParameter) fields[24];
        // Resolves to GET /public/e/{id}. Consumes is null, as it takes no body.
        ServerResourceMethod method11 = new ServerResourceMethod("GET", "/e/{id}", new String[] { "application/json" }, null, null, emptySet, "getPublicEmail", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter1 }, true, false, false, false, null, (Supplier) context.getValue("proxykey243"), set3, list3, null, false);
        method11.setActualDeclaringClassName("no.angellmoe.resource.PublicEmailResource");
        method11.setFileFormNames(emptySet);
        method11.setRunOnVirtualThread(false);
        String[] publicConsumes = new String[] { "application/json" };
        ArrayList list4 = new ArrayList<>(1);
        list4.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        HashSet set4 = new HashSet<>();
        set4.add("jakarta.ws.rs.Consumes");
        set4.add("jakarta.transaction.Transactional");
        set4.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set4.add("jakarta.ws.rs.Produces");
        set4.add("jakarta.ws.rs.PathParam");
        set4.add("jakarta.ws.rs.PATCH");
        set4.add("jakarta.ws.rs.Path");
        ServerMethodParameter parameter2 = new ServerMethodParameter("body", "no.angellmoe.resource.PublicEmailResource$AccountNumberRequest", "no.angellmoe.resource.PublicEmailResource$AccountNumberRequest", "no.angellmoe.resource.PublicEmailResource$AccountNumberRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/PublicEmailResource$AccountNumberRequest;", null, null, false, false, false, null, null, null);
        parameter2.partFileName = null;
        // Resolves to PATCH /public/e/{id}/account-number. It takes the shared id parameter and a
        // JSON body parameter, in that order.
        ServerResourceMethod method14 = new ServerResourceMethod("PATCH", "/e/{id}/account-number", new String[] { "application/json" }, null, publicConsumes, emptySet, "setAccountNumber", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter1, parameter2 }, true, false, false, false, null, (Supplier) context.getValue("proxykey244"), set4, list4, null, false);
        method14.setActualDeclaringClassName("no.angellmoe.resource.PublicEmailResource");
        method14.setFileFormNames(emptySet);
        method14.setRunOnVirtualThread(false);
        List methods1 = rc3.getMethods();
        methods1.add(method8);
        methods1.add(method11);
        methods1.add(method14);
        rc3.setPath("/public");
        rc3.setPathParameters(emptySet);
        rc3.setPerRequestResource(false);
        resourceClasses.add(rc3);
        ResourceClass rc9 = new ResourceClass();
        rc9.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc9.setClassName("no.angellmoe.resource.OAuth2CallbackResource");
        rc9.setFactory((BeanFactory) context.getValue("proxykey245"));
        rc9.setFormParamRequired(false);
        ArrayList list5 = new ArrayList<>(1);
        list5.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set5 = new HashSet<>();
        set5.add("jakarta.ws.rs.QueryParam");
        set5.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set5.add("jakarta.ws.rs.GET");
        ServerMethodParameter parameter3 = new ServerMethodParameter("code", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter3.partFileName = null;
        ServerMethodParameter parameter4 = new ServerMethodParameter("error", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter4.partFileName = null;
        // The only endpoint here producing text/html, at GET /oauth2/callback. Its two String
        // query parameters have no converter and no default.
        ServerResourceMethod method17 = new ServerResourceMethod("GET", "", new String[] { "text/html" }, null, null, emptySet, "callback", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter3, parameter4 }, true, false, false, false, null, (Supplier) context.getValue("proxykey246"), set5, list5, null, false);
        method17.setActualDeclaringClassName("no.angellmoe.resource.OAuth2CallbackResource");
        method17.setFileFormNames(emptySet);
        method17.setRunOnVirtualThread(false);
        rc9.getMethods().add(method17);
        rc9.setPath("/oauth2/callback");
        rc9.setPathParameters(emptySet);
        rc9.setPerRequestResource(false);
        resourceClasses.add(rc9);
        ResourceClass rc15 = new ResourceClass();
        rc15.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc15.setClassName("no.angellmoe.resource.CommentResource");
        rc15.setFactory((BeanFactory) context.getValue("proxykey247"));
        rc15.setFormParamRequired(false);
        String[] commentConsumes = new String[] { "application/json" };
        ArrayList list6 = new ArrayList<>(1);
        list6.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set6 = new HashSet<>();
        set6.add("jakarta.ws.rs.POST");
        set6.add("jakarta.transaction.Transactional");
        set6.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set6.add("jakarta.ws.rs.PathParam");
        ServerMethodParameter parameter5 = new ServerMethodParameter("req", "no.angellmoe.resource.CommentResource$PostCommentRequest", "no.angellmoe.resource.CommentResource$PostCommentRequest", "no.angellmoe.resource.CommentResource$PostCommentRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/CommentResource$PostCommentRequest;", null, null, false, false, false, null, null, null);
        parameter5.partFileName = null;
        ServerMethodParameter parameter6 = (ServerMethodParameter) fields[25];
        // The empty path maps to /emails/{emailId}/comments. emailId is taken from the class path
        // template using the slot 25 parameter built in deploy_0.
        ServerResourceMethod method20 = new ServerResourceMethod("POST", "", new String[] { "application/json" }, null, commentConsumes, emptySet, "postComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter6, parameter5 }, true, false, false, false, null, (Supplier) context.getValue("proxykey248"), set6, list6, null, false);
        method20.setActualDeclaringClassName("no.angellmoe.resource.CommentResource");
        method20.setFileFormNames(emptySet);
        method20.setRunOnVirtualThread(false);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        LoadedParameterConverter converter = (LoadedParameterConverter) fields[5];
        // commentId uses the same UUID converter from slot 5 as every other UUID path parameter.
        ServerMethodParameter parameter7 = new ServerMethodParameter("commentId", "java.util.UUID", "java.util.UUID", "java.util.UUID", ParameterType.valueOf("PATH"), true, "Ljava/util/UUID;", converter, null, false, false, false, null, null, null);
        parameter7.partFileName = null;
        HashSet set7 = (HashSet) fields[26];
        // Resolves to DELETE /emails/{emailId}/comments/{commentId}. The parameter order follows
        // the templates, class path first.
        ServerResourceMethod method23 = new ServerResourceMethod("DELETE", "/{commentId}", new String[] { "application/json" }, null, commentConsumes, emptySet, "deleteComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter6, parameter7 }, true, false, false, false, null, (Supplier) context.getValue("proxykey249"), set7, list7, null, false);
        method23.setActualDeclaringClassName("no.angellmoe.resource.CommentResource");
        method23.setFileFormNames(emptySet);
        method23.setRunOnVirtualThread(false);
        ArrayList list8 = new ArrayList<>(1);
        list8.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        HashSet set8 = new HashSet<>();
        set8.add("jakarta.transaction.Transactional");
        set8.add("org.eclipse.microprofile.openapi.annotations.Operation");
        set8.add("jakarta.ws.rs.GET");
        set8.add("jakarta.ws.rs.PathParam");
        ServerResourceMethod method26 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, commentConsumes, emptySet, "listComments", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter6 }, true, false, false, false, null, (Supplier) context.getValue("proxykey250"), set8, list8, null, false);
        method26.setActualDeclaringClassName("no.angellmoe.resource.CommentResource");
        method26.setFileFormNames(emptySet);
        method26.setRunOnVirtualThread(false);
        ArrayList list9 = new ArrayList<>(1);
        list9.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        ServerMethodParameter parameter8 = new ServerMethodParameter("req", "no.angellmoe.resource.CommentResource$CommentPatchRequest", "no.angellmoe.resource.CommentResource$CommentPatchRequest", "no.angellmoe.resource.CommentResource$CommentPatchRequest", ParameterType.valueOf("BODY"), true, "Lno/angellmoe/resource/CommentResource$CommentPatchRequest;", null, null, false, false, false, null, null, null);
        parameter8.partFileName = null;
        HashSet set9 = (HashSet) fields[27];
        ServerResourceMethod method29 = new ServerResourceMethod("PATCH", "/{commentId}", new String[] { "application/json" }, null, commentConsumes, emptySet, "updateComment", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { parameter6, parameter7, parameter8 }, true, false, false, false, null, (Supplier) context.getValue("proxykey251"), set9, list9, null, false);
        method29.setActualDeclaringClassName("no.angellmoe.resource.CommentResource");
        method29.setFileFormNames(emptySet);
        method29.setRunOnVirtualThread(false);
        List methods2 = rc15.getMethods();
        methods2.add(method20);
        methods2.add(method23);
        methods2.add(method26);
        methods2.add(method29);
        // The class path has the {emailId} template, so this class cannot use the shared empty set
        // for its path parameters.
        rc15.setPath("/emails/{emailId}/comments");
        // A new set is created so the name emailId never ends up in the shared empty set, which
        // every other class and method uses.
        HashSet set10 = new HashSet<>();
        set10.add("emailId");
        rc15.setPathParameters(set10);
        rc15.setPerRequestResource(false);
        resourceClasses.add(rc15);
        ResourceClass rc21 = new ResourceClass();
        rc21.setClassLevelExceptionMappers(classLevelExceptionMappers);
        rc21.setClassName("no.angellmoe.resource.AuditLogResource");
        rc21.setFactory((BeanFactory) context.getValue("proxykey252"));
        rc21.setFormParamRequired(false);
        ArrayList list10 = new ArrayList<>(1);
        list10.add(new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer());
        LoadedParameterConverter converter1 = (LoadedParameterConverter) fields[28];
        // This pageSize is a separate object with default "50", while page reuses the slot 29
        // parameter whose default is "0". A request without either gives page 0 and pageSize 50.
        ServerMethodParameter parameter9 = new ServerMethodParameter("pageSize", "int", "int", "int", ParameterType.valueOf("QUERY"), true, "I", converter1, "50", false, false, false, null, null, null);
        parameter9.partFileName = null;
        ServerMethodParameter parameter10 = new ServerMethodParameter("action", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter10.partFileName = null;
        ServerMethodParameter parameter11 = new ServerMethodParameter("user", "java.lang.String", "java.lang.String", "java.lang.String", ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        parameter11.partFileName = null;
        HashSet set11 = (HashSet) fields[30];
        // Resolves to GET /audit-log. The annotation set comes from slot 30, the list-emails set,
        // and the first parameter is the page parameter of the email list.
        ServerResourceMethod method32 = new ServerResourceMethod("GET", "", new String[] { "application/json" }, null, null, emptySet, "list", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", new MethodParameter[] { (ServerMethodParameter) fields[29], parameter9, parameter10, parameter11 }, true, false, false, false, null, (Supplier) context.getValue("proxykey253"), set11, list10, null, false);
        method32.setActualDeclaringClassName("no.angellmoe.resource.AuditLogResource");
        method32.setFileFormNames(emptySet);
        method32.setRunOnVirtualThread(false);
        rc21.getMethods().add(method32);
        rc21.setPath("/audit-log");
        rc21.setPathParameters(emptySet);
        rc21.setPerRequestResource(false);
        resourceClasses.add(rc21);
        DeploymentInfo deploymentInfo = (DeploymentInfo) fields[31];
        // All nine classes are attached in one call, after the last add. The order in the list is
        // the order of the add calls across the three steps.
        deploymentInfo.setResourceClasses(resourceClasses);
        // The buffer and chunk sizes are fixed values set here; they are not read from
        // configuration in this method.
        ResteasyReactiveConfig config = new ResteasyReactiveConfig();
        config.setDefaultProduces(true);
        config.setInputBufferSize(10240L);
        config.setMinChunkSize(128);
        config.setOutputBufferSize(8191);
        config.setSingleDefaultProduces(true);
        deploymentInfo.setResteasyReactiveConfig(config);
        // The serialisers come from key 255 and are used to read the BODY parameters and write the
        // responses.
        deploymentInfo.setSerialisers((ServerSerialisers) context.getValue("proxykey255"));
        deploymentInfo.setServletPresent(false);
        // The HTTP build-time settings are mapped under the quarkus.http prefix. The cast assumes
        // the current Config is a SmallRyeConfig and throws ClassCastException otherwise.
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object beanContainer = context.getValue("proxykey191");
        // The shutdown context is stored under its class name rather than a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object beanFactory = context.getValue("proxykey310");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder) fields[32];
        // The deployment is created from the finished DeploymentInfo, so every setter above must
        // run first. The RuntimeValue stored under 317 feeds restInitialHandler on the next line.
        context.putValue("proxykey317", resteasyReactiveRecorder.createDeployment("/", deploymentInfo, (BeanContainer) beanContainer, (ShutdownContext) shutdownContext, (VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig, null, (BeanFactory) beanFactory, launchMode, false));
        // Both the request handler and the failure handler are built from the initial handler
        // under key 318, so this call must come before the two below.
        context.putValue("proxykey318", resteasyReactiveRecorder.restInitialHandler((RuntimeValue) context.getValue("proxykey317")));
        context.putValue("proxykey320", resteasyReactiveRecorder.handler((RuntimeValue) context.getValue("proxykey318")));
        context.putValue("proxykey321", resteasyReactiveRecorder.failureHandler((RuntimeValue) context.getValue("proxykey318"), true,
            true,
            true, true));
    }

    public Object[] $quarkus$createArray() {
        // The size 33 covers slots 0 to 32. Adding another handover slot means raising it, or the
        // store throws ArrayIndexOutOfBoundsException.
        return new Object[33];
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked ones included, is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow$(t), but
        // no value is ever returned.
        throw (T) thrown;
    }

}
