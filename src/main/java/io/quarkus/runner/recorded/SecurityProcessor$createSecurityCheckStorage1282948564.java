/*
 * Builds, during startup, the table that pairs resource methods with security checks. A
 * SecurityCheckRecorder creates a builder, and the builder is stored in the shared StartupContext
 * under proxykey149. Each braced block reads the builder back and adds one entry to it. An entry
 * is keyed by declaring class name, method name and the ordered parameter type names, and is
 * paired with a SecurityCheck that another task stored in the context under its own key. After the
 * last entry the builder becomes the finished storage, which is stored under proxykey151. The
 * checks are read from the context, so the tasks that store them must have run before this one.
 */
package io.quarkus.runner.recorded;

/**
 * Runs as a startup task and keeps no fields, so everything it uses or produces passes through the
 * StartupContext.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Sets the step name before any work, so the context knows which step is running while
        // deploy_0 executes.
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        // The argument array is always empty, so deploy_0 takes all of its inputs from the context
        // by key.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // A fresh recorder is made on each run, and the builder it returns is kept in the context
        // rather than in a local, so each block below fetches it back by key.
        final io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // This must come before every addMethod call, because each of them reads the builder from
        // proxykey149. If it were moved below them, those reads would find nothing under that key.
        context.putValue("proxykey149", recorder.newBuilder());
        {
            // The parameter array lists the method's parameter type names in declaration order;
            // escHtml takes one String. A method with the same name but other parameter types
            // would need an entry of its own.
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.OAuth2CallbackResource", "escHtml", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey135"));
        }
        {
            // Primitive parameters are named by their keyword, here boolean, rather than by a
            // wrapper class name. The third slot must therefore read boolean to describe the same
            // signature as the method.
            java.lang.String[] paramTypes = new java.lang.String[3];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            paramTypes[2] = "boolean";
            // page gets the check under proxykey137 while escHtml above gets proxykey135, so two
            // methods of one class can carry different checks.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.OAuth2CallbackResource", "page", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey137"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.util.UUID";
            // From here on, most entries use the check under proxykey146. getValue hands each of
            // them the same stored object, so whatever is stored under that key governs all of
            // them at once.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "clearAccountNumber", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "java.util.UUID";
            // deleteAttachment takes two UUIDs. deleteComment further down has the same
            // method-name shape and the same two types, and only the class name keeps those two
            // entries apart.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "deleteAttachment", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            // Nested types are written with '$' between the outer and the inner class name, as in
            // ProfileResource$PushUnsubscribeRequest, and not with a dot.
            paramTypes[0] = "no.angellmoe.resource.ProfileResource$PushUnsubscribeRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "deletePushSubscription", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "no.angellmoe.resource.ProfileResource$PushSubscriptionRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "savePushSubscription", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.JiraMigrationResource", "migrateJiraProject", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            // A zero-length array marks a method with no parameters. config is registered that
            // way, with the check under proxykey131.
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.AuthResource", "config", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey131"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "no.angellmoe.resource.EmailResource$StatusUpdateRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "updateStatus", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            // Generic types are recorded by raw name only, so java.util.Map here carries no key or
            // value types.
            paramTypes[0] = "java.util.Map";
            paramTypes[1] = "java.lang.String";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "extractFiles", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "java.util.UUID";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "getAttachment", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "getVapidPublicKey", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            // This entry is registered under the name lambda$uploadAttachments$0, taken as it
            // stands, with two String parameters. It is separate from the uploadAttachments entry
            // below, which takes a UUID and a multipart input.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "lambda$uploadAttachments$0", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "getProfile", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            // Types from libraries are written with their full package name too, here the RESTEasy
            // Reactive multipart form input.
            paramTypes[1] = "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "uploadAttachments", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            // me uses proxykey130 while config above uses proxykey131, so the two AuthResource
            // methods are bound to different checks.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.AuthResource", "me", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey130"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "no.angellmoe.resource.EmailResource$EmailPatchRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "patchEmail", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.SettingsResource", "getMailStatus", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.util.UUID";
            // listComments takes only the UUID. The other CommentResource entries below add a
            // second UUID or a request body, and each shape needs its own entry.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.CommentResource", "listComments", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.lang.String";
            paramTypes[1] = "java.lang.String";
            // callback gets proxykey134. In OAuth2CallbackResource every method shown here has its
            // own key (132, 134, 135, 136, 137), whereas the methods of EmailResource,
            // ProfileResource, CommentResource and SettingsResource all share proxykey146.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.OAuth2CallbackResource", "callback", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey134"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "remindPastDue", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            // There are eight parameters in a fixed order: two ints, a List, then five Strings.
            // Swapping any two names would describe a signature with a different order.
            java.lang.String[] paramTypes = new java.lang.String[8];
            paramTypes[0] = "int";
            paramTypes[1] = "int";
            paramTypes[2] = "java.util.List";
            paramTypes[3] = "java.lang.String";
            paramTypes[4] = "java.lang.String";
            paramTypes[5] = "java.lang.String";
            paramTypes[6] = "java.lang.String";
            paramTypes[7] = "java.lang.String";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "listEmails", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.SettingsResource", "getAuthUrl", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "no.angellmoe.resource.ProfileResource$HideSubmitFormRequest";
            // patchProfile and updateProfile each take a different nested request type, and that
            // type name is what separates their two entries.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "patchProfile", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "no.angellmoe.resource.ProfileResource$ProfileUpdateRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.ProfileResource", "updateProfile", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.util.UUID";
            // clearDueDate, clearKidNumber and clearAccountNumber all take one UUID and share
            // proxykey146; they differ only by method name.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "clearDueDate", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "java.util.UUID";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.CommentResource", "deleteComment", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[3];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "java.util.UUID";
            paramTypes[2] = "no.angellmoe.resource.CommentResource$CommentPatchRequest";
            // updateComment has three parameters: two UUIDs followed by the nested patch request
            // type, kept in that order.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.CommentResource", "updateComment", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[2];
            paramTypes[0] = "java.util.UUID";
            paramTypes[1] = "no.angellmoe.resource.CommentResource$PostCommentRequest";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.CommentResource", "postComment", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.util.UUID";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "clearKidNumber", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            // This is one of several no-parameter entries on proxykey146 (remindPastDue,
            // backfillDueDates, rebackupJira, disconnectMail, getMailStatus, getAuthUrl,
            // getProfile, getVapidPublicKey), each given an empty type array.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.JiraMigrationResource", "rebackupJira", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "backfillDueDates", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.SettingsResource", "disconnectMail", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.lang.String";
            // jsonStr has the same single String parameter as escHtml, but it gets its own check
            // under proxykey136.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.OAuth2CallbackResource", "jsonStr", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey136"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[1];
            paramTypes[0] = "java.util.UUID";
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.EmailResource", "getEmail", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[4];
            paramTypes[0] = "int";
            paramTypes[1] = "int";
            paramTypes[2] = "java.lang.String";
            paramTypes[3] = "java.lang.String";
            // AuditLogResource.list takes two ints followed by two Strings, the same leading shape
            // as listEmails, but under a different class and method name.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.AuditLogResource", "list", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey146"));
        }
        {
            java.lang.String[] paramTypes = new java.lang.String[0];
            // The name <clinit> is taken as it stands, with zero parameter types, and bound to the
            // check under proxykey132.
            recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149"), "no.angellmoe.resource.OAuth2CallbackResource", "<clinit>", paramTypes, (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey132"));
        }
        // Every addMethod call must come above this line, because here the builder is turned into
        // the finished storage. The result is stored under proxykey151 for later tasks to read.
        context.putValue("proxykey151", recorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey149")));
    }

    /**
     * Returns a new empty array on each call; deploy passes it as args, and deploy_0 never reads
     * it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
