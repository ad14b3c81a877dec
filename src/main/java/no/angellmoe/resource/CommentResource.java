/*
 * REST endpoints to add, list, edit and delete the comments of one email, addressed by the emailId
 * in the path. Each change writes an audit entry under the caller's email claim, and each method
 * runs in one transaction. EmailService and CommentService do the lookups, and
 * CommentService.toJson shapes every comment returned.
 */
package no.angellmoe.resource;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import no.angellmoe.entity.Comment;
import no.angellmoe.entity.Email;
import no.angellmoe.entity.Profile;
import no.angellmoe.service.AuditService;
import no.angellmoe.service.CommentService;
import no.angellmoe.service.EmailService;
import org.eclipse.microprofile.jwt.JsonWebToken;
import org.eclipse.microprofile.openapi.annotations.Operation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@Path("/emails/{emailId}/comments")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RolesAllowed("**")
public class CommentResource {

    @Inject
    EmailService emails;

    @Inject
    CommentService comments;

    @Inject
    AuditService audit;

    @Inject
    JsonWebToken jwt;

    /**
     * The request bodies for POST and PATCH; both carry only the new text.
     */
    public static class PostCommentRequest {
        public String body;
    }

    public static class CommentPatchRequest {
        public String body;
    }

    @POST
    @Transactional
    @Operation(summary = "Adds a comment by the signed-in user")
    public Response postComment(@PathParam("emailId") UUID emailId, PostCommentRequest req) {
        // The email is looked up before the body is checked, so any error from this lookup is
        // raised ahead of a missing body.
        Email email = emails.get(emailId);
        if (req == null || req.body == null || req.body.isBlank()) {
            throw new BadRequestException("A comment needs a body");
        }
        Profile profile = Profile.findByUserId(jwt.getSubject());
        Comment comment = new Comment();
        comment.email = email;
        comment.body = req.body;
        // The author is the profile's display name when it is set and not blank, otherwise the
        // token's name claim. For example, a profile whose displayName is "  " falls back to the
        // claim.
        comment.author = profile != null && profile.displayName != null && !profile.displayName.isBlank()
                ? profile.displayName : jwt.getClaim("name");
        comment.persist();
        // The full comment text goes into the audit details.
        audit.log(jwt.getClaim("email"), "COMMENT_ADDED", emailId, req.body);
        return Response.status(Response.Status.CREATED).entity(comments.toJson(comment)).build();
    }

    @DELETE
    @Path("/{commentId}")
    @Transactional
    @Operation(summary = "Deletes a comment")
    public Response deleteComment(@PathParam("emailId") UUID emailId, @PathParam("commentId") UUID commentId) {
        Comment comment = comments.get(emailId, commentId);
        // The body can still be read after delete, because the loaded object keeps its fields; the
        // row is removed when the transaction commits.
        comment.delete();
        audit.log(jwt.getClaim("email"), "COMMENT_DELETED", emailId, comment.body);
        return Response.noContent().build();
    }

    @GET
    @Transactional
    @Operation(summary = "Lists the comments of an email, oldest first")
    public Response listComments(@PathParam("emailId") UUID emailId) {
        emails.get(emailId);
        List<Map<String, Object>> list = new ArrayList<>();
        // Ordering by ascending createdAt gives oldest first; comments with equal times come back
        // in no fixed order.
        for (Comment comment : Comment.<Comment>list("email.id = ?1 order by createdAt", emailId)) {
            list.add(comments.toJson(comment));
        }
        return Response.ok(list).build();
    }

    @PATCH
    @Path("/{commentId}")
    @Transactional
    @Operation(summary = "Replaces the text of a comment")
    public Response updateComment(@PathParam("emailId") UUID emailId, @PathParam("commentId") UUID commentId,
            CommentPatchRequest req) {
        // Unlike postComment, this checks the body before looking up the comment.
        if (req == null || req.body == null || req.body.isBlank()) {
            throw new BadRequestException("A comment needs a body");
        }
        Comment comment = comments.get(emailId, commentId);
        // No persist call follows: the transaction writes changes to an entity loaded inside it
        // when it commits.
        comment.body = req.body;
        comment.updatedAt = OffsetDateTime.now();
        audit.log(jwt.getClaim("email"), "COMMENT_EDITED", emailId, req.body);
        return Response.ok(comments.toJson(comment)).build();
    }
}
