/*
 * Looks up comments within their email and renders them as JSON maps for the API.
 */
package no.angellmoe.service;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.NotFoundException;
import no.angellmoe.entity.Comment;

import java.util.Map;
import java.util.UUID;

@ApplicationScoped
public class CommentService {

    /** The comment, when it belongs to that email. */
    public Comment get(UUID emailId, UUID commentId) {
        Comment comment = Comment.findById(commentId);
        // A comment under a different email gives the same 404 as one that does not exist, so a
        // comment id cannot be reached through another email's path.
        if (comment == null || !comment.email.id.equals(emailId)) {
            throw new NotFoundException("No comment " + commentId + " on email " + emailId);
        }
        return comment;
    }

    public Map<String, Object> toJson(Comment comment) {
        return Json.obj("id", comment.id, "emailId", comment.email.id, "author", comment.author, "body", comment.body,
                "createdAt", comment.createdAt, "updatedAt", comment.updatedAt);
    }
}
