package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Values are written in a fixed order, with each class's factory ahead of its invokers.
     * proxykey191 is read and cast to BeanContainer once per resource class, and a value of
     * another type there fails with ClassCastException.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // A single recorder instance makes all 43 calls, and none of them uses the result of
        // another.
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder resteasyReactiveRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
        // Stores a bean factory for each resource class, followed by the invokers of its endpoint methods
        context.putValue("proxykey210", resteasyReactiveRecorder.factory("no.angellmoe.resource.JiraMigrationResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        // The first class has two invokers, under proxykey212 and proxykey213. Each string is the
        // resource class name, the $quarkusrestinvoker$ marker, the method name and a suffix.
        context.putValue("proxykey212", resteasyReactiveRecorder.invoker("no.angellmoe.resource.JiraMigrationResource$quarkusrestinvoker$migrateJiraProject_3066503b4bb4d2906c01b4e956349b2e3554fbbc"));
        context.putValue("proxykey213", resteasyReactiveRecorder.invoker("no.angellmoe.resource.JiraMigrationResource$quarkusrestinvoker$rebackupJira_86a9c628cef53f61b98660c9fe6fe0d94b146ee8"));
        // AuthResource gets its factory under proxykey214, followed by invokers for config and me
        // under proxykey215 and proxykey216.
        context.putValue("proxykey214", resteasyReactiveRecorder.factory("no.angellmoe.resource.AuthResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey215", resteasyReactiveRecorder.invoker("no.angellmoe.resource.AuthResource$quarkusrestinvoker$config_bcb91f86e63acb330d7523538e21406ccb72d9d5"));
        context.putValue("proxykey216", resteasyReactiveRecorder.invoker("no.angellmoe.resource.AuthResource$quarkusrestinvoker$me_166d3e04a35a9990a79d1bc6cb983c4a72d562fa"));
        // SettingsResource gets its factory under proxykey217 and three invokers, for
        // disconnectMail, getAuthUrl and getMailStatus, under proxykey218 to proxykey220.
        context.putValue("proxykey217", resteasyReactiveRecorder.factory("no.angellmoe.resource.SettingsResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey218", resteasyReactiveRecorder.invoker("no.angellmoe.resource.SettingsResource$quarkusrestinvoker$disconnectMail_ca31bc3084f7a53b96f020ab4dfaeae6dad51f72"));
        context.putValue("proxykey219", resteasyReactiveRecorder.invoker("no.angellmoe.resource.SettingsResource$quarkusrestinvoker$getAuthUrl_912d32b60dfa0d7070e8f2362652f93fe957acf3"));
        context.putValue("proxykey220", resteasyReactiveRecorder.invoker("no.angellmoe.resource.SettingsResource$quarkusrestinvoker$getMailStatus_6758b39e09fe2c031104bcd096e721634e25d9f1"));
        // EmailResource has the most endpoints: its factory sits under proxykey221, and its twelve
        // invokers fill proxykey222 through proxykey233 without a gap.
        context.putValue("proxykey221", resteasyReactiveRecorder.factory("no.angellmoe.resource.EmailResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey222", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$backfillDueDates_d1b283621e3715dc184233c3d707ea8088fdd09b"));
        context.putValue("proxykey223", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$remindPastDue_6fe8984d8164a55aafd2a341903d55c5a2370ff2"));
        context.putValue("proxykey224", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$uploadAttachments_7ddb8bb145cf8eb017e708fc3a2f5b4c89506c2e"));
        context.putValue("proxykey225", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$clearAccountNumber_cfbc423513d9daf1097b3b3ad707d210df581df1"));
        context.putValue("proxykey226", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$clearDueDate_47239946cce2de60d2de408321022b2699f4d333"));
        context.putValue("proxykey227", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$clearKidNumber_a1241ce77f2fef09576d8efd7320f55a63c64fb7"));
        context.putValue("proxykey228", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$deleteAttachment_e2f17d56f5093ac27fcd498cc2d4f05d1b485d12"));
        context.putValue("proxykey229", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$getAttachment_3439102458670c7aed7a3ff589956d02e53fd623"));
        context.putValue("proxykey230", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$getEmail_4bdd0c6624c836d6dd0f37be3f58287e8665f1d0"));
        context.putValue("proxykey231", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$listEmails_6efb9904ee0c0d437766e510efa027365636884b"));
        context.putValue("proxykey232", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$patchEmail_cac1357487995d91fb4283bc7b4bad4079762319"));
        context.putValue("proxykey233", resteasyReactiveRecorder.invoker("no.angellmoe.resource.EmailResource$quarkusrestinvoker$updateStatus_7e761c6efd4505e7742da7cb3a3622b367888689"));
        // ProfileResource gets its factory under proxykey234 and six invokers under proxykey235 to
        // proxykey240, covering push subscriptions, the VAPID public key and the profile read,
        // update and patch.
        context.putValue("proxykey234", resteasyReactiveRecorder.factory("no.angellmoe.resource.ProfileResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey235", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$savePushSubscription_7101a4b0ffb1a1e2c6c222dd6b9083e82a0b7357"));
        context.putValue("proxykey236", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$deletePushSubscription_f3db09e68f5776469a354fe32c84e65f7574fd4f"));
        context.putValue("proxykey237", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$getProfile_152d28ff6819b0ef36bd41b8dec14fbb215d0acd"));
        context.putValue("proxykey238", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$getVapidPublicKey_2f0217fe949f75c8e7bf7f8722203f7d7f5a53f3"));
        context.putValue("proxykey239", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$updateProfile_a6cbc05198e952a1028582d6673c757e230510af"));
        context.putValue("proxykey240", resteasyReactiveRecorder.invoker("no.angellmoe.resource.ProfileResource$quarkusrestinvoker$patchProfile_3e6e073715c854fbf909ff9607dfe589c587e4d3"));
        // PublicEmailResource gets its factory under proxykey241, followed by invokers for submit,
        // getPublicEmail and setAccountNumber under proxykey242 to proxykey244.
        context.putValue("proxykey241", resteasyReactiveRecorder.factory("no.angellmoe.resource.PublicEmailResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey242", resteasyReactiveRecorder.invoker("no.angellmoe.resource.PublicEmailResource$quarkusrestinvoker$submit_0a6d7587ae1fef021b3c1cfb9eb89a7a4bd2fd87"));
        context.putValue("proxykey243", resteasyReactiveRecorder.invoker("no.angellmoe.resource.PublicEmailResource$quarkusrestinvoker$getPublicEmail_85cef312cf0886b3fa60ab16ce7db8a464bd8cde"));
        context.putValue("proxykey244", resteasyReactiveRecorder.invoker("no.angellmoe.resource.PublicEmailResource$quarkusrestinvoker$setAccountNumber_b256c099563bd42ed4ba3f4cc0be578f3349c668"));
        // OAuth2CallbackResource has one endpoint, so its factory under proxykey245 is followed by
        // a single invoker under proxykey246.
        context.putValue("proxykey245", resteasyReactiveRecorder.factory("no.angellmoe.resource.OAuth2CallbackResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey246", resteasyReactiveRecorder.invoker("no.angellmoe.resource.OAuth2CallbackResource$quarkusrestinvoker$callback_e2ea0590c5b0f1972730355ad29883776620e69d"));
        // CommentResource gets its factory under proxykey247 and four invokers, for post, delete,
        // list and update, under proxykey248 to proxykey251.
        context.putValue("proxykey247", resteasyReactiveRecorder.factory("no.angellmoe.resource.CommentResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey248", resteasyReactiveRecorder.invoker("no.angellmoe.resource.CommentResource$quarkusrestinvoker$postComment_9b4f11a7edd88df44fbf5e489f102361c217a1b2"));
        context.putValue("proxykey249", resteasyReactiveRecorder.invoker("no.angellmoe.resource.CommentResource$quarkusrestinvoker$deleteComment_db1652aaa057a80acad5e517477d543f524e1c6b"));
        context.putValue("proxykey250", resteasyReactiveRecorder.invoker("no.angellmoe.resource.CommentResource$quarkusrestinvoker$listComments_b052e0798ebdc29a70fcb97534738048a0cb1aa6"));
        context.putValue("proxykey251", resteasyReactiveRecorder.invoker("no.angellmoe.resource.CommentResource$quarkusrestinvoker$updateComment_5ace3fd00ebd0866742a96127b5ca17d8013d182"));
        // AuditLogResource closes the list with its factory under proxykey252 and its only
        // invoker, list, under proxykey253, which is the highest key this step writes.
        context.putValue("proxykey252", resteasyReactiveRecorder.factory("no.angellmoe.resource.AuditLogResource", ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey191"))));
        context.putValue("proxykey253", resteasyReactiveRecorder.invoker("no.angellmoe.resource.AuditLogResource$quarkusrestinvoker$list_3cba8d03c1b4c833cc04cff3b7a27953be8387b1"));
    }

    /**
     * The array is empty and deploy_0 never reads args; every input comes from the context or from
     * string literals.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
